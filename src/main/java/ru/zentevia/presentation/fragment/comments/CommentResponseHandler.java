/*
 * Serves as the Function2 callback for comment delete and rate responses from CommentsModel.
 * Either way it takes the EntityNew carried by the response and passes it, with the response type,
 * to the comments fragment's cart handler so the cart count is updated. The variant set at
 * construction picks which response class the first argument is cast to. The fragment is reached
 * by casting the model's view to CommentsFragment$3.
 */
package ru.zentevia.presentation.fragment.comments;

import kotlin.Unit;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.core.networking.entities.comment.EntityDeleteCommentData;
import ru.zentevia.core.networking.entities.comment.EntityRateCommentData;

import server.ResponseType;

import unnamed.CommentsView;
import kotlin.jvm.functions.Function2;

public final class CommentResponseHandler implements Function2 {
    public final int variant;
    public final CommentsModel model;

    public CommentResponseHandler(CommentsModel commentsModel, int i) {
        this.variant = i;
        this.model = commentsModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 handles a delete response, anything else a rate response
        switch (this.variant) {
            // In the delete variant the first argument must be an EntityDeleteCommentData and the
            // second a ResponseType, or the casts throw.
            case 0:
                EntityDeleteCommentData entityDeleteCommentData = (EntityDeleteCommentData) obj;
                ResponseType responseType = (ResponseType) obj2;
                int i = CommentsModel.PAGE_SIZE;
                CommentsView view = this.model.view;
                EntityNew entityNew = entityDeleteCommentData.getEntityNew();
                CommentsFragment fragment = ((CommentsFragment$3) view).fragment;
                String tag = CommentsFragment.TAG;
                fragment.cartHandler.updateCartCount(entityNew, responseType);
                return Unit.INSTANCE;
            // Any other variant, whether 1 or 7, is handled as a rate response carrying an
            // EntityRateCommentData.
            default:
                EntityRateCommentData entityRateCommentData = (EntityRateCommentData) obj;
                ResponseType responseType2 = (ResponseType) obj2;
                int i2 = CommentsModel.PAGE_SIZE;
                CommentsView view2 = this.model.view;
                EntityNew entityNew2 = entityRateCommentData.getEntityNew();
                CommentsFragment fragment2 = ((CommentsFragment$3) view2).fragment;
                String tag2 = CommentsFragment.TAG;
                fragment2.cartHandler.updateCartCount(entityNew2, responseType2);
                // Unit.INSTANCE is the Kotlin void result a Function2 callback returns.
                return Unit.INSTANCE;
        }
    }
}
