/*
 * Supplies a protobuf-lite message together with a presence flag from hasValue.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public interface ProtoValueProvider {
    GeneratedMessageLite getMessage();

    boolean hasValue();
}
