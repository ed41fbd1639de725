/*
 * A modal button action that opens the button's link in a link fragment of MainActivity, passing
 * true and false as its two flags, and ignores both dialog callbacks.
 */
package ru.zentevia.core.utils.dialog.customdialog;

import android.content.Context;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.CustomModalButtonData;

import unnamed.DeferredUnitAction;
import unnamed.ModalButtonAction;

public final class OpenLinkAction implements ModalButtonAction {
    public final Context context;

    public OpenLinkAction(Context context) {
        this.context = context;
    }

    @Override
    public void perform(CustomModalButtonData data, DeferredUnitAction showInDialog, DeferredUnitAction dismissDialog) {
        Context context = this.context;
        // Contexts other than MainActivity make the action a silent no-op rather than failing.
        MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
        if (mainActivity != null) {
            String link = data.getLink();
            // A null link is passed on as an empty string, so openLinkFragment always receives a
            // non-null value.
            if (link == null) {
                link = "";
            }
            mainActivity.openLinkFragment(link, true, false);
        }
    }
}
