/*
 * Decoder that also exposes the kotlinx Json instance and the current JsonElement.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface JsonSource extends ValueDecoder, SerialDecoder {
	Json getJson();

	JsonElement getJsonElement();
}
