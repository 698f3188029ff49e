/*
 * Serializable privacy-cleaning push settings: a priority and a daily reminder cap.
 */
package com.android.cleaner.http.result;

import java.io.Serializable;

/**
 *
 * 私密清理推送
 */

public class PrivacyCleanNotice implements Serializable {

    public int priority;
    public int push_day_max_times;   // 每日最大提醒次数
}
