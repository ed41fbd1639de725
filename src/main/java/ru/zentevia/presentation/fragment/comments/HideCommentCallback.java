/*
 * Turns a row position into a hide request. It reads the comment id at that adapter position and
 * reaches the model through the adapter's listener and the fragment callbacks. It then launches
 * CommentsModel$performHideCommentRequest$1 in the lifecycle scope of the model's lifecycle owner.
 * Because of that scope, the coroutine is cancelled if the owner is destroyed first.
 */
package ru.zentevia.presentation.fragment.comments;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.comment.EntityCommentItem;

import unnamed.AdapterListener;
import unnamed.ValueFunction;

public final class HideCommentCallback implements ValueFunction {
    public final CommentsAdapter adapter;

    public HideCommentCallback(CommentsAdapter commentsAdapter) {
        this.adapter = commentsAdapter;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a boxed Integer that is a valid index into adapter.items.
        int position = (Integer) value;
        AdapterListener listener = adapter.listener;
        long commentId = ((EntityCommentItem) adapter.items.get(position)).getCommentId();
        CommentsModel model =
                ((CommentsFragment$1) ((Comments$1) listener).comments.callbacks).fragment.model;

        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(model.lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new CommentsModel$performHideCommentRequest$1(model, commentId, position, null));

        return Unit.INSTANCE;
    }
}
