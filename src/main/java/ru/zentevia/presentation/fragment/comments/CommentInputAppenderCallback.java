/*
 * Declares the operations on a comment input field: clearing or reading its text, opening the
 * keyboard, prefilling text for editing or replying, and checking whether input must be disabled.
 */
package ru.zentevia.presentation.fragment.comments;

import ru.zentevia.core.networking.entities.comment.EntityComment;

interface CommentInputAppenderCallback
{

    void clearEditText();

    void openKeyboard();

    void insertCommentForEdit(String text);

    void answerUser(String name);

    void updateCommentPermissions(EntityComment comment);

    boolean checkNeedDisableInputComment();

    String getInputText();
}
