/*
 * Drives a support-request form: it binds the form's views from a root view, tracks the chosen
 * topic's id and title, checks the message, topic and guest email, and hands the request fields to
 * a Listener as a Bundle. The constructor binds views and wires listeners; the caller then fills
 * the topic spinner with buildTopicSpinner once topics arrive. Photo attach and delete clicks go
 * to the Listener, and the caller returns a chosen image through showPhoto. A send click that
 * passes the checks disables the button, shows a progress dialog and passes the Bundle on. The
 * caller must then call notifySendAbuseCompleted or notifySendAbuseError to dismiss that dialog.
 */
package ru.zentevia.fragment.support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.persisted.User;
import ru.zentevia.push.FcmPushUtils;
import ru.zentevia.seo.analytics.AnalyticsActions;
import ru.zentevia.server.entities.support.EntitySupportTopic;
import ru.zentevia.ui.view.emptyview.EmptyImageView;
import ru.zentevia.utils.EcosystemUtils;
import ru.zentevia.core.utils.LoadImageFromDisk;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;
import ru.zentevia.utils.nullsafety.NullSafety;

class SupportUiHandler {

    /**
     * Width and height handed to LoadImageFromDisk for the attached-photo preview.
     */
    private static final int PRE_VIEW_SIZE = 160;

    private final Listener listener;
    private final Activity owner;
    private ProgressDialog progressDialog;
    private EditText email;
    private EditText message;
    private EditText payment;
    private TextView supportMessageError;
    private TextView supportRubricsError;
    private TextView supportEmailError;
    private ImageView deleteAttachedPhoto;
    private Button send;
    private Spinner spinner;
    private View accountPanel;
    private View progressPanel;
    /**
     * Id of the selected topic. When EcosystemUtils.isRu() is true, 0 counts as no topic chosen,
     * which blocks sending and shows the rubric error.
     */
    private int rubricId;
    /**
     * Title of the selected topic, reported with the send analytics event.
     */
    private String title;
    private SupportTopicsAdapter<EntitySupportTopic> spinnerAdapter;
    private EmptyImageView emptyImageView;

    /**
     * Instance field initializers, including clickListener, run before this body, so init can
     * already attach clickListener to the photo preview. init must come before appointListeners,
     * which uses the views init finds.
     */
    protected SupportUiHandler(Activity owner, View rootView, Listener listener) {
        this.owner = owner;
        this.listener = listener;
        init(rootView);
        appointListeners();
    }

