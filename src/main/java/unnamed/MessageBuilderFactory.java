/*
 * Extends MessageLiteHolder with two methods that return a protobuf lite message Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public interface MessageBuilderFactory extends MessageLiteHolder {
    GeneratedMessageLite.Builder newBuilder();

    GeneratedMessageLite.Builder newBuilderForType();
}
