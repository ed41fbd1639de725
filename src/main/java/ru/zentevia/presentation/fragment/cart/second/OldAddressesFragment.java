/*
 * Lets the user pick one of the saved addresses from a spinner, prefills the editable form from
 * it, checks the form and moves on to CartThirdStepFragment. The saved list comes from the
 * "addresses" argument and the city text from "city". The same arguments bundle receives the
 * entered values and is handed to the next screen. A progress panel is shown when moving on and is
 * hidden when an "address_fragment_resumed" message arrives over RxBusSession.
 */
package ru.zentevia.presentation.fragment.cart.second;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Unit;

import pro.userx.UserX;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaKt;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.core.utils.ext.ContextExtKt;
import ru.zentevia.data.cart.models.EntityCartAddress;
import ru.zentevia.presentation.fragment.cart.third.CartThirdStepFragment;
import ru.zentevia.presentation.view.TitledEditText;

public class OldAddressesFragment extends Fragment implements View.OnFocusChangeListener {

    private TextView cityOld;
    private TitledEditText zipOld;
    private TitledEditText addressOld;
    private TitledEditText fullNameOld;
    private TitledEditText phoneNumberOld;
    private TitledEditText additionPhoneOld;
    private Button buttonNextOld;
    private View progressPanel;
    /**
     * Bound to the same old_address view as oldAddress; only oldAddress receives the adapter and
     * the selection listener.
     */
    private Spinner addressView;
    /**
     * Holds the saved addresses; a spinner position maps directly to an item here.
     */
    private MultilineAdapter<EntityCartAddress> adapter;
    private Spinner oldAddress;

    /**
     * Carries the single "address_fragment_resumed" subscription until onDestroy.
     */
    private final RxBusSession rxBusSession = new RxBusSession();
    /**
     * Keeps onActivityCreated from subscribing again when the view is re-created.
     */
    private boolean busSubscribed;


    private boolean isBlitz() {
        return getArguments() != null && getArguments().getBoolean("is_blitz", false);
    }

    /**
     * Arguments are required: setupOldAddresses, fullAddress and callThirdStep read them without a
     * null check.
     */
    public static OldAddressesFragment newInstance(final Bundle bundle) {
        OldAddressesFragment oldAddressesFragment = new OldAddressesFragment();
        oldAddressesFragment.setArguments(bundle);
        return oldAddressesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initializeComponent(inflater, container);
    }

    protected View initializeComponent(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_old_addresses, container, false);
        if (view != null) {
            cityOld = (TextView) view.findViewById(R.id.delivery_city_second_cart_old);
            zipOld = (TitledEditText) view.findViewById(R.id.zip_cart_second_old);
            addressView = (Spinner) view.findViewById(R.id.old_address);
            addressOld = (TitledEditText) view.findViewById(R.id.address_second_cart_old);
            fullNameOld = (TitledEditText) view.findViewById(R.id.full_name_second_cart_old);
            phoneNumberOld = (TitledEditText) view.findViewById(R.id.phone_number_second_cart_old);
            additionPhoneOld = (TitledEditText) view.findViewById(R.id.addition_phone_second_cart_old);
            buttonNextOld = (Button) view.findViewById(R.id.button_next_old);
            progressPanel = view.findViewById(R.id.progress_panel);
            UserX.addSensitiveView(cityOld);
            UserX.addSensitiveView(addressView);
            UserX.addSensitiveView(zipOld);
            UserX.addSensitiveView(addressOld);
            UserX.addSensitiveView(fullNameOld);
            UserX.addSensitiveView(phoneNumberOld);
            UserX.addSensitiveView(additionPhoneOld);

            // Runs after the fields are bound, because it reads additionPhoneOld.
            setupOldAddresses(view);
        }

