/*
 * Singleton that holds one mutable static timestamp, lastActionTime, shared by every caller.
 */
package ru.zentevia.presentation.fragment.newmain.swipeCard.utils;

public final class ActionThrottler {
    public static final ActionThrottler INSTANCE = new ActionThrottler();
    public static long lastActionTime;

    private ActionThrottler() {
    }
}
