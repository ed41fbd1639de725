/*
 * Collects the recipient's name and phone for the self-delivery branch of the cart, checks them
 * and passes them on to the third cart step. onCreateView inflates the layout and binds the
 * fields, then prefills them from the "addresses" argument and the stored user email. Tapping the
 * next button runs the name-length, name-format and phone-length checks in that order and stops at
 * the first failure with a dialog. On success it shows the progress panel, writes the values into
 * the arguments bundle, sends an analytics event and opens the third-step fragment;
 * onResumeFragment hides the panel again.
 */
package ru.zentevia.presentation.fragment.cart.second;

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

import pro.userx.UserX;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaKt;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.core.utils.ext.ContextExtKt;
import ru.zentevia.data.cart.models.EntityCartAddress;
import ru.zentevia.presentation.fragment.cart.third.CartThirdStepFragment;

public class SelfDeliveryFragment extends Fragment implements NamedFragmentCallback, View.OnFocusChangeListener, View.OnClickListener {

    private EditText fullNameContact;
    private EditText phoneContact;
    private EditText additionPhoneContact;
    private Button buttonNextContact;
    /**
     * Overlay shown once validation passes and hidden again in onResumeFragment, so coming back to
     * this screen does not leave it visible.
     */
    private View progressPanel;

    public static SelfDeliveryFragment newInstance() {
        return new SelfDeliveryFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = initializeComponent(inflater, container);
        // Runs after initializeComponent because it writes into the EditText fields that method
        // binds; in the other order the fields would still be unset.
        setupFieldIfNeed();
        return view;
    }

    protected View initializeComponent(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(R.layout.fragment_cart_self_delivery, container, false);
        if (view != null) {
            fullNameContact = view.findViewById(R.id.full_name);
            phoneContact = view.findViewById(R.id.phone);
            additionPhoneContact = view.findViewById(R.id.addition_phone);
            buttonNextContact = view.findViewById(R.id.button_next);
            progressPanel = view.findViewById(R.id.progress_panel);

            // Registers the three contact fields with UserX as sensitive views.
            UserX.addSensitiveView(fullNameContact);
            UserX.addSensitiveView(phoneContact);
            UserX.addSensitiveView(additionPhoneContact);
        }
        // setListeners relies on every field bound above.
        setListeners();
        return view;
    }

    protected void setListeners() {
        fullNameContact.setOnFocusChangeListener(this);
        phoneContact.setOnFocusChangeListener(this);
        additionPhoneContact.setOnFocusChangeListener(this);
        buttonNextContact.setOnClickListener(this);
    }

    protected void next() {
        final String fullNameString = String.valueOf(fullNameContact.getText());
        // The length check reads the untrimmed text while the format check reads the trimmed text,
        // so surrounding spaces count toward the minimum: with a minimum of 5, " Ab  " (five
        // characters) passes here and StringUtils then judges only "Ab".
        if (isFIOLengthIncorrect(fullNameString)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_fio_invalid_length), getActivity());
            return;
        }
        if (!StringUtils.isFioCorrect(fullNameString.trim())) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_fio_invalid_format), getActivity());
            return;
        }
        // The phone is trimmed before its length is compared with the phone_min_length resource,
        // and this trimmed value is what moves forward.
        final String phoneNumberString = String.valueOf(phoneContact.getText()).trim();
        if (phoneNumberString.length() < getActivity().getResources().getInteger(R.integer.phone_min_length)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_phone_invalid_length), getActivity());
            return;
        }
        // The panel stays visible while the third step opens; hideProgress runs only from
        // onResumeFragment.
        showProgress();
        moveOnThirdStep(fullNameString, phoneNumberString);
    }

    private void showProgress() {
        progressPanel.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressPanel.setVisibility(View.GONE);
    }

    private void moveOnThirdStep(String fullNameString, String phoneNumberString) {
        // Writes straight into this fragment's own arguments bundle, which is then handed whole to
        // the third step, so earlier keys such as "addresses" travel along. The third field's text
        // goes under the "email" key without trimming.
        Bundle bundle = getArguments();
        bundle.putString("recipient", fullNameString);
        bundle.putString("phone", phoneNumberString);
        bundle.putString("email", String.valueOf(additionPhoneContact.getText()));
        bundle.putSerializable("items", getArguments().getSerializable("items"));
        // items and time_show are read back and stored under the same keys, so the third step
        // receives them as they arrived here.
        long timeShow = getArguments().getLong("time_show");
        bundle.putLong("time_show", timeShow);

        // The analytics event is sent before the navigation call.
        AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
        appMetricaEvent.setEvent(AppmetricaEventType.BUY_MOVE_TO_THIRD_STEP_CLICK.getId());
        AppmetricaKt.sendAppMetricaEvent(appMetricaEvent);

        ((MainActivity) getActivity()).openFragmentForce(CartThirdStepFragment.newInstance(bundle));
    }

    private boolean isFIOLengthIncorrect(String str) {
        return str.length() < getActivity().getResources().getInteger(R.integer.full_name_min_length);
    }

    private void setupFieldIfNeed() {
        // Expects the arguments to hold a serializable list under "addresses"; a non-empty list
        // prefills name and phone from its first entry, and an empty one leaves both fields blank.
        List<EntityCartAddress> addresses = (List<EntityCartAddress>) getArguments().getSerializable("addresses");
        if (!addresses.isEmpty()) {
            fullNameContact.setText(addresses.get(0).getRecipient());
            phoneContact.setText(addresses.get(0).getPhone());
        }

        // A stored non-empty email fills the third field and disables it so it cannot be edited;
        // with no email the field stays empty and editable.
        String email = UserPersisted.getEmail();
        if (email != null && email.length() > 0) {
            additionPhoneContact.setText(UserPersisted.getEmail(), TextView.BufferType.EDITABLE);
            additionPhoneContact.setEnabled(false);
        }
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        // Hides the keyboard only when a field loses focus, not when it gains it.
        if (!hasFocus) {
            ContextExtKt.hideKeyBoard(getActivity(), v);
        }
    }

    @Override
    public void onClick(final View v) {
        // Validation runs before the keyboard is hidden, so even after a failed check shows its
        // dialog the keyboard is still dismissed.
        next();
        ContextExtKt.hideKeyBoard(getActivity(), v);
    }

    @Override
    public String getFragmentName(final Context context) {
        return context.getString(R.string.cart_self_delivery_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(final Context context) {
        return context.getString(R.string.cart_self_delivery_analytics_name);
    }

    @Override
    public BottomNavButton getBottomAppBarTab() {
        return BottomNavButton.CART;
    }

    @Override
    public void onResumeFragment() {
        hideProgress();
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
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
    public void notifyBackPressed() {
    }
}
