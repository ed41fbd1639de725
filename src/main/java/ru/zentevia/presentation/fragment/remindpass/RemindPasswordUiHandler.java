/*
 * Base for the remind-password screen's UI: it looks up the input, submit button and progress
 * views from the root view, hides the progress view, and wires the input and the button.
 * Subclasses supply submit and the two error displays. RemindPasswordButtonListener calls these,
 * reading the views straight from this object's fields.
 */
package ru.zentevia.presentation.fragment.remindpass;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import ru.zentevia.R;
import ru.zentevia.core.design_system.textField.LmTextEdit;

import unnamed.TextSink;

abstract class RemindPasswordUiHandler {

    // views
    public final LmTextEdit input;
    public final MaterialButton submitButton;
    public final View progress;

    public RemindPasswordUiHandler(final View rootView) {

        input = rootView.findViewById(R.id.input_email);
        submitButton = rootView.findViewById(R.id.ok_button);
        progress = rootView.findViewById(R.id.progress_layout);

        progress.setBackgroundResource(2131100669);
        progress.setVisibility(View.GONE);

        input.setListener(new TextSink() {
            @Override
            public void appendText(CharSequence charSequence) {
                final int length = charSequence.length();
                // The button is enabled only while the text is non-empty. It is updated only from
                // appendText, because the other two callbacks do nothing.
                submitButton.setEnabled(length != 0);
            }

            @Override
            public void setText(CharSequence charSequence) {

            }

            @Override
            public void showMessage(String s) {

            }
        });

        // The listener gets this object during construction, but it calls the abstract methods
        // only later, on a click.
        submitButton.setOnClickListener(new RemindPasswordButtonListener(this));

    }

    public abstract void submit(final String login);
    public abstract void showInvalidLogin();
    public abstract void showInvalidEmail();

}
