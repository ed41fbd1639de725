/*
 * Switches the dialog between comment mode and track number mode when the radio choice changes,
 * and clears and unfocuses the input that gets hidden.
 */
package ru.zentevia.presentation.dialogs;

import android.view.View;
import android.widget.RadioGroup;

class TellAboutDialogFragment$1 implements RadioGroup.OnCheckedChangeListener {
	public final TellAboutDialogFragment fragment;

	public TellAboutDialogFragment$1(TellAboutDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int i) {
		TellAboutDialogFragment fragment = this.fragment;

		// onCreateView binds commentOption to this id. Comment mode counts as valid at once; any
		// other choice leaves formValid false until the text watcher sees a track number.
		if (i == 2131363783) {
			fragment.formValid = true;
			fragment.commentInput.setVisibility(View.VISIBLE);
			fragment.trackNumberInput.setVisibility(View.GONE);
			fragment.trackNumberInput.setText("");
			fragment.trackNumberInput.clearFocus();
			return;

		}

		fragment.formValid = false;
		fragment.commentInput.setVisibility(View.GONE);
		fragment.commentInput.setText("");
		fragment.commentInput.clearFocus();
		fragment.trackNumberInput.setVisibility(View.VISIBLE);
	}
}
