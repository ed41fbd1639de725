/*
 * Listener typed to EntityUpdateContactNoteData; unlike the nullable variants, it needs non-null
 * fragment and host, and host goes to the base listener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.contact.note.EntityUpdateContactNoteData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class UpdateContactNoteListener(val fragment: Fragment, host: Fragment) : OnServerApiResponseListener<EntityUpdateContactNoteData>(host)
