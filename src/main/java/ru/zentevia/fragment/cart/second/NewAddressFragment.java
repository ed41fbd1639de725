/*
 * Address form for the cart's second step. It checks the entries and opens the third step with
 * them stored in its arguments. When the arguments carry any of four delivery flags, the city, zip
 * and address fields are hidden. A pickup-point selector then opens a map or list screen, and the
 * chosen point comes back over the event bus and replaces the typed zip and address. The city id
 * and target city survive recreation through saved state. The progress panel shown on submit is
 * hidden again by a bus event or by onResumeFragment.
 */
package ru.zentevia.fragment.cart.second;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.cart.delivery.CdekMapFragment;
import ru.zentevia.fragment.cart.delivery.RussianPostMapFragment;
import ru.zentevia.fragment.cart.delivery.SelectDeliveryAddressFragment;
import ru.zentevia.fragment.cart.delivery.map.AddressPoint;
import ru.zentevia.fragment.cart.first.CartFirstStepFragment;
import ru.zentevia.fragment.cart.third.CartThirdStepFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.nav.BottomNavButton;
import ru.zentevia.persisted.User;
import ru.zentevia.server.RequestUtilsKt;
import ru.zentevia.server.entities.AppMetricaEvent;
import ru.zentevia.server.entities.AppmetricaEventType;
import ru.zentevia.server.entities.cart.firststep.EntityCartWork;
import ru.zentevia.presentation.view.TitledEditText;
import ru.zentevia.utils.RxBusSession;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;
import ru.zentevia.utils.ext.UtilsExtKt;

public class NewAddressFragment extends Fragment implements NamedFragmentCallback, View.OnFocusChangeListener {

    public static final String CITY = "city";

    /**
     * Read with getInt, so the value must be stored as an int; -1 when absent.
     */
    private static final String DELIVERY_METHOD = "deliverymethod_id";

    /**
     * Bus key on which the chosen pickup point arrives; see the listener in onActivityCreated.
     */
    public static final String DELIVERY_ADDRESS_SELECTED = NewAddressFragment.class.getCanonicalName() + ".DELIVERY_ADDRESS_SELECTED";

    public static final String CITY_ID = NewAddressFragment.class.getCanonicalName() + ".CITY_ID";

    /**
     * Argument flags set by CartSecondStepFragmentSelector. Any one of them switches the form to
     * pickup-point mode.
     */
    public static final String BOXBERRY = NewAddressFragment.class.getCanonicalName() + ".BOXBERRY";
    public static final String CDEK = NewAddressFragment.class.getCanonicalName() + ".CDEK";
    public static final String DPD = NewAddressFragment.class.getCanonicalName() + ".DPD";
    public static final String RUSSIAN_POST = NewAddressFragment.class.getCanonicalName() + ".RUSSIAN_POST";

    /**
     * CITY_FROM comes only from arguments, and SAVED_CITY_TO only from saved state.
     */
    public static final String CITY_FROM = NewAddressFragment.class.getCanonicalName() + ".CITY_FROM";
    public static final String SAVED_CITY_TO = NewAddressFragment.class.getCanonicalName() + ".SAVED_CITY_TO";

    /**
     * Package-private so FragmentChooser can fill them after newInstance. onSaveInstanceState
     * stores cityId but not items.
     */
    ArrayList<EntityCartWork> items;
    String cityId = "-1";
    Integer deliveryId = -1;

    private TextView city;
    private TitledEditText zip;
    private TitledEditText address;
    private TitledEditText fullName;
    private TitledEditText phoneNumber;
    private TitledEditText additionPhone;
    private Button buttonNext;
    private View progressPanel;
    private View deliveryPointSelector;

    /**
     * Set only by the bus event. While null, pickup modes submit an empty address and, where the
     * point would supply one, an empty zip.
     */
    private AddressPoint point;

    private String cityTo = "";
    private String cityFrom = "";

