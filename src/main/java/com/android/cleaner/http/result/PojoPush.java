/*
 * Serializable push settings: caps for new users, old users and in total, plus one nested object
 * per feature carrying that feature's priority and, for most, a daily cap. Nested objects stay
 * null when absent.
 */
package com.android.cleaner.http.result;

import java.io.Serializable;

public class PojoPush implements Serializable {

    public int push_new_user_day;
    public int push_new_user_day_max_times;
    public int push_old_user_day_max_times;
    public int push_max_times;   // 最大推送次数

    public JunkClean junk_clean;

    public MemoryCleanNotice memory_clean_notice;
    public RamAccelerate ram_accelerate_percent;

    public BatterySaver battery_saver;
    public CpuCooler cpu_cooler;
    public Scan scan;

    public AppExitToast app_exit_toast;
    public NewInstallAppNotice new_install_app_notice;
    public PrivacyCleanNotice privacy_clean_notice;
}
