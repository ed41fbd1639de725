/*
 * Declares callbacks for losing a connection, with a flag for showing a dialog, and for regaining
 * it.
 */
package ru.zentevia.presentation.fragment.debug;

public interface OnConnectStateListener
{
    void onConnectionLost(boolean needShowDialog);

    void onConnectionRestored();
}
