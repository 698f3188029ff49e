/*
 * Serializable holder for the app-exit prompt's push priority and daily cap.
 */
package com.android.cleaner.http.result;

import java.io.Serializable;

/**
 * 应用退出提示
 */

public class AppExitToast implements Serializable {

    public int priority;// 推送优先级
    public int push_day_max_times;// 每日最大提醒次数
}
