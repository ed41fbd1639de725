/*
 * Wraps the send button and remembers whether the next press sends a new comment or saves an edit.
 * A click disables the button first, then reports the edit flag and list position to the listener.
 * The button stays disabled until enableButton is called. The edit state persists until
 * clearPressedForEditComment resets it.
 */
package ru.zentevia.fragment.comments;

import android.view.View;
import android.widget.ImageButton;

import ru.zentevia.R;

class CommentInputButton implements CommentInputButtonCallback {
    /**
     * Sentinel position meaning no comment is being edited; it is paired with
     * pressedForEditComment being false.
     */
    private static final int NOT_EXISTS_IN_LIST = -1;

    private final CommentInputButtonListener listener;

    private ImageButton button;

    private boolean pressedForEditComment;

    private int editPosition = NOT_EXISTS_IN_LIST;

    protected CommentInputButton(View view, CommentInputButtonListener listener) {
        this.listener = listener;
        init(view);
    }

    private void init(View view) {
        button = view.findViewById(R.id.comments_send_panel_send_button);
        // Starts disabled and stays so until enableButton is called.
        button.setEnabled(false);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling before the callback stops repeated taps from firing the listener again
                // until enableButton runs.
                disableButton();
                listener.onSendButtonPressed(pressedForEditComment, editPosition);
            }
        });
    }

    @Override
    public void clearPressedForEditComment() {
        pressedForEditComment = false;
        editPosition = NOT_EXISTS_IN_LIST;
    }

    @Override
    public void setupPressedForEditComment(int editPosition) {
        pressedForEditComment = true;
        this.editPosition = editPosition;
    }

    @Override
    public void disableButton() {
        button.setEnabled(false);
    }

    @Override
    public void enableButton() {
        button.setEnabled(true);
    }

    interface CommentInputButtonListener {
        void onSendButtonPressed(boolean pressedForEditComment, int editPosition);
    }
}
