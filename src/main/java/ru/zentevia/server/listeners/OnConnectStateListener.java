/*
 * Callbacks for a lost connection, with a network-error flag, and for its restoration.
 */
package ru.zentevia.server.listeners;

public interface OnConnectStateListener {

    void onConnectionLost(boolean networkError);

    void onConnectionRestored();

}
