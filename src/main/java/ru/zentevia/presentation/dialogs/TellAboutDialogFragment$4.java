/*
 * Makes the submit button visible when the comment input is tapped, without changing whether it is
 * enabled.
 */
package ru.zentevia.presentation.dialogs;

import android.view.View;

class TellAboutDialogFragment$4 implements View.OnClickListener {
	public final TellAboutDialogFragment fragment;

	public TellAboutDialogFragment$4(TellAboutDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.submitButton.setVisibility(View.VISIBLE);
	}
}
