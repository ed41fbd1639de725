/*
 * Binds the phone confirmation screen's views by id and wires the back button and the code field.
 * onCodeChanged, onNumberChanged and onDismiss start as default function objects. They are public
 * and non-final, so an owner can replace them after construction.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import ru.zentevia.R;

import unnamed.CaseDispatchFunction2;
import kotlin.jvm.functions.Function0;
import unnamed.PhoneConfirmationClickListener;
import unnamed.ScreenActionThunk;
import unnamed.ValueFunction;

public final class PhoneConfirmationViewImpl {
	public final Activity activity;
	public final View rootView;
	public ValueFunction onCodeChanged;
	public ValueFunction onNumberChanged;
	public Function0 onDismiss;
	public final View backButton;
	public final EditText codeInput;
	public final View progressView;
	public final TextInputLayout inputLayout;
	public final TextView titleView;
	public final TextView subtitleView;

	public PhoneConfirmationViewImpl(Activity activity, View rootView) {
		this.activity = activity;
		this.rootView = rootView;
		titleView = this.rootView.findViewById(R.id.title);
		backButton = this.rootView.findViewById(R.id.back_icon);
		subtitleView = rootView.findViewById(R.id.subtitle);
		codeInput = rootView.findViewById(R.id.code_input);
		progressView = rootView.findViewById(R.id.progress);
		inputLayout = rootView.findViewById(R.id.code_input_layout);
		// These defaults stay in place until an owner assigns its own callbacks.
		onCodeChanged = new CaseDispatchFunction2(28);
		onNumberChanged = new CaseDispatchFunction2(29);
		onDismiss = new ScreenActionThunk(13);

		backButton.setOnClickListener(new PhoneConfirmationClickListener(this, 0));
		codeInput.addTextChangedListener(new TextWatcher() {

			@Override // android.text.TextWatcher
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override // android.text.TextWatcher
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override // android.text.TextWatcher
			public void afterTextChanged(Editable s) {
				// Any error shown on the code field is cleared on every edit, before the listener
				// sees the new text.
				inputLayout.setError("");
				// The field is read at each edit rather than captured in the constructor, so a
				// listener assigned later is the one called on the next keystroke.
				ValueFunction codeListener = onCodeChanged;
				// A null Editable is passed on as an empty string, so the code listener never
				// receives null.
				String code = "";
				if (s != null) {
					String text = s.toString();
					if (text != null) {
						code = text;
					}
				}
				codeListener.invoke(code);
			}
		});
	}
}
