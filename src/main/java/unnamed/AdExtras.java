/*
 * Moves ad parameters into and out of an Intent or Bundle under fixed string keys, turns
 * time-window strings into Date pairs, and reads ad settings from ChargerConfig flags and the
 * charge, ui, defender, locker and extra parts of ClientConfig, each with a fixed fallback. The
 * fill methods write chance, slot id, a background path and the two configs, which ByteSerializer
 * turns into bytes. The get methods read the same keys back, so key strings on both sides must
 * match. Window checks run from isTimeInRanges through parseTimeRanges, parseDateRange and
 * parseTime to isDateInRange. The nested rule classes hold only static getters with no shared
 * state.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 通用的广告参数工具类，用于处理Intent/Bundle中的广告参数
 * 支持开屏广告、横幅广告、Locker视频广告的参数获取与处理
 */
public class AdExtras {
    // 时间格式化工具
    static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Both formatters are shared static instances used only by parseTime. A time-only parse with
     * timeFormat lands on the epoch day in the default time zone, which parseTime then moves onto
     * the current day.
     */
    static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 填充Intent extras（通用方法，支持开屏广告、横幅广告、Locker视频广告）
     */
    public static Intent fillIntentExtras(Intent intent, 
                                           String chance, 
                                           String slotId, 
                                           ChargerConfig config, 
                                           ClientConfig configInfo, 
                                           String backgroundFilePath) {
        // A null intent is returned unchanged and nothing is written, so callers can chain the
        // result without a separate check.
        if (intent == null) return intent;

        // Each value is written only when it is non-null, so a null argument leaves any value
        // already stored under that key in place instead of clearing it.
        if (chance != null) intent.putExtra("chance", chance);
        if (slotId != null) intent.putExtra("slot_id", slotId);
        // Both configs are stored as byte arrays. getConfig and getConfigInfo rebuild them with
        // ByteSerializer.fromBytes, so the class passed there must match the one written here.
        if (config != null) intent.putExtra("config", ByteSerializer.toBytes(config));
        if (configInfo != null) intent.putExtra("config_info", ByteSerializer.toBytes(configInfo));
        if (backgroundFilePath != null) intent.putExtra("background_file_path", backgroundFilePath);

        return intent;
    }

    /**
     * 填充Bundle extras（通用方法，支持开屏广告、横幅广告、Locker视频广告）
     */
    public static Bundle fillBundleExtras(Bundle bundle,
                                           String chance,
                                           String slotId,
                                           ChargerConfig config,
                                           ClientConfig configInfo,
                                           String backgroundFilePath) {
        // Uses the same keys as fillIntentExtras, so a Bundle filled here can be read by
        // getChance, getSlotId, getConfig, getConfigInfo and getBackgroundFilePath.
        if (bundle == null) return bundle;

        if (chance != null) bundle.putString("chance", chance);
        if (slotId != null) bundle.putString("slot_id", slotId);
        if (config != null) bundle.putByteArray("config", ByteSerializer.toBytes(config));
        if (configInfo != null) bundle.putByteArray("config_info", ByteSerializer.toBytes(configInfo));
        if (backgroundFilePath != null) bundle.putString("background_file_path", backgroundFilePath);

        return bundle;
    }

    /**
     * 从Bundle中获取机会参数
     */
    public static String getChance(Bundle bundle) {
        // A null bundle or an absent key gives null. A chance passed as null to a fill method is
        // never written, so it also reads back as null.
        return (bundle != null && bundle.containsKey("chance")) ? bundle.getString("chance") : null;
    }

    /**
     * 从ConfigInfo中获取片段ID
     */
    public static String getInfoId(ClientConfig configInfo) {
        // A null config gives null without calling getSegmentId.
        return configInfo != null ? configInfo.getSegmentId() : null;
    }

