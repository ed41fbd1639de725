/*
 * Shows a full-screen dialog where a master or a buyer types a reason for declining a purchase and
 * sends it to the server. The back key and outside touches do not close the dialog. The
 * purchase_id and is_master arguments are read in onCreateView before inflation, so the hint and
 * label texts can depend on the flag. Save is enabled only while the text is longer than two
 * characters. Pressing save disables the button and sends purchase_id and decline_msg through
 * ServerApi with a DeclinePurchaseResponseListener, which dismisses on success or re-enables save
 * on error.
 */
package ru.zentevia.ui.dialogs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ru.zentevia.R;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

import server.ServerApi;

public class ReasonForDeclineFragment extends DialogFragment implements View.OnFocusChangeListener {

    /**
     * Length threshold for save: with 2 characters save stays disabled, and with 3 it becomes
     * enabled.
     */
    private static final int MAX_LENGTH_NOT_ACTIVE = 2;
    public static final String REASON_FOR_DECLINE_PURCHASE_AUTOBUS_KEY = "reason_for_decline_purchase_autobus_key";
    private EditText editFieldReason;
    private ImageView closeButtonReason;
    /**
     * Package-visible so DeclinePurchaseResponseListener can re-enable it after a failed request.
     */
    Button saveReason;
    private boolean isMaster;
    private long purchaseId;

    public static ReasonForDeclineFragment newInstance(Bundle args) {
        ReasonForDeclineFragment reasonForDeclineFragment = new ReasonForDeclineFragment();
        reasonForDeclineFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        reasonForDeclineFragment.setCancelable(false);
        reasonForDeclineFragment.setArguments(args);
        return reasonForDeclineFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }

        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Keeps the soft keyboard shown whenever the dialog window gets input focus, so the reason
        // can be typed at once.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments, purchaseId stays 0 and isMaster stays false, so the buyer hint and
        // label are used.
        if(args != null) {
            purchaseId = args.getLong("purchase_id");
            isMaster = args.getBoolean("is_master");
        }
        return initializeComponent(inflater, container);
    }

    @SuppressLint("InflateParams")
    private View initializeComponent(LayoutInflater inflater, ViewGroup container) {
        View view =  inflater.inflate(R.layout.fragment_reason_for_decline, container, false);
        if(view != null) {
            closeButtonReason = view.findViewById(R.id.close_button_reason);
            saveReason = view.findViewById(R.id.save_reason);
            editFieldReason = view.findViewById(R.id.edit_field_reason);
            editFieldReason.setHint(isMaster ? R.string.hint_master_reason : R.string.hint_buyer_reason);
            TextView labelAddReason = view.findViewById(R.id.label_add_reason);
            labelAddReason.setText(isMaster ? R.string.label_decline_master : R.string.label_decline_buyer);
        }
        setListeners();
        return view;
    }

    private void setListeners() {
        // The close button does not dismiss directly. The dialog closes only from the confirmation
        // message's button callback, with master or buyer wording chosen by isMaster.
        closeButtonReason.setOnClickListener(view ->
                DialogUtils.INSTANCE.showReasonForDeclineMessage(getActivity(), isMaster ?
                        R.string.attention_label_reason_master : R.string.attention_label_reason_buyer, (dialog, which) ->
                        this.dismiss()
                )
        );

        editFieldReason.setOnFocusChangeListener(this);
        editFieldReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit, so deleting back to 2 characters disables save again
                // and switches to the pressed-style background.
                boolean isEnable = s.length() > MAX_LENGTH_NOT_ACTIVE;
                int backgroundRes = (isEnable) ? R.drawable.button_orange : R.drawable.button_orange_pressed;
                saveReason.setEnabled(isEnable);
                saveReason.setBackgroundResource(backgroundRes);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        saveReason.setOnClickListener(v -> {
            // Disabled before the request so repeated taps cannot send duplicate declines until
            // the listener re-enables it on error.
            saveReason.setEnabled(false);
            Bundle bundle = new Bundle();
            bundle.putLong("purchase_id", purchaseId);
            bundle.putString("decline_msg", editFieldReason.getText().toString());
            ServerApi.request(bundle, new DeclinePurchaseResponseListener(this, ReasonForDeclineFragment.this));
        });
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Hides the keyboard when the reason field loses focus.
        if(!b){
            ContextExtKt.hideKeyBoard(getActivity(), view);
        }
    }

}
