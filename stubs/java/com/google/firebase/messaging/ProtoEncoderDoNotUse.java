// Stand-in for com.google.firebase.messaging.ProtoEncoderDoNotUse (firebase-messaging, not served here).
// Push is not rebuilt: there are no message-delivery reports to encode, so encoding writes nothing.
package com.google.firebase.messaging;

import java.io.IOException;
import java.io.OutputStream;

public abstract class ProtoEncoderDoNotUse {
    public static void encode(Object value, OutputStream output) throws IOException {
    }
}