    /**
     * Looks up the topic by position in spinnerAdapter, so it depends on buildTopicSpinner having
     * set that adapter first. The account panel is shown only when the rubric id equals one of the
     * two integer resources. For example, if payment_of_membership_cards resolves to the selected
     * id, the panel becomes visible.
     */
    private final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            EntitySupportTopic topic = spinnerAdapter.getItem(position);
            rubricId = topic.getRId();
            title = topic.getTitle();
            boolean isMemberShip = rubricId == owner.getResources()
                    .getInteger(R.integer.payment_of_membership_cards);
            boolean isTrade = rubricId == owner.getResources()
                    .getInteger(R.integer.sale_of_works);
            accountPanel.setVisibility(isMemberShip || isTrade ? View.VISIBLE : View.GONE);
            tryChangeSendButtonState();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };

    private void init(View rootView) {
        spinner = rootView.findViewById(R.id.rubrics_support_service);
        accountPanel = rootView.findViewById(R.id.account_panel_support_service);
        progressPanel = rootView.findViewById(R.id.progress_panel);
        email = rootView.findViewById(R.id.email_support_service);
        // Users with an id skip the email field; both validation paths skip the email check for
        // them too.
        email.setVisibility(User.hasUserId() ? View.GONE : View.VISIBLE);
        message = rootView.findViewById(R.id.message_support_service);
        payment = rootView.findViewById(R.id.payment_id_support_service);
        supportMessageError = rootView.findViewById(R.id.message_support_error);
        supportRubricsError = rootView.findViewById(R.id.rubrics_support_error);
        supportEmailError = rootView.findViewById(R.id.email_support_error);
        send = rootView.findViewById(R.id.send_message_support_service);
        deleteAttachedPhoto = rootView.findViewById(R.id.delete_photo_support_service);
        View photoPreView = rootView.findViewById(R.id.photo_support_service);
        photoPreView.setOnClickListener(clickListener);
        // The preview starts as the add-photo button with progress stopped; proceedDeletePhoto
        // restores this same look.
        emptyImageView = new EmptyImageView(photoPreView);
        emptyImageView.getImageView().setImageResource(R.drawable.button_add_photo_support_pressing);
        emptyImageView.getImageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
        emptyImageView.stopProgress();
    }

    private void appointListeners() {
        deleteAttachedPhoto.setOnClickListener(clickListener);
        send.setOnClickListener(clickListener);
        // Each of the three fields hides the keyboard when it loses focus.
        email.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                ContextExtKt.hideKeyBoard(owner, v);
            }
        });

        message.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                ContextExtKt.hideKeyBoard(owner, v);
            }
        });

        payment.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                ContextExtKt.hideKeyBoard(owner, v);
            }
        });
        email.addTextChangedListener(emailWatcher);
        message.addTextChangedListener(messageWatcher);
    }

    protected void buildTopicSpinner(List<EntitySupportTopic> data, int rId) {
        progressPanel.setVisibility(View.GONE);
        // Adds the given topics, then appends one blank EntitySupportTopic at the end of the
        // adapter.
        NullSafety.notNull(spinner, spinner -> {
            spinner.setOnItemSelectedListener(itemSelectedListener);
            spinner.setOnTouchListener(touchListener);
            spinnerAdapter = new SupportTopicsAdapter<>(owner, R.layout.item_spinner);
            spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
            spinnerAdapter.addAll(data);
            spinnerAdapter.add(new EntitySupportTopic());
            spinner.setAdapter(spinnerAdapter);
            spinner.setSelection(spinnerAdapter.getCount());
            // A negative rId skips preselection. The loop has no break, so the last matching topic
            // wins: with ids [3, 5, 3] and rId 3, position 2 is selected. A rId that is absent
            // leaves the earlier selection.
            if(rId >= 0) {
                int defaultPosition = -1;
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    EntitySupportTopic topic = data.get(i);
                    if(topic.getRId() == rId) {
                        defaultPosition = i;
                    }
                }
                if(defaultPosition >= 0) {
                    spinner.setSelection(defaultPosition);
                }
            }
        });
    }

    /**
     * Checks run in a fixed order (topic in RU, then non-empty trimmed message, then guest email)
     * and stop at the first failure, disabling the button. The button is enabled only when all
     * three pass.
     */
    private void tryChangeSendButtonState() {
        if (EcosystemUtils.isRu() && rubricId == 0) {
            disableSendButton();
            return;
        }
        if (message.getText().toString().trim().isEmpty()) {
            disableSendButton();
            return;
        }
        if (!User.hasUserId() && !StringUtils.isEmailCorrect(email.getText().toString())) {
            disableSendButton();
            return;
        }
        enableSendButton();
    }

    /**
     * Hides only the empty-screen child inside the progress panel, not the panel itself.
     */
    protected void hideProgressOnError() {
        View progressEmptyScreen = progressPanel.findViewById(R.id.progress_empty_screen);
        progressEmptyScreen.setVisibility(View.GONE);
    }

    /**
     * Resets the preview to the add-photo placeholder and hides the delete button before telling
     * the Listener to drop its attachment.
     */
    private void proceedDeletePhoto() {
        emptyImageView.getImageView().setImageResource(R.drawable.button_add_photo_support_pressing);
        emptyImageView.getImageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
        deleteAttachedPhoto.setVisibility(View.GONE);
        listener.onDeleteAttachedPhotoClick();
    }

    /**
     * All three checks run before any label changes, so every error label is updated in one pass,
     * not just the first failing one. The rubric label is touched only in the RU ecosystem.
     */
    private void proceedSendMessageClick() {
        boolean isRubricWrong = false;
        boolean isEmailWrong;
        if (EcosystemUtils.isRu() && rubricId == 0) {
            isRubricWrong = true;
        }
        boolean isMessageEmpty = message.getText().toString().trim().isEmpty();
        isEmailWrong = User.hasUserId() ? false : !StringUtils.isEmailCorrect(email.getText().toString());
        if (EcosystemUtils.isRu()) {
            setVisibilityErrorMessage(supportRubricsError, isRubricWrong);
        }
        setVisibilityErrorMessage(supportMessageError, isMessageEmpty);
        setVisibilityErrorMessage(supportEmailError, isEmailWrong);
        // The button is disabled before the progress dialog shows so the same request cannot be
        // sent twice. It is enabled again only through notifySendAbuseError.
        if (!isRubricWrong && !isMessageEmpty && !isEmailWrong) {
            sendAnalytic();
            disableSendButton();
            showProgress();
            // Users with an id send an empty email value.
            String emailText = User.hasUserId() ? "" : email.getText().toString();
            Bundle bundle = buildRequestBundle(message.getText().toString().trim(), emailText);
            listener.onNeedAttachPhotoToMessage(bundle);
        }
    }

    private void sendAnalytic() {
        AnalyticsActions.sendSupportAbuse(owner, title);
    }

    /**
     * r_id is added only in the RU ecosystem. payment_id is read from its field even when the
     * account panel is hidden.
     */
    private Bundle buildRequestBundle(String messageText, String emailText) {
        Bundle bundle = new Bundle();
        bundle.putString("message", messageText);
        if (EcosystemUtils.isRu()) {
            bundle.putInt("r_id", rubricId);
        }
        bundle.putString("email", emailText);
        bundle.putString("payment_id", payment.getText().toString());
        bundle.putString("device_token", FcmPushUtils.getDeviceToken());
        return bundle;
    }

    protected void showPhoto(Uri uri) {
        // A null Uri is ignored and the preview is left as it was.
        if(uri == null) return;
        loadPhotoFromDisk(uri);
    }

    /**
     * Starts the loader on the Uri string into the preview. It then shows the delete button and
     * switches the preview to center-crop so the photo fills the square.
     */
    private void loadPhotoFromDisk(Uri uri) {
        emptyImageView.startProgress();
        LoadImageFromDisk loadImageFromDisk = new LoadImageFromDisk(owner, emptyImageView, PRE_VIEW_SIZE, PRE_VIEW_SIZE);
        loadImageFromDisk.execute(uri.toString());
        deleteAttachedPhoto.setVisibility(View.VISIBLE);
        emptyImageView.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
        emptyImageView.stopProgress();
    }

    public void enableSendButton() {
        send.setEnabled(true);
    }

    private void disableSendButton() {
        send.setEnabled(false);
    }

    private void setVisibilityErrorMessage(TextView error, boolean isVisible) {
        if (isVisible) {
            error.setVisibility(View.VISIBLE);
        } else {
            error.setVisibility(View.GONE);
        }
    }

    private void showProgress() {
        // The dialog is kept so hideProgress can dismiss it later.
        progressDialog = DialogUtils.INSTANCE.showProgressMessage(owner);
    }

    /**
     * After the message dialog is shown, onBackPressed leaves the form.
     */
    protected void notifySendAbuseCompleted() {
        hideProgress();
        showSuccessMessage();
    }

    /**
     * Re-enabling the button lets the user retry; error labels are left as they were.
     */
    protected void notifySendAbuseError() {
        hideProgress();
        enableSendButton();
    }

    public void hideProgress() {
        // The null and isShowing checks make this a no-op before showProgress runs or after the
        // dialog is gone.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    private void showSuccessMessage() {
        DialogUtils.INSTANCE.showMessage(owner.getString(R.string.check_support_response), owner);
        owner.onBackPressed();
    }

    /**
     * Dispatches by view id among the preview, send and delete views; any other id is ignored.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.photo_support_service: {
                    listener.onAttachPhotoClick();
                    break;
                }
                case R.id.send_message_support_service: {
                    proceedSendMessageClick();
                    break;
                }
                case R.id.delete_photo_support_service: {
                    proceedDeletePhoto();
                    break;
                }
            }
        }
    };

    private final TextWatcher emailWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(final CharSequence s, final int start,
                                  final int before, final int count) {

        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start,
                                      final int count, final int after) {

        }

        @Override
        public void afterTextChanged(final Editable s) {

        }

    };
    private final TextWatcher messageWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(final CharSequence s, final int start,
                                  final int before, final int count) {

        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start,
                                      final int count, final int after) {

        }

        @Override
        public void afterTextChanged(final Editable s) {

        }

    };
    /**
     * Hides the keyboard when a touch starts on the spinner. Returning false lets the spinner
     * still handle the touch and open its dropdown.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ContextExtKt.hideKeyBoard(owner, v);
            }
            return false;
        }

    };

    /**
     * Callbacks to the hosting screen: attach the photo and send the given params, open a photo
     * picker, or drop the attached photo.
     */
    interface Listener {
        void onNeedAttachPhotoToMessage(Bundle params);
        void onAttachPhotoClick();
        void onDeleteAttachedPhotoClick();
    }
}
