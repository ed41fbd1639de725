/*
 * Single-method contract that turns a Gson JsonElement into an object for the requested Type.
 */
package unnamed;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public interface p61 {
    Object a(JsonElement jsonElement, Type type);
}