    /**
     * 通用时间解析方法
     * 支持纯时间格式(HH:mm:ss)和完整日期时间格式(yyyy-MM-dd HH:mm:ss)
     */
    public static Date parseTime(Date currentDate, String timeStr) throws Exception {
        Date date;
        // A "-" anywhere in the string selects the full date-time pattern, so such a string is an
        // absolute moment and currentDate is ignored.
        if (timeStr.indexOf("-") >= 0) {
            // A ParseException from either format propagates out of this method. parseDateRange
            // catches it and gives null for the whole range.
            date = dateTimeFormat.parse(timeStr);
        } else {
            // The time-only result has the epoch date, so the three setters copy year, month and
            // day from currentDate. For "08:30:00" and a currentDate on day D, the result is
            // 08:30:00 on D.
            date = timeFormat.parse(timeStr);
            date.setYear(currentDate.getYear());
            date.setMonth(currentDate.getMonth());
            date.setDate(currentDate.getDate());
        }
        return date;
    }

    /**
     * 通用时间段列表解析方法
     */
    public static List<Pair<Date, Date>> parseTimeRanges(List<String> rangeList) {
        // A null list returns null, and isTimeInRanges treats that as no restriction.
        if (rangeList == null) return null;
        // "Now" is taken once, so every time-only window in the list is anchored to the same day,
        // even if the loop runs across midnight.
        Date currentDate = new Date();
        List<Pair<Date, Date>> result = new ArrayList<>(rangeList.size());
        for (String range : rangeList) {
            Pair<Date, Date> dateRange = parseDateRange(currentDate, range);
            // Malformed or unparseable entries come back null and are dropped, so the result can
            // be shorter than the input or empty.
            if (dateRange != null) {
                result.add(dateRange);
            }
        }
        return result;
    }

    /**
     * 检查当前时间是否在指定的时间段内（通用方法）
     */
    public static boolean isTimeInRanges(long timeMillis, List<String> timeRanges) {
        // The time-only windows are anchored to the current day inside parseTimeRanges, not to the
        // day of timeMillis.
        List<Pair<Date, Date>> dateRangeList = parseTimeRanges(timeRanges);
        // Only a null list returns true. An empty list, or one where every entry failed to parse,
        // gives an empty result and ends in false.
        if (dateRangeList != null) {
            Date currentDate = new Date(timeMillis);
            Iterator<Pair<Date, Date>> iterator = dateRangeList.iterator();
            while (iterator.hasNext()) {
                // Returns at the first window that contains the instant. The order of windows does
                // not change the answer.
                if (isDateInRange(currentDate, iterator.next())) return true;
            }
            return false;
        }
        return true;
    }

    /**
     * 检查Intent是否为测试模式
     */
    public static boolean isTestIntent(Intent intent) {
        // A missing "test" extra counts as false.
        return intent != null && intent.getBooleanExtra("test", false);
    }

    /**
     * 检查广告配置是否启用（功能开关）
     */
    public static boolean isConfigEnabled(ChargerConfig config) {
        // Only a state of exactly 1 counts as enabled. A null config is disabled.
        return config != null && config.getState() == 1;
    }

