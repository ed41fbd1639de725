/*
 * Declares loading a resource by int id with a theme, writing an object out, and reporting a type.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceDecoder {
    Class getType();

    Object loadResource(int i, Resources.Theme theme, Resources resources);

    void writeTo(Object obj) throws IOException;
}
