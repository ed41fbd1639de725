/*
 * Declares one Gson-style hook that turns a JSON element of a given type into an object, using the
 * supplied context.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public interface JsonValueDeserializer {
    Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context);
}
