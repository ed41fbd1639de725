/*
 * Styles a Dialog's window: cancelable, with the login animation, no title bar, resizing for the
 * soft keyboard and a transparent background. set has to run before the dialog's content view is
 * set, because requestFeature throws after that.
 */
package ru.zentevia.social.mailru;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import ru.zentevia.R;

class DialogParams {
	private Dialog dialog;
	private Window window;

	protected DialogParams(Dialog dialog) {
		this.dialog = dialog;
		this.window = dialog.getWindow();
	}

	protected void set(){
		dialog.setCancelable(true);
		window.getAttributes().windowAnimations = R.style.loginDialogAnimation;
		window.requestFeature(Window.FEATURE_NO_TITLE);
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}
