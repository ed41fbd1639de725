/*
 * Builds and shows a context menu for one comment as an AlertDialog whose content is a vertical
 * LinearLayout of rows made by CommentsMenuItemBuilder. build picks one of five layouts from the
 * login state, email confirmation, whether the current user wrote the comment and the collection
 * flag, and then adds each row only if the comment allows it. When a row is tapped, the builder's
 * callback first dismisses the dialog saved by buildAlert. It then either handles the action here
 * (copy, profile, complaint, links) or passes it to CommentsMenuHandlerListener (answer, agree,
 * delete, edit).
 */
package ru.zentevia.fragment.comments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import ru.zentevia.R;
import ru.zentevia.fragment.comments.complain.ComplainCommentDialog;
import ru.zentevia.fragment.comments.complain.ComplainCommentRequestHandler;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.comment.EntityCommentItem;
import ru.zentevia.utils.TimeUtils;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

class CommentsMenuHandler {

    /**
     * Host activity. It is the Context for views, dialogs and the clipboard, and it opens the
     * profile and complaint screens.
     */
    private final MainActivity owner;
    private final CommentsMenuHandlerListener listener;
    /**
     * Sent with complaints so the complaint dialog knows which topic the comment belongs to.
     */
    private final long topicId;
    private CommentsMenuItemBuilder itemBuilder;
    /**
     * Dialog last shown by buildAlert. The row callbacks dismiss it, so it is only valid once a
     * menu has been built.
     */
    private AlertDialog dialog;
    private CommentDialogsCallback commentDialogs;
    /**
     * When true, no agree row is ever added and the answer row is dropped. Users with an
     * unconfirmed email also get the own-comment layout for every comment.
     */
    private boolean isCollection;

    protected CommentsMenuHandler(MainActivity context, long topicId, boolean isCollection, CommentsMenuHandlerListener listener) {
        this.isCollection = isCollection;
        this.owner = context;
        this.topicId = topicId;
        this.listener = listener;
        init();
    }

    /**
     * Creates the row builder with callbacks that each dismiss the open dialog before acting, and
     * the helper that shows link dialogs.
     */
    private void init() {
        this.itemBuilder = new CommentsMenuItemBuilder(owner, new CommentsMenuItemBuilder.CommentMenuBuilderListener() {
            @Override
            public void onAnswerItemClick(EntityCommentItem item) {
                dialog.dismiss();
                listener.onAnswerItemClick(item.getCommentId(), item.getUserName());
            }

            @Override
            public void onAgreeItemClick(EntityCommentItem item) {
                dialog.dismiss();
                listener.onAgreeClick(item);
            }

            @Override
            public void onCopyItemClick(EntityCommentItem item) {
                dialog.dismiss();
                putTextInClipboard(item.getCommentText());
            }

            @Override
            public void onProfileItemClick(long userId) {
                dialog.dismiss();
                moveOnProfile(userId);
            }

            @Override
            public void onComplainCommentItemClick(EntityCommentItem item) {
                dialog.dismiss();
                openComplainFragment(item);
            }

            @Override
            public void onDeleteItemClick(EntityCommentItem item) {
                dialog.dismiss();
                listener.onDeleteItemClick(item);
            }

            @Override
            public void onEditItemClick(EntityCommentItem item) {
                dialog.dismiss();
                listener.onEditItemClick(item);
            }

            @Override
            public void onLinkClick(EntityCommentItem item) {
                dialog.dismiss();
                openLink(item);
            }
        });
        commentDialogs = new CommentDialogs(owner);
    }

    /**
     * The checks run in this order: no stored user id gives the guest menu, an unconfirmed email
     * gives the limited menus, and anything else gives the full ones. Each call creates and shows
     * a new dialog.
     */
    public void build(EntityCommentItem item) {
        if (!User.hasUserId()) {
            buildUnauthorizedUserMenu(item);
            return;
        }
        if (!User.isEmailConfirmed()) {
            buildAuthorizeUserNotConfirmationEmailMenu(item);
            return;
        }
        buildAuthorizeUserConfirmationEmailMenu(item);
    }

