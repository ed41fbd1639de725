/*
 * Handles a tap in the comment text menu built by CommentDialogs. The position of the tapped item
 * picks the action, so it must stay in step with the order of the items array there.
 */
package ru.zentevia.presentation.fragment.comments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import ru.zentevia.common.ext.ContextExt;

import unnamed.AppUiUtils;

class CommentDialogs$1 implements DialogInterface.OnClickListener {
    public final CommentDialogs dialogs;
    public final String text;

    public CommentDialogs$1(CommentDialogs CommentDialogs, String string) {
        this.dialogs = CommentDialogs;
        this.text = string;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = dialogs.activity;
        String str = this.text;
        // Index 1 opens the text as a URL through ContextExt. Any index other than 0 or 1 returns
        // without doing anything.
        if (i != 0) {
            if (i != 1) {
                return;
            }
            ContextExt.openUrl(ContextExt.instance, context, str);
            return;
        }
        ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", str));
        AppUiUtils.showShortToastRes(context, 2131952205);
    }
}
