/*
 * Reads values from streams, writes them to streams, and creates a default value.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

public interface Serializer {
   Object createDefault();

   Object readFrom(InputStream input);

   Unit writeTo(Object value, OutputStream output);
}
