/*
 * Sums file lengths recursively, treating anything that cannot be listed and is not a file as size
 * 0.
 */
package unnamed;

import java.io.File;

/** Measures files and folders on disk. */
public class FileSizeUtils {

    /**
     * A file's length, or the sum of the lengths of all files under a folder, however deep. 0 for
     * null or a path that does not exist.
     */
    public static long getSize(String path) {
        return path == null ? 0 : getSize(new File(path));
    }

    private static long getSize(File file) {
        File[] children = file.listFiles();
        // listFiles gives null both for files and for missing or unreadable paths, so isFile tells
        // a real file from nothing.
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long total = 0;
        for (File child : children) {
            total += getSize(child);
        }
        return total;
    }
}
