package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * A List that also accepts ByteString values and can return a copy.
 */
public interface ByteStringList extends List {
    void addBytes(ByteString value);
    List asList();
    Object getRaw(int i);
    ByteStringList copy();
}