    /**
     * Guests see only the link row, when the comment has links, and the author profile row.
     */
    private void buildUnauthorizedUserMenu(EntityCommentItem item) {
        LinearLayout menuList = new LinearLayout(owner);
        menuList.setOrientation(LinearLayout.VERTICAL);
        addLinkItem(item, menuList);
        menuList.addView(itemBuilder.buildProfileItem(item.getUserId(), item.getUserName()));
        buildAlert(menuList);
    }

    private void buildAuthorizeUserNotConfirmationEmailMenu(EntityCommentItem item) {
        // The collection flag routes here even for another user's comment. The edit row still
        // checks authorship, and this layout has no agree row.
        if ((item.getUserId() == User.getUserId()) || isCollection) {
            buildAuthorizeUserNotConfirmationEmailOurMenu(item);
        } else {
            buildAuthorizeUserNotConfirmationEmailForeignMenu(item);
        }
    }

    private void buildAuthorizeUserNotConfirmationEmailOurMenu(EntityCommentItem item) {
        LinearLayout menuList = new LinearLayout(owner);
        menuList.setOrientation(LinearLayout.VERTICAL);
        addEditItem(item, menuList);
        menuList.addView(itemBuilder.buildCopyItem(item));
        menuList.addView(itemBuilder.buildProfileItem(item.getUserId(), item.getUserName()));
        addLinkItem(item, menuList);
        addComplainItem(item, menuList);
        buildAlert(menuList);
        addDeleteItem(item, menuList);
    }

    private void buildAuthorizeUserNotConfirmationEmailForeignMenu(EntityCommentItem item) {
        LinearLayout menuList = new LinearLayout(owner);
        menuList.setOrientation(LinearLayout.VERTICAL);
        addAgreeItem(item, menuList);
        menuList.addView(itemBuilder.buildCopyItem(item));
        menuList.addView(itemBuilder.buildProfileItem(item.getUserId(), item.getUserName()));
        addLinkItem(item, menuList);
        addComplainItem(item, menuList);
        addDeleteItem(item, menuList);
        buildAlert(menuList);
    }

    private void buildAuthorizeUserConfirmationEmailMenu(EntityCommentItem item) {
        // Unlike the unconfirmed branch, the collection flag does not affect the choice here. It
        // only trims rows inside the foreign layout.
        if (item.getUserId() == User.getUserId()) {
            buildAuthorizeUserConfirmationEmailMenuOurComment(item);
        } else {
            buildAuthorizeUserConfirmationEmailMenuForeignComment(item);
        }
    }

    private void buildAuthorizeUserConfirmationEmailMenuOurComment(EntityCommentItem item) {
        // Rows appear top to bottom in the order they are added, so moving a call reorders the
        // menu.
        LinearLayout menuList = new LinearLayout(owner);
        menuList.setOrientation(LinearLayout.VERTICAL);
        addEditItem(item, menuList);
        menuList.addView(itemBuilder.buildCopyItem(item));
        menuList.addView(itemBuilder.buildProfileItem(item.getUserId(), item.getUserName()));
        addLinkItem(item, menuList);
        addDeleteItem(item, menuList);
        buildAlert(menuList);
    }

    private void buildAuthorizeUserConfirmationEmailMenuForeignComment(EntityCommentItem item) {
        LinearLayout menuList = new LinearLayout(owner);
        menuList.setOrientation(LinearLayout.VERTICAL);
        // Answering is offered only outside collections.
        if (!isCollection) {
            menuList.addView(itemBuilder.buildAnswerItem(item));
        }
        addAgreeItem(item, menuList);
        menuList.addView(itemBuilder.buildCopyItem(item));
        menuList.addView(itemBuilder.buildProfileItem(item.getUserId(), item.getUserName()));
        addLinkItem(item, menuList);
        addComplainItem(item, menuList);
        addDeleteItem(item, menuList);
        buildAlert(menuList);
    }

    private void addLinkItem(EntityCommentItem item, LinearLayout menuList) {
        // Skipped when the comment has no links, which also keeps buildLinkItem and openLink from
        // reading the first element of an empty list.
        if (!item.getLinks().isEmpty()) {
            menuList.addView(itemBuilder.buildLinkItem(item));
        }
    }

