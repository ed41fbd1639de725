/*
 * Holds process-wide push settings in static fields. pushEnabled starts true and pushTimestamp
 * starts at 0 until other code assigns them.
 */
package ru.zentevia.presentation.fragment.chat;

public final class ChatPushSettings {
    public static final ChatPushSettings INSTANCE = new ChatPushSettings();
    public static long pushTimestamp;
    public static boolean pushEnabled = true;

    private ChatPushSettings() {
    }
}
