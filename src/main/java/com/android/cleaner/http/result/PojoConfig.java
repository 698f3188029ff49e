/*
 * Serializable root of the configuration, holding an app whitelist, display switches, upgrade
 * info, splash and reporting intervals, and nested push and notification settings. Fields left
 * unset keep Java's zero, false or null.
 */
package com.android.cleaner.http.result;

import com.android.cleaner.http.dto.UpgradeDTO;

import java.io.Serializable;
import java.util.Set;

public class PojoConfig implements Serializable {

    public Set<String> white_app_list;
    public boolean notification_double_show;
    public boolean result_double_show;
    public boolean clean_double_show;
    public boolean locker_double_show;
    public long version;
    public boolean hide_app_icon;

    public UpgradeDTO update;
    public long show_splash_interval;
    public int show_splash_time;
    public long report_sdk_switch_interval;
    public boolean show_exit_ad_activity;
    public PojoPush push;

    public Notify notify;
}