    private final RxBusSession rxBusSession = new RxBusSession();
    /**
     * Keeps the bus subscriptions from being added again when onActivityCreated runs more than
     * once for this instance.
     */
    private boolean busSubscribed;


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // cityTo is saved because a point chosen on the map changes it, and that change is not in
        // the arguments.
        outState.putString(CITY_ID, cityId);
        outState.putString(SAVED_CITY_TO, cityTo);
        super.onSaveInstanceState(outState);
    }

    public static NewAddressFragment newInstance() {
        return new NewAddressFragment();
    }

    public static NewAddressFragment newInstance(Bundle args) {
        NewAddressFragment fragment = new NewAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isBlitz() {
        return getArguments() != null && getArguments().getBoolean(CartFirstStepFragment.Companion.getIS_BLITZ(), false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Saved state is read first, so a restored non-empty cityTo blocks the argument fallback
        // below.
        if (savedInstanceState != null) {
            cityId = savedInstanceState.getString(CITY_ID, "-1");
            cityTo = savedInstanceState.getString(SAVED_CITY_TO, "");
        }

        if (getArguments() != null) {
            cityFrom = getArguments().getString(CITY_FROM, "");
            deliveryId = getArguments().getInt(DELIVERY_METHOD, -1);

            // Only the part before the first comma is kept; for example the argument "Kazan,
            // Tatarstan" gives cityTo "Kazan". A blank value is kept as is.
            if (cityTo.isEmpty()) {
                cityTo = getArguments().getString(CITY, "");
                if (!cityTo.trim().isEmpty()) {
                    String[] parts = cityTo.split(",");
                    if (parts.length > 0) {
                        cityTo = parts[0];
                    }
                }
            }
        }

        return initializeComponent(inflater, container);
    }

    protected View initializeComponent(LayoutInflater inflater, ViewGroup container) {
        final View retv = inflater.inflate(R.layout.fragment_new_addresses, container, false);
        if (retv != null) {
            city = retv.findViewById(R.id.delivery_city_new);
            zip = retv.findViewById(R.id.zip_cart_new);
            address = retv.findViewById(R.id.address_new);
            fullName = retv.findViewById(R.id.full_name_new);
            phoneNumber = retv.findViewById(R.id.phone_number_new);
            additionPhone = retv.findViewById(R.id.addition_phone_new);
            buttonNext = retv.findViewById(R.id.button_next_new);
            progressPanel = retv.findViewById(R.id.progress_panel);

            // With a known account email, the additional-contact field is prefilled with it and
            // hidden, so that email is submitted under the "email" key.
            final String email = User.getEmail();
            if (email != null && email.length() > 0) {
                additionPhone.getInput().setText(User.getEmail());
                additionPhone.setVisibility(View.GONE);
            }

            // Pickup-point mode: the selector is shown and the manual city, zip and address fields
            // are hidden further down.
            if (isBoxberry() || isCdek() || isDpd() || isRussianPost()) {
                deliveryPointSelector = retv.findViewById(R.id.delivery_point_selector);

                deliveryPointSelector.setVisibility(View.VISIBLE);
                // Two flags open map screens, given city_from, city_to and a fixed country string.
                // The other two open the list screen, given cityId, deliveryId and items.
                deliveryPointSelector.setOnClickListener(v -> {
                    if (getActivity() == null) {
                        return;
                    }

                    if (isCdek()) {
                        CdekMapFragment fragment = new CdekMapFragment();
                        Bundle args = new Bundle();
                        args.putString("city_from", cityFrom);
                        args.putString("city_to", cityTo);
                        args.putString("country", "Россия");
                        fragment.setArguments(args);
                        ((MainActivity) getActivity()).openFragmentForce(fragment);
                    } else if (isRussianPost()) {
                        RussianPostMapFragment fragment = new RussianPostMapFragment();
                        Bundle args = new Bundle();
                        args.putString("city_from", cityFrom);
                        args.putString("city_to", cityTo);
                        args.putString("country", "Россия");
                        fragment.setArguments(args);
                        ((MainActivity) getActivity()).openFragmentForce(fragment);
                    } else {
                        SelectDeliveryAddressFragment fragment = new SelectDeliveryAddressFragment();
                        fragment.setCityId(cityId);
                        fragment.setDeliveryId(deliveryId);
                        fragment.setItems(items);
                        ((MainActivity) getActivity()).openFragmentForce(fragment);
                    }
                });

                retv.findViewById(R.id.delivery_city_new).setVisibility(View.GONE);
                retv.findViewById(R.id.zip_cart_new).setVisibility(View.GONE);
                retv.findViewById(R.id.address_new).setVisibility(View.GONE);
            }
        }
        // Runs even if inflation returned null, and it uses every field view, so the layout must
        // contain all of them.
        setListeners();
        return retv;
    }

    protected void setListeners() {
        zip.setOnFocusChangeListener(this);
        address.setOnFocusChangeListener(this);
        fullName.setOnFocusChangeListener(this);
        phoneNumber.setOnFocusChangeListener(this);
        additionPhone.setOnFocusChangeListener(this);

        buttonNext.setOnClickListener(v -> {
            checkInputData();
            ContextExtKt.hideKeyBoard(NewAddressFragment.this.getActivity(), v);
        });
    }

    private boolean isBoxberry() {
        return getArguments() != null && getArguments().getBoolean(BOXBERRY, false);
    }

    private boolean isCdek() {
        return getArguments() != null && getArguments().getBoolean(CDEK, false);
    }

    private boolean isDpd() {
        return getArguments() != null && getArguments().getBoolean(DPD, false);
    }

    private boolean isRussianPost() {
        return getArguments() != null && getArguments().getBoolean(RUSSIAN_POST, false);
    }

    /**
     * Checks run in form order, and the first failure shows a dialog and stops. Only when every
     * check passes is progress shown and the third step opened.
     */
    protected void checkInputData() {
        String zipStr = "";
        // Manual mode only: the typed zip must reach the configured minimum length.
        if (!isBoxberry() && !isCdek() && !isDpd() && !isRussianPost()) {
            zipStr = String.valueOf(zip.getInput().getText());

            if (zipStr.length() < getActivity().getResources().getInteger(R.integer.zip_min_length)) {
                DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_index_invalid_length), getActivity());
                return;
            }
        } else if (isDpd() || isRussianPost()) {
            if (point != null) {
                zipStr = point.getZip();
            }
        }

        // Manual mode uses the typed address, and pickup modes use the point's label.
        String addressStr = "";
        if (!isBoxberry() && !isCdek() && !isDpd() && !isRussianPost()) {
            addressStr = String.valueOf(address.getInput().getText());
        } else {
            if (point != null) {
                addressStr = point.getLabel();
            }
        }

        if (addressStr.length() < getActivity().getResources().getInteger(R.integer.address_min_length)) {
            if (!isBoxberry() && !isCdek() && !isDpd() && !isRussianPost()) {
                DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_address_invalid_length), getActivity());
            } else {
                DialogUtils.INSTANCE.showMessage("Необходимо указать пункт выдачи", getActivity());
            }

            return;
        }

        // For three of the flags, a non-blank point label skips the character check. Manual mode
        // and the remaining flag always go through StringUtils.isAddressCorrect.
        if ((isCdek() || isDpd() || isRussianPost()) && (addressStr.trim()).length() > 0) {
        } else {
            if (!StringUtils.isAddressCorrect(addressStr.toString())) {
                DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_address_invalid_chars), getActivity());
                return;
            }
        }

        String fullName = String.valueOf(this.fullName.getInput().getText());

        if (isFioLengthIncorrect(fullName)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_fio_invalid_length), getActivity());
            return;
        }

        if (!StringUtils.isFioCorrect(fullName)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_fio_invalid_format), getActivity());
            return;
        }

        String phone = String.valueOf(phoneNumber.getInput().getText());

        // && binds tighter than ||, so the length range applies in every mode and the blank test
        // only adds to it in pickup modes.
        if ((isBoxberry() || isCdek() || isDpd() || isRussianPost()) && phone.trim().isEmpty()
                || isPhoneNumberIncorrect(phone)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_phone_invalid_length), getActivity());
            return;
        }

        String additionalContact = String.valueOf(additionPhone.getInput().getText());
        // An empty contact passes, and a non-empty one only has a maximum length.
        if (isAdditionalNumberIncorrect(additionalContact)) {
            DialogUtils.INSTANCE.showMessage(getString(R.string.field_length_exceeded), getActivity());
            return;
        }

        showProgress();
        callThirdStep(zipStr, addressStr, fullName, phone, additionalContact);
    }

    private void showProgress() {
        if (progressPanel != null) {
            progressPanel.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progressPanel != null) {
            progressPanel.setVisibility(View.GONE);
        }
    }

    private boolean isFioLengthIncorrect(String fullName) {
        return fullName.length() < getActivity().getResources().getInteger(R.integer.full_name_min_length);
    }

    private boolean isAdditionalNumberIncorrect(String additionalContact) {
        return !additionalContact.isEmpty() && additionalContact.length() > getActivity().getResources().getInteger(R.integer.addition_phone_max_length);
    }

    private boolean isPhoneNumberIncorrect(String phone) {
        String phNumber = phone.trim();
        // Trimmed length must be at least the configured minimum and at most 40; for example 45
        // characters with surrounding spaces is checked as 43.
        return phNumber.length() < getActivity().getResources().getInteger(R.integer.phone_min_length) || phNumber.length() > 40;
    }

    /**
     * Keys are added to this fragment's own arguments bundle, not a copy, when it exists. A fresh
     * bundle is used only when there are no arguments.
     */
    private void callThirdStep(String zip, String address, String fullName, String phone, String addContact) {
        Bundle args = new Bundle();

        if (getArguments() != null) {
            args = getArguments();
        }

        // The zip is left out for one pickup mode. The others write their zip, even an empty one.
        if (!isCdek()) {
            args.putString("zip", zip);
        }

        // The chosen point is passed on as JSON, since it travels as a string in the bundle.
        if (point != null && (isDpd() || isBoxberry() || isCdek() || isRussianPost())) {
            args.putString("data_point", UtilsExtKt.toJson(point));
        }

        AppMetricaEvent event = new AppMetricaEvent();
        // The analytics event id depends on whether the flow is the blitz flow read from the
        // arguments.
        event.setEvent(isBlitz() ? AppmetricaEventType.BLITZ_MOVE_TO_THIRD_STEP_CLICK.getId() : AppmetricaEventType.BUY_MOVE_TO_THIRD_STEP_CLICK.getId());
        RequestUtilsKt.sendAppMetricaEvent(event);

        args.putString("address", address);
        args.putString("recipient", fullName);
        args.putString("phone", phone);
        args.putString("email", addContact);
        args.putBoolean(CartFirstStepFragment.Companion.getIS_BLITZ(), isBlitz());
        args.putBoolean(CartThirdStepFragment.FROM_REGULAR_CART, fromRegularCart());
        // items and time_show are copied from the arguments; time_show becomes 0 if it was never
        // set.
        if (getArguments() != null) {
            args.putSerializable("items", getArguments().getSerializable("items"));
            args.putLong("time_show", getArguments().getLong("time_show"));
        }

        ((MainActivity) getActivity()).openFragmentForce(CartThirdStepFragment.newInstance(args));
    }

    private boolean fromRegularCart() {
        return getArguments() != null && getArguments().getBoolean(CartThirdStepFragment.FROM_REGULAR_CART, false);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ContextExtKt.hideKeyBoard(NewAddressFragment.this.getActivity(), v);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subscribes once. The subscriptions last until onDestroy disposes the session.
        if (busSubscribed) return;
        busSubscribed = true;
        rxBusSession
                .listen("address_fragment_resumed", () -> {
                    onResumed();
                    return Unit.INSTANCE;
                })
                .listen(DELIVERY_ADDRESS_SELECTED, (AddressPoint point) -> {
                    // Only acts in pickup mode, where deliveryPointSelector exists. Updating
                    // cityTo makes the next map screen open on the chosen point's city.
                    if (deliveryPointSelector != null && point != null) {
                        this.point = point;
                        cityTo = point.getCityName();
                        // Shows the point's label inside the selector and sets its text to black.
                        TextView input = deliveryPointSelector.findViewById(R.id.input);
                        input.setText(point.getLabel());
                        input.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    }
                });
    }

    private void onResumed() {
        hideProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends both bus subscriptions, so events after destruction no longer reach this instance.
        rxBusSession.dispose();
    }

    @Override
    public String getFragmentName(final Context context) {
        // Screen title and analytics name come from string resources.
        return context.getString(R.string.address_cart_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(final Context context) {
        return context.getString(R.string.address_cart_analytics_name);
    }

    @Override
    public BottomNavButton getBottomAppBarTab() {
        // Screen is shown under the cart tab and is not a root screen.
        return BottomNavButton.CART;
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
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public void onResumeFragment() {
        hideProgress();
    }

    @Override
    public void notifyBackPressed() { }

}
