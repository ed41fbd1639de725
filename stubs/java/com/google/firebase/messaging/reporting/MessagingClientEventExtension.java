// Stand-in for com.google.firebase.messaging.reporting.MessagingClientEventExtension (firebase-messaging, not
// served here): the message-delivery report that ViewAnimationHelpers' transport Transformer encodes.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
}
