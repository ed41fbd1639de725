/*
 * A modal button action that opens the feed screen through MainActivity's delayed fragment
 * display, ignoring the button data and both dialog callbacks.
 */
package ru.zentevia.core.utils.dialog.customdialog;

import android.content.Context;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.CustomModalButtonData;
import ru.zentevia.presentation.fragment.feed.FeedFragment;

import unnamed.DeferredUnitAction;
import unnamed.ModalButtonAction;

public final class GoToFeed implements ModalButtonAction {
    public final Context context;

    public GoToFeed(Context context) {
        this.context = context;
    }

    @Override
    public void perform(CustomModalButtonData data, DeferredUnitAction showInDialog, DeferredUnitAction dismissDialog) {
        // The cast requires the context to be a MainActivity; any other context throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) this.context;
        mainActivity.showFragmentAfterDelay(new FeedFragment());
    }
}
