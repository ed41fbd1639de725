/*
 * Opens the link at the tapped index of the list dialog through ContextExt.openUrl, using the
 * dialogs' activity as context. The index goes straight into links, so the list must be in the
 * same order as the dialog's items.
 */
package ru.zentevia.presentation.fragment.comments;

import android.content.DialogInterface;

import java.util.List;

import ru.zentevia.common.ext.ContextExt;

public final class LinkDialogClickListener implements DialogInterface.OnClickListener {
    public final List links;

    public final CommentDialogs dialogs;

    public LinkDialogClickListener(CommentDialogs commentDialogs,
                            List urls) {
        this.dialogs = commentDialogs;
        this.links = urls;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        dialogs.getClass();
        ContextExt.openUrl(ContextExt.instance, dialogs.activity, (String) links.get(index));
    }
}
