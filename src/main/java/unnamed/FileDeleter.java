/*
 * Deletes a path recursively, emptying each folder before removing it.
 */
package unnamed;

import java.io.File;

/** Deletes files and folders on disk. */
public class FileDeleter {

    /**
     * Deletes a file, or a folder with all it holds. Null or a missing path does nothing.
     */
    public static void delete(String path) {
        if (path != null) {
            delete(new File(path));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // A folder must be empty before File.delete removes it; the result is not checked, so a
        // failure goes unreported.
        file.delete();
    }
}
