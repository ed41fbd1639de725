/*
 * Shows a centered dialog where the user types a complaint about a comment and sends it. It builds
 * a UI handler over the inflated layout and a request handler over its arguments and a comments
 * repository, then wires them together. The UI handler's send request goes to the request handler.
 * A successful request dismisses the dialog, while an error hides the progress panel so the user
 * can retry. The back key and the cancel button both go through the UI handler's cancel logic.
 */
package ru.zentevia.fragment.comments.complain;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import ru.zentevia.R;
import ru.zentevia.fragment.comments.CommentsFactory;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.utils.dialog.DialogUtils;

public class ComplainCommentDialog extends DialogFragment {

	/**
	 * Argument key that says whether the complaint targets a collection's comments; the class-name
	 * prefix keeps it apart from other keys in the same bundle.
	 */
	public static final String IS_COLLECTION = ComplainCommentDialog.class.getCanonicalName() + ".IS_COLLECTION";
	private MainActivity owner;
	private ComplainCommentRequestHandler complainCommentRequestHandler;
	private ComplainCommentUIHandler complainCommentUIHandler;

	public static ComplainCommentDialog newInstance(Bundle bundle) {
		ComplainCommentDialog dialog = new ComplainCommentDialog();
		dialog.setArguments(bundle);
		return dialog;
	}

	private boolean isCollection() {
		return getArguments() != null && getArguments().getBoolean(IS_COLLECTION, false);
	}

	@Override
	public void onStart() {
		super.onStart();
		// getDialog() is null when the fragment is not shown as a dialog, so the window setup is
		// skipped.
		if (getDialog() == null) {
			return;
		}
        // The transparent window background lets the layout draw its own shape; the width fills
        // the screen and the height wraps the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		getDialog().getWindow().setGravity(Gravity.CENTER);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		getDialog().setOnKeyListener(keyListener);

		owner = (MainActivity) getActivity();

		View view = inflater.inflate(R.layout.fragment_complain_comment, container);

		complainCommentUIHandler = new ComplainCommentUIHandler(owner, view, new ComplainCommentUIHandler.ComplainCommentUIHandlerListener() {
			@Override
			public void onDismissRequest() {
				dismiss();
			}

			@Override
			public void onComplainRequest(String complainMessage) {
				// The field is read when the user presses send, and by then the request handler
				// below has been assigned.
				complainCommentRequestHandler.sendComplain(complainMessage);
			}
		});
		complainCommentRequestHandler = new ComplainCommentRequestHandler(getArguments(),
				new CommentsFactory().getRepository(isCollection(), 0L),
				new ComplainCommentRequestHandler.ComplainCommentRequestHandlerListener() {
					@Override
					public void onRequestSuccess(int requestStatus) {
						// A status of zero or less closes the dialog without the success message.
						if (requestStatus > 0) {
							DialogUtils.INSTANCE.showMessage(owner.getString(R.string.complain_comment_success_message), owner);
						}
						dismiss();
					}

					@Override
					public void onRequestError() {
						// The dialog stays open with the typed text, so the user can send again.
						complainCommentUIHandler.hideProgress();
					}
				});

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		complainCommentRequestHandler.cancel();
	}

	DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

		@Override
		public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
			// Only the non-down event of the back key, normally the release, runs the cancel logic
			// and is consumed; the press itself returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
					complainCommentUIHandler.cancelAction();
					return true;
				}
			}
			return false;
		}
	};

}
