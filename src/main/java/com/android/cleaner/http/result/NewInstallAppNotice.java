/*
 * Serializable holder for the install-monitoring reminder's push priority, its only setting.
 */
package com.android.cleaner.http.result;

import java.io.Serializable;

/**
 *
 * 软件安装监听提醒
 */

public class NewInstallAppNotice implements Serializable {

    public int priority;   // 推送优先级
}
