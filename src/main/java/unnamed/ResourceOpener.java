/*
 * Opens a named resource and returns its contents as an InputStream.
 */
package unnamed;

import java.io.InputStream;

public interface ResourceOpener {
    InputStream openResource(String str);
}
