/*
 * Declares hooks for building contact list rows: pausing and resuming image loading, toggling
 * action mode, and binding a contact to its view holder.
 */
package ru.zentevia.presentation.fragment.contacts.adapter;

import ru.zentevia.core.networking.entities.contacts.EntityContact;

interface ContactsBuilderCallback
{

    void setPauseLoadingImages();

    void setResumeLoadingImages();

    void changeActionModeState(boolean enabled);

    void buildContactItem(EntityContact item, ViewHolderContactsItem viewHolder);

}
