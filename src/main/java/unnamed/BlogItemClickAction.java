/*
 * Runs one of two actions for a blog list item, chosen by kind. Kind 0 opens a confirm dialog
 * whose confirm callback is a new instance of this class with kind 1. Any other kind reports a
 * hide click to the holder's listener with the holder's adapter position and the item's topic id.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.topic.EntityBlogItem;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.blog.adapter.BlogItemClickListener;
import ru.zentevia.presentation.fragment.blog.adapter.ViewHolderBlogItem;

public final class BlogItemClickAction implements Function0 {

    public final int kind;
    public final ViewHolderBlogItem viewHolder;
    public final EntityBlogItem blogItem;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ViewHolderBlogItem viewHolderBlogItem = this.viewHolder;
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                // The dialog takes its Context from the share button's view, so the holder must
                // still hold a view.
                Context context = viewHolderBlogItem.shareButton.getContext();
                // Same holder and item but kind 1, so confirming the dialog runs the default
                // branch below.
                BlogItemClickAction confirmAction = new BlogItemClickAction(viewHolderBlogItem, this.blogItem, 1);
                DialogUtils.showConfirmDialog(context, confirmAction);
                return Unit.INSTANCE;
            }
            default: {
                ViewHolderBlogItem viewHolderBlogItem = this.viewHolder;
                BlogItemClickListener blogItemListener = viewHolderBlogItem.listener;
                // The position is read when the action runs, not when the dialog opened, so it
                // reflects where the holder sits at confirm time.
                int currentPosition = viewHolderBlogItem.getBindingAdapterPosition();
                long topicId = this.blogItem.getTopicId();
                // -1 means the holder is no longer bound to a position
                if (currentPosition != -1) {
                    blogItemListener.onHideClick(currentPosition, topicId);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public BlogItemClickAction(ViewHolderBlogItem viewHolderBlogItem, EntityBlogItem entityBlogItem, int kind) {
        this.kind = kind;
        this.viewHolder = viewHolderBlogItem;
        this.blogItem = entityBlogItem;
    }
}
