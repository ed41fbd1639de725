/*
 * Lets the user pick a previously saved delivery address from a spinner, edit its fields, validate
 * them and go on to the third cart step. The saved addresses, city name and cart flags arrive in
 * the argument bundle, and picking a spinner item copies that address into the edit fields.
 * Pressing next runs checks in a fixed order. On success it shows the progress panel, writes the
 * entered values into the argument bundle and opens CartThirdStepFragment with that same bundle.
 * The panel is hidden only when TabAddressesFragment publishes ADDRESS_FRAGMENT_RESUMED on the
 * bus, which this fragment subscribes to in onActivityCreated.
 */
package ru.zentevia.fragment.cart.second;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.cart.first.CartFirstStepFragment;
import ru.zentevia.fragment.cart.third.CartThirdStepFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.persisted.User;
import ru.zentevia.server.RequestUtilsKt;
import ru.zentevia.server.entities.AppMetricaEvent;
import ru.zentevia.server.entities.AppmetricaEventType;
import ru.zentevia.server.entities.cart.firststep.EntityCartAddress;
import ru.zentevia.utils.RxBusSession;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

/**
 * Registers itself as the focus listener of every edit field, so the keyboard is hidden whenever a
 * field loses focus.
 */
public class OldAddressesFragment extends Fragment implements
        View.OnFocusChangeListener {

    private TextView cityOld;
    private EditText zipOld;
    private EditText addressOld;
    private EditText fullNameOld;
    private EditText phoneNumberOld;
    private EditText additionPhoneOld;
    private Button buttonNextOld;
    private Spinner oldAddress;
    private View progressPanel;

    /**
     * Holds the saved addresses from the "addresses" argument; spinner positions index directly
     * into it.
     */
    private MultilineAdapter<EntityCartAddress> adapter;
    /**
     * Owns the bus subscription opened in onActivityCreated and closed in onDestroy.
     */
    private final RxBusSession rxBusSession = new RxBusSession();
    /**
     * Guards against subscribing a second time if onActivityCreated runs again on this instance.
     */
    private boolean busSubscribed;

    /**
     * False when there are no arguments or the flag is absent.
     */
    private boolean isBlitz() {
        return getArguments() != null && getArguments().getBoolean(CartFirstStepFragment.Companion.getIS_BLITZ(), false);
    }

    /**
     * The bundle must carry the "addresses" list and the "city" name, because setupOldAddresses
     * and fullAddress read them without a null check.
     */
    public static OldAddressesFragment newInstance(Bundle args) {
        OldAddressesFragment frg = new OldAddressesFragment();
        frg.setArguments(args);
        return frg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initializeComponent(inflater, container);
    }

    /**
     * Widgets are bound only when inflation returned a view, and setupOldAddresses runs after
     * additionPhoneOld is bound because it may prefill and hide that field.
     */
    protected View initializeComponent(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_old_addresses, container, false);

        if (view != null) {

            cityOld = view.findViewById(R.id.delivery_city_second_cart_old);
            zipOld = view.findViewById(R.id.zip_cart_second_old);
            addressOld = view.findViewById(R.id.address_second_cart_old);
            fullNameOld = view.findViewById(R.id.full_name_second_cart_old);
            phoneNumberOld = view.findViewById(R.id.phone_number_second_cart_old);
            additionPhoneOld = view.findViewById(R.id.addition_phone_second_cart_old);
            buttonNextOld = view.findViewById(R.id.button_next_old);
            progressPanel = view.findViewById(R.id.progress_panel);

            setupOldAddresses(view);
        }

        setListeners();

        return view;
    }

    /**
     * Loads the serialized address list into the spinner; fields are then filled through the
     * selection listener set in setListeners.
     */
    private void setupOldAddresses(View view) {
        oldAddress = view.findViewById(R.id.old_address);

        adapter = new MultilineAdapter<>(getActivity());
        oldAddress.setAdapter(adapter);

        @SuppressWarnings("unchecked")
        List<EntityCartAddress> addresses = (List<EntityCartAddress>) getArguments().getSerializable("addresses");
        adapter.addAll(addresses);

        // When the user has an email, the additional field is filled with it and hidden, so that
        // email is submitted without the user seeing it; otherwise the field stays visible and
        // empty for input.
        if (additionPhoneOld != null) {
            String email = User.getEmail();

            if (email != null && email.length() > 0) {
                additionPhoneOld.setText(User.getEmail(), TextView.BufferType.EDITABLE);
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

        // Each pick overwrites the zip, address, name and phone fields with the chosen address,
        // discarding anything typed before.
        oldAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                EntityCartAddress address = adapter.getItem(position);
                fullAddress(address);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Validation runs first, then the keyboard is hidden whatever the outcome.
        buttonNextOld.setOnClickListener(view -> {
            checkInputData();
            ContextExtKt.hideKeyBoard(getActivity(), view);
        });
    }

    /**
     * The city line always comes from the "city" argument rather than from the chosen address,
     * formatted into the delivery_city_label string.
     */
    private void fullAddress(EntityCartAddress a) {
        cityOld.setText(String.format(getString(R.string.delivery_city_label),
                getArguments().getString("city")));
        zipOld.setText(a.getZip());
        addressOld.setText(a.getAddress());
        fullNameOld.setText(a.getRecipient());
        phoneNumberOld.setText(a.getPhone());
    }

    /**
     * Checks run in this order: zip length, address length, address characters, name length, name
     * format, phone length, then the additional field's length. The first failure shows its
     * message and stops the rest. For example, a zip shorter than zip_min_length shows only the
     * index error, even if the name is also invalid. Only when every check passes is the progress
     * panel shown and the third step opened.
     */
    protected void checkInputData() {
        String zip = String.valueOf(zipOld.getText());
        if (zip.length() < getActivity().getResources().getInteger(R.integer.zip_min_length)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_index_invalid_length), getActivity());
        } else {

            String address = String.valueOf(addressOld.getText());
            if (address.length() < getActivity().getResources().getInteger(R.integer.address_min_length)) {
                DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_address_invalid_length), getActivity());
            } else if (!StringUtils.isAddressCorrect(address)) {
                DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_address_invalid_chars), getActivity());
            } else {

                String fullName = String.valueOf(fullNameOld.getText());
                if (isFioLengthIncorrect(fullName)) {
                    DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_fio_invalid_length), getActivity());
                } else if (!StringUtils.isFioCorrect(fullName)) {
                    DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_fio_invalid_format), getActivity());
                } else {

                    String phone = String.valueOf(phoneNumberOld.getText());
                    if (isPhoneNumberIncorrect(phone)) {
                        DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_phone_invalid_length), getActivity());
                    } else {

                        String additionPhone = String.valueOf(additionPhoneOld.getText());
                        if (isAdditionalNumberIncorrect(additionPhone)) {
                            DialogUtils.INSTANCE.showMessage(getString(R.string.field_length_exceeded), getActivity());
                        } else {

                            showProgress();
                            callThirdStep(zip, address, fullName, phone, additionPhone);
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts the raw text, so leading or trailing spaces count toward the minimum.
     */
    private boolean isFioLengthIncorrect(String fullName) {
        return fullName.length() < getActivity().getResources().getInteger(R.integer.full_name_min_length);
    }

    /**
     * An empty field always passes; only a non-empty value longer than addition_phone_max_length
     * fails.
     */
    private boolean isAdditionalNumberIncorrect(String additionPhone) {
        return !additionPhone.isEmpty() && additionPhone.length() > getActivity().getResources().getInteger(R.integer.addition_phone_max_length);
    }

    /**
     * The length is measured after trimming, so "  12345  " counts as 5, and anything over 40 also
     * fails. The untrimmed text is still what callThirdStep receives.
     */
    private boolean isPhoneNumberIncorrect(String phone) {
        String phoneNoSpaces = phone.trim();

        return phoneNoSpaces.length() < getActivity().getResources().getInteger(R.integer.phone_min_length)
                || phoneNoSpaces.length() > 40;
    }

    /**
     * Writes the values into this fragment's own argument bundle and passes that same object to
     * the next fragment, so the third step sees these keys alongside the original ones. The email
     * parameter receives the additional field's text.
     */
    private void callThirdStep(String zip,
                               String address,
                               String recipient,
                               String phone,
                               String email) {

        Bundle args = getArguments();
        args.putString("zip", zip);
        args.putString("address", address);
        args.putString("recipient", recipient);
        args.putString("phone", phone);
        args.putString("email", email);
        // Both flags are written back explicitly, as false when they were absent, so the third
        // step always finds them.
        args.putBoolean(CartFirstStepFragment.Companion.getIS_BLITZ(), isBlitz());
        args.putBoolean(CartThirdStepFragment.FROM_REGULAR_CART, fromRegularCart());

        args.putSerializable("items", getArguments().getSerializable("items"));
        args.putLong("time_show", getArguments().getLong("time_show"));

        // The analytics event type depends on the blitz flag: a blitz move or a regular buy move.
        AppMetricaEvent event = new AppMetricaEvent();

        if (isBlitz()) {
            event.setEvent(AppmetricaEventType.BLITZ_MOVE_TO_THIRD_STEP_CLICK.getId());
        } else {
            event.setEvent(AppmetricaEventType.BUY_MOVE_TO_THIRD_STEP_CLICK.getId());
        }
        RequestUtilsKt.sendAppMetricaEvent(event);

        ((MainActivity) getActivity()).openFragmentForce(CartThirdStepFragment.newInstance(args));
    }

    private boolean fromRegularCart() {
        return getArguments() != null && getArguments().getBoolean(CartThirdStepFragment.FROM_REGULAR_CART, false);
    }

    /**
     * Stays visible after navigation until the ADDRESS_FRAGMENT_RESUMED bus event calls
     * hideProgress.
     */
    private void showProgress() {
        progressPanel.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressPanel.setVisibility(View.GONE);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ContextExtKt.hideKeyBoard(getActivity(), v);
        }
    }

    /**
     * Ends the bus subscription opened in onActivityCreated, so onResumed no longer fires after
     * destruction.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        rxBusSession.dispose();
        rxBusSession.dispose();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (busSubscribed) return;
        busSubscribed = true;
        // TabAddressesFragment publishes this event from onResumeFragment; the callback returns
        // Unit because the listener is a Kotlin function type.
        rxBusSession.listen(TabAddressesFragment.ADDRESS_FRAGMENT_RESUMED, () -> {
            onResumed();
            return Unit.INSTANCE;
        });
    }

    private void onResumed() {
        hideProgress();
    }
}
