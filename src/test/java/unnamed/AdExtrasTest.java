/*
 * Checks the AdExtras helpers under Robolectric. One group packs a chance name, slot id,
 * ChargerConfig, ClientConfig and background path into Intent or Bundle extras, then reads them
 * back. Another parses time-of-day and date ranges. The rest cover the SplashRules, BannerRules,
 * VideoRules and ExtraRules accessors. The rule tests build a ClientConfig from
 * ThriftConfigTest.CLIENT_JSON and a ChargerConfig from CHARGER_JSON, then compare each accessor
 * with the value in that JSON. Each rule test also passes a null config and a default-constructed
 * one, which pins the fallback each accessor returns when a block is missing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import unnamed.AdExtras.BannerRules;
import unnamed.AdExtras.ExtraRules;
import unnamed.AdExtras.SplashRules;
import unnamed.AdExtras.VideoRules;

@RunWith(RobolectricTestRunner.class)
public class AdExtrasTest {

    /**
     * Parses the JSON text into a new ChargerConfig; a malformed string throws from the org.json
     * JSONObject constructor before fromJson runs.
     */
    private static ChargerConfig chargerConfig(String json) throws Exception {
        ChargerConfig config = new ChargerConfig();
        config.fromJson(new JSONObject(json));
        return config;
    }

    /**
     * Every splash and video value here differs from the fallbacks asserted in the missing-config
     * tests (those give splash enabled, mode 0, level 0), so each accessor is shown reading its
     * own key rather than returning a default.
     */
    private static final String CHARGER_JSON = "{\"state\":1,\"splashEnabled\":false,\"splashMode\":2,"
            + "\"splashLevel\":3,\"videoEnabled\":true,\"videoMode\":4,\"videoLevel\":5}";

    @Test
    public void intentAndBundleExtrasComeBackEqual() throws Exception {
        ChargerConfig config = chargerConfig("{\"state\":1,\"videoMode\":4}");
        ClientConfig info = ThriftConfigTest.clientConfig(ThriftConfigTest.CLIENT_JSON);

        // The same five values go in once through an Intent and once through a Bundle, so the loop
        // below shows that both fill paths store them where the getters read them.
        Intent intent = AdExtras.fillIntentExtras(new Intent(), "charge", "slot-1", config, info, "/bg.mp4");
        Bundle fromIntent = intent.getExtras();
        // The result of setTestFlag is used as the bundle, so it returns a Bundle that still holds
        // the filled extras; only this path sets the flag, and the Intent extras are expected to
        // lack it.
        Bundle bundle = AdExtras.setTestFlag(
                AdExtras.fillBundleExtras(new Bundle(), "charge", "slot-1", config, info, "/bg.mp4"));
        for (Bundle extras : Arrays.asList(fromIntent, bundle)) {
            assertEquals("charge", AdExtras.getChance(extras));
            assertEquals("slot-1", AdExtras.getSlotId(extras));
            assertEquals("/bg.mp4", AdExtras.getBackgroundFilePath(extras));
            // The configs come back equal by value, so these checks rely on the equals methods of
            // ChargerConfig and ClientConfig rather than on object identity.
            assertEquals(config, AdExtras.getConfig(extras));
            assertEquals(info, AdExtras.getConfigInfo(extras));
        }
        // No splashEnabled key was parsed here, and hasSplashEnabled still reads false after the
        // round trip through the Bundle.
        assertFalse(AdExtras.getConfig(bundle).hasSplashEnabled());
        assertTrue(AdExtras.isTestFlag(bundle));
        assertFalse(AdExtras.isTestFlag(fromIntent));

        // Reading from an empty or null Bundle gives null for the chance but a default-constructed
        // ChargerConfig or ClientConfig, never null, so rule accessors can take the result
        // directly.
        Bundle empty = new Bundle();
        assertNull(AdExtras.getChance(empty));
        assertEquals(new ChargerConfig(), AdExtras.getConfig(null));
        assertEquals(new ClientConfig(), AdExtras.getConfigInfo(empty));
        // A null Intent makes fillIntentExtras return null instead of throwing, even when a chance
        // is given.
        assertNull(AdExtras.fillIntentExtras(null, "c", null, null, null, null));
    }

    @Test
    public void timeRanges() throws Exception {
        Date noon = new Date();
        noon.setHours(12);
        noon.setMinutes(0);
        noon.setSeconds(0);
        // Today at 12:00:00 in the default time zone; dividing by 1000 and multiplying back drops
        // the milliseconds, so noon is exact and the boundary checks below are not thrown off by a
        // few leftover milliseconds.
        long now = noon.getTime() / 1000 * 1000;
        // A null list means no restriction and matches, while an empty list matches nothing.
        assertTrue(AdExtras.isTimeInRanges(now, null));
        assertFalse(AdExtras.isTimeInRanges(now, Arrays.asList()));
        // The unparsable "bad" entry is skipped instead of failing the whole check, and noon falls
        // inside 11:00:00-13:00:00.
        assertTrue(AdExtras.isTimeInRanges(now, Arrays.asList("bad", "13:00:00-14:00:00", "11:00:00-13:00:00")));
        // Noon equals the start of 12:00:00-13:00:00 yet does not match, so a range start is
        // exclusive.
        assertFalse(AdExtras.isTimeInRanges(now, Arrays.asList("13:00:00-14:00:00", "12:00:00-13:00:00")));
        // Only an entry whose two ends both parse survives: "08:00:00" has no end and "x-y" holds
        // no times, leaving a list of one.
        assertEquals(1, AdExtras.parseTimeRanges(Arrays.asList("08:00:00", "x-y", "08:00:00-09:00:00")).size());

        SimpleDateFormat dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date day = dateTime.parse("2021-06-07 12:00:00");
        // A time-of-day range is anchored to the calendar day of the date passed in, so
        // 08:00:00-20:00:00 becomes 08:00 and 20:00 of that same day.
        Pair<Date, Date> range = AdExtras.parseDateRange(day, "08:00:00-20:00:00");
        assertEquals(dateTime.parse("2021-06-07 08:00:00"), range.first);
        assertEquals(dateTime.parse("2021-06-07 20:00:00"), range.second);
        // A full date-time string ignores the anchor day and is parsed as written.
        assertEquals(dateTime.parse("2020-01-02 03:04:05"), AdExtras.parseTime(day, "2020-01-02 03:04:05"));
        // The split falls between the two full date-times, not at the dashes inside each date, so
        // each end keeps its own day.
        Pair<Date, Date> dates = AdExtras.parseDateRange(day, "2020-01-02 03:04:05-2020-01-03 04:05:06");
        assertEquals(dateTime.parse("2020-01-02 03:04:05"), dates.first);
        assertEquals(dateTime.parse("2020-01-03 04:05:06"), dates.second);
        // Noon is inside 08:00-20:00, but the start instant itself is not, matching the exclusive
        // start seen above.
        assertTrue(AdExtras.isDateInRange(day, range));
        assertFalse(AdExtras.isDateInRange(range.first, range));
        // A range with a null start, or a null range, never matches.
        assertFalse(AdExtras.isDateInRange(day, new Pair<Date, Date>(null, range.second)));
        assertFalse(AdExtras.isDateInRange(day, null));
    }

    @Test
    public void splashRules() throws Exception {
        ClientConfig info = ThriftConfigTest.clientConfig(ThriftConfigTest.CLIENT_JSON);
        ChargerConfig config = chargerConfig(CHARGER_JSON);
        // splashEnabled false, splashMode 2 and splashLevel 3 come straight from CHARGER_JSON.
        assertFalse(SplashRules.isSplashEnabledByConfig(config));
        assertEquals(2, SplashRules.getSplashMode(config));
        assertEquals(3, SplashRules.getSplashLevel(config));
        // From the charge block: allowed false, and showOnce 1 reads as true.
        assertFalse(SplashRules.isSplashAllowed(info));
        assertTrue(SplashRules.isSplashShowOnce(info));
        assertEquals(3, SplashRules.getSplashCount(info));
        // loadSetting.timeoutSeconds 5 comes back as 5000, so the timeout is reported in
        // milliseconds.
        assertEquals(5000L, SplashRules.getSplashTimeout(info));
        assertFalse(SplashRules.isSplashAutoClose(info));
        assertTrue(SplashRules.isSplashSkippable(info));
        assertTrue(SplashRules.isSplashVisible(info));
        assertFalse(SplashRules.isSplashPreload(info));
        // The URL, autoClose false and visible 1 come from the ui block, not from charge.
        assertEquals("http://u", SplashRules.getSplashUrl(info));
        assertNull(SplashRules.getSplashTitle(info));
        // charge.unlocked true gives a locked flag of false; the fallback test below shows true
        // when unlocked is absent.
        assertFalse(SplashRules.isSplashLocked(info));
        // fullChaningShowIntervalS 120 and realShowAdIntervalS 90 come back as 120000 and 90000,
        // scaled from seconds to milliseconds.
        assertEquals(120000L, SplashRules.getSplashFirstDelay(info));
        assertEquals(60000L, SplashRules.getSplashSecondDelay(info));
        assertEquals(90000L, SplashRules.getSplashFifthDelay(info));
        // slot 4 and retrySetting enabled 1, retryDelay 5000 and maxAge 9000 pass through
        // unscaled, unlike the intervals above.
        assertEquals(4, SplashRules.getSplashSlot(info));
        assertTrue(SplashRules.isSplashRetry(info));
        assertEquals(5000L, SplashRules.getSplashRetryDelay(info));
        assertEquals(9000L, SplashRules.getSplashMaxAge(info));
    }

    @Test
    public void splashRulesFallBackWhenConfigOrBlockIsMissing() throws Exception {
        // The first fromJson gives an empty config; the second adds a charge block that holds none
        // of its inner settings.
        ClientConfig noBlocks = ThriftConfigTest.clientConfig("{}");
        noBlocks.fromJson(new JSONObject("{\"charge\":{}}"));
        // A null config, a default one and one with an empty block all give the same fallbacks, so
        // a missing block and a missing field behave alike.
        for (ClientConfig info : Arrays.asList(null, new ClientConfig(), noBlocks)) {
            assertTrue(SplashRules.isSplashAllowed(info));
            assertFalse(SplashRules.isSplashShowOnce(info));
            assertEquals(1, SplashRules.getSplashCount(info));
            assertEquals(1000L, SplashRules.getSplashTimeout(info));
            assertTrue(SplashRules.isSplashAutoClose(info));
            assertTrue(SplashRules.isSplashSkippable(info));
            assertFalse(SplashRules.isSplashVisible(info));
            assertFalse(SplashRules.isSplashPreload(info));
            assertTrue(SplashRules.isSplashLocked(info));
            // The fallback delays are 15, 10, 10 and 30 minutes in milliseconds (900000 = 15 * 60
            // * 1000).
            assertEquals(900000L, SplashRules.getSplashFirstDelay(info));
            assertEquals(600000L, SplashRules.getSplashThirdDelay(info));
            assertEquals(600000L, SplashRules.getSplashFourthDelay(info));
            assertEquals(1800000L, SplashRules.getSplashFifthDelay(info));
            assertFalse(SplashRules.isSplashRetry(info));
            // 172800000 and 432000000 are two and five days in milliseconds.
            assertEquals(172800000L, SplashRules.getSplashRetryDelay(info));
            assertEquals(432000000L, SplashRules.getSplashMaxAge(info));
        }
        for (ChargerConfig config : Arrays.asList(null, new ChargerConfig())) {
            // A null or default ChargerConfig leaves splash enabled, with mode and level 0.
            assertTrue(SplashRules.isSplashEnabledByConfig(config));
            assertEquals(0, SplashRules.getSplashMode(config));
            assertEquals(0, SplashRules.getSplashLevel(config));
        }
    }

    @Test
    public void bannerRules() throws Exception {
        ClientConfig info = ThriftConfigTest.clientConfig(ThriftConfigTest.CLIENT_JSON);
        // The defender block drives these: count 2, keywords k1 and k2, title Ban, and visible 0.
        // It sets no allowed key, so banners stay allowed.
        assertTrue(BannerRules.isBannerAllowed(info));
        assertEquals(2, BannerRules.getBannerCount(info));
        assertEquals(Arrays.asList("k1", "k2"), BannerRules.getBannerKeywords(info));
        assertEquals("Ban", BannerRules.getBannerTitle(info));
        assertFalse(BannerRules.isBannerVisible(info));

        for (ClientConfig missing : Arrays.asList(null, new ClientConfig())) {
            assertTrue(BannerRules.isBannerAllowed(missing));
            assertEquals(0, BannerRules.getBannerCount(missing));
            // With no config the keywords are null, not an empty list; interval, timeout and delay
            // fall back to 1 second, 10 minutes and 1 minute in milliseconds.
            assertNull(BannerRules.getBannerKeywords(missing));
            assertEquals(1000L, BannerRules.getBannerInterval(missing));
            assertTrue(BannerRules.isBannerAutoRefresh(missing));
            assertTrue(BannerRules.isBannerClickable(missing));
            assertTrue(BannerRules.isBannerVisible(missing));
            assertEquals(600000L, BannerRules.getBannerTimeout(missing));
            assertEquals(60000L, BannerRules.getBannerDelay(missing));
        }
    }

    @Test
    public void videoRules() throws Exception {
        ClientConfig info = ThriftConfigTest.clientConfig(ThriftConfigTest.CLIENT_JSON);
        ChargerConfig config = chargerConfig(CHARGER_JSON);
        assertTrue(VideoRules.isVideoEnabledByConfig(config));
        assertEquals(4, VideoRules.getVideoMode(config));
        assertEquals(5, VideoRules.getVideoLevel(config));
        // An explicit videoEnabled false turns video off even when no other key is set.
        assertFalse(VideoRules.isVideoEnabledByConfig(chargerConfig("{\"videoEnabled\":false}")));
        // The locker block supplies allowed 0, muted 1, the URL, preload 1 and cacheLimit 77,
        // which comes back unscaled.
        assertFalse(VideoRules.isVideoAllowed(info));
        assertTrue(VideoRules.isVideoMuted(info));
        assertTrue(VideoRules.isVideoPreload(info));
        assertEquals("http://v", VideoRules.getVideoUrl(info));
        assertEquals(77L, VideoRules.getVideoCacheLimit(info));

        for (ClientConfig missing : Arrays.asList(null, new ClientConfig())) {
            assertTrue(VideoRules.isVideoAllowed(missing));
            assertFalse(VideoRules.isVideoMuted(missing));
            assertEquals(0, VideoRules.getVideoCount(missing));
            assertEquals(1000L, VideoRules.getVideoInterval(missing));
            assertFalse(VideoRules.isVideoAutoPlay(missing));
            assertFalse(VideoRules.isVideoLooping(missing));
            assertNull(VideoRules.getVideoCoverUrl(missing));
            assertFalse(VideoRules.isVideoPreload(missing));
            assertEquals(600000L, VideoRules.getVideoTimeout(missing));
            assertEquals(600000L, VideoRules.getVideoRetryDelay(missing));
            assertEquals(1800000L, VideoRules.getVideoMaxWait(missing));
            assertEquals(0, VideoRules.getVideoPriority(missing));
            assertFalse(VideoRules.isVideoSkippable(missing));
            // Cache age and cache limit fall back to the same two-day and five-day values as the
            // splash retry delay and max age.
            assertEquals(172800000L, VideoRules.getVideoCacheAge(missing));
            assertEquals(432000000L, VideoRules.getVideoCacheLimit(missing));
            assertEquals(0, VideoRules.getVideoWidth(missing));
            assertEquals(0, VideoRules.getVideoHeight(missing));
        }
        // A null ChargerConfig, like a default one, leaves video enabled with mode 0.
        assertTrue(VideoRules.isVideoEnabledByConfig(null));
        assertEquals(0, VideoRules.getVideoMode(new ChargerConfig()));
    }

    @Test
    public void extraRules() throws Exception {
        ClientConfig info = ThriftConfigTest.clientConfig(ThriftConfigTest.CLIENT_JSON);
        // promote.primarySwitch 0 turns the primary switch off; the secondary switch has no key in
        // the block and stays on; text and interval 3000 pass through unscaled.
        assertFalse(ExtraRules.isPrimaryEnabled(info));
        assertTrue(ExtraRules.isSecondaryEnabled(info));
        assertEquals("hi", ExtraRules.getExtraText(info));
        assertEquals(3000L, ExtraRules.getExtraInterval(info));

        for (ClientConfig missing : Arrays.asList(null, new ClientConfig())) {
            assertTrue(ExtraRules.isPrimaryEnabled(missing));
            assertTrue(ExtraRules.isSecondaryEnabled(missing));
            assertNull(ExtraRules.getExtraText(missing));
            // With no config, both switches are on, the text is null and the interval falls back
            // to 60000 ms.
            assertEquals(60000L, ExtraRules.getExtraInterval(missing));
        }
    }

    @Test
    public void switchesTestFlagsAndInfoId() throws Exception {
        // state 1 counts as enabled and state 2 does not; a null config is never enabled.
        assertTrue(AdExtras.isConfigEnabled(chargerConfig("{\"state\":1}")));
        assertFalse(AdExtras.isConfigEnabled(chargerConfig("{\"state\":2}")));
        assertFalse(AdExtras.isConfigEnabled(null));
        // isTestIntent reads a boolean extra named "test"; a missing extra or a null Intent gives
        // false.
        assertTrue(AdExtras.isTestIntent(new Intent().putExtra("test", true)));
        assertFalse(AdExtras.isTestIntent(new Intent()));
        assertFalse(AdExtras.isTestIntent(null));
        assertFalse(AdExtras.isTestFlag(null));
        // A null Bundle passes through setTestFlag as null, with no new Bundle created.
        assertNull(AdExtras.setTestFlag(null));
        // getInfoId returns the segment_id of the ClientConfig, seg-3 here, and null for a null
        // config.
        assertEquals("seg-3", AdExtras.getInfoId(ThriftConfigTest.clientConfig(ThriftConfigTest.CLIENT_JSON)));
        assertNull(AdExtras.getInfoId(null));
    }
}
