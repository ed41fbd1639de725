/*
 * Lets a user report that an order was sent, either with a text comment or with a track number
 * chosen through a radio group, and posts the report to the server. The puid and master id come
 * from arguments stored under the PUID and MASTER_ID keys. getBundle adds comment or track_number
 * depending on which radio button is checked. The radio listener and the text watchers keep
 * isEnable up to date and pass it to enableSendButton, which sets both the enabled state and the
 * text color. Tapping send sets mIsSent, disables the button and calls sendRequest. On success the
 * optional OnShipmentSent listener gets the response data, and on error the button returns to the
 * isEnable state.
 */
package ru.zentevia.ui.dialogs;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.purchase.append.EntityAppendShipment;
import ru.zentevia.server.entities.purchase.append.EntityAppendShipmentData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.core.utils.CommonUtils;
import ru.zentevia.utils.ext.ContextExtKt;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class TellAboutSendFragment extends DialogFragment implements View.OnFocusChangeListener {

    /**
     * Argument keys built by CommonUtils.unique from this class. Callers must put the puid string
     * and the master id long under these keys.
     */
    public static final String PUID = CommonUtils.INSTANCE.unique(TellAboutSendFragment.class, "PUID");
    public static final String MASTER_ID = CommonUtils.INSTANCE.unique(TellAboutSendFragment.class, "MASTER_ID");
    private EditText editFieldReview;
    private EditText editFieldTrackNumber;
    private Button tellAboutSend;
    private Button closeButton;
    private RadioButton radioButtonReview;
    private RadioButton radioButtonTrackNumber;
    private RadioGroup radioGroup;
    /**
     * Whether send may be enabled in the current mode. Set by the radio listener and the text
     * watchers, and re-applied after a failed request.
     */
    boolean isEnable = false;
    /**
     * Set when send is tapped and never cleared in this class. From then on, text watchers
     * re-apply isEnable instead of recomputing it.
     */
    private boolean mIsSent;
    private OnShipmentSent mOnShipmentSent;

    public TellAboutSendFragment(){}

    public static TellAboutSendFragment newInstance(Bundle args){
        TellAboutSendFragment tellAboutSendFragment = new TellAboutSendFragment();
        tellAboutSendFragment.setCancelable(true);
        tellAboutSendFragment.setArguments(args);
        return tellAboutSendFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the keyboard shown whenever the dialog window is focused.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return initializeComponent(inflater, container);
    }

    @SuppressLint("InflateParams")
    private View initializeComponent(LayoutInflater inflater, ViewGroup container) {
        View view =  inflater.inflate(R.layout.fragment_tell_about_send, container);
        if(view != null) {
            editFieldReview = view.findViewById(R.id.edit_field_review);
            editFieldTrackNumber = view.findViewById(R.id.edit_field_tracknumber);
            radioGroup = view.findViewById(R.id.radioGroup);
            radioButtonReview = view.findViewById(R.id.radioButton);
            radioButtonTrackNumber = view.findViewById(R.id.radioButton2);
            tellAboutSend = view.findViewById(R.id.save_review);
            closeButton = view.findViewById(R.id.cancel_review);
            // Send starts disabled until a radio choice or a text change enables it.
            tellAboutSend.setEnabled(false);
        }
        setListeners();

        return view;
    }

    private void setListeners() {

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Review mode allows sending even an empty comment. Clearing the hidden track
                // field fires its text watcher, which applies isEnable to the button. Track mode
                // does the reverse: clearing the review field triggers the watcher, so send stays
                // disabled until a track number is typed.
                if (checkedId == R.id.radioButton) {
                    isEnable = true;
                    editFieldReview.setVisibility(View.VISIBLE);
                    editFieldTrackNumber.setVisibility(View.GONE);
                    editFieldTrackNumber.setText("");
                    editFieldTrackNumber.clearFocus();
                } else {
                    isEnable = false;
                    editFieldReview.setVisibility(View.GONE);
                    editFieldReview.setText("");
                    editFieldReview.clearFocus();
                    editFieldTrackNumber.setVisibility(View.VISIBLE);
                }
            }
        });

        tellAboutSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mIsSent is set before the button is disabled, so edits made while the request
                // runs only re-apply isEnable.
                mIsSent = true;
                enableSendButton(false);
                sendRequest();

            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        editFieldTrackNumber.addTextChangedListener(createTextWatcher());
        editFieldReview.addTextChangedListener(createTextWatcher());

        editFieldReview.setOnFocusChangeListener(this);

        // A tap on the review field makes the send button visible.
        editFieldReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tellAboutSend.setVisibility(View.VISIBLE);
            }
        });
    }

    private void sendRequest() {
        // On success, passes the response data to the listener if one is set, then dismisses the
        // dialog. On failure, send is enabled again if the dialog is still shown.
        ServerApi.request(getBundle(), new OnServerApiResponseListener<EntityAppendShipmentData>(getActivity()) {
            @Override
            public void onResponse(EntityAppendShipmentData response, ResponseType responseType) {
                EntityAppendShipment data = response.getData();
                if(mOnShipmentSent != null){
                    mOnShipmentSent.onSent(data);
                }
                // Dismissed after the callback, so the listener receives the data while the dialog
                // is still attached.
                dismiss();
            }

            @Override
            public void onError(@NonNull ServerApiException e, String rawRequest) {
                // isAdded prevents touching the button after the dialog is gone, because
                // enableSendButton needs getContext() for the color.
                if (isAdded()) {
                    enableSendButton(isEnable);
                }
            }
        });
    }

    @NonNull
    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("puid", getPuid());
        bundle.putLong("user_id", getMasterId());
        // A RadioGroup checks at most one button, so at most one of comment and track_number is
        // added. With neither checked, only puid and user_id are sent.
        if(radioButtonReview.isChecked()){
            bundle.putString("comment", editFieldReview.getText().toString());
        }
        if(radioButtonTrackNumber.isChecked()){
            bundle.putString("track_number", editFieldTrackNumber.getText().toString());
        }
        return bundle;
    }

    private TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // After a send attempt, the last isEnable value is applied unchanged.
                if(mIsSent){
                    enableSendButton(isEnable);
                }else{
                    // A review may be empty, but a track number needs text. For example, typing
                    // "A" sets isEnable to true, and deleting it sets isEnable back to false.
                    if (radioButtonReview.isChecked()) {
                        isEnable = true;
                    }
                    if (radioButtonTrackNumber.isChecked()) {
                        isEnable = !editFieldTrackNumber.getText().toString().isEmpty();
                    }
                    enableSendButton(isEnable);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    private void enableSendButton(boolean enabled){
        tellAboutSend.setEnabled(enabled);
        // Gray text when disabled and orange when enabled, alongside the enabled flag.
        tellAboutSend.setTextColor(ContextCompat.getColor(getContext(), !enabled? R.color.gray_light:R.color.orange_primary));
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if(!b){
            ContextExtKt.hideKeyBoard(getActivity(), view);
        }
    }

    /**
     * Requires arguments to be set, as newInstance does. If the PUID key is absent, getString
     * returns null.
     */
    private String getPuid(){
        return getArguments().getString(PUID);
    }

    private long getMasterId(){
        return getArguments().getLong(MASTER_ID);
    }

    public interface OnShipmentSent{
        void onSent(EntityAppendShipment data);
    }

    /**
     * Optional callback for the shipment data after a successful send. While it is null, the
     * dialog just closes.
     */
    public void setOnShipmentSent(OnShipmentSent l){
        mOnShipmentSent = l;
    }
}
