/*
 * Controls the send button: switching edit mode on with a list position, clearing it, and enabling
 * or disabling taps.
 */
package ru.zentevia.fragment.comments;

public interface CommentInputButtonCallback {

    void clearPressedForEditComment();

    void setupPressedForEditComment(int editPosition);

    void disableButton();

    void enableButton();

}
