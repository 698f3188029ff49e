/*
 * Exercises the junk item types under Robolectric, against real files under the storage root they
 * read when their classes load. Each test builds files of known byte counts with file() and then
 * checks four things: which paths an item resolves, what size it reports, what delete removes, and
 * which icon it shows. The last tests cover ordering of running apps, parcel round trips and
 * ProtectedPaths.
 */
package com.android.cleaner.manager.junk.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Parcel;

import com.android.cleaner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ProtectedPaths;
import unnamed.RunningAppSnapshot;

@RunWith(RobolectricTestRunner.class)
public class JunkItemsTest {

    private Context context;
    // The storage root that the junk classes read when they loaded, shared by all of them.
    private String root;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // These calls force AppCache and ProtectedPaths to initialize, so their root is fixed
        // before any test reads it; the return values are discarded.
        new AppCache(context, "p", "t", 0, false);
        ProtectedPaths.isProtected(null);
        // The root is recovered by resolving a relative "/probe" and stripping that suffix. It is
        // then checked against ResidualJunk's expansion so both classes agree on it.
        root = new AdCache(context, "t", "/probe").getPath().replace("/probe", "");
        assertEquals(root, new ResidualJunk(context, null, "t", "/probe").getExpandedPaths().get(0).replace("/probe", ""));
    }

    private File file(String path, int length) throws IOException {
        File file = new File(root + path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds length zero bytes, so its size is exactly the count the size
            // assertions add up.
            out.write(new byte[length]);
        }
        return file;
    }

    @Test
    public void appCacheResolvesTemplatesSumsAndDeletes() throws IOException {
        File cache = file("/Android/data/com.app/cache/a.tmp", 10);
        File files = file("/Android/data/com.app/files/b.tmp", 20);
        File data = file("/Android/data/com.app/c.tmp", 30);
        File numbered = file("/app/12/log/d.tmp", 40);
        File named = file("/app/ab/log/e.tmp", 50);

        AppCache appCache = new AppCache(context, "com.app", "App", 1, true);
        // The assertion below shows how these resolve. "@1" goes to the app's cache folder, "@2"
        // to its files folder, and "@3c.tmp" to c.tmp in its data folder. The wildcard matches
        // only the numeric "12" folder, and "/missing", which does not exist, resolves to nothing.
        appCache.pathTemplates.addAll(Arrays.asList("@1", "@2", "@3c.tmp", "/app/<<<[0-9]+/log", "/missing"));
        assertTrue(appCache.isSelected());
        assertEquals(Arrays.asList(cache.getParent(), files.getParent(), data.getPath(), numbered.getParent()),
                appCache.getPaths());
        // 10 + 20 + 30 + 40 = 100; the 50 bytes under "ab" are neither matched nor counted.
        assertEquals(100, appCache.getSize());

        appCache.delete();
        assertFalse(cache.getParentFile().exists());
        assertFalse(files.getParentFile().exists());
        assertFalse(data.exists());
        assertFalse(numbered.getParentFile().exists());
        assertTrue(named.exists());
    }

    @Test
    public void appCacheLeavesWildcardsAloneUnlessRecursiveAndChecksOnlyGlobalScope() throws IOException {
        file("/app/12/log/d.tmp", 40);
        AppCache appCache = new AppCache(context, "com.app", "App", 0, false);
        appCache.pathTemplates.add("/app/<<<[0-9]+/log");
        assertFalse(appCache.isSelected());
        assertTrue(appCache.getPaths().isEmpty());
        // With 0 and false the wildcard resolves to no path and the item is unselected; the size
        // here is -1 rather than 0.
        assertEquals(-1, appCache.getSize());
    }

    @Test
    public void appCacheIconFallsBackToTheLauncherIcon() {
        AppCache unknown = new AppCache(context, "com.not.installed", "App", 1, false);
        // A package that is not installed has no icon, so the launcher icon resource is returned.
        assertEquals(R.mipmap.ic_launcher, shadowOf(unknown.getIcon()).getCreatedFromResId());

        AppCache own = new AppCache(context, context.getPackageName(), "App", 1, false);
        assertNotNull(own.getIcon());
    }

    @Test
    public void appCacheSkipsProtectedPaths() throws IOException {
        File picture = file("/DCIM/p.jpg", 5);
        AppCache appCache = new AppCache(context, "com.app", "App", 1, false);
        appCache.pathTemplates.addAll(Arrays.asList("/DCIM", "//DCIM//"));
        // Both spellings reach the same 5-byte picture, and size counts it once per template,
        // giving 10. delete then leaves both alone, because each normalizes to the protected DCIM
        // folder.
        assertEquals(10, appCache.getSize());
        appCache.delete();
        assertTrue(picture.exists());
    }

    @Test
    public void adCacheMeasuresDeletesAndShowsItsIcon() throws IOException {
        File ad = file("/ads/x/banner.bin", 64);
        AdCache adCache = new AdCache(context, "Ads", "/ads");
        AdCache absolute = new AdCache(context, "Ads", root + "/ads");
        // An absolute path already under the root is kept as given rather than prefixed again.
        assertEquals(root + "/ads", absolute.getPath());
        assertTrue(adCache.isSelected());
        assertEquals(64, adCache.getSize());
        adCache.delete();
        // The grandparent is /ads itself, so delete removes the whole folder, not just its
        // contents.
        assertFalse(ad.getParentFile().getParentFile().exists());
        assertEquals(R.drawable.icon_ad, shadowOf(adCache.getIcon()).getCreatedFromResId());
    }

    @Test
    public void residualJunkExpandsPlainAndWildcardPatterns() throws IOException {
        File plain = file("/leftover/a.log", 7);
        File first = file("/old/v1/cache/a", 3);
        File second = file("/old/v2/cache/b", 4);
        File other = file("/old/x1/cache/c", 5);

        ResidualJunk wildcard = new ResidualJunk(context, null, "Old", "/old/<<<v[0-9]/cache");
        // Only v1 and v2 match v[0-9], giving 3 + 4 = 7 bytes; x1 is left alone.
        assertEquals(7, wildcard.getSize());
        wildcard.delete();
        assertFalse(first.getParentFile().exists());
        assertFalse(second.getParentFile().exists());
        assertTrue(other.exists());

        ResidualJunk residual = new ResidualJunk(context, null, "Leftover", "/leftover");
        assertEquals(7, residual.getSize());
        residual.delete();
        assertFalse(plain.getParentFile().exists());
        assertEquals(R.drawable.icon_junk, shadowOf(residual.getIcon()).getCreatedFromResId());
    }

    @Test
    public void residualJunkKeepsTheRootAndStandardFolders() throws IOException {
        File download = file("/Download/keep.txt", 2);
        // An empty pattern expands to the root, and "/Download/" to the standard Download folder.
        // Both are protected, so nothing is deleted.
        new ResidualJunk(context, null, "All", "").delete();
        new ResidualJunk(context, null, "Downloads", "/Download/").delete();
        assertTrue(download.exists());
    }

    @Test
    public void galleryThumbsMeasuresDeletesAndStartsUnchecked() throws IOException {
        File thumb = file("/DCIM/.thumbnails/t1.jpg", 12);
        // An absolute path is passed here, unlike AdCache's relative "/ads".
        GalleryThumbs thumbs = new GalleryThumbs(context, "Thumbs", thumb.getParent());
        assertFalse(thumbs.isSelected());
        assertEquals(12, thumbs.getSize());
        thumbs.delete();
        assertFalse(thumb.getParentFile().exists());
        assertEquals(R.mipmap.ic_launcher, shadowOf(thumbs.getIcon()).getCreatedFromResId());
    }

    @Test
    public void obsoleteApkMeasuresDeletesAndGivesNoIconForABrokenArchive() throws IOException {
        File apk = file("/apks/old.apk", 33);
        ObsoleteApk obsolete = new ObsoleteApk(context, "Old", "com.old", apk.getPath(), true, null);
        assertTrue(obsolete.isSelected());
        assertEquals(33, obsolete.getSize());
        assertFalse(new ObsoleteApk(context, "Old", "com.old", apk.getPath(), false, null).isSelected());
        // 33 zero bytes are not a readable archive, so getIcon gives null instead of failing.
        assertNull(obsolete.getIcon());
        obsolete.delete();
        assertFalse(apk.exists());
    }

    @Test
    public void obsoleteApkReadsItsIconFromTheArchive() throws IOException {
        File apk = new File(root + "/apks/app.apk");
        apk.getParentFile().mkdirs();
        // Needs target/resources.ap_ to exist relative to the working directory; it serves as a
        // real package archive whose icon can be read.
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ObsoleteApk obsolete = new ObsoleteApk(context, "App", "com.android.cleaner", apk.getPath(), true, null);
        assertNotNull(obsolete.getIcon());
    }

    @Test
    public void runningAppHasItsPackageAsTitleAndOrdersAgainstSnapshots() {
        RunningAppInfo app = new RunningAppInfo("com.b", 1, 2);
        app.memorySize = 50;
        assertEquals("com.b", app.getTitle());
        assertEquals(50, app.getSize());

        // For the same package, the result is 1 when the snapshot uses more memory than the app's
        // 50, 0 when equal, and -1 when less. Different packages order by name first, so com.a
        // sorts before com.b.
        assertEquals(1, app.compareTo(snapshot("com.b", 80)));
        assertEquals(0, app.compareTo(snapshot("com.b", 50)));
        assertEquals(-1, app.compareTo(snapshot("com.b", 20)));
        assertTrue(app.compareTo(snapshot("com.a", 20)) > 0);
        assertTrue(app.compareTo(snapshot("com.c", 20)) < 0);

        RunningAppInfo other = new RunningAppInfo("com.a", 3, 4);
        List<RunningAppInfo> apps = new ArrayList<>(Arrays.asList(app, other));
        Collections.sort(apps);
        assertEquals(Arrays.asList(other, app), apps);
    }

    private static RunningAppSnapshot snapshot(String packageName, long memorySize) {
        RunningAppSnapshot snapshot = new RunningAppSnapshot();
        snapshot.packageName = packageName;
        snapshot.memorySize = memorySize;
        return snapshot;
    }

    @Test
    public void itemsPassThroughTheirCreatorsWithoutState() {
        AdCache adCache = new AdCache(context, "Ads", "/ads");
        Parcel parcel = Parcel.obtain();
        adCache.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AdCache copy = AdCache.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The parcel carries none of the item's fields, so the copy's title and path come back
        // null.
        assertNull(copy.getTitle());
        assertNull(copy.getPath());
    }

    @Test
    public void protectedPathsAreTheRootAndItsStandardFolders() {
        for (String path : Arrays.asList(null, "", root, root + "/", root + "//Android/", root + "/Android/data",
                root + "/Pictures", root + "//Music//", root + "/Movies", root + "/Documents")) {
            assertTrue(path, ProtectedPaths.isProtected(path));
        }
        // Only the folders themselves are protected; a folder below one of them, such as an app's
        // data folder, is not.
        assertFalse(ProtectedPaths.isProtected(root + "/Android/data/com.app"));
        assertFalse(ProtectedPaths.isProtected(root + "/DCIM/.thumbnails"));
    }
}
