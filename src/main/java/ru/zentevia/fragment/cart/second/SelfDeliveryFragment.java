/*
 * Collects the recipient's name, phone and email for self-pickup and then opens the third cart
 * step. It prefills name and phone from the first saved address and the email from the stored
 * user. Validation happens in next(), and moveOnThirdStep adds the values to the argument bundle,
 * which is passed as the same object to CartThirdStepFragment. The NamedFragmentCallback methods
 * supply the screen names, bottom tab and toolbar flags, and onResumeFragment hides the progress
 * panel shown on submit.
 */
package ru.zentevia.fragment.cart.second;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.cart.third.CartThirdStepFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.nav.BottomNavButton;
import ru.zentevia.persisted.User;
import ru.zentevia.server.RequestUtilsKt;
import ru.zentevia.server.entities.AppMetricaEvent;
import ru.zentevia.server.entities.AppmetricaEventType;
import ru.zentevia.server.entities.cart.firststep.EntityCartAddress;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

public class SelfDeliveryFragment extends Fragment implements NamedFragmentCallback, View.OnFocusChangeListener, View.OnClickListener {

    private EditText fullNameContact;
    private EditText phoneContact;
    private EditText additionPhoneContact;
    private Button buttonNextContact;
    private View progressPanel;

    /**
     * Sets no arguments, so the caller must attach a bundle holding a non-null "addresses" list
     * before the view is created, because setupFieldIfNeed and moveOnThirdStep read it.
     */
    public static SelfDeliveryFragment newInstance() {
        return new SelfDeliveryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = initializeComponent(inflater, container);
        // Runs after initializeComponent because it writes into the fields bound there.
        setupFieldIfNeed();
        return v;
    }

    protected View initializeComponent(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_cart_self_delivery, container, false);

        if (view != null) {
            fullNameContact = view.findViewById(R.id.full_name);
            phoneContact = view.findViewById(R.id.phone);
            additionPhoneContact = view.findViewById(R.id.addition_phone);
            buttonNextContact = view.findViewById(R.id.button_next);
            progressPanel = view.findViewById(R.id.progress_panel);
        }

        setListeners();

        return view;
    }

    protected void setListeners() {
        fullNameContact.setOnFocusChangeListener(this);
        phoneContact.setOnFocusChangeListener(this);
        additionPhoneContact.setOnFocusChangeListener(this);
        buttonNextContact.setOnClickListener(this);
    }

    /**
     * The name length is checked on the raw text, but its format is checked on the trimmed text.
     * The phone is trimmed before its length check and passed on trimmed, and unlike the
     * saved-address tab it has no upper limit. A failure shows one message and stops; success
     * shows progress and moves on.
     */
    protected void next() {
        String fullName = String.valueOf(fullNameContact.getText());

        if (isFIOLengthIncorrect(fullName)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_fio_invalid_length), getActivity());
        } else if (!StringUtils.isFioCorrect(fullName.trim())) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_fio_invalid_format), getActivity());
        } else {

            String phone = String.valueOf(phoneContact.getText()).trim();
            if (phone.length() < getActivity().getResources().getInteger(R.integer.phone_min_length)) {
                DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_phone_invalid_length), getActivity());
            } else {

                showProgress();
                moveOnThirdStep(fullName, phone);
            }
        }
    }

    private void showProgress() {
        progressPanel.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressPanel.setVisibility(View.GONE);
    }

    /**
     * Sends no zip or address, only recipient, phone and the email field's text. The analytics
     * event is always the regular buy type.
     */
    private void moveOnThirdStep(String fullName, String phone) {

        Bundle args = getArguments();
        args.putString("recipient", fullName);
        args.putString("phone", phone);
        args.putString("email", String.valueOf(additionPhoneContact.getText()));

        args.putSerializable("items", getArguments().getSerializable("items"));
        args.putLong("time_show", getArguments().getLong("time_show"));

        AppMetricaEvent event = new AppMetricaEvent();
        event.setEvent(AppmetricaEventType.BUY_MOVE_TO_THIRD_STEP_CLICK.getId());
        RequestUtilsKt.sendAppMetricaEvent(event);

        ((MainActivity) getActivity()).openFragmentForce(CartThirdStepFragment.newInstance(args));
    }

    private boolean isFIOLengthIncorrect(String fullName) {
        return fullName.length() < getActivity().getResources().getInteger(R.integer.full_name_min_length);
    }

    /**
     * Only the first saved address is used for prefill. A known user email is placed in the field
     * and the field is disabled, but it stays visible.
     */
    private void setupFieldIfNeed() {
        @SuppressWarnings("unchecked")
        List<EntityCartAddress> addresses = (List<EntityCartAddress>) getArguments().getSerializable("addresses");

        if (!addresses.isEmpty()) {
            fullNameContact.setText(addresses.get(0).getRecipient());
            phoneContact.setText(addresses.get(0).getPhone());
        }

        String email = User.getEmail();
        if (email != null && email.length() > 0) {
            additionPhoneContact.setText(User.getEmail(), TextView.BufferType.EDITABLE);
            additionPhoneContact.setEnabled(false);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ContextExtKt.hideKeyBoard(getActivity(), v);
        }
    }

    @Override
    public void onClick(View v) {
        // Validation runs before the keyboard is hidden, whatever the outcome.
        next();
        ContextExtKt.hideKeyBoard(getActivity(), v);
    }

    @Override
    public void notifyBackPressed() {

    }

    /**
     * The screen name and the analytics name come from separate string resources.
     */
    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.cart_self_delivery_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.cart_self_delivery_analytics_name);
    }

    @Override
    public BottomNavButton getBottomAppBarTab() {
        return BottomNavButton.CART;
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public void onResumeFragment() {
        // Hides the progress shown by next() once this screen is resumed again.
        hideProgress();
    }
}
