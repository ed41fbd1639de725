/*
 * Predicate over an ImageTypeParser; deciding a match may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FileTypeChecker {
    boolean isMatch(ImageTypeParser imageTypeParser) throws IOException;
}
