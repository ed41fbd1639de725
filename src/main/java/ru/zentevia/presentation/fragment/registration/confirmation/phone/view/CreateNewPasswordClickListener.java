/*
 * Submits a new password. It reads the typed password and the phone from the fragment's arguments,
 * shows the progress view, then passes both values, the root view and the progress view to the
 * fragment's createNewPassword.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import ru.zentevia.R;

public final class CreateNewPasswordClickListener implements View.OnClickListener {
    public final EnterNewPasswordFragment fragment;
    public final View rootView;

    public CreateNewPasswordClickListener(EnterNewPasswordFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public final void onClick(View view) {
        // A click that arrives after the fragment is no longer added does nothing, so no request
        // starts from a detached screen.
        if (!this.fragment.isAdded()) {
            return;
        }
        View progressView = this.rootView.findViewById(R.id.progress);
        // String.valueOf on a null Editable yields the text "null" rather than throwing.
        String newPassword = String.valueOf(this.fragment.newPasswordEditText.getText());
        Bundle arguments = this.fragment.getArguments();
        String phone;
        // A missing phone key falls back to getString's default. Missing arguments give null,
        // which the next check turns into an empty string, so phone is never null.
        if (arguments != null) {
            phone = arguments.getString("phone", "");
        } else {
            phone = null;
        }
        if (phone == null) {
            phone = "";
        }

        // Progress is shown before the coroutine block starts, and progressView
        // is passed into that block.
        progressView.setVisibility(View.VISIBLE);
        this.fragment.createNewPassword(newPassword, phone, this.rootView, progressView);
    }
}
