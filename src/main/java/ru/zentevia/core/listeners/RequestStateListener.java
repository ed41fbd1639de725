/*
 * Base listener whose onStateChanged is an empty hook for subclasses.
 */
package ru.zentevia.core.listeners;

public class RequestStateListener {
    public void onStateChanged() {
    }
}
