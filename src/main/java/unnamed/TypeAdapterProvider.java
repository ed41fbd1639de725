/*
 * Builds a Gson TypeAdapter for the type a TypeToken describes, given the Gson instance in use.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public interface TypeAdapterProvider {
    TypeAdapter createTypeAdapter(Gson gson, TypeToken typeToken);
}
