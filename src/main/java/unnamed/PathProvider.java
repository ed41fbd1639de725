/*
 * A NamedListEntry that also supplies an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends NamedListEntry {
    Path getPath();
}
