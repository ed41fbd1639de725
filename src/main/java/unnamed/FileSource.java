/*
 * Anything that can hand out a java.io.File through getFile.
 */
package unnamed;

import java.io.File;

public interface FileSource {
    File getFile();
}
