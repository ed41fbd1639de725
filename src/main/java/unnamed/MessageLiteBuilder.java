/*
 * Builder contract for the protobuf lite messages shaded inside Tink. A builder merges from a
 * factory-backed source or from a coded stream with an extension registry, then builds a
 * GeneratedMessageLite.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

import java.io.IOException;

public interface MessageLiteBuilder extends ProtoValueProvider, Cloneable {

    AbstractMessageLite.Builder mergeFrom(ProtoBuilderFactory protoBuilderFactory);

    /**
     * Declares IOException, so any caller merging from a stream must handle or rethrow it.
     */
    MessageLiteBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException;

    ProtoBuilderFactory getBuilderFactory();

    GeneratedMessageLite build();
}
