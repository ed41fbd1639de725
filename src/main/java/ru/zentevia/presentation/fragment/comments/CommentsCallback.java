/*
 * Declares what a comment list receives. It adds items, and removes or edits them by position. It
 * applies loaded or refreshed comment data with first-page and last-page flags, and reacts to
 * errors, empty results and the visible item count.
 */
package ru.zentevia.presentation.fragment.comments;

import ru.zentevia.core.networking.entities.comment.EntityAppendComment;
import ru.zentevia.core.networking.entities.comment.EntityCommentData;

interface CommentsCallback
{

    void addItem(EntityAppendComment entityAppendComment);

    void removeItem(int position);

    void editComment(EntityAppendComment entityAppendComment, int position);

    void stopProgressOnError();

    void updateComments(EntityCommentData data, boolean isUpdating);

    void loadComments(EntityCommentData data, boolean firstPage, boolean lastPage);

    void showNotFoundMessages();

    void openKeyboardIfTotalItemLessVisibleCount(int visibleCount);
}