    private void addAgreeItem(EntityCommentItem item, LinearLayout menuList) {
        if (isCollection) {
            return;
        }
        // Shown only when the comment reports that it can be agreed with and has not been agreed
        // with yet.
        if (item.canAgree() && !item.isAgreed()) {
            menuList.addView(itemBuilder.buildAgreeItem(item));
        }
    }

    private void addComplainItem(EntityCommentItem item, LinearLayout menuList) {
        if (item.isCanComplain()) {
            menuList.addView(itemBuilder.buildComplainCommentItem(item));
        }
    }

    private void addDeleteItem(EntityCommentItem item, LinearLayout menuList) {
        if (item.isCanDelete()) {
            menuList.addView(itemBuilder.buildDeleteItem(item));
        }
    }

    private void addEditItem(EntityCommentItem item, LinearLayout menuList) {
        // A comment without a time string gets no edit row, since its age cannot be measured.
        if (TextUtils.isEmpty(item.getDt())) {
            return;
        }
        if (item.getUserId() == User.getUserId()) {
            // Editing is offered while TimeUtils reports fewer than 60 elapsed minutes. For
            // example, 59 passes and 60 does not.
            if (TimeUtils.getElapsedMinutes(item.getDt()) < 60) {
                menuList.addView(itemBuilder.buildEditItem(item));
            }
        }
    }

    /**
     * Wraps the menu layout in a dialog that can be cancelled and also closes on an outside tap.
     * The dialog is saved in the dialog field for the row callbacks. The tint is applied after
     * show() because AlertDialog creates its buttons only once shown.
     */
    private void buildAlert(View content) {
        AlertDialog.Builder alert = new AlertDialog.Builder(owner);
        alert.setCancelable(true);
        alert.setView(content);
        dialog = alert.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        DialogUtils.INSTANCE.changeButtonsColor(dialog, owner.getResources().getColor(R.color.orange_primary));
    }

    private void moveOnProfile(long userId) {
        Bundle args = new Bundle();
        // Passes the author id under the "user_id" key to a new ProfileFragment, which the
        // activity opens.
        args.putLong("user_id", userId);
        owner.openFragmentForce(ProfileFragment.newInstance(args));
    }

    private void putTextInClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager) owner.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label. The comment text is the copied content, and a short
        // toast confirms the copy.
        ClipData clip = ClipData.newPlainText("text", content);
        clipboard.setPrimaryClip(clip);
        ContextExtKt.toastShort(owner, R.string.copied);
    }

    private void openComplainFragment(EntityCommentItem item) {
        Bundle arguments = new Bundle();
        // The complaint dialog receives the topic, the comment and the collection flag, under the
        // key constants its classes expose.
        arguments.putLong(ComplainCommentRequestHandler.Companion.getTOPIC_ID(), topicId);
        arguments.putLong(ComplainCommentRequestHandler.Companion.getCOMMENT_ID(), item.getCommentId());
        arguments.putBoolean(ComplainCommentDialog.IS_COLLECTION, isCollection);
        owner.openDialogFragment(ComplainCommentDialog.newInstance(arguments));
    }

    private void openLink(EntityCommentItem item) {
        // With two or more links the user picks one from a list. Otherwise the single link is
        // shown directly; a link row exists only for a non-empty list, so get(0) always has an
        // element.
        boolean hasManyLinks = item.getLinks().size() > 1;
        if (hasManyLinks) {
            commentDialogs.showChooseLinksDialog(item.getLinks());
        } else {
            commentDialogs.showLinkDialog(item.getLinks().get(0));
        }
    }

    /**
     * Actions the handler cannot finish itself and hands back to its owner. Answer receives only
     * the comment id and the author name.
     */
    interface CommentsMenuHandlerListener {
        void onAnswerItemClick(long commentId, String userName);

        void onAgreeClick(EntityCommentItem item);

        void onDeleteItemClick(EntityCommentItem item);

        void onEditItemClick(EntityCommentItem item);
    }
}
