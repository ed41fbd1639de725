/*
 * Two okio helpers. One creates an empty file at a path when system.j reports it absent. The other
 * empties a directory depth-first and keeps going when single children fail with I/O errors.
 * Deletion throws the first such error once every child has been tried, passing it on unchecked.
 */
package unnamed;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import okio.FileSystem;
import okio.Path;

public abstract class FileSystemUtils {
    public static void createFileIfAbsent(FileSystem system, Path path) {
        // When j(path) is false, the handle from w(path, false) is closed at once, which leaves
        // only an empty file behind.
        if (!system.j(path)) {
            Closeable closeable = system.w(path, false);
            ValueFunction callback = coil3.util.c.a;
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // checked close errors are ignored
            }
        }
    }

    /**
     * Removes the entries under dir, and each subdirectory's entries before the subdirectory
     * itself. dir itself is never passed to f.
     */
    public static final void deleteRecursively(FileSystem _this, Path dir) {
        try {
            List<Path> originalPath;
            try {
                originalPath = _this.k(dir);
            } catch (Exception e) {
                // A FileNotFoundException from k(dir) ends the call quietly, so a missing dir is
                // not an error. Any other failure propagates.
                if (e instanceof FileNotFoundException) {
                    return;
                }
                throw e;
            }

            // Keeps only the first IOException. Later ones are dropped so one bad child does not
            // stop the rest.
            IOException exception = null;

            for (Path currentPath : originalPath) {
                try {
                    // When the b flag on m's result is set, recursion clears that child's own
                    // entries before f is called on it.
                    if (_this.m(currentPath).b) {
                        deleteRecursively(_this, currentPath);
                    }

                    _this.f(currentPath);
                } catch (Exception e) {
                    // Non-I/O exceptions abort at once and skip the remaining children.
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    if (exception == null) {
                        exception = (IOException) e;
                    }
                }
            }

            // Reached only after every child has been tried.
            if (exception != null) {
                throw exception;
            }
        } catch (Throwable t) {
            // Every throwable, checked or not, leaves through here, so callers see it unwrapped
            // even though none is declared.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
