/*
 * Declares hooks that enable or disable a button and set or clear its pressed state for editing a
 * comment.
 */
package ru.zentevia.presentation.fragment.comments;

public interface CommentInputButtonCallback
{
    void enableButton();
    void disableButton();

    void setupPressedForEditComment(int mAnswerCommentId);

    void clearPressedForEditComment();
}
