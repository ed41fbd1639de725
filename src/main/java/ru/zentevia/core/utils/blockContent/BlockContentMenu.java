/*
 * Static helpers for two prompts. One is a popup menu attached to a view with two actions, each
 * handed to a caller-supplied callback; the other is a message dialog showing a fixed string.
 */
package ru.zentevia.core.utils.blockContent;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import ru.zentevia.R;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.view.trades.ReviewMenuItem;

import unnamed.MultiPurposeCallback;
import kotlin.jvm.functions.Function0;

public final class BlockContentMenu {
    public final static BlockContentMenu instance = new BlockContentMenu();

    private BlockContentMenu() {
    }

    public static void showContentMenu(View anchor, Function0 onUnacceptable, Function0 onHide) {
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        // Both items share group 1 and order 0; they differ only by their ReviewMenuItem id and
        // title.
        popupMenu.getMenu().add(1, ReviewMenuItem.UNACCEPTABLE_CONTENT.getId(), 0, anchor.getContext().getString(R.string.action_unacceptable_content));
        popupMenu.getMenu().add(1, ReviewMenuItem.HIDE_RECORD.getId(), 0, anchor.getContext().getString(R.string.action_hide_feed));
        popupMenu.setGravity(Gravity.TOP);
        // Clicks go to a MultiPurposeCallback built from the anchor and both callbacks, which
        // decides which callback runs for each item.
        popupMenu.setOnMenuItemClickListener(new MultiPurposeCallback(anchor, onUnacceptable, onHide, 0)::onMenuItemClick);
        popupMenu.show();
    }

    public static void showBlockedDialog(Context context) {
        String string = context.getString(R.string.content_blocks);
        // Shows the content_blocks string through the shared DialogUtils instance.
        DialogUtils.INSTANCE.showMessage(string, context);
    }
}
