/*
 * Logging contract taking a string, int, Throwable, byte array and map.
 */
package unnamed;

import java.util.Map;

public interface RequestLogger {
    void log(String str, int i, Throwable th, byte[] bArr, Map map);
}