        setListeners();
        return view;
    }

    /**
     * The "addresses" argument must hold a serializable List of EntityCartAddress; the cast is
     * unchecked, so another element type fails only when an item is used.
     */
    private void setupOldAddresses(View view) {
        oldAddress = (Spinner) view.findViewById(R.id.old_address);
        UserX.addSensitiveView(oldAddress);
        adapter = new MultilineAdapter<>(getActivity());
        oldAddress.setAdapter(adapter);
        final List<EntityCartAddress> addressList = (List<EntityCartAddress>) getArguments().getSerializable("addresses");
        adapter.addAll(addressList);

        // When an email is stored, the additional field is prefilled with it and hidden, and
        // callThirdStep later sends that text under "email".
        if (additionPhoneOld != null) {
            String email = UserPersisted.getEmail();
            if (email != null && !email.isEmpty()) {
                additionPhoneOld.getInput().setText(UserPersisted.getEmail(), TextView.BufferType.EDITABLE);
                additionPhoneOld.setVisibility(View.GONE);
            }
        }
    }


    protected void setListeners() {
        zipOld.setOnFocusChangeListener(this);
        addressOld.setOnFocusChangeListener(this);
        fullNameOld.setOnFocusChangeListener(this);
        phoneNumberOld.setOnFocusChangeListener(this);
        additionPhoneOld.setOnFocusChangeListener(this);
        // A Spinner with items also reports its initial selection, so the first saved address
        // fills the form without a tap.
        oldAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                fullAddress(adapter.getItem(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        buttonNextOld.setOnClickListener(v -> {

            checkInputData();
            ContextExtKt.hideKeyBoard(getActivity(), v);
        });
    }

    /**
     * Overwrites any edits in the zip, address, name and phone fields. The city label always shows
     * the "city" argument, and the additional field is left untouched.
     */
    private void fullAddress(EntityCartAddress ad) {
        cityOld.setText(getArguments().getString("city"));
        zipOld.getInput().setText(ad.getZip());
        addressOld.getInput().setText(ad.getAddress());
        fullNameOld.getInput().setText(ad.getRecipient());
        phoneNumberOld.getInput().setText(ad.getPhone());
    }


    /**
     * Checks in order zip length, address length, address characters, name length, name format,
     * phone length and the additional field's maximum. It returns at the first failure after
     * showing a dialog.
     */
    protected void checkInputData() {
        String zip = String.valueOf(zipOld.getInput().getText());
        if (zip.length() < getActivity().getResources().getInteger(R.integer.zip_min_length)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_index_invalid_length), getActivity());
            return;
        }
        String address = String.valueOf(addressOld.getInput().getText());
        if (address.length() < getActivity().getResources().getInteger(R.integer.address_min_length)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_address_invalid_length), getActivity());
            return;
        }
        if (!StringUtils.isAddressCorrect(address)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_address_invalid_chars), getActivity());
            return;
        }
        String fullName = String.valueOf(fullNameOld.getInput().getText());
        if (isFioLengthIncorrect(fullName)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_fio_invalid_length), getActivity());
            return;
        }
        if (!StringUtils.isFioCorrect(fullName)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_fio_invalid_format), getActivity());
            return;
        }
        String phoneNumber = String.valueOf(phoneNumberOld.getInput().getText());
        if (isPhoneNumberIncorrect(phoneNumber)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_phone_invalid_length), getActivity());
            return;
        }
        String additionalPhoneNumber = String.valueOf(additionPhoneOld.getInput().getText());
        if (isAdditionalNumberIncorrect(additionalPhoneNumber)) {
            DialogUtils.INSTANCE.showMessage(getString(R.string.field_length_exceeded), getActivity());
        } else {
            showProgress();
            callThirdStep(zip, address, fullName, phoneNumber, additionalPhoneNumber);
        }
    }

    /**
     * Uses the untrimmed length against full_name_min_length.
     */
    private boolean isFioLengthIncorrect(String fio) {
        return fio.length() < getActivity().getResources().getInteger(R.integer.full_name_min_length);
    }

    /**
     * An empty value passes; only a value longer than addition_phone_max_length fails.
     */
    private boolean isAdditionalNumberIncorrect(String number) {
        return !number.isEmpty() && number.length() > getActivity().getResources().getInteger(R.integer.addition_phone_max_length);
    }

    /**
     * Trims first, then requires phone_min_length up to a fixed maximum of 40 characters.
     */
    private boolean isPhoneNumberIncorrect(String s) {
        String number = s.trim();
        return number.length() < getActivity().getResources().getInteger(R.integer.phone_min_length)
                || number.length() > 40;
    }

    /**
     * Mutates this fragment's arguments and passes that same bundle on, so the entered values also
     * stay in these arguments. The "items" and "time_show" puts rewrite values the bundle already
     * holds, and time_show becomes 0 if it was absent.
     */
    private void callThirdStep(String zip, String address, String fullName,
                               String phoneNumber, String additionalPhoneNumber) {
        Bundle bundle = getArguments();
        bundle.putString("zip", zip);
        bundle.putString("address", address);
        bundle.putString("recipient", fullName);
        bundle.putString("phone", phoneNumber);
        bundle.putString("email", additionalPhoneNumber);
        bundle.putBoolean("is_blitz", isBlitz());
        bundle.putBoolean(".from_regular_cart", fromRegularCart());
        bundle.putSerializable("items", getArguments().getSerializable("items"));
        bundle.putLong("time_show", getArguments().getLong("time_show"));

        // Records the move to the third step as a blitz or a regular purchase event before
        // navigating.
        final AppMetricaEvent error = new AppMetricaEvent();
        error.setEvent(isBlitz()
                ? AppmetricaEventType.BLITZ_MOVE_TO_THIRD_STEP_CLICK.getId()
                : AppmetricaEventType.BUY_MOVE_TO_THIRD_STEP_CLICK.getId()
        );
        AppmetricaKt.sendAppMetricaEvent(error);

        ((MainActivity) getActivity()).openFragmentForce(CartThirdStepFragment.newInstance(bundle));
    }

    private boolean fromRegularCart() {
        return getArguments() != null && getArguments().getBoolean(".from_regular_cart", false);
    }

    private void showProgress() {
        progressPanel.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressPanel.setVisibility(View.GONE);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // to hide the keyboard when widgets lose focus
        if (!hasFocus) {
            ContextExtKt.hideKeyBoard(getActivity(), v);
        }
    }

    /**
     * Ends the bus subscription at fragment destruction rather than at view destruction, matching
     * the busSubscribed guard.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        rxBusSession.dispose();
        rxBusSession.dispose();
    }

    /**
     * Subscribes once per instance; the message hides the progress panel shown by checkInputData.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (busSubscribed) return;
        busSubscribed = true;
        rxBusSession.subscribeMessage("address_fragment_resumed", () -> {
            onResumed();
            return Unit.INSTANCE;
        });
    }

    /**
     * Called from the bus subscription to clear the progress panel when the flow returns to this
     * screen.
     */
    private void onResumed() {
        hideProgress();
    }
}
