/*
 * Declares how the adapter drives row binding: pausing and resuming image loading, setting
 * action-mode state, and filling one contact row.
 */
package ru.zentevia.fragment.contacts.adapter;

import ru.zentevia.server.entities.contacts.EntityContact;

interface ContactsBuilderCallback {

    void setPauseLoadingImages();
    void setResumeLoadingImages();

    void changeActionModeState(boolean isActionModeActive);

    void buildContactItem(EntityContact contact, ViewHolderContactsItem viewHolder);
}
