/*
 * Dialog click listener bound to a contact archive handler. Its kind field selects a switch
 * branch, but both branches call endSelection, so every kind gives the same result.
 */
package unnamed;

import android.content.DialogInterface;

import ru.zentevia.presentation.fragment.contacts.archive.ContactArchiveHandler;

public final class ContactArchiveClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ContactArchiveHandler handler;

    public ContactArchiveClickListener(ContactArchiveHandler contactArchiveHandler, int kind) {
        this.kind = kind;
        this.handler = contactArchiveHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog's which argument is never read; only the kind fixed at construction is used.
        int kind = this.kind;
        ContactArchiveHandler contactArchiveHandler = this.handler;
        switch (kind) {
            case 0:
                contactArchiveHandler.endSelection();
                return;
            default:
                contactArchiveHandler.endSelection();
                return;
        }
    }
}
