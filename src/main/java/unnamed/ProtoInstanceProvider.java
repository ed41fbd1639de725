package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/**
 * Gives access to a default protobuf-lite message instance and to an initialization flag.
 */
public interface ProtoInstanceProvider {
    GeneratedMessageLite getDefaultInstance();

    boolean isInitialized();
}
