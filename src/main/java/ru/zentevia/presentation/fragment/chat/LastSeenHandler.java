/*
 * Keeps the chat partner's sex, last visit and name from each messages response. While isActive is
 * true, it formats a last-seen text with LastSeen and passes it to the callback.
 */
package ru.zentevia.presentation.fragment.chat;

import android.app.Activity;

import ru.zentevia.core.networking.entities.messages.get.EntityContact;
import ru.zentevia.core.networking.entities.messages.get.EntityMessages;
import ru.zentevia.presentation.fragment.common.LastSeen;

import unnamed.ValueFunction;

public final class LastSeenHandler {
    public final Activity activity;
    public final ValueFunction callback;
    public String contactName;
    // active until a message selection starts (ChatItemActionMode), as again when it ends
    public boolean isActive = true;
    public String lastVisit;
    public String sex;

    public LastSeenHandler(Activity activity, ValueFunction callback) {
        this.activity = activity;
        this.callback = callback;
        // lastVisit starts as "" rather than null, while sex and contactName stay null until a
        // contact arrives.
        this.lastVisit = "";
    }

    public final void updateLastSeen(EntityMessages messages) {
        EntityContact contact = messages.getContact();
        // A response without a contact keeps the earlier values and makes no callback.
        if (contact != null) {
            this.sex = contact.getSex();
            this.lastVisit = contact.getLastVisit();
            this.contactName = contact.getContactName();
            // The fields update even while inactive, so the stored values stay current when no
            // text is sent.
            if (this.isActive) {
                String str = this.lastVisit;
                String str2 = this.sex;
                String lastSeen = new LastSeen(this.activity, str, str2).formatLastSeen();
                this.callback.invoke(lastSeen);
            }
        }
    }
}
