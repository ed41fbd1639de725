/*
 * Holds the activity, the contact list and a SmileSpan created for each builder. SpanLoader pairs
 * one contact with the TextView that will show its text.
 */
package ru.zentevia.presentation.fragment.contacts.adapter;

import android.app.Activity;
import android.widget.TextView;

import java.util.List;

import ru.zentevia.core.networking.entities.contacts.EntityContact;
import ru.zentevia.core.utils.span.SmileSpan;

public class ContactsBuilder {
    public final Activity activity;
    public final SmileSpan smileSpan;
    public final List contacts;
    /**
     * Starts false and can be changed directly from outside.
     */
    public boolean selectionMode;


    public ContactsBuilder(Activity activity, List<EntityContact> contacts) {
        this.activity = activity;
        this.contacts = contacts;
        smileSpan = new SmileSpan();
    }


    /**
     * An inner class with a private constructor: only code inside ContactsBuilder can create it,
     * and each instance is tied to its builder.
     */
    public class SpanLoader {
        public final TextView view;
        public final EntityContact contact;

        private SpanLoader(EntityContact contact, TextView view) {
            this.contact = contact;
            this.view = view;
        }
    }
}
