/*
 * A ProtoInstanceProvider that can also create GeneratedMessageLite builders through two separate
 * factory methods.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public interface MessageBuilderFactory2 extends ProtoInstanceProvider {
    GeneratedMessageLite.Builder newBuilder();

    GeneratedMessageLite.Builder newBuilderForType();
}
