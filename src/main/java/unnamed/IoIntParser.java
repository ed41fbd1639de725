/*
 * Reads an int from an ImageTypeParser and lets IOException reach the caller.
 */
package unnamed;

import java.io.IOException;

public interface IoIntParser {
    int parse(ImageTypeParser imageTypeParser) throws IOException;
}
