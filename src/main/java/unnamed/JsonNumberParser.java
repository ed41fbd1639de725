/*
 * Declares reading one number from a Gson JsonReader stream.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

public interface JsonNumberParser {
    Number parse(JsonReader reader);
}
