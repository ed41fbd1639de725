/*
 * Confirms an archive or unarchive dialog for the contacts currently selected in the handler's
 * action mode. On a click it shows a progress dialog and stores it in the handler. It then joins
 * the selected contact ids into a comma list and sends them, with a flag, to the contacts
 * fragment's request controller.
 */
package ru.zentevia.presentation.fragment.contacts.archive;

import android.content.DialogInterface;

import ru.zentevia.MainActivity;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.contacts.ContactsFragment;
import ru.zentevia.presentation.fragment.contacts.handler.ContactsRequestController;

public final class ArchiveDialogListener implements DialogInterface.OnClickListener {

    /**
     * ContactActions passes 0 for the archive prompt and 1 for the unarchive prompt; any value
     * other than 0 takes the default branch.
     */
    public final int action;
    public final ContactArchiveHandler handler;


    public ArchiveDialogListener(ContactArchiveHandler handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                MainActivity activity = handler.activity;
                handler.progressDialog = DialogUtils.showProgressDialog(activity);
                String ids = handler.actions.selectedIdsCsv();
                ContactsRequestController requestController =
                        ((ContactsFragment) handler.fragment).requestController;
                // Action 0 sends flag 1, and every other action sends flag 0; the button index in
                // which is not read.
                requestController.updateArchiveContactSettings(1, ids);
                break;
            }
            default: {
                MainActivity activity = handler.activity;
                handler.progressDialog = DialogUtils.showProgressDialog(activity);
                String ids = handler.actions.selectedIdsCsv();
                ContactsRequestController requestController =
                        ((ContactsFragment) handler.fragment).requestController;
                requestController.updateArchiveContactSettings(0, ids);
                break;
            }
        }

    }
}
