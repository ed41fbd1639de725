/*
 * Submit handler that locks the form and builds a request Bundle from the fragment arguments and
 * the chosen input. It sends the Bundle through ServerApi, with TellAboutDialogFragment$5 handling
 * the response.
 */
package ru.zentevia.presentation.dialogs;

import android.os.Bundle;
import android.view.View;

import server.ServerApi;

class TellAboutDialogFragment$2 implements View.OnClickListener {
	public final TellAboutDialogFragment fragment;

	public TellAboutDialogFragment$2(TellAboutDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		TellAboutDialogFragment fragment = this.fragment;
		// submitted stops the text watcher from recomputing validity, and the button is disabled
		// against repeat taps.
		fragment.submitted = true;
		fragment.setSubmitEnabled(false);

		Bundle bundle = new Bundle();
		Bundle arguments = fragment.getArguments();
		String str = TellAboutDialogFragment.puidArgument;

		// getArguments() must be non-null; a missing key gives null here and 0 for the id.
		String puid = arguments.getString(str);
		bundle.putString("puid", puid);

		arguments = fragment.getArguments();
		long id =
			arguments.getLong(TellAboutDialogFragment.masterIdArgument);

		bundle.putLong("user_id", id);
		// The radio group allows at most one checked option, so at most one of comment and
		// track_number is added.
		if (fragment.commentOption.isChecked()) {
			String comment = fragment.commentInput.getText().toString();
			bundle.putString("comment", comment);

		}

		if (fragment.trackOption.isChecked()) {
			String track = fragment.trackNumberInput.getText().toString();
			bundle.putString("track_number", track);

		}

		ServerApi.requestWithListener(bundle, new TellAboutDialogFragment$5(fragment, fragment.getActivity()), false);
	}
}
