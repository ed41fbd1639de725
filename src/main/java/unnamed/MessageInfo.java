/*
 * Describes a protobuf message type: its syntax, its default instance and whether it uses the
 * message-set wire format.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

public interface MessageInfo {
    boolean isMessageSetWireFormat();

    MessageBuilderFactory2 getDefaultInstance();

    ProtoSyntax getSyntax();
}
