/*
 * Cancel button listener that dismisses the dialog without sending anything.
 */
package ru.zentevia.presentation.dialogs;

import android.view.View;

class TellAboutDialogFragment$3 implements View.OnClickListener {
	public final TellAboutDialogFragment fragment;

	public TellAboutDialogFragment$3(TellAboutDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.dismiss();
	}
}
