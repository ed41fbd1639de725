package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.topic.EntityBlogItem;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.blog.adapter.BlogAdapter$1;
import ru.zentevia.presentation.fragment.blog.adapter.ViewHolderBlogEventItem;
import ru.zentevia.presentation.fragment.blog.viewModel.BlogUIViewModel$1;

/**
 * Mode 0 asks for confirmation. Any other mode performs the item click, so a click goes through
 * only after the dialog confirms.
 */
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
                int i = ViewHolderBlogEventItem.DEFAULT_VALUE;
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                Context context = viewHolderBlogEventItem.shareButton.getContext();
                // The callback is a new instance in mode 1 holding the same holder and item, so
                // confirming runs the default branch.
                BlogEventClickAction callback = new BlogEventClickAction(viewHolderBlogEventItem, entityBlogItem, 1);
                DialogUtils.showConfirmDialog(context, callback);
                return Unit.INSTANCE;
            }
            default: {
                BlogItemListener blogItemListener = viewHolderBlogEventItem.listener;
                int position = viewHolderBlogEventItem.f();
                long topicId = entityBlogItem.getTopicId();
                // The listener must be a BlogAdapter$1; any other implementation throws
                // ClassCastException here.
                BlogAdapter$1 adapterListener = (BlogAdapter$1) blogItemListener;
                // -1 means the holder has no adapter position
                if (position != -1) {
                    ((BlogUIViewModel$1) adapterListener.viewModel).onItemClick(position, topicId);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
