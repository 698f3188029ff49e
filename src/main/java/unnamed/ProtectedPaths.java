/*
 * Decides whether a path is one that deletion must leave alone. A static block builds a set of
 * normalized strings, the storage root plus root/<folder> for each standard folder, and
 * isProtected normalizes its argument the same way before an exact lookup. Only those folders
 * themselves match; anything beneath them does not.
 */
package unnamed;

import android.os.Environment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The paths that no junk item may delete: the external storage root and its standard top-level
 * folders. Like the junk items, it reads the root once, when the class loads.
 */
public class ProtectedPaths {

    private static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Must stay above the static block, as must the root field. Static initializers run in text
     * order, so moving either below it would leave a null when the block reads the root or adds to
     * the set.
     */
    private static final Set<String> protectedPaths = new HashSet<String>();

    static {
        String root = normalize(externalStorageRoot);
        protectedPaths.add(root);
        for (String folder : Arrays.asList("Android", "Android/data",
                Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_PODCASTS,
                Environment.DIRECTORY_RINGTONES, Environment.DIRECTORY_ALARMS,
                Environment.DIRECTORY_NOTIFICATIONS, Environment.DIRECTORY_PICTURES,
                Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS,
                Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOCUMENTS,
                Environment.DIRECTORY_AUDIOBOOKS, Environment.DIRECTORY_RECORDINGS)) {
            protectedPaths.add(root + "/" + folder);
        }
    }

    /**
     * True for a null or empty path, the storage root and its standard folders, however many
     * trailing or doubled slashes the path has.
     */
    public static boolean isProtected(String path) {
        return path == null || path.isEmpty() || protectedPaths.contains(normalize(path));
    }

    // Collapses doubled slashes and drops trailing ones.
    private static String normalize(String path) {
        // Example: "/storage//Music//" becomes "/storage/Music/" and then "/storage/Music"; a lone
        // "/" stays as it is, because the loop always keeps at least one character.
        String normalized = path.replaceAll("/{2,}", "/");
        while (normalized.length() > 1 && normalized.endsWith("/")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized;
    }
}
