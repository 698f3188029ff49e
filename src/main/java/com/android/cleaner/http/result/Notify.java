/*
 * Serializable notification settings: an enable flag, a dialog interval kept as text, and a
 * priority list.
 */
package com.android.cleaner.http.result;

import java.io.Serializable;
import java.util.Vector;

public class Notify implements Serializable {
    public int notification_enable;  // 0 表示不开启通知栏，1-是开启通知栏
    public String notification_dialog_interval;
    public Vector notification_priority_list;

}
