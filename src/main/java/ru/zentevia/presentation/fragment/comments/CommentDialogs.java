/*
 * Shows a cancelable Material list dialog titled with a comment's text and offering two actions,
 * whose taps CommentDialogs$1 handles by position.
 */
package ru.zentevia.presentation.fragment.comments;

import android.app.Activity;
import android.content.Context;


import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ru.zentevia.MainActivity;

import unnamed.CommentMenuDialogs;

class CommentDialogs implements CommentMenuDialogs {
    public final MainActivity activity;

    public CommentDialogs(final Activity activity) {
        // The cast throws ClassCastException unless the given activity is a MainActivity.
        this.activity = (MainActivity) activity;
    }

    @Override
    public final void showCommentMenu(final String text) {
        final Context context = activity;
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setCancelable(true);
        builder.setTitle(text);
        // The order of these two strings fixes indexes 0 and 1, which CommentDialogs$1 switches
        // on.
        builder.setItems(new String[]{context.getString(2131952105), context.getString(2131952106)}, new CommentDialogs$1(this, text));
        builder.show().setCanceledOnTouchOutside(true);
    }
}
