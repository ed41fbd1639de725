/*
 * Extends ProtoValueProvider with two methods, each returning a GeneratedMessageLite.Builder from
 * the protobuf runtime shaded inside Tink.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public interface ProtoBuilderFactory extends ProtoValueProvider {
    GeneratedMessageLite.Builder createBuilder();

    GeneratedMessageLite.Builder createDerivedBuilder();
}
