/*
 * Declares a raw List of byte strings that accepts both the Tink-shaded and the regular protobuf
 * ByteString, with raw element access and copy operations.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.util.List;

public interface ByteStringList extends List {
    void addByteString(ByteString byteString);

    Object getItemAt(int position);

    List getMutableCopy();

    ByteStringList toImmutable();

    void addBytes(com.google.protobuf.ByteString value);
    List asList();
    Object getRaw(int i);
    ByteStringList copy();
}
