/*
 * Wraps a ContactArchiveHandler as the ContactActionsHost given to ContactActions, which casts it
 * back to reach the handler.
 */
package ru.zentevia.presentation.fragment.contacts.archive;

import unnamed.ContactActionsHost;

class ContactArchiveHandlerHost implements ContactActionsHost {
    public final ContactArchiveHandler handler;

    public ContactArchiveHandlerHost(ContactArchiveHandler handler) {
        this.handler = handler;
    }
}
