/*
 * Reads a city autocomplete reply that comes either as an object carrying a message or as a bare
 * array of cities. The nested deserializer chooses between the two shapes at parse time when it is
 * registered with Gson for CitiesResponseData. At most one of cities and message is filled, and an
 * object without a message leaves both null.
 */
package ru.zentevia.server.entities.autocomplete.cities

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class CitiesResponseData {
    var cities: List<EntitySecureDeliveryAutoCompleteCity>? = null
    var message: String? = null

    class CitiesResponseDeserilizer : JsonDeserializer<CitiesResponseData> {
        // A JSON object carries only a message; anything else is parsed as the list of cities
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): CitiesResponseData {
            val responseData = CitiesResponseData()
            if (json.isJsonObject) {
                val jsonObject = json.asJsonObject
                if (jsonObject.has("message")) {
                    val message = jsonObject["message"]
                    // Skips a message that is present but JSON null, because asString on JsonNull
                    // throws, so message stays null.
                    if (message != null && !message.isJsonNull) {
                        responseData.message = jsonObject["message"].asString
                    }
                }
            } else {
                // A new Gson parses the element's text again, so adapters registered on the outer
                // Gson do not apply to the city items.
                val values: List<EntitySecureDeliveryAutoCompleteCity> = Gson().fromJson(
                    json.toString(),
                    object : TypeToken<ArrayList<EntitySecureDeliveryAutoCompleteCity?>?>() {}.type
                )
                responseData.cities = values
            }
            return responseData
        }
    }
}
