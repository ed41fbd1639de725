/*
 * Dialog for reviewing a purchase: the user picks a rating in a spinner, types text, and Save
 * sends purchase_id, feedback and rating through ServerApi.request. onCreateView reads purchase_id
 * from the arguments, inflates the layout and wires the listeners. The text watcher and mIsSent
 * decide whether Save is enabled. On success the dialog records a positive action when the rating
 * is POSITIVE, publishes a new C2CFeedback on RxBus under RATING_WAS_LEFT_AUTOBUS_KEY, and closes.
 * On error it lets the user retry, and onDestroy cancels any pending call.
 */
package ru.zentevia.ui.dialogs;

import android.content.Context;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.zentevia.R;
import ru.zentevia.fragment.trades.purchases.page.ReviewType;
import ru.zentevia.persisted.User;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.feedbacks.add.EntityAddFeedbackData;
import ru.zentevia.core.networking.entities.purchase.get.C2CFeedback;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.ext.ContextExtKt;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class RatingFragment extends DialogFragment implements View.OnFocusChangeListener {

    private static final String DATE_PATTERN = "dd.MM.yyyy";

    private EditText editField;
    private Spinner rateSpinner;
    private Button saveRating;
    private Button closeButton;

    /**
     * True from a Save click until an error clears it; while true, text edits keep Save disabled
     * so a second request cannot start.
     */
    private boolean mIsSent;

    private long purchaseId;

    private ArrayAdapter<ReviewType> adapter;

    /**
     * Kept so onDestroy can cancel the request; it stays null until Save is first pressed.
     */
    private PrepareCall mPrepareCall;

    /**
     * Key under which the created feedback is published on RxBus after a successful save.
     */
    public static final String RATING_WAS_LEFT_AUTOBUS_KEY = "rating_was_left_autobus_key";

    public RatingFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle must carry a long "purchase_id"; Bundle.getLong returns 0 when the key is absent.
     */
    public static RatingFragment newInstance(Bundle bundle) {
        RatingFragment ratingFragment = new RatingFragment();
        ratingFragment.setCancelable(true);
        ratingFragment.setArguments(bundle);
        return ratingFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returns early when there is no dialog window to style.
        if (getDialog() == null) {
            return;
        }
        // A transparent window background lets the layout draw its own; the dialog spans the full
        // width, wraps its height and is centered.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Opens the keyboard with the dialog so the user can type right away.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        purchaseId = getArguments().getLong("purchase_id");
        return initializeComponent(inflater, container);
    }

    private View initializeComponent(LayoutInflater rootLayout, ViewGroup container) {
        View view = rootLayout.inflate(R.layout.fragment_rating, container);
        if (view != null) {
            editField = view.findViewById(R.id.edit_field_review);
            saveRating = view.findViewById(R.id.save_review);
            closeButton = view.findViewById(R.id.cancel_review);
            // Save starts disabled; the text watcher enables it once the review text is non-empty.
            saveRating.setEnabled(false);

            rateSpinner = view.findViewById(R.id.rate_spinner);
            RatingAdapter adapter = new RatingAdapter(getActivity());

            adapter.setDropDownViewResource(R.layout.item_mood_type);
            rateSpinner.setAdapter(adapter);
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and
            // remove would throw; NONE is dropped so it cannot be chosen.
            List<ReviewType> rating = new ArrayList<>(Arrays.asList(ReviewType.values()));
            rating.remove(ReviewType.NONE);
            adapter.addAll(rating);
        }
        setListeners();
        return view;
    }

    private void setListeners() {
        saveRating.setOnClickListener((view) -> {
            // The flag is set before the button is disabled, so text edits during the request keep
            // Save disabled.
            mIsSent = true;
            enableSendButton(false);
            performRequest();
        });
        closeButton.setOnClickListener((view) -> dismiss());
        editField.addTextChangedListener(new FeedBackTextWatcher());
        editField.setOnFocusChangeListener(this);
        // Tapping the text field makes Save visible.
        editField.setOnClickListener((view) -> saveRating.setVisibility(View.VISIBLE));
    }

    private void performRequest() {
        Bundle parameters = new Bundle();
        parameters.putLong("purchase_id", purchaseId);
        parameters.putString("feedback", editField.getText().toString());
        // The server receives the int code of the selected ReviewType, not its position in the
        // spinner.
        parameters.putInt("rating", ((ReviewType) rateSpinner.getSelectedItem()).getType());

        mPrepareCall = ServerApi.request(parameters, new OnServerApiResponseListener<EntityAddFeedbackData>(this) {
            @Override
            public void onResponse(EntityAddFeedbackData result, ResponseType from) {
                // This step does not depend on isAdded, so the flag is recorded even if the dialog
                // is already gone; publishing and dismissing need the fragment to still be added.
                checkPositiveAction();
                if (isAdded()) {
                    RxBus.INSTANCE.publish(RATING_WAS_LEFT_AUTOBUS_KEY, createFeedback());
                    dismiss();
                }
            }

            // On error mIsSent is cleared and Save follows the review text again, so the user can retry.
            @Override
            public void onError(ServerApiException ex, String parsedError) {
                mIsSent = false;
                if (isAdded()) {
                    enableSendButton(!editField.getText().toString().isEmpty());
                    if (parsedError != null && !parsedError.isEmpty()) {
                        Toast.makeText(getContext(), parsedError, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private C2CFeedback createFeedback() {
        C2CFeedback feedBack = new C2CFeedback();
        // Today's date formatted with Locale.ROOT as a two-digit day, a two-digit month and a
        // four-digit year, separated by dots.
        String currentData = new SimpleDateFormat(DATE_PATTERN, Locale.ROOT).format(new Date());
        feedBack.setDate(currentData);
        // Text and rating are read from the same widgets as the request, so the published feedback
        // mirrors what was sent.
        feedBack.setText(editField.getText().toString());
        feedBack.setRating(((ReviewType) rateSpinner.getSelectedItem()).getType());

        return feedBack;
    }

    private void checkPositiveAction() {
        // Compared by identity, which is sufficient for enum constants.
        if (rateSpinner.getSelectedItem() == ReviewType.POSITIVE) {
            User.setPositiveActionFlag();
        }
    }

    private void enableSendButton(boolean enable) {
        saveRating.setEnabled(enable);
        // The text color is set along with the enabled state: gray_light when disabled,
        // orange_primary when enabled.
        saveRating.setTextColor(ContextCompat.getColor(getContext(), !enable ? R.color.gray_light : R.color.orange_primary));
    }

    @Override
    public void onDestroy() {
        CallUtils.cancel(mPrepareCall);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The keyboard is hidden as soon as the field loses focus.
        if (!hasFocus) {
            ContextExtKt.hideKeyBoard(getActivity(), v);
        }
    }

    /**
     * Keeps Save in step with the review text after every change.
     */
    private class FeedBackTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // While a request is pending, Save stays disabled; otherwise it is enabled only for
            // non-empty text, e.g. "" disables it while " " or "a" enables it.
            if (mIsSent) {
                enableSendButton(false);
            } else {
                enableSendButton(!editField.getText().toString().isEmpty());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
