/*
 * Handles a two-step hide request for a blog event item shown in a recycler view holder, with mode
 * picking the step. Mode 0 asks for confirmation in a dialog opened from the share button's
 * context. Any other mode reports the hide to the holder's listener with the holder's current
 * adapter position and the item's topic id.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.topic.EntityBlogItem;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.blog.adapter.BlogItemClickListener;
import ru.zentevia.presentation.fragment.blog.adapter.ViewHolderBlogEventItem;

public final class BlogEventClickAction implements Function0 {
    public final int mode;
    public final EntityBlogItem blogItem;
    public final ViewHolderBlogEventItem holder;

    public BlogEventClickAction(ViewHolderBlogEventItem viewHolderBlogEventItem, EntityBlogItem entityBlogItem, int mode) {
        this.mode = mode;
        this.holder = viewHolderBlogEventItem;
        this.blogItem = entityBlogItem;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        EntityBlogItem entityBlogItem = this.blogItem;
        ViewHolderBlogEventItem viewHolderBlogEventItem = this.holder;
        switch (mode) {
            case 0: {
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                Context context = viewHolderBlogEventItem.shareButton.getContext();
                // Confirming the dialog runs a new instance of this class in mode 1 with the same
                // holder and item, which takes the default branch below.
                BlogEventClickAction callback = new BlogEventClickAction(viewHolderBlogEventItem, entityBlogItem, 1);
                DialogUtils.showConfirmDialog(context, callback);
                return Unit.INSTANCE;
            }
            default: {
                BlogItemClickListener blogItemListener = viewHolderBlogEventItem.listener;
                // The position is read when this runs, after the user confirms, so it reflects
                // where the holder sits in the adapter at that moment and not when the click was
                // set up.
                int position = viewHolderBlogEventItem.getBindingAdapterPosition();
                long topicId = entityBlogItem.getTopicId();
                // -1 means the holder has no adapter position
                if (position != -1) {
                    blogItemListener.onHideClick(position, topicId);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
