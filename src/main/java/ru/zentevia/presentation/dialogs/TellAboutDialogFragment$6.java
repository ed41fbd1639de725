/*
 * Text watcher, with one instance per input, that recomputes formValid and updates the submit
 * button on every text change.
 */
package ru.zentevia.presentation.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

class TellAboutDialogFragment$6 implements TextWatcher {
	public final TellAboutDialogFragment fragment;

	public TellAboutDialogFragment$6(
		TellAboutDialogFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable editable) {

	}

	@Override
	public final void beforeTextChanged(
		CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public final void onTextChanged(
		CharSequence charSequence, int i, int i1, int i2) {

		TellAboutDialogFragment fragment = this.fragment;
		// After a submit the flag is frozen, so the button returns to its last validity; for
		// example, it becomes enabled again if the form was valid.
		if (fragment.submitted) {
			fragment.setSubmitEnabled(fragment.formValid);
			return;
		}

		if (fragment.commentOption.isChecked()) {
			fragment.formValid = true;
		}

		// Track mode checks trackNumberInput whichever input changed: "" gives false and "A1"
		// gives true.
		if (fragment.trackOption.isChecked()) {
			fragment.formValid =
				!fragment
					.trackNumberInput
					.getText()
					.toString()
					.isEmpty();
		}

		fragment.setSubmitEnabled(fragment.formValid);

	}
}
