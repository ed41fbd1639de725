/*
 * Converts an HttpCall into an Object and exposes a reflective Type through getType.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueConverter2 {
    Type getType();

    Object convert(HttpCall call);
}
