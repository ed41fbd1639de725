/*
 * Declares a factory that builds a Moshi JsonAdapter from a type, its annotations and a Moshi
 * instance.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.Set;

public interface MoshiAdapterFactory {
    JsonAdapter create(Type type, Set annotations, Moshi moshi);
}
