/*
 * Serializable scan push settings: priority, daily reminder cap and an integer threshold.
 */
package com.android.cleaner.http.result;

import java.io.Serializable;

public class Scan implements Serializable {
    /**
     * 扫描
     */
    public int priority; //推送优先级
    public int push_day_max_times; //每日最大提醒次数
    public int threshold;
}
