/*
 * Collects a new delivery address, recipient name and phone for the cart's second step, checks
 * them and opens CartThirdStepFragment with the values added to the fragment arguments. The
 * arguments supply the delivery method id, the source and destination cities and four delivery
 * flags (isBoxberry, isCdek, isDpd, isRussianPost). When any flag is set, the zip and address
 * fields are hidden and a delivery-point selector opens a map or list screen instead. That
 * screen's choice comes back over RxBusSession as a "delivery_address_selected" event, which fills
 * point and cityTo for checkInputData and callThirdStep to read later.
 */
package ru.zentevia.presentation.fragment.cart.second;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.Unit;

import pro.userx.UserX;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaKt;
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.core.utils.ext.ContextExtKt;
import ru.zentevia.core.utils.ext.UtilsExtKt;
import ru.zentevia.presentation.fragment.cart.delivery.RussianPostMapFragment;
import ru.zentevia.presentation.fragment.cart.delivery.SelectDeliveryAddressFragment;
import ru.zentevia.presentation.fragment.cart.delivery.map.AddressPoint;
import ru.zentevia.presentation.fragment.cart.third.CartThirdStepFragment;
import ru.zentevia.presentation.view.TitledEditText;

public class NewAddressFragment extends Fragment
        implements NamedFragmentCallback, View.OnFocusChangeListener {
    private TitledEditText zip;
    private TitledEditText address;
    private TitledEditText fullName;
    private TitledEditText phoneNumber;
    private TitledEditText additionPhone;
    private Button buttonNext;
    private View progressPanel;
    private View deliveryPointSelector;
    /**
     * Package-visible and not assigned inside this class; it is handed as is to
     * SelectDeliveryAddressFragment.
     */
    ArrayList<EntityCartWork> items;
    /**
     * Stays "-1" unless restored from saved state; it is passed on to
     * SelectDeliveryAddressFragment.
     */
    String cityId = "-1";
    /**
     * Read from the "deliverymethod_id" argument on each onCreateView, so it is not part of the
     * saved state.
     */
    Integer deliveryId = -1;
    /**
     * cityTo is filled from saved state, then from the "city" argument, and is replaced by the
     * city of a selected point; cityFrom always comes from the "city_from" argument.
     */
    private String cityTo = "", cityFrom = "";

    /**
     * Holds both bus subscriptions made in onActivityCreated until onDestroy disposes them.
     */
    private final RxBusSession rxBusSession = new RxBusSession();
    /**
     * Stops onActivityCreated from subscribing twice when the view is re-created for the same
     * instance.
     */
    private boolean busSubscribed;
    /**
     * Null until a "delivery_address_selected" event arrives; it then supplies the zip and label
     * in delivery-point mode. It is not written to saved state.
     */
    private AddressPoint point;

    /**
     * Only cityId and cityTo are saved, because cityFrom and deliveryId are read again from the
     * arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("city_id", cityId);
        outState.putString("city_to", cityTo);
        super.onSaveInstanceState(outState);
    }

    public NewAddressFragment() {
    }

    public static NewAddressFragment newInstance() {
        return new NewAddressFragment();
    }

    /**
     * The bundle becomes the arguments, and callThirdStep later writes into that same object.
     */
    public static NewAddressFragment newInstance(final Bundle bundle) {
        NewAddressFragment newAddressFragment = new NewAddressFragment();
        newAddressFragment.setArguments(bundle);
        return newAddressFragment;
    }


    private boolean isBlitz() {
        return getArguments() != null && getArguments().getBoolean("is_blitz", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A restored cityTo takes priority: once it is non-empty, the "city" argument below is not
        // read.
        if (savedInstanceState != null) {
            cityId = savedInstanceState.getString("city_id", "-1");
            cityTo = savedInstanceState.getString("city_to", "");
        }
        if (getArguments() != null) {
            cityFrom = getArguments().getString("city_from", "");
            deliveryId = getArguments().getInt("deliverymethod_id", -1);
            // Keeps the text before the first comma, so "Kazan, Tatarstan" becomes "Kazan". A
            // value made only of commas splits into an empty array, which is why parts.length is
            // checked; the raw value is then kept.
            if (cityTo.isEmpty()) {
                cityTo = getArguments().getString("city", "");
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
        View view = inflater.inflate(R.layout.fragment_new_addresses, container, false);
        if (view != null) {
            zip = (TitledEditText) view.findViewById(R.id.zip_cart_new);
            address = (TitledEditText) view.findViewById(R.id.address_new);
            fullName = (TitledEditText) view.findViewById(R.id.full_name_new);
            phoneNumber = (TitledEditText) view.findViewById(R.id.phone_number_new);
            additionPhone = (TitledEditText) view.findViewById(R.id.addition_phone_new);
            buttonNext = (Button) view.findViewById(R.id.button_next_new);
            progressPanel = view.findViewById(R.id.progress_panel);
            UserX.addSensitiveView(zip);
            UserX.addSensitiveView(address);
            UserX.addSensitiveView(fullName);
            UserX.addSensitiveView(phoneNumber);
            UserX.addSensitiveView(additionPhone);

            // When an email is stored, the additional-phone field is prefilled with it and hidden;
            // callThirdStep sends this field's text under "email".
            String email = UserPersisted.getEmail();
            if (email != null && !email.isEmpty()) {
                additionPhone.getInput().setText(UserPersisted.getEmail());
                additionPhone.setVisibility(View.GONE);
            }

            // Delivery-point mode: the address comes from a selected point instead of typed text.
            if (isBoxberry() || isCdek() || isDpd() || isRussianPost()) {
                deliveryPointSelector = view.findViewById(R.id.delivery_point_selector);
                UserX.addSensitiveView(deliveryPointSelector);
                deliveryPointSelector.setVisibility(View.VISIBLE);
                // Russian-post mode opens a map screen that takes the cities by argument; the
                // other three modes open a list screen configured through setters.
                deliveryPointSelector.setOnClickListener(v -> {
                    if (getActivity() != null) {
                        if (isRussianPost()) {
                            RussianPostMapFragment fragment = new RussianPostMapFragment();
                            Bundle args = new Bundle();
                            args.putString("city_from", cityFrom);
                            args.putString("city_to", cityTo);
                            args.putString("country", "Россия");
                            fragment.setArguments(args);
                            ((MainActivity) getActivity())
                                    .openFragmentForce(fragment);
                        } else {
                            SelectDeliveryAddressFragment fragment = new SelectDeliveryAddressFragment();
                            fragment.setCityId(cityId);
                            fragment.setDeliveryId(deliveryId);
                            fragment.setItems(items);
                            ((MainActivity) getActivity())
                                    .openFragmentForce(fragment);
                        }
                    }
                });
                // These fields are hidden because checkInputData takes the zip and address from
                // point in this mode.
                view.findViewById(R.id.zip_cart_new).setVisibility(View.GONE);
                view.findViewById(R.id.address_new).setVisibility(View.GONE);
            }
        }
        // Must run after the fields are bound, because it dereferences every one of them.
        setListeners();
        return view;
    }

    protected void setListeners() {
        zip.setOnFocusChangeListener(this);
        address.setOnFocusChangeListener(this);
        fullName.setOnFocusChangeListener(this);
        phoneNumber.setOnFocusChangeListener(this);
        additionPhone.setOnFocusChangeListener(this);
        buttonNext.setOnClickListener(v -> {
            checkInputData();
            ContextExtKt.hideKeyBoard(getActivity(), v);
        });
    }

    private boolean isBoxberry() {
        return getArguments() != null && getArguments().getBoolean("boxberry", false);
    }

    private boolean isCdek() {
        return getArguments() != null && getArguments().getBoolean("cdek", false);
    }

    private boolean isDpd() {
        return getArguments() != null && getArguments().getBoolean("dpd", false);
    }

    private boolean isRussianPost() {
        return getArguments() != null && getArguments().getBoolean("russian_post", false);
    }

    /**
     * Checks the fields in a fixed order and returns at the first failure after showing a dialog;
     * only when every check passes does it show progress and call callThirdStep.
     */
    protected void checkInputData() {
        String deliveryZip = "";
        // In point mode only isDpd and isRussianPost take a zip from the chosen point, and the
        // others keep an empty zip. With no point mode, the typed zip must reach zip_min_length.
        if (isBoxberry() || isCdek() || isDpd() || isRussianPost()) {
            if ((isDpd() || isRussianPost()) && point != null) {
                deliveryZip = point.getZip();
            }
        } else {
            deliveryZip = String.valueOf(zip.getInput().getText());
            if (deliveryZip.length() < getActivity().getResources().getInteger(R.integer.zip_min_length)) {
                DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_index_invalid_length), getActivity());
                return;
            }
        }
        String deliveryAddress = "";
        if (isBoxberry() || isCdek() || isDpd() || isRussianPost()) {
            if (point != null) {
                deliveryAddress = point.getLabel();
            }
        } else {
            deliveryAddress = String.valueOf(address.getInput().getText());
        }
        // With no point chosen in point mode, deliveryAddress stays empty and fails here whenever
        // address_min_length is above zero. That case shows a fixed message in place of the
        // resource string.
        if (deliveryAddress.length() < getActivity().getResources().getInteger(R.integer.address_min_length)) {
            if (isBoxberry() || isCdek() || isDpd() || isRussianPost()) {
                DialogUtils.INSTANCE.showMessage("Необходимо указать пункт выдачи", getActivity());
            } else {
                DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_address_invalid_length), getActivity());
            }
            return;
        }
        // The character check is skipped only for a non-blank label in isCdek, isDpd or
        // isRussianPost mode. It still runs for isBoxberry labels and for typed addresses.
        if (!(isCdek() || isDpd() || isRussianPost()) || deliveryAddress.trim().length() <= 0) {
            if (!StringUtils.isAddressCorrect(deliveryAddress)) {
                DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_address_invalid_chars), getActivity());
                return;
            }
        }
        // The local variable hides the field of the same name, so the field is reached through
        // this.
        String fullName = String.valueOf(this.fullName.getInput().getText());
        if (isFioLengthIncorrect(fullName)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_fio_invalid_length), getActivity());
            return;
        }
        if (!StringUtils.isFioCorrect(fullName)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_fio_invalid_format), getActivity());
            return;
        }
        String phoneNumber = String.valueOf(this.phoneNumber.getInput().getText());
        // In point mode a blank phone is rejected before the length check; both checks show the
        // same message.
        if ((isBoxberry() || isCdek() || isDpd() || isRussianPost()) && phoneNumber.trim().isEmpty()) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_phone_invalid_length), getActivity());
            return;
        }
        if (isPhoneNumberIncorrect(phoneNumber)) {
            DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.error_phone_invalid_length), getActivity());
            return;
        }
        String additionalPhoneNumber = String.valueOf(additionPhone.getInput().getText());
        // The additional field is optional: an empty value passes, and only an overlong one blocks
        // the next step.
        if (isAdditionalNumberIncorrect(additionalPhoneNumber)) {
            DialogUtils.INSTANCE.showMessage(getString(R.string.field_length_exceeded), getActivity());
        } else {
            showProgress();
            callThirdStep(deliveryZip, deliveryAddress, fullName, phoneNumber, additionalPhoneNumber);
        }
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

    /**
     * Compares the untrimmed length, so surrounding spaces count toward full_name_min_length.
     */
    private boolean isFioLengthIncorrect(String fio) {
        return fio.length() < getActivity().getResources().getInteger(R.integer.full_name_min_length);
    }

    /**
     * Empty is accepted; otherwise only the addition_phone_max_length upper bound applies.
     */
    private boolean isAdditionalNumberIncorrect(String number) {
        return !number.isEmpty() && number.length() > getActivity().getResources().getInteger(R.integer.addition_phone_max_length);
    }

    /**
     * Trims first and then applies the resource minimum and a fixed maximum of 40; for example, "
     * 12345 " is judged by its length of 5.
     */
    private boolean isPhoneNumberIncorrect(String s) {
        String number = s.trim();
        return number.length() < getActivity().getResources().getInteger(R.integer.phone_min_length)
                || number.length() > 40;
    }

    /**
     * Writes into the arguments object itself when there is one, so the values also stay in this
     * fragment's arguments. A fresh bundle is used only when there are no arguments.
     */
    private void callThirdStep(String zip, String address, String fullName,
                               String phoneNumber, String additionalPhoneNumber) {
        Bundle bundle = new Bundle();
        if (getArguments() != null) {
            bundle = getArguments();
        }
        // For isCdek no zip is written, so any "zip" already present in the arguments is passed on
        // unchanged.
        if (!isCdek()) {
            bundle.putString("zip", zip);
        }
        // The chosen point is passed as JSON under "data_point" only in point mode and only when
        // one was selected.
        if (point != null) {
            if (isDpd() || isBoxberry() || isCdek() || isRussianPost()) {
                bundle.putString("data_point", UtilsExtKt.toJson(point));
            }
        }
        // Despite its name, this is the analytics event for moving to the third step, split
        // between blitz and regular purchases.
        final AppMetricaEvent error = new AppMetricaEvent();
        error.setEvent(isBlitz()
                ? AppmetricaEventType.BLITZ_MOVE_TO_THIRD_STEP_CLICK.getId()
                : AppmetricaEventType.BUY_MOVE_TO_THIRD_STEP_CLICK.getId()
        );
        AppmetricaKt.sendAppMetricaEvent(error);
        bundle.putString("address", address);
        bundle.putString("recipient", fullName);
        bundle.putString("phone", phoneNumber);
        bundle.putString("email", additionalPhoneNumber);
        bundle.putBoolean("is_blitz", isBlitz());
        bundle.putBoolean(".from_regular_cart", fromRegularCart());
        // When bundle is the arguments object, these puts rewrite the same values; getLong yields
        // 0 if "time_show" is missing.
        if (getArguments() != null) {
            bundle.putSerializable("items", getArguments().getSerializable("items"));
            bundle.putLong("time_show", getArguments().getLong("time_show"));
        }
        ((MainActivity) getActivity()).openFragmentForce(CartThirdStepFragment.newInstance(bundle));
    }

    private boolean fromRegularCart() {
        return getArguments() != null && getArguments().getBoolean(".from_regular_cart", false);
    }

    /**
     * Registered on all five input fields by setListeners.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // to hide the keyboard when widgets lose focus
        if (!hasFocus) {
            ContextExtKt.hideKeyBoard(getActivity(), v);
        }
    }

    /**
     * Subscriptions are made here rather than in onCreateView, and busSubscribed keeps them to one
     * set per instance.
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
        // The event is ignored outside point mode, where deliveryPointSelector is never bound, and
        // when it is null. Otherwise it stores the point, takes its city as cityTo and shows its
        // label in black in the selector.
        rxBusSession.subscribeEvent("delivery_address_selected", (Object event) -> {
            AddressPoint address = (AddressPoint) event;
            if (deliveryPointSelector != null && address != null) {
                point = address;
                this.cityTo = address.getCityName();
                TextView input = deliveryPointSelector.findViewById(R.id.input);
                input.setText(address.getLabel());
                input.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Clears the progress panel that checkInputData showed before opening the next step.
     */
    private void onResumed() {
        hideProgress();
    }

    /**
     * Disposes in onDestroy, not onDestroyView, so the subscriptions outlive view re-creation as
     * busSubscribed expects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        rxBusSession.dispose();
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.address_cart_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.address_cart_analytics_name);
    }

    @Override
    public void notifyBackPressed() {
    }

    @Override
    public BottomNavButton getBottomAppBarTab() {
        return BottomNavButton.CART;
    }

    /**
     * Also hides the progress panel, like the bus message, when the host reports this fragment
     * resumed.
     */
    @Override
    public void onResumeFragment() {
        hideProgress();
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }
}
