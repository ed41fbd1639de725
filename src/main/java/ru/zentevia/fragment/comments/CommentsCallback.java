/*
 * Operations the fragment calls on the comment list: loading or refreshing pages, showing the
 * empty state, adding or editing a sent comment, and stopping the spinner after an error.
 */
package ru.zentevia.fragment.comments;

import ru.zentevia.server.entities.comment.EntityAppendComment;
import ru.zentevia.server.entities.comment.EntityCommentData;

interface CommentsCallback {
    void loadComments(EntityCommentData data, boolean isLastPage, boolean needOpenKeyboard);
    void openKeyboardIfTotalItemLessVisibleCount(int totalFound);
    void updateComments(EntityCommentData data, boolean isLastPage);

    void showNotFoundMessages();

    void addItem(EntityAppendComment item);

    void stopProgressOnError();

    void editComment(EntityAppendComment item, int position);
}
