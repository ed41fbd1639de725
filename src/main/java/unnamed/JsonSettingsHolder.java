/*
 * Combines value encoding and serializer access with a Json instance and a settable root element.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface JsonSettingsHolder extends ValueEncoder, SerializerHolder
{
    Json getJson();

    void setRoot(JsonElement root);
}
