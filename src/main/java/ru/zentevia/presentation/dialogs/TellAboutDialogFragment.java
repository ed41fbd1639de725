/*
 * Dialog that lets the user attach either a comment or a track number and submit it to the server.
 * onCreateView binds the views and wires the listener classes TellAboutDialogFragment$1 to $6.
 * These classes share state through public fields: formValid drives the submit button, submitted
 * freezes validation after a send, and listener receives the appended shipment.
 */
package ru.zentevia.presentation.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import ru.zentevia.core.utils.CommonUtils;

import unnamed.AppUiUtils;
import unnamed.StringAndLayoutUtils;
import unnamed.TellAboutCallback;

public class TellAboutDialogFragment extends DialogFragment implements View.OnFocusChangeListener {
    public EditText commentInput;
    public EditText trackNumberInput;
    public RadioGroup choiceGroup;
    public RadioButton commentOption;
    public RadioButton trackOption;
    public Button submitButton;
    public Button cancelButton;
    /**
     * Keys for the fragment arguments that the submit handler reads; the arguments must be set
     * before submit is pressed.
     */
    public static final String puidArgument = CommonUtils.INSTANCE.unique(TellAboutDialogFragment.class, "PUID");
    public static final String masterIdArgument = CommonUtils.INSTANCE.unique(TellAboutDialogFragment.class, "MASTER_ID");
    /**
     * Validity of the chosen input; it starts false until a choice or some text makes it true.
     */
    public boolean formValid = false;
    public boolean submitted;
    /**
     * Receives the appended shipment after a successful submit; it may stay null.
     */
    public TellAboutCallback listener;

    public final void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
        // The color resource follows enabled, so the text color matches the button state.
        submitButton.setTextColor(getContext().getColor(!enabled ? 2131099865 : 2131100594));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Asks for the soft keyboard to be shown whenever the dialog window gains focus.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        View dialogLayout = inflater.inflate(2131558688, container);

        if (dialogLayout != null) {
            commentInput = (EditText) dialogLayout.findViewById(2131362746);
            trackNumberInput = (EditText) dialogLayout.findViewById(2131362747);
            choiceGroup = (RadioGroup) dialogLayout.findViewById(2131363785);
            commentOption = (RadioButton) dialogLayout.findViewById(2131363783);
            trackOption = (RadioButton) dialogLayout.findViewById(2131363784);
            submitButton = (Button) dialogLayout.findViewById(2131363957);
            cancelButton = (Button) dialogLayout.findViewById(2131362232);

            // Submit starts disabled; setSubmitEnabled is what turns it on, and it is called from
            // the text watcher and the submit handler.
            submitButton.setEnabled(false);
        }

        choiceGroup.setOnCheckedChangeListener(new TellAboutDialogFragment$1(this));
        submitButton.setOnClickListener(new TellAboutDialogFragment$2(this));
        cancelButton.setOnClickListener(new TellAboutDialogFragment$3(this));
        // Each input gets its own watcher instance, but both read and write the same fragment
        // fields.
        trackNumberInput.addTextChangedListener(new TellAboutDialogFragment$6(this));
        commentInput.addTextChangedListener(new TellAboutDialogFragment$6(this));

        // When the comment input loses focus, onFocusChange hides the keyboard.
        commentInput.setOnFocusChangeListener(this);
        commentInput.setOnClickListener(new TellAboutDialogFragment$4(this));

        return dialogLayout;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getDialog() != null) {
            StringAndLayoutUtils.setWindowBackgroundColor(Color.TRANSPARENT, getDialog().getWindow());
            // Full width, height fitted to content and centered; this runs in onStart because the
            // dialog window exists by then.
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        if (!b) {
            AppUiUtils.hideKeyboard(getActivity(), view);
        }
    }
}
