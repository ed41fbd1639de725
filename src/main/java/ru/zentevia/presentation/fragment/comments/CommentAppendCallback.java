/*
 * Handles the server's reply after a comment is sent. It clears the model's pending reply target
 * and updates the cart count from the reply's entity. It then either inserts the returned comment
 * at the top of the list or rewrites the text of an existing row. The branch is chosen by
 * appendToTop, which is fixed at construction together with the row position that only the rewrite
 * branch uses. A newly inserted comment also posts a bus event carrying the fragment's topic id.
 */
package ru.zentevia.presentation.fragment.comments;

import kotlin.Unit;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.networking.entities.comment.EntityAppendComment;
import ru.zentevia.core.networking.entities.comment.EntityAppendCommentData;
import ru.zentevia.core.networking.entities.comment.EntityCommentItem;
import ru.zentevia.core.persisted.UserPersisted;

import server.ResponseType;

import unnamed.CommentsView;
import kotlin.jvm.functions.Function2;

public final class CommentAppendCallback implements Function2 {

    public final CommentsModel model;

    /**
     * When true, invoke edits the row at position instead of inserting a new one.
     */
    public final boolean appendToTop;

    /**
     * Adapter index of the row whose text is replaced; it is not read when appendToTop is false.
     */
    public final int position;

    public CommentAppendCallback(CommentsModel commentsModel, boolean isAppendingToTop, int commentPosition) {
        this.model = commentsModel;
        this.appendToTop = isAppendingToTop;
        this.position = commentPosition;
    }

    @Override
    public final Object invoke(Object result, Object responseType) {
        EntityAppendCommentData appendData = (EntityAppendCommentData) result;
        ResponseType resultData = (ResponseType) responseType;
        // getClass() throws NullPointerException if the result is null, before any model or view
        // state has been changed.
        appendData.getClass();

        CommentsModel cm = this.model;
        // Cleared first so the next send is not taken as a reply to the comment that was just
        // answered.
        cm.lastCommentId = 0L;

        CommentsView sendView = cm.view;

        EntityNew entityNew = appendData.getEntityNew();
        // The view is cast to CommentsFragment$3 to reach the hosting fragment; any other
        // CommentsView implementation makes this cast throw.
        CommentsFragment commentsFragment = ((CommentsFragment$3) sendView).fragment;
        commentsFragment.cartHandler.updateCartCount(entityNew, resultData);

        EntityCommentItem entityCommentItem;

        if (!appendToTop) {
            EntityAppendComment entityAppendComment = appendData.getEntityAppendComment();
            entityAppendComment.getClass();

            Comments comments = (Comments) commentsFragment.commentsController;
            comments.showContent();

            CommentsAdapter commentsAdapter = comments.adapter;
            entityCommentItem = new EntityCommentItem();
            EntityCommentItem item = entityCommentItem;

            item.setCommentId(entityAppendComment.getCommentId());
            item.setAgreeCount(entityAppendComment.getAgreeCount());
            item.setAgreed(entityAppendComment.getAgreed());
            item.setUserName(entityAppendComment.getUserName());
            item.setUserAvatar(entityAppendComment.getUserAvatar());
            item.setCommentText(entityAppendComment.getCommentText());
            item.setDt(entityAppendComment.getDt());
            item.setToUserId(entityAppendComment.getToUserId());
            item.setUserSex(entityAppendComment.getUserSex());
            item.setUserId(entityAppendComment.getUserId());
            item.setToUserName(entityAppendComment.getToUserName());

            // Delete permission is derived locally. For example, a returned user id of 42 with a
            // stored user id of 42 gives 1; any other pair gives 0.
            item.setCanDelete(
                    UserPersisted.getUserId() == entityAppendComment.getUserId() ? 1 : 0);

            // Index 0 is the top of the list, so the new row appears first and the scroll below
            // brings it into view.
            commentsAdapter.items.add(0, item);
            commentsAdapter.notifyItemInserted(0);
            comments.recyclerView.smoothScrollToPosition(0);

            Long id = commentsFragment.getArguments().getLong("topic_id");

            // Other listeners learn of the new comment through the bus, keyed by the topic id
            // taken from the fragment arguments.
            RxBus.postEvent(id, "comment_appended");

        } else {
            EntityAppendComment entityAppendComment = appendData.getEntityAppendComment();
            entityAppendComment.getClass();

            Comments comments = (Comments) commentsFragment.commentsController;

            // Relies on position still indexing the edited comment in adapter.items; an index
            // outside the list throws IndexOutOfBoundsException.
            EntityCommentItem item = comments.adapter.items.get(this.position);

            item.setCommentText(entityAppendComment.getCommentText());
            comments.adapter.notifyItemChanged(this.position);
        }
        return Unit.INSTANCE;
    }
}