    /**
     * 检查指定日期是否在时间段内
     */
    public static boolean isDateInRange(Date currentDate, Pair<Date, Date> range) {
        // A null range gives false.
        if (range != null) {
            try {
                // Both bounds are strict, so an instant equal to the start or the end is outside.
                // For "08:00:00-20:00:00" on the same day, 08:00:00 gives false and 08:00:01 gives
                // true. A window whose end is not after its start matches nothing.
                return range.first.before(currentDate) && range.second.after(currentDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 解析以 "-" 分隔的时间段字符串，如 "HH:mm:ss-HH:mm:ss"
     */
    public static Pair<Date, Date> parseDateRange(Date currentDate, String strRange) {
        if (strRange != null) {
            // Splits only on a "-" after the seconds of a time, so "08:00:00-20:00:00" and
            // "2020-01-02 08:00:00-2020-01-03 20:00:00" both give two pieces and the dashes of a
            // date stay in it. Pieces after the second are ignored. A string with no such "-" gives
            // fewer than two pieces and returns null.
            String[] array = strRange.split("(?<=:\\d{1,2})\\s*-");
            // Only the first two pieces are parsed. parseTime chooses the format for each side on
            // its own, so one side can be a full date-time and the other a time of day.
            if (array != null && array.length >= 2) {
                try {
                    // If either side fails to parse, the failure is logged and the whole range
                    // becomes null.
                    return new Pair<>(parseTime(currentDate, array[0]), parseTime(currentDate, array[1]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 从Bundle中获取广告位ID
     */
    public static String getSlotId(Bundle bundle) {
        // A null bundle or a missing key gives null.
        return (bundle != null && bundle.containsKey("slot_id")) ? bundle.getString("slot_id") : null;
    }

    /**
     * 从Bundle中获取充电配置
     */
    public static ChargerConfig getConfig(Bundle bundle) {
        // Unlike the string getters, a missing config gives a new default ChargerConfig rather
        // than null, so callers always get an object.
        return (bundle != null && bundle.containsKey("config"))
                ? ByteSerializer.fromBytes(bundle.getByteArray("config"), ChargerConfig.class)
                : new ChargerConfig();
    }

    /**
     * 从Bundle中获取服务端广告配置信息
     */
    public static ClientConfig getConfigInfo(Bundle bundle) {
        // A null bundle or a missing key gives a new default ClientConfig, not null.
        return (bundle != null && bundle.containsKey("config_info"))
                ? ByteSerializer.fromBytes(bundle.getByteArray("config_info"), ClientConfig.class)
                : new ClientConfig();
    }

    /**
     * 从Bundle中获取视频背景文件路径
     */
    public static String getBackgroundFilePath(Bundle bundle) {
        // A null bundle or a missing key gives null.
        return (bundle != null && bundle.containsKey("background_file_path")) ? bundle.getString("background_file_path") : null;
    }

    /**
     * 为Bundle设置测试标记
     */
    public static Bundle setTestFlag(Bundle bundle) {
        // A null bundle is returned unchanged. Otherwise true is written under "test", the same
        // key that isTestIntent reads from an Intent.
        if (bundle != null) bundle.putBoolean("test", true);
        return bundle;
    }

    /**
     * 检查Bundle是否为测试模式
     */
    public static boolean isTestFlag(Bundle bundle) {
        // A missing key counts as false.
        return bundle != null && bundle.getBoolean("test", false);
    }

    // ==================== 开屏广告规则 ====================
    public static class SplashRules {
        /**
         * 检查充电页广告配置是否启用（功能开关）
         */
        public static boolean isSplashEnabledByConfig(ChargerConfig config) {
            // A null config or an unset field counts as enabled. hasSplashEnabled separates unset
            // from false, so only an explicitly stored false disables.
            return config == null || !config.hasSplashEnabled() || config.isSplashEnabled();
        }

        /**
         * 检查充电页广告是否允许显示
         */
        public static boolean isSplashAllowed(ClientConfig info) {
            // A missing info or charge part allows the ad. Only isAllowed returning false blocks
            // it.
            return info == null || info.getCharge() == null || info.getCharge().isAllowed();
        }

        /**
         * 获取充电页广告展示模式
         */
        public static int getSplashMode(ChargerConfig config) {
            // An unset mode falls back to 0.
            return (config != null && config.hasSplashMode()) ? config.getSplashMode() : 0;
        }

        /**
         * 检查充电页广告是否显示一次
         */
        public static boolean isSplashShowOnce(ClientConfig info) {
            // True only when showOnce equals 1. Missing data gives false, the opposite default to
            // isSplashAllowed.
            return info != null && info.getCharge() != null && info.getCharge().getShowOnce() == 1;
        }

        /**
         * 获取充电页广告展示时机
         */
        public static int getSplashLevel(ChargerConfig config) {
            // An unset level falls back to 0.
            return (config != null && config.hasSplashLevel()) ? config.getSplashLevel() : 0;
        }

        /**
         * 获取广告加载次数
         */
        public static int getSplashCount(ClientConfig info) {
            // Any missing part gives a count of 1, so one load is assumed.
            return (info != null && info.getCharge() != null && info.getCharge().getLoadSetting() != null)
                    ? info.getCharge().getLoadSetting().getCount() : 1;
        }

        /**
         * 获取广告展示超时时间（毫秒）
         */
        public static long getSplashTimeout(ClientConfig info) {
            // Seconds are scaled to milliseconds, so a timeoutSeconds of 5 returns 5000. Any
            // missing part gives 1000 ms.
            return (info != null && info.getCharge() != null && info.getCharge().getLoadSetting() != null)
                    ? 1000L * info.getCharge().getLoadSetting().getTimeoutSeconds() : 1000L;
        }

        /**
         * 检查视频播放完成后是否自动关闭
         */
        public static boolean isSplashAutoClose(ClientConfig info) {
            // A missing info or ui part counts as auto-close.
            return info == null || info.getUi() == null || info.getUi().isAutoClose();
        }

        /**
         * 检查广告是否可跳过
         */
        public static boolean isSplashSkippable(ClientConfig info) {
            // A missing info or ui part counts as skippable.
            return info == null || info.getUi() == null || info.getUi().isSkippable();
        }

        /**
         * 检查广告是否可见
         */
        public static boolean isSplashVisible(ClientConfig info) {
            // Unlike auto-close and skippable, visibility defaults to false and needs ui.visible
            // equal to 1.
            return info != null && info.getUi() != null && info.getUi().getVisible() == 1;
        }

        /**
         * 检查广告是否需要预加载
         */
        public static boolean isSplashPreload(ClientConfig info) {
            // True only when preload equals 1. Missing data gives false.
            return info != null && info.getUi() != null && info.getUi().getPreload() == 1;
        }

        /**
         * 获取广告URL地址
         */
        public static String getSplashUrl(ClientConfig info) {
            // Returns the stored url as is, which can itself be null.
            return (info != null && info.getUi() != null) ? info.getUi().getUrl() : null;
        }

        /**
         * 获取广告标题
         */
        public static String getSplashTitle(ClientConfig info) {
            // Returns the stored title as is, which can be null.
            return (info != null && info.getUi() != null) ? info.getUi().getTitle() : null;
        }

        /**
         * 检查开屏广告锁定状态
         */
        public static boolean isSplashLocked(ClientConfig info) {
            // Locked unless charge reports unlocked. A missing info or charge part counts as
            // locked.
            return info == null || info.getCharge() == null || !info.getCharge().isUnlocked();
        }

        /**
         * 获取充满电开屏等待时间（毫秒）
         */
        public static long getSplashFirstDelay(ClientConfig info) {
            // Seconds are scaled by 1000, so an interval of 30 gives 30000 ms. Only a null info
            // uses the fallback 15 * 60 * 1000 = 900000 ms. A present info with the field at 0
            // gives 0.
            return info != null ? info.getFullChargingShowIntervalS() * 1000L : 15 * 60 * 1000L;
        }

        /**
         * 获取充满电广告展示时长（毫秒）
         */
        public static long getSplashSecondDelay(ClientConfig info) {
            // Same scaling. A null info falls back to 60 * 1000 = 60000 ms.
            return info != null ? info.getFullChargingShowDurationS() * 1000L : 60 * 1000L;
        }

        /**
         * 获取预加载充电广告间隔（毫秒）
         */
        public static long getSplashThirdDelay(ClientConfig info) {
            // Same scaling. A null info falls back to 10 * 60 * 1000 = 600000 ms.
            return info != null ? info.getPreLoadAdIntervalS() * 1000L : 10 * 60 * 1000L;
        }

        /**
         * 获取加载并显示充电广告间隔（毫秒）
         */
        public static long getSplashFourthDelay(ClientConfig info) {
            // Same scaling. A null info falls back to 600000 ms.
            return info != null ? info.getLoadAndShowAdIntervalS() * 1000L : 10 * 60 * 1000L;
        }

        /**
         * 获取实际显示充电广告延迟（毫秒）
         */
        public static long getSplashFifthDelay(ClientConfig info) {
            // Same scaling. A null info falls back to 30 * 60 * 1000 = 1800000 ms.
            return info != null ? info.getRealShowAdIntervalS() * 1000L : 30 * 60 * 1000L;
        }

        /**
         * 获取充电广告占位
         */
        public static int getSplashSlot(ClientConfig info) {
            // A missing info or charge part gives slot 0.
            return (info != null && info.getCharge() != null) ? info.getCharge().getSlot() : 0;
        }

        /**
         * 检查是否启用重试机制
         */
        public static boolean isSplashRetry(ClientConfig info) {
            // Retry needs info, charge and retry settings all present, with enabled equal to 1.
            return info != null && info.getCharge() != null && info.getCharge().getRetrySetting() != null
                    && info.getCharge().getRetrySetting().getEnabled() == 1;
        }

        /**
         * 获取重试延迟时间（毫秒）
         */
        public static long getSplashRetryDelay(ClientConfig info) {
            // The stored retryDelay is returned without scaling, unlike the second-based getters
            // above. If any part is missing, the fallback is 2 * 24 * 60 * 60 * 1000 = 172800000
            // ms.
            return (info != null && info.getCharge() != null && info.getCharge().getRetrySetting() != null)
                    ? info.getCharge().getRetrySetting().getRetryDelay() : 2 * 24 * 60 * 60 * 1000L;
        }

        /**
         * 获取广告最大存活时间（毫秒）
         */
        public static long getSplashMaxAge(ClientConfig info) {
            // maxAge is also returned unscaled. If any part is missing, the fallback is 5 * 24 *
            // 60 * 60 * 1000 = 432000000 ms.
            return (info != null && info.getCharge() != null && info.getCharge().getRetrySetting() != null)
                    ? info.getCharge().getRetrySetting().getMaxAge() : 5 * 24 * 60 * 60 * 1000L;
        }
    }

    // ==================== 横幅广告规则 ====================
    public static class BannerRules {
        /**
         * 检查横幅广告是否允许显示
         */
        public static boolean isBannerAllowed(ClientConfig info) {
            // A missing info or defender part allows the banner. Otherwise only allowed equal to 1
            // does.
            return info == null || info.getDefender() == null || info.getDefender().getAllowed() == 1;
        }

        /**
         * 获取横幅广告加载次数
         */
        public static int getBannerCount(ClientConfig info) {
            // A missing info or defender part gives a count of 0.
            return (info != null && info.getDefender() != null) ? info.getDefender().getCount() : 0;
        }

        /**
         * 获取横幅广告关键词
         */
        public static List<String> getBannerKeywords(ClientConfig info) {
            // Gives null when a part is missing, and the stored list can also be null.
            return (info != null && info.getDefender() != null) ? info.getDefender().getKeywords() : null;
        }

        /**
         * 获取横幅广告间隔（毫秒）
         */
        public static long getBannerInterval(ClientConfig info) {
            // The stored interval is returned without scaling. A missing part gives 1000.
            return (info != null && info.getDefender() != null)
                    ? info.getDefender().getInterval() : 1000L;
        }

        /**
         * 检查横幅广告是否自动刷新
         */
        public static boolean isBannerAutoRefresh(ClientConfig info) {
            // A missing part counts as auto-refresh. Otherwise only autoRefresh equal to 1 does.
            return info == null || info.getDefender() == null || info.getDefender().getAutoRefresh() == 1;
        }

        /**
         * 获取横幅广告标题
         */
        public static String getBannerTitle(ClientConfig info) {
            // Gives null when a part is missing.
            return (info != null && info.getDefender() != null)
                    ? info.getDefender().getTitle() : null;
        }

        /**
         * 检查横幅广告是否可点击
         */
        public static boolean isBannerClickable(ClientConfig info) {
            // A missing part counts as clickable. Otherwise only clickable equal to 1 does.
            return info == null || info.getDefender() == null || info.getDefender().getClickable() == 1;
        }

        /**
         * 检查横幅广告是否可见
         */
        public static boolean isBannerVisible(ClientConfig info) {
            // A missing part counts as visible. This is the opposite default to isSplashVisible.
            return info == null || info.getDefender() == null || info.getDefender().getVisible() == 1;
        }

        /**
         * 获取横幅广告超时时间（毫秒）
         */
        public static long getBannerTimeout(ClientConfig info) {
            // The stored timeout is returned as is. A missing part gives 60 * 10 * 1000 = 600000.
            return info != null && info.getDefender() != null
                    ? info.getDefender().getTimeout() : 60 * 10 * 1000L;
        }

        /**
         * 获取横幅广告延迟加载时间（毫秒）
         */
        public static long getBannerDelay(ClientConfig info) {
            // The stored delay is returned as is. A missing part gives 60000.
            return info != null && info.getDefender() != null
                    ? info.getDefender().getDelay() : 60 * 1000L;
        }
    }


    // ==================== Locker视频广告规则 ====================
    public static class VideoRules {
        /**
         * 检查Locker视频广告配置是否启用（功能开关）
         */
        public static boolean isVideoEnabledByConfig(ChargerConfig config) {
            // null config 视为默认启用
            return (config == null || !config.hasVideoEnabled()) || config.isVideoEnabled();
        }

        /**
         * 检查视频广告是否允许显示
         */
        public static boolean isVideoAllowed(ClientConfig info) {
            // A missing info or locker part allows the video. Otherwise only allowed equal to 1
            // does.
            return info == null || info.getLocker() == null || info.getLocker().getAllowed() == 1;
        }

        /**
         * 获取Locker视频广告展示模式
         */
        public static int getVideoMode(ChargerConfig config) {
            // An unset mode falls back to 0.
            return (config != null && config.hasVideoMode()) ? config.getVideoMode() : 0;
        }

        /**
         * 检查视频广告是否静音
         */
        public static boolean isVideoMuted(ClientConfig info) {
            // Muted only when muted equals 1. Missing data plays with sound.
            return info != null && info.getLocker() != null && info.getLocker().getMuted() == 1;
        }

        /**
         * 获取视频广告展示时机
         */
        public static int getVideoLevel(ChargerConfig config) {
            // An unset level falls back to 0.
            return (config != null && config.hasVideoLevel()) ? config.getVideoLevel() : 0;
        }

        /**
         * 获取视频广告展示次数
         */
        public static int getVideoCount(ClientConfig info) {
            // A missing part gives a count of 0.
            return (info != null && info.getLocker() != null)
                    ? info.getLocker().getCount() : 0;
        }

        /**
         * 获取视频广告展示间隔（毫秒）
         */
        public static long getVideoInterval(ClientConfig info) {
            // Returned unscaled. A missing part gives 1000.
            return (info != null && info.getLocker() != null)
                    ? info.getLocker().getInterval() : 1000L;
        }

        /**
         * 检查视频广告是否自动播放
         */
        public static boolean isVideoAutoPlay(ClientConfig info) {
            // Off unless autoPlay equals 1.
            return info != null && info.getLocker() != null && info.getLocker().getAutoPlay() == 1;
        }

        /**
         * 检查视频广告是否循环播放
         */
        public static boolean isVideoLooping(ClientConfig info) {
            // Off unless looping equals 1.
            return info != null && info.getLocker() != null && info.getLocker().getLooping() == 1;
        }

        /**
         * 获取视频广告URL
         */
        public static String getVideoUrl(ClientConfig info) {
            // Gives null when a part is missing.
            return (info != null && info.getLocker() != null)
                    ? info.getLocker().getUrl() : null;
        }

        /**
         * 获取视频广告封面图URL
         */
        public static String getVideoCoverUrl(ClientConfig info) {
            // Gives null when a part is missing.
            return (info != null && info.getLocker() != null)
                    ? info.getLocker().getCoverUrl() : null;
        }

        /**
         * 检查视频广告是否预加载
         */
        public static boolean isVideoPreload(ClientConfig info) {
            // Off unless preload equals 1.
            return info != null && info.getLocker() != null && info.getLocker().getPreload() == 1;
        }

        /**
         * 获取视频广告显示超时时间（毫秒）
         */
        public static long getVideoTimeout(ClientConfig info) {
            // A missing part gives 600000, which is 10 * 60 * 1000.
            return (info != null && info.getLocker() != null)
                    ? info.getLocker().getTimeout() : 600000L;
        }

        /**
         * 获取视频广告重试延迟（毫秒）
         */
        public static long getVideoRetryDelay(ClientConfig info) {
            // A missing part gives 600000.
            return (info != null && info.getLocker() != null)
                    ? info.getLocker().getRetryDelay() : 600000L;
        }

        /**
         * 获取视频广告最大等待时间（毫秒）
         */
        public static long getVideoMaxWait(ClientConfig info) {
            // A missing part gives 1800000, which is 30 * 60 * 1000.
            return (info != null && info.getLocker() != null)
                    ? info.getLocker().getMaxWait() : 1800000L;
        }

        /**
         * 获取视频广告优先级
         */
        public static int getVideoPriority(ClientConfig info) {
            // A missing part gives priority 0.
            return (info != null && info.getLocker() != null)
                    ? info.getLocker().getPriority() : 0;
        }

        /**
         * 检查视频广告是否可跳过
         */
        public static boolean isVideoSkippable(ClientConfig info) {
            // Off unless skippable equals 1. This is the opposite default to isSplashSkippable.
            return info != null && info.getLocker() != null && info.getLocker().getSkippable() == 1;
        }

        /**
         * 获取视频缓存时间（毫秒）
         */
        public static long getVideoCacheAge(ClientConfig info) {
            // The fallback is 48 * 60 * 60 * 1000 ms.
            return (info != null && info.getLocker() != null)
                    ? info.getLocker().getCacheAge() : 172800000L; // 48小时
        }

        /**
         * 获取视频缓存上限（毫秒）
         */
        public static long getVideoCacheLimit(ClientConfig info) {
            // The fallback is 5 * 24 * 60 * 60 * 1000 ms.
            return (info != null && info.getLocker() != null)
                    ? info.getLocker().getCacheLimit() : 432000000L; // 5天
        }

        /**
         * 获取视频宽度
         */
        public static int getVideoWidth(ClientConfig info) {
            // A missing part gives width 0.
            return (info != null && info.getLocker() != null)
                    ? info.getLocker().getWidth() : 0;
        }

        /**
         * 获取视频高度
         */
        public static int getVideoHeight(ClientConfig info) {
            // A missing part gives height 0.
            return (info != null && info.getLocker() != null)
                    ? info.getLocker().getHeight() : 0;
        }
    }

    // ==================== 其他配置规则 ====================
    public static class ExtraRules {
        /**
         * 检查主开关，无配置时默认开启
         */
        public static boolean isPrimaryEnabled(ClientConfig info) {
            // Once extra is present, any primarySwitch other than 1 disables.
            return info == null || info.getExtra() == null || info.getExtra().getPrimarySwitch() == 1;
        }

        /**
         * 检查次开关，无配置时默认开启
         */
        public static boolean isSecondaryEnabled(ClientConfig info) {
            // Once extra is present, any secondarySwitch other than 1 disables.
            return info == null || info.getExtra() == null || info.getExtra().getSecondarySwitch() == 1;
        }

        /**
         * 获取配置文本
         */
        public static String getExtraText(ClientConfig info) {
            // Gives null when a part is missing, and the stored text can also be null.
            return (info != null && info.getExtra() != null) ? info.getExtra().getText() : null;
        }

        /**
         * 获取间隔时间（毫秒）
         */
        public static long getExtraInterval(ClientConfig info) {
            // Returned unscaled. A missing part gives 60000.
            return (info != null && info.getExtra() != null) ? info.getExtra().getInterval() : 60000L;
        }
    }
}
