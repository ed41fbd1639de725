/*
 * Manages the complaint form: it reads the text field, routes cancel and send button clicks, and
 * reports to the dialog through its listener. Blank input is checked after trimming, so text made
 * only of whitespace counts as empty.
 */
package ru.zentevia.fragment.comments.complain;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import ru.zentevia.R;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

class ComplainCommentUIHandler implements View.OnClickListener, ComplainCommentUIHandlerCallback {


	private View progress;
	private EditText complainText;
	private final Activity owner;
	private final ComplainCommentUIHandlerListener listener;

	protected ComplainCommentUIHandler(Activity owner, View view, ComplainCommentUIHandlerListener listener) {
		this.listener = listener;
		this.owner = owner;
		init(view);
	}

	private void init(View view) {
		complainText = (EditText) view.findViewById(R.id.complain_comment_text);

		Button cancel = (Button) view.findViewById(R.id.cancel_complain_comment);
		cancel.setOnClickListener(this);
		Button send = (Button) view.findViewById(R.id.sent_complain_comment);
		send.setOnClickListener(this);

		progress = view.findViewById(R.id.complain_comment_progress_panel);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cancel_complain_comment:
				cancelAction();
				break;
			case R.id.sent_complain_comment:
				sendAction();
				break;
		}
	}

	@Override
	public void cancelAction() {
		// Text such as three spaces trims to empty and dismisses without asking; any other text
		// asks for confirmation first, so a draft is not dropped by a single tap.
		if (complainText.getText().toString().trim().isEmpty()) {
			listener.onDismissRequest();
		} else {
			showCancelDialog();
		}
	}

	private void sendAction() {
		// The untrimmed text is what gets sent, and the progress panel stays visible until
		// hideProgress is called or the dialog is dismissed.
		if (complainText.getText().toString().trim().isEmpty()) {
			DialogUtils.INSTANCE.showMessage(owner.getString(R.string.complain_comment_empty_text_error_alert), owner);
		} else {
			ContextExtKt.hideKeyBoard(owner, complainText);
			progress.setVisibility(View.VISIBLE);
			listener.onComplainRequest(complainText.getText().toString());
		}
	}

	private void showCancelDialog() {
		DialogUtils.INSTANCE.showConfirmationMessage(
				owner,
				R.string.complain_comment_alert_title,
				R.string.complain_comment_alert_positive_label,
				new DialogInterface.OnClickListener() {
					// Confirming discards the draft by dismissing the whole complaint dialog.
					public void onClick(DialogInterface dialog, int which) {
						listener.onDismissRequest();
					}
				},
				R.string.complain_comment_alert_negative_label,
				new DialogInterface.OnClickListener() {
					// Declining only closes the confirmation and leaves the form and its text in
					// place.
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}
		);
	}

	@Override
	public void hideProgress() {
		progress.setVisibility(View.GONE);
	}

	/**
	 * Implemented by the dialog: onDismissRequest closes it, and onComplainRequest passes the text
	 * on to the request handler.
	 */
	interface ComplainCommentUIHandlerListener {
		void onDismissRequest();

		void onComplainRequest(String complainMessage);
	}
}
