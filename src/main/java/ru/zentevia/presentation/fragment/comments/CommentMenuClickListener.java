/*
 * Handles clicks inside one comment row: a click on the menu view builds a vertical list of
 * actions for that row's comment and hands it to the menu handler to show, and a click on the
 * avatar opens the author's profile. The comment is looked up in the adapter's items by the
 * holder's position at click time. The menu handler and the fragment are reached through fixed
 * casts of the adapter's listener and callbacks. Which actions appear depends on four things:
 * whether the user is signed in, whether they are privileged, whether they wrote the comment and
 * whether they own the topic.
 */
package ru.zentevia.presentation.fragment.comments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.comment.EntityCommentItem;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;

import unnamed.CommentsListener;
import unnamed.CommentsAdapterRef;

/**
 * One instance is tied to a single row holder and adapter, and the position is read when clicked
 * rather than when the listener is built.
 */
public final class CommentMenuClickListener implements View.OnClickListener {
    public final CommentsAdapterRef adapterRef;
    public final ViewHolderCommentItem holder;

    public CommentMenuClickListener(ViewHolderCommentItem viewHolderCommentItem, CommentsAdapterRef commentsAdapterRef) {
        this.holder = viewHolderCommentItem;
        this.adapterRef = commentsAdapterRef;
    }

    @Override 
    public final void onClick(View v) {
        int i = ViewHolderCommentItem.VIEW_TYPE;
        int adapterPosition = this.holder.getAdapterPosition();
        // A position of -1 ends the click with no action, since passing it to items.get would
        // throw.
        if (adapterPosition != -1) {
            int view_id = v.getId();
            CommentsAdapterRef adapterRef = this.adapterRef;
            // Menu branch: each case below creates a new LinearLayout, adds its entries in a fixed
            // order and returns, so the avatar check is not reached.
            if (view_id == 2131363139) {
                // The casts assume the adapter reference is a CommentsAdapter and its listener a
                // Comments$1; anything else throws ClassCastException.
                CommentsAdapter adapter = (CommentsAdapter) adapterRef;
                CommentsListener commentListener = adapter.listener;
                EntityCommentItem item = adapter.items.get(adapterPosition);
                CommentsMenuHandler menuHandler = ((Comments$1) commentListener).comments.menuHandler;
                boolean isTopicOwner = menuHandler.isTopicOwner;
                MainActivity activity = menuHandler.activity;
                // The set of menu items depends on the user's authorization and rights
                if (!UserPersisted.isAuthorized()) {
                    // Signed-out users get two entries: copy, then the author's profile.
                    LinearLayout layout = new LinearLayout(activity);
                    // 1 is LinearLayout.VERTICAL, so entries stack top to bottom in the order they
                    // are added.
                    layout.setOrientation(1);
                    menuHandler.addCopyItem(item, layout);
                    layout.addView(menuHandler.itemBuilder.buildProfileItem(item.getUserId(), item.getUserName()));
                    menuHandler.showMenu(layout);
                    return;
                }
                // From here the user is signed in; this block covers users without privileges, and
                // the next two cases cover privileged ones.
                if (!UserPersisted.isPrivileged()) {
                    // When the comment is the viewer's own or the viewer owns the topic, the menu
                    // built below offers delete in place of complain.
                    if (item.getUserId() != UserPersisted.getUserId() && !isTopicOwner) {
                        // Another user's comment in a topic the viewer does not own gives
                        // complain, quote, profile, copy, agree and reply.
                        LinearLayout layout = new LinearLayout(activity);
                        layout.setOrientation(1);
                        menuHandler.addComplainItem(item, layout);
                        layout.addView(menuHandler.itemBuilder.createQuoteItem(item));
                        layout.addView(menuHandler.itemBuilder.buildProfileItem(item.getUserId(), item.getUserName()));
                        menuHandler.addCopyItem(item, layout);
                        menuHandler.addAgreeItem(item, layout);
                        menuHandler.addReplyItem(item, layout);
                        menuHandler.showMenu(layout);
                        return;
                    }
                    // Delete leads, followed by quote, profile, copy and agree, with reply added
                    // last.
                    LinearLayout layout = new LinearLayout(activity);
                    layout.setOrientation(1);
                    menuHandler.addDeleteItem(item, layout);
                    layout.addView(menuHandler.itemBuilder.createQuoteItem(item));
                    layout.addView(menuHandler.itemBuilder.buildProfileItem(item.getUserId(), item.getUserName()));
                    menuHandler.addCopyItem(item, layout);
                    menuHandler.addAgreeItem(item, layout);
                    menuHandler.showMenu(layout);
                    menuHandler.addReplyItem(item, layout);
                    return;
                }
                // A privileged user on their own comment gets delete, quote, profile, copy and
                // reply, without agree or complain.
                if (item.getUserId() == UserPersisted.getUserId()) {
                    LinearLayout layout = new LinearLayout(activity);
                    layout.setOrientation(1);
                    menuHandler.addDeleteItem(item, layout);
                    layout.addView(menuHandler.itemBuilder.createQuoteItem(item));
                    layout.addView(menuHandler.itemBuilder.buildProfileItem(item.getUserId(), item.getUserName()));
                    menuHandler.addCopyItem(item, layout);
                    menuHandler.addReplyItem(item, layout);
                    menuHandler.showMenu(layout);
                    return;
                }
                // A privileged user on another user's comment gets complain, quote, profile, copy,
                // agree and reply, preceded by one extra entry when the user does not own the
                // topic.
                LinearLayout layout = new LinearLayout(activity);
                layout.setOrientation(1);
                if (!isTopicOwner) {
                    CommentsMenuItemBuilder itemBuilder = menuHandler.itemBuilder;
                    // The extra entry's label comes from a string resource, and its click goes to
                    // CommentsMenuItemBuilder$1 with this comment.
                    View menuItem = itemBuilder.createItemView(itemBuilder.activity.getString(2131952118));
                    menuItem.setOnClickListener(new CommentsMenuItemBuilder$1(itemBuilder, item));
                    layout.addView(menuItem);
                }
                menuHandler.addComplainItem(item, layout);
                layout.addView(menuHandler.itemBuilder.createQuoteItem(item));
                layout.addView(menuHandler.itemBuilder.buildProfileItem(item.getUserId(), item.getUserName()));
                menuHandler.addCopyItem(item, layout);
                menuHandler.addAgreeItem(item, layout);
                menuHandler.addReplyItem(item, layout);
                menuHandler.showMenu(layout);
                return;
            }
            // An avatar click opens a profile for the comment's author, passing the author id
            // under the key user_id; the fragment is reached through the Comments$1 and
            // CommentsFragment$1 casts.
            if (view_id == ru.zentevia.R.id.comment_avatar) {
                CommentsAdapter adapter = (CommentsAdapter) adapterRef;
                CommentsListener commentListener = adapter.listener;
                EntityCommentItem item = adapter.items.get(adapterPosition);
                CommentsFragment fragment = ((CommentsFragment$1) ((Comments$1) commentListener).comments.callbacks).fragment;
                String tag = CommentsFragment.TAG;
                Bundle bundle = new Bundle();
                bundle.putLong("user_id", item.getUserId());
                fragment.activity.showFragment(ProfileFragment.newInstance(bundle));
            }
        }
    }
}
