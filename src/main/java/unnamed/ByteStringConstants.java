/*
 * Holds one shared okio ByteString built once when the class loads.
 */
package unnamed;

import okio.ByteString;

public abstract class ByteStringConstants {

  public static final ByteString prefixBytes;

  static {
    prefixBytes = ByteString.Companion.b("000000ffff");
  }
}
