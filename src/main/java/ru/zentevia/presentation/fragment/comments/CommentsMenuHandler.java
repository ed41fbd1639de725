/*
 * Builds the action menu for one comment as rows added to a LinearLayout, then shows the layout in
 * a Material dialog. Each add method tests a condition on the comment, the mode or the current
 * user. When the condition holds, it asks CommentsMenuItemBuilder for a labelled row view and
 * attaches a click listener from one of the builder's numbered classes, which carries the comment.
 * Callers add the rows they want, then pass the filled layout to showMenu, which keeps the created
 * dialog in the dialog field.
 */
package ru.zentevia.presentation.fragment.comments;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.networking.entities.comment.EntityCommentItem;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.dialog.DialogUtils;

import unnamed.MenuCallback;
import unnamed.CommentMenuDialogs;

class CommentsMenuHandler {
    public final MainActivity activity;
    public final CommentsMenuItemBuilder itemBuilder;
    public final MenuCallback callback;
    public final long topicId;
    public final boolean isCollection;
    public final CommentMenuDialogs dialogs;
    /**
     * Holds the dialog from the latest showMenu call; each call replaces it.
     */
    public AlertDialog dialog;
    /**
     * True when the viewer owns the topic: the comment menu then offers no complain item and no
     * extra first item. Nothing sets it yet, so it stays false.
     */
    public boolean isTopicOwner;

    public CommentsMenuHandler(MainActivity activity, long topicId, boolean isCollection, MenuCallback callback) {
        this.isCollection = isCollection;
        this.activity = activity;
        this.topicId = topicId;
        this.callback = callback;
        this.itemBuilder = new CommentsMenuItemBuilder(activity, new CommentsMenuHandler$1(this));
        this.dialogs = new CommentDialogs(activity);
    }

    public final void addAgreeItem(EntityCommentItem item, LinearLayout layout) {
        // Collections never offer agreeing. For journal topics, the row appears only when the
        // comment can be agreed with and has not been agreed with yet.
        if (isCollection) return;
        if (item.canAgree() && !item.isAgreed()) {
            final View view = itemBuilder.createItemView(itemBuilder.activity.getString(2131952117));
            view.setOnClickListener(new CommentsMenuItemBuilder$2(itemBuilder, item));
            layout.addView(view);
        }
    }

    public final void addCopyItem(EntityCommentItem item, LinearLayout layout) {
        // The copy row is added without any condition, and the builder supplies both its view and
        // its listener.
        layout.addView(itemBuilder.buildCopyItem(item));
    }

    /**
     * Reply row: the same action as the reply item of CommentsMenuItemBuilder$1.
     */
    public final void addReplyItem(EntityCommentItem item, LinearLayout layout) {
        final View view = itemBuilder.createItemView(itemBuilder.activity.getString(R.string.comment_reply));
        view.setOnClickListener(new CommentsMenuItemBuilder$1(itemBuilder, item));
        layout.addView(view);
    }

    public final void addComplainItem(EntityCommentItem item, LinearLayout layout) {
        // Added only when the comment's complain flag is set, which is the only check made here.
        if (item.isCanComplain()) {
            final View view = itemBuilder.createItemView(itemBuilder.activity.getString(2131952119));
            view.setOnClickListener(new CommentsMenuItemBuilder$5(itemBuilder, item));
            layout.addView(view);
        }
    }

    public final void addDeleteItem(EntityCommentItem item, LinearLayout layout) {
        // Added only when the comment reports that it can be deleted.
        if (item.isCanDelete()) {
            final View view = itemBuilder.createItemView(itemBuilder.activity.getString(2131952121));
            view.setOnClickListener(new CommentsMenuItemBuilder$6(itemBuilder, item));
            layout.addView(view);
        }
    }

    public final void addEditItem(EntityCommentItem item, LinearLayout layout) {
        // Only the author may edit, and only when the comment carries a date string. A comment by
        // another user returns before any parsing.
        if (TextUtils.isEmpty(item.getDt()) || item.getUserId() != UserPersisted.getUserId()) return;

        long minutesDelta = 0L;
        String dateStr = item.getDt();
        if (TextUtils.isEmpty(dateStr)) {
            minutesDelta = Integer.MAX_VALUE;
        } else {
            try {
                // The formatter sets no time zone, so the timestamp is read in the device's
                // default zone with Locale.ROOT formatting rules.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
                long timeInMillis = formatter.parse(dateStr).getTime();
                // Integer division truncates. A comment posted 59 minutes 59 seconds ago gives 59
                // and keeps the edit row, while one posted 60 minutes ago gives 60 and drops it.
                minutesDelta = (System.currentTimeMillis() - timeInMillis) / (60 * 1000);
            } catch (ParseException e) {
                Log.e("zhurnal.error", e.toString());
            }
        }
        // The edit window is under one hour. A timestamp in the future gives a negative delta,
        // which also passes this check.
        if (minutesDelta < 60) {
            final View view = itemBuilder.createItemView(itemBuilder.activity.getString(2131952122));
            view.setOnClickListener(new CommentsMenuItemBuilder$7(itemBuilder, item));
            layout.addView(view);
        }
    }

    public final void addLinksItem(EntityCommentItem item, LinearLayout layout) {
        // One link is formatted into the label string; two or more links get a fixed label. An
        // empty list adds no row.
        if (!item.getLinks().isEmpty()) {
            final View view = itemBuilder.createItemView(
                    item.getLinks().size() > 1 ? itemBuilder.activity.getString(2131952124)
                            : String.format(itemBuilder.activity.getString(2131952123), item.getLinks().get(0))
            );
            view.setOnClickListener(new CommentsMenuItemBuilder$8(itemBuilder, item));
            layout.addView(view);
        }
    }

    public final void showMenu(LinearLayout container) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setCancelable(true);
        builder.setView(container);
        // The dialog is created and stored before showing, so the field refers to the dialog that
        // becomes visible.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Button colours are applied after show, because an AlertDialog's buttons exist only once
        // the dialog has been shown.
        DialogUtils.setButtonsTextColor(dialog, activity.getColor(2131100594));
    }
}
