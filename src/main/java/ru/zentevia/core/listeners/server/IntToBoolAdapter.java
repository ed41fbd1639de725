/*
 * Gson deserializer that maps a JSON boolean, number or string to a Boolean. Any input it cannot
 * read gives false, never null.
 */
package ru.zentevia.core.listeners.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Locale;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import unnamed.JsonValueDeserializer;

public final class IntToBoolAdapter implements JsonValueDeserializer, JsonDeserializer<Boolean> {
    @Override
    public final Boolean deserialize(
        com.google.gson.JsonElement jsonElement,
        Type type,
        JsonDeserializationContext context
    ) {
        boolean value = false;
        // Null, JSON null, arrays and objects match none of the branches and give false.
        if (jsonElement != null && jsonElement instanceof JsonPrimitive) {
            JsonPrimitive primitive = jsonElement.getAsJsonPrimitive();

            if (primitive.isBoolean()) {
                value = primitive.getAsBoolean();
            } else if (primitive.isNumber()) {
                // The number is read as an int, so 2 gives true, while 0.5 truncates to 0 and
                // gives false.
                value = primitive.getAsInt() != 0;
            } else if (primitive.isString()) {
                String textValue = primitive.getAsString();
                // Lowercasing with the root locale makes TRUE and True count as true; any other
                // text, including 1, gives false.
                String normalized = textValue.toLowerCase(Locale.ROOT);
                value = normalized.equals("true");
            }
        }

        return value;
    }
}
