/*
 * Shows the comment link dialogs on top of the main activity. showLinkDialog offers copy or open
 * actions for one link and routes the chosen index through proceedLinkClick to the clipboard or
 * the browser. showChooseLinksDialog lists several links and opens the one tapped. The constructor
 * casts the given Activity to MainActivity, so passing any other activity throws
 * ClassCastException at construction.
 */
package ru.zentevia.fragment.comments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.utils.ext.ContextExtKt;

class CommentDialogs implements CommentDialogsCallback {
    /**
     * Item indices in showLinkDialog's list; they must match the order of the two strings passed
     * to setItems.
     */
    private static final int COPY = 0;
    private static final int OPEN = 1;

    private final MainActivity owner;

    protected CommentDialogs(Activity owner) {
        this.owner = (MainActivity) owner;
    }

    @Override
    public void showLinkDialog(final String link) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner);
        alertDialog.setCancelable(true);
        alertDialog.setTitle(link);
        alertDialog.setItems(new String[]{owner.getString(R.string.comment_alert_copy_link_item),
                        owner.getString(R.string.comment_alert_open_link_item)},
                (dialog, which) -> proceedLinkClick(which, link)
        ).show().setCanceledOnTouchOutside(true);
    }

    /**
     * Any index other than COPY or OPEN is ignored.
     */
    private void proceedLinkClick(int which, String link) {
        switch (which) {
            case COPY: {
                putTextInClipboard(link);
                break;
            }
            case OPEN: {
                ContextExtKt.openLinkInBrowser(owner, link);
                break;
            }
        }
    }

    @Override
    public void showChooseLinksDialog(List<String> links) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(owner);
        alertDialog.setCancelable(true);
        alertDialog.setTitle(owner.getString(R.string.comments_menu_item_open_links));
        // setItems takes an array, so the list is copied into one. The click index is then looked
        // up in the original list, so the list must keep the same order while the dialog is open.
        String[] array = new String[links.size()];
        links.toArray(array);
        alertDialog.setItems(array,
                (dialog, which) -> ContextExtKt.openLinkInBrowser(owner, links.get(which)))
                .show()
                .setCanceledOnTouchOutside(true);
    }

    private void putTextInClipboard(String link) {
        ClipboardManager clipboard = (ClipboardManager) owner.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip label; the link alone is copied, and a short toast confirms it.
        ClipData clip = ClipData.newPlainText("text", link);
        clipboard.setPrimaryClip(clip);
        ContextExtKt.toastShort(owner, R.string.copied);
    }
}
