/*
 * Decides, on each change of the email text, whether to show the allowed-domain suggestions, hide
 * them, or leave them as they are. The suggestionShown flag remembers that the list was already
 * shown for the current '@'. The list is therefore submitted only once until the '@' disappears.
 */
package ru.zentevia.presentation.fragment.account.create.inputdata;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import ru.zentevia.presentation.fragment.account.create.inputdata.model.AllowedEmail;

import unnamed.ListListener;

public final  class EmailAutoSuggestHandler {

    public final  List allowedEmails;
    /**
     * May be null; each use checks it, and suggestionShown still changes when it is absent.
     */
    public ListListener listener;
    public boolean suggestionShown;

    public EmailAutoSuggestHandler(List<AllowedEmail> allowedEmails) {
        this.allowedEmails = allowedEmails;
    }

    public final void onEmailInput(String enteredSymbolQueue) {
        boolean hasNoAtSign = true;
        if (enteredSymbolQueue.length() > 0 && !this.allowedEmails.isEmpty()) {
            Iterator it = this.allowedEmails.iterator();
            boolean matched = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (StringsKt.contains(enteredSymbolQueue, ((AllowedEmail) it.next()).getAddress(), false)) {
                    matched = true;
                    break;
                }
            }
            // An allowed domain is already entered: hide the suggestions
            if (matched) {
                ListListener emailListener = this.listener;
                if (emailListener != null) {
                    emailListener.clear();
                    return;
                }
                return;
            }
        }
        // Suggestions are shown once per typed '@'
        if (!StringsKt.contains(enteredSymbolQueue, "@", false) || this.suggestionShown) {
            if (StringsKt.contains(enteredSymbolQueue, "@", false)) {
                hasNoAtSign = false;
            }
            // Example: "ann@" shows the list once, "ann@b" keeps it, and erasing back to "ann"
            // resets the flag so the next '@' shows it again.
            if (hasNoAtSign) {
                this.suggestionShown = false;
                return;
            }
            return;
        }
        ListListener emailListener2 = this.listener;
        if (emailListener2 != null) {
            emailListener2.submitItems(this.allowedEmails);
        }
        this.suggestionShown = true;
    }
}
