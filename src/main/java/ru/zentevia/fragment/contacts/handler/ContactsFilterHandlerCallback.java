/*
 * Lets other code disable and re-enable a contacts filter control.
 */
package ru.zentevia.fragment.contacts.handler;

public interface ContactsFilterHandlerCallback {
    void blockFilter();
    void unlockFilter();
}
