/*
 * Edits the price, vintage section, processing time and quantity of a shop item, together with a
 * regular discount tuner, a big-sale tuner and a loyalty-discount block. All starting values come
 * from the arguments Bundle. init binds the views, fills them from those arguments and attaches
 * listeners last. Every edit or spinner change runs checkFields, which sets the save button state,
 * the tuner visibility and the shouldShowSaveDialog flag that the host reads through
 * hasNotEndedActions. Saving runs the quantity, loyalty-minimum and discount-removal checks, then
 * publishes a StatusMeta on RxBus; loyalty price previews arrive asynchronously from the service.
 */
package ru.zentevia.fragment.shop.edit.vintage;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

import java.util.Date;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.shop.edit.autobus.StatusMeta;
import ru.zentevia.fragment.shop.edit.itemstatus.ItemLoyaltyDiscount;
import ru.zentevia.fragment.shop.edit.itemstatus.ItemProcessingTimeAdapter;
import ru.zentevia.fragment.shop.edit.itemstatus.ProcessingTime;
import ru.zentevia.fragment.shop.edit.itemstatus.TooltipsHandler;
import ru.zentevia.fragment.shop.edit.itemstatus.WorkStatuses;
import ru.zentevia.persisted.User;
import ru.zentevia.server.ZenteviaServiceKt;
import ru.zentevia.server.entities.item.EntityLoyaltyDiscount;
import ru.zentevia.server.entities.workforedit.EntityDiscount;
import ru.zentevia.server.entities.workforedit.EntityDiscounts;
import ru.zentevia.utils.DiscountTuner;
import ru.zentevia.utils.DiscountTunerBigSale;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.TimeUtils;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ViewExtKt;

/**
 * Implements NamedFragmentCallback so the host can ask hasNotEndedActions before leaving and call
 * notifyBackPressed to offer a save dialog; it also supplies the screen and analytics names.
 */
public class VintageSettingsFragment extends Fragment implements NamedFragmentCallback {

    /**
     * Upper bound for the quantity field: checkQuantityIsCorrect accepts 10 and flags 11 with an
     * error message and an error background.
     */
    private static final int DEFAULT_MAX_COUNT = 10;
    /**
     * Argument keys are the canonical class name plus a suffix, so callers must build the Bundle
     * with these constants rather than with literal strings.
     */
    public static final String IS_DISCOUNT_AVAILABLE = VintageSettingsFragment.class.getCanonicalName() + ".IS_DISCOUNT_AVAILABLE";
    public static final String IS_BIG_SALE_AVAILABLE = VintageSettingsFragment.class.getCanonicalName() + ".IS_BIG_SALE_AVAILABLE";
    public static final String WORK_DISCOUNT = VintageSettingsFragment.class.getCanonicalName() + ".WORK_DISCOUNT";
    public static final String WORK_DISCOUNT_TIME = VintageSettingsFragment.class.getCanonicalName() + ".WORK_DISCOUNT_TIME";
    public static final String DISCOUNTS = VintageSettingsFragment.class.getCanonicalName() + ".DISCOUNTS";

    /**
     * Holds the 1-based vintage section; 0 leaves the spinner at its first entry (see
     * setWorkStatusByArgument).
     */
    public static final String VINTAGE_SECTION = "vintage_section";
    public static final String WORK_LOYALTY_DISCOUNT = "work_loyalty_discount";
    public static final String WORK_ID = "work_id";


    /**
     * When this is true, WORK_LOYALTY_DISCOUNT must also be present, because init casts that
     * argument and reads from it without a null check.
     */
    public static final String IS_DISCOUNT_LOYALTY_AVAILABLE = "is_discount_loyalty_available";
    public static final String WORK_PRICE = "work_price";
    public static final String WORK_QUANTITY = "work_quantity";
    /**
     * Holds a ProcessingTime id, not a spinner position; setProcessingTimeByArgument converts it
     * with getById.
     */
    public static final String PROCESSING_TIME = "processing_time";
    public static final String IS_FRACTIONAL = "is_fractional";
    public static final String IS_WORK_CREATING = "is_work_creating";
    public static final String CURRENCY_POSTFIX = "currency_postfix";

    /**
     * Kept for later findViewById lookups of blocks that have no field of their own, such as the
     * processing time and quantity blocks and the quantity error view.
     */
    private View root;
    private EditText priceEdit;
    private Spinner processingTime;
    private EditText quantityEdit;
    private LinearLayout priceBlock;
    /**
     * Resolved once in init from the DISCOUNTS argument; null when that argument is absent, and
     * then the big-sale tuner is always hidden.
     */
    private EntityDiscount bigSale;
    private LinearLayout vintageBlock;
    private TextView pricePostfix;
    private DiscountTuner discountBlock;
    private ItemLoyaltyDiscount itemLoyaltyDiscountBlock;
    private DiscountTunerBigSale bigSaleDiscountBlock;
    private Spinner vintageSpinner;

    private Button saveButton;
    /**
     * Recomputed by changeSaveConfirmStatus on each check and cleared just before publishing; the
     * host reads it through hasNotEndedActions to decide whether to ask about saving.
     */
    private boolean shouldShowSaveDialog = false;
    /**
     * Spinner position plus one, so the first vintage entry is sent as 1 in StatusMeta.
     */
    private int vintageSection = 0;
    /**
     * When true, both the regular and the big-sale tuners are hidden by setDiscount and
     * checkFields.
     */
    private boolean discountLoyaltyActive = false;
    private TooltipsHandler tooltipsHandler;
    /**
     * Each appendLoyaltyPrice call replaces it with the newest loyalty cost subscription.
     */
    private Disposable disposable;
    /**
     * Boxed and set only when loyalty is available; every comparison with it sits behind a
     * loyalty-available check, because unboxing null would throw.
     */
    private Float minPriceForLoyalty;
    private EntityLoyaltyDiscount workDiscount;

    /**
     * Cached from the arguments in onCreate; the loyalty connect callback later sets it to true
     * when a new discount object arrives.
     */
    private boolean loyaltyDiscountIsAvailable = false; //признак, что есть объект лояльности

    /**
     * Hides the tooltip on the first touch of the processing time spinner; returning false lets
     * the spinner still handle the event and open.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideTooltip();
            }
            return false;
        }
    };


    /**
     * The Bundle becomes the fragment arguments; most getters below call getArguments() without a
     * null check, so a Bundle is required.
     */
    public static VintageSettingsFragment newInstance(Bundle args) {
        VintageSettingsFragment vintageSettingsFragment = new VintageSettingsFragment();
        vintageSettingsFragment.setArguments(args);
        return vintageSettingsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the view exists so that later checks can use the cached flag instead of the
        // arguments.
        loyaltyDiscountIsAvailable = loyaltyDiscountIsAvailable();

        User.saveItemStatusEditFragmentOpened();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_vintage_settings, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after inflation so every findViewById in init finds its view.
        init(view);
    }

    private void init(View root) {
        vintageSpinner = root.findViewById(R.id.work_vintage_status_spinner);

        priceBlock = root.findViewById(R.id.work_status_price_block);
        vintageBlock = root.findViewById(R.id.work_vintage_status_spinner_block);
        priceEdit = root.findViewById(R.id.work_status_price_edit_text);
        processingTime = root.findViewById(R.id.processing_time_spinner);
        quantityEdit = root.findViewById(R.id.work_status_quantity_edit_text);
        pricePostfix = root.findViewById(R.id.work_status_price_postfix);
        saveButton = root.findViewById(R.id.work_name_confirm_button);
        discountBlock = root.findViewById(R.id.discount_block);
        bigSaleDiscountBlock = root.findViewById(R.id.big_sale_discount_block);
        itemLoyaltyDiscountBlock = root.findViewById(R.id.loyalty_discount_container);

        // Resolved before the TooltipsHandler is built because its description becomes the tooltip
        // text, or an empty string when there is no big sale.
        bigSale = getBigSaleDiscount();
        tooltipsHandler = new TooltipsHandler(getActivity(), root, canShowTooltip(),
                bigSale == null ? "" : bigSale.getDescription());

        // Loyalty state is loaded before setDiscount and setLoyaltyDiscountByArgument, which read
        // discountLoyaltyActive and minPriceForLoyalty.
        if (loyaltyDiscountIsAvailable()) {
            workDiscount = (EntityLoyaltyDiscount) getArguments().getSerializable(WORK_LOYALTY_DISCOUNT);

            discountLoyaltyActive = workDiscount.getActiveLoyalty();

            minPriceForLoyalty = workDiscount.getMinPriceForDiscount();
        }

        // Order matters: the vintage adapter is set before setWorkStatusByArgument selects a
        // position, the price is filled before the discount and loyalty setup read it, and
        // setListeners runs last so the initial setText calls do not fire the watchers.
        setCurrencyPostfixByArgument();
        setItemsIntoSpinner();
        setWorkPriceByArgument();
        setWorkStatusByArgument();
        setDiscount();
        setLoyaltyDiscountByArgument();
        initOnlineWork();

        setListeners();
    }


    private void setDiscountBlockVisibility(int visibility) {
        discountBlock.setVisibility(visibility);
    }

    /**
     * The requested visibility applies only when a big sale exists, is available and the current
     * moment is not after its finish date parsed as dd.MM.yyyy; in every other case the block is
     * GONE.
     */
    private void setBigSaleDiscountBlockVisibility(int visibility) {
        if (bigSale == null) {
            bigSaleDiscountBlock.setVisibility(View.GONE);

        } else {
            if (bigSale.isDiscountAvailable()) {
                Date finishDt = TimeUtils.convertStringToDate(bigSale.getDiscountFinishDt(),"dd.MM.yyyy");

                if(new Date().after(finishDt)){
                    bigSaleDiscountBlock.setVisibility(View.GONE);
                }else{
                    bigSaleDiscountBlock.setVisibility(visibility);
                }
            } else {
                bigSaleDiscountBlock.setVisibility(View.GONE);
            }
        }
    }




    /**
     * Returns 0 for empty or unparsable text; for example "12,5" makes Float.parseFloat throw and
     * yields 0, which then counts as below any loyalty threshold.
     */
    private float getEnteredPrice() {
        String priceWithoutDiscount = priceEdit.getText().toString();

        float price = 0.0F;

        if (priceWithoutDiscount.length() == 0) return price;

        try {
            price = Float.parseFloat(priceWithoutDiscount);
        } catch (Exception e) {
        }

        return price;
    }

    /**
     * Asynchronous: the loyalty block gets the discounted price only when the response reports
     * success, and nothing changes otherwise.
     */
    private void appendLoyaltyPrice(float price, float discount) {
        disposable = ZenteviaServiceKt.getLmService().getLoyaltyCost(this, price, discount).subscribe(loyaltyDiscountPrice -> {
            if (loyaltyDiscountPrice.withSuccess()) {
                itemLoyaltyDiscountBlock.setNewPrice(loyaltyDiscountPrice.getResponse().getData().getPriceWithDiscount());
            }
        });
    }

    /**
     * Valid when the current percent is at least the minimum; for example minimum 5 and current 5
     * is valid, current 4 is not.
     */
    private boolean loyaltyHasValidDiscount() {
        return itemLoyaltyDiscountBlock.getCurrentDiscountPercent() >= itemLoyaltyDiscountBlock.getMinDiscountPercent();
    }

    /**
     * Returns false when there are no arguments, so a fragment created without a Bundle never
     * enters the loyalty paths.
     */
    private boolean loyaltyDiscountIsAvailable() {
        if (getArguments() == null) return false;

        boolean discountLoyaltyAvailable = getArguments().getBoolean(IS_DISCOUNT_LOYALTY_AVAILABLE, false);

        return discountLoyaltyAvailable;
    }

    /**
     * Returns true when the status id appears in the allowed item types; a null workDiscount or a
     * null list gives false, and Integer values are unboxed so they compare numerically.
     */
    private boolean loyaltyAvailableFor(WorkStatuses status) {
        if (workDiscount == null || workDiscount.getAllowedItemsType() == null) {
            return false;
        }
        for (Integer allow : workDiscount.getAllowedItemsType()) {
            if (allow == status.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in init and again after the loyalty connect callback; the block is shown only when the
     * entered price reaches minPriceForLoyalty.
     */
    private void setLoyaltyDiscountByArgument() {
        if (!loyaltyDiscountIsAvailable) return;

        if (getEnteredPrice() >= minPriceForLoyalty) {
            itemLoyaltyDiscountBlock.setVisible(true);
        } else {
            itemLoyaltyDiscountBlock.setVisible(false);
        }

        // Starting percent is the saved discount when positive, otherwise the minimum; for example
        // discount 0 with minimum 3 starts at 3.
        itemLoyaltyDiscountBlock.setCurrentDiscountPercent(workDiscount.getDiscount() > 0 ? workDiscount.getDiscount() : workDiscount.getMinDiscount());
        itemLoyaltyDiscountBlock.setMinDiscountPercent(workDiscount.getMinDiscount());

        // Requests a price preview only when the block is shown and the percent meets the minimum.
        if (getEnteredPrice() >= minPriceForLoyalty && loyaltyHasValidDiscount()) {
            appendLoyaltyPrice(getEnteredPrice(), itemLoyaltyDiscountBlock.getCurrentDiscountPercent());
        }

        itemLoyaltyDiscountBlock.setTooltipText(workDiscount.getHint());

        itemLoyaltyDiscountBlock.setMoreUrl(workDiscount.getMoreUrl());


        // Input below the minimum percent is ignored; accepted input is stored in workDiscount and
        // triggers a new preview. The Unit return suits the Kotlin function type the block
        // expects.
        itemLoyaltyDiscountBlock.setOnDiscountInput(discount -> {

            if (discount >= itemLoyaltyDiscountBlock.getMinDiscountPercent()) {

                workDiscount.setDiscount(discount);

                appendLoyaltyPrice(getEnteredPrice(), discount);
            }

            return Unit.INSTANCE;
        });

        // The cast requires the host context to be a MainActivity; it is null when the fragment is
        // detached, and then no link handler is set.
        MainActivity mainActivity = (MainActivity) getContext();
        if (mainActivity != null) {
            itemLoyaltyDiscountBlock.setOnLinkClicked(link -> {
                mainActivity.openLinkFragment(link);
                return Unit.INSTANCE;
            });
        }
    }



    /**
     * With an active loyalty discount both tuners are hidden; otherwise the big-sale block gets
     * its date and availability checks, and checkFields later makes the regular tuner visible.
     */
    private void setDiscount() {

        if(discountLoyaltyActive){
            setDiscountBlockVisibility(View.GONE);
            setBigSaleDiscountBlockVisibility(View.GONE);
        }else{
            setBigSaleDiscountBlockVisibility(View.VISIBLE);
        }


        // The three callbacks lock the price field, unlock it only when both tuners are at 0, and
        // supply the current price text with "0" for an empty field.
        discountBlock.initDiscountTuner(isDiscountAvailable(), getCurrencyPostfix(), getWorkDiscount(), getWorkDiscountTime(),
                ()-> {
                    disablePriceEditing();
                    return Unit.INSTANCE;
                },
                ()-> {
                    enablePriceEditing(discountBlock.getProgress(), bigSaleDiscountBlock.getProgress());
                    return Unit.INSTANCE;
                },
                ()-> {
                    String price = priceEdit.getText().toString();
                    if (price.isEmpty()) {
                        price ="0";
                    }
                    return price;
                });


        // The big-sale tuner uses the sale's discount as its maximum percent and its min percent
        // as the lower bound; a null name falls back to the "BIG SALE" title.
        if(bigSale==null){
            setBigSaleDiscountBlockVisibility(View.GONE);
        }else{
            int maxPercent = bigSale.getDiscount();
            int minPercent = bigSale.getMinPercent();

            if (bigSale.isDiscountAvailable()) {
                setBigSaleDiscountBlockVisibility(View.VISIBLE);

                String discountTitle = bigSale.getName();
                if(discountTitle==null){
                    discountTitle = "BIG SALE";
                }

                bigSaleDiscountBlock.setDiscountTitle(getString(R.string.big_sale_discount_size_label,discountTitle));
                bigSaleDiscountBlock.initDiscountTuner(getCurrencyPostfix(),maxPercent,
                        bigSale.getDiscountFinishDt(),bigSale.getDiscountStartDt(),
                        ()-> {
                            disablePriceEditing();
                            return Unit.INSTANCE;
                        },
                        ()-> {
                            enablePriceEditing(discountBlock.getProgress(), bigSaleDiscountBlock.getProgress());
                            return Unit.INSTANCE;
                        },
                        ()->{
                            String price = priceEdit.getText().toString();
                            if (price.isEmpty()) {
                                price ="0";
                            }
                            return price;
                        },
                        minPercent);

            }else{
                setBigSaleDiscountBlockVisibility(View.GONE);
            }

        }

    }

    /**
     * Returns null when the DISCOUNTS argument is absent; otherwise it returns whatever big-sale
     * entry the discounts object holds.
     */
    private EntityDiscount getBigSaleDiscount(){
        EntityDiscount bigSale = null;

        if(getArguments() != null && getArguments().containsKey(DISCOUNTS)) {

            EntityDiscounts discounts = (EntityDiscounts) getArguments().getSerializable(DISCOUNTS);

            bigSale = discounts.getBigSaleDiscount();
        }

        return bigSale;
    }

    /**
     * Called from the tuners' first callback; the gray color and the disabled field show that the
     * price is fixed while a discount applies.
     */
    private void disablePriceEditing() {
        int color = ContextCompat.getColor(getContext(), R.color.gray_zentevia);
        priceEdit.setTextColor(color);
        pricePostfix.setTextColor(color);
        priceEdit.setEnabled(false);
    }

    /**
     * The price is unlocked only when both tuners are at zero; for example regular 0 and big sale
     * 10 keeps it locked.
     */
    private void enablePriceEditing(int discountProgress, int bigSaleDiscountProgress) {

        getBigSaleDiscount();
        if (discountProgress > 0 || bigSaleDiscountProgress > 0) {
            return;
        }
        priceEdit.setTextColor(android.graphics.Color.BLACK);
        pricePostfix.setTextColor(android.graphics.Color.BLACK);
        priceEdit.setEnabled(true);
    }

    /**
     * Both isDigital and isTrainingMaterials return false here, so tooltips are always enabled.
     */
    private boolean canShowTooltip() {
        return !isDigital() && !isTrainingMaterials();
    }

    /**
     * With canBeOnline true, both the processing time and the quantity blocks are shown and filled
     * from the arguments.
     */
    private void initOnlineWork() {
        if (canBeOnline()) {
            setProcessingTimeByArgument();
            setQuantityByArgument();
        } else {
            root.findViewById(R.id.processing_time_spinner_block).setVisibility(View.GONE);
            root.findViewById(R.id.work_status_quantity_block).setVisibility(View.GONE);
        }
    }

    /**
     * Same condition as canShowTooltip; it gates the processing time and quantity fields and their
     * checks.
     */
    private boolean canBeOnline() {
        return !isDigital() && !isTrainingMaterials();
    }




    private void setProcessingTimeByArgument() {
        root.findViewById(R.id.processing_time_spinner_block).setVisibility(View.VISIBLE);

        ItemProcessingTimeAdapter adapter = new ItemProcessingTimeAdapter(
                getActivity(), R.layout.item_spinner);

        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        adapter.addAll(ProcessingTime.getAll(getContext()));

        processingTime.setAdapter(adapter);
        // A new time reruns proceedFieldsUpdating with the current vintage position so the save
        // state and the dirty flag follow the change.
        processingTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                proceedFieldsUpdating(vintageSpinner.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        processingTime.setOnTouchListener(touchListener);

        // The stored id is mapped to its spinner position before selection.
        int processingTimeId = getArguments().getInt(PROCESSING_TIME);
        int seletctedTimePosition = ProcessingTime.getById(processingTimeId).getPosition();
        processingTime.setSelection(seletctedTimePosition);
    }

    /**
     * A quantity of 0 or less, including a missing key (getInt defaults to 0), is shown as 1.
     */
    private void setQuantityByArgument() {
        root.findViewById(R.id.work_status_quantity_block).setVisibility(View.VISIBLE);
        int quantity = getArguments().getInt(WORK_QUANTITY);

        if (quantity <= 0) {
            quantity = 1;
        }
        quantityEdit.setText(String.valueOf(quantity));
    }

    private void setCurrencyPostfixByArgument() {
        pricePostfix.setText(getArguments().getString(CURRENCY_POSTFIX));
    }

    private String getCurrencyPostfix() {
        return getArguments().getString(CURRENCY_POSTFIX);
    }

    /**
     * Entries come from the vintage_types array; choosing position p sets vintageSection to p + 1
     * through proceedFieldsUpdating.
     */
    private void setItemsIntoSpinner() {
        ItemVintageAdapter adapter = new ItemVintageAdapter(
                getActivity(), R.layout.item_spinner);

        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        adapter.addAll(getActivity().getResources().getStringArray(R.array.vintage_types));

        vintageSpinner.setAdapter(adapter);
        vintageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                proceedFieldsUpdating(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The argument is 1-based, so 3 selects position 2 and 0 keeps the default first entry; the
     * save button state is set right after.
     */
    private void setWorkStatusByArgument() {
        vintageBlock.setVisibility(View.VISIBLE);

        int vintage = getArguments().getInt(VINTAGE_SECTION);

        if(vintage!=0){
            vintageSpinner.setSelection(vintage - 1);
        }

        changeSaveButtonByInputCondition();
    }


    /**
     * Price is stored as a string and is set before the listeners exist, so it triggers no
     * watcher.
     */
    private void setWorkPriceByArgument() {
        if (getArguments().containsKey(WORK_PRICE)) {
            priceEdit.setText(getArguments().getString(WORK_PRICE));
        }
    }

    /**
     * Every price change re-validates, updates tuner editing, then updates the loyalty block; with
     * a threshold of 1000, "999" hides it and "1000" shows it and requests a preview when the
     * percent is valid.
     */
    private void setListeners() {
        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                checkFields();
                lockDiscontsBlock();


                float price = getEnteredPrice();

                if (loyaltyDiscountIsAvailable() && loyaltyAvailableFor(WorkStatuses.ALREADY_COMPLETED_WORK)) {


                    if (price >= minPriceForLoyalty) {
                        // The first time the block becomes visible, its edit container is
                        // configured.
                        if (!itemLoyaltyDiscountBlock.isVisible()) {
                            itemLoyaltyDiscountBlock.setVisible(true);
                            initLoyaltyEditContainer();
                        }

                        if (loyaltyHasValidDiscount()) {
                            appendLoyaltyPrice(price, itemLoyaltyDiscountBlock.getCurrentDiscountPercent());
                        }
                    } else {
                        if (price < minPriceForLoyalty && itemLoyaltyDiscountBlock.isVisible()) {
                            itemLoyaltyDiscountBlock.setVisible(false);
                        }
                    }
                } else {
                    // Hidden when loyalty is unavailable or the ALREADY_COMPLETED_WORK status is
                    // not among the allowed item types.
                    itemLoyaltyDiscountBlock.setVisible(false);
                }
            }
        });

        // Quantity edits affect the save state and tuner editing but not the loyalty block.
        quantityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkFields();
                lockDiscontsBlock();
            }
        });

        saveButton.setOnClickListener(v -> {
            proceedSaveClick();
        });
    }

    /**
     * Returns 0 when WORK_ID is absent.
     */
    private Long getObjectId() {
        Long objectId = 0L;

        if (getArguments().containsKey(WORK_ID)) {
            objectId = getArguments().getLong(WORK_ID);
        }

        return objectId;
    }

    /**
     * Copies the switch state and modal settings from workDiscount into the block; the connect
     * callback replaces workDiscount, marks loyalty as available and reruns setDiscount,
     * setLoyaltyDiscountByArgument and setListeners so the screen follows the new discount.
     */
    private void initLoyaltyEditContainer() {
        if (loyaltyDiscountIsAvailable()) {
            if (workDiscount.getActivityStatus()) {
                itemLoyaltyDiscountBlock.setOn(true);
            } else {
                itemLoyaltyDiscountBlock.setOn(false);
            }

            itemLoyaltyDiscountBlock.setHasParticipateModal(workDiscount.getHasParticipateModal());
            itemLoyaltyDiscountBlock.setTextParticipateModal(workDiscount.getTextParticipateModal());
            itemLoyaltyDiscountBlock.setAvailableToDisable(workDiscount.getAvailableToDisable());
            itemLoyaltyDiscountBlock.setAvailableToParticipate(workDiscount.getAvailableToParticipate());

            itemLoyaltyDiscountBlock.setAcceptParticipateFunction(() -> {
                showGoToMyFinancesWithSaveDraftModal();
                return Unit.INSTANCE;
            });

            itemLoyaltyDiscountBlock.setObjectId(getObjectId());
            itemLoyaltyDiscountBlock.setObjectState(0);
            itemLoyaltyDiscountBlock.setLoyaltyDiscountConnectFunction(workDiscount -> {
                if (workDiscount != null) {

                    this.workDiscount = workDiscount;

                    loyaltyDiscountIsAvailable = true;
                    discountLoyaltyActive = this.workDiscount.getActiveLoyalty();
                    itemLoyaltyDiscountBlock.setOn(this.workDiscount.getActivityStatus());
                    setDiscount();
                    setLoyaltyDiscountByArgument();
                    setListeners();
                }

                return Unit.INSTANCE;
            });
        }
    }

    /**
     * OK dismisses and saves as a draft; nothing is shown unless the host context is a non-null
     * MainActivity.
     */
    private void showGoToMyFinancesWithSaveDraftModal() {
        MainActivity mainActivity = (MainActivity) getContext();
        if (mainActivity != null) {

            DialogUtils.INSTANCE.showConfirmationMessage(getContext(), R.string.go_to_my_finances_with_save_draft_modal_text, R.string.ok_label, (dialog, which) -> {
                dialog.dismiss();
                sendStatusChangedWithCountCheck(true);
            }, R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
            });
        }
    }

    /**
     * The tuners become editable only when both price and quantity fields are non-empty.
     */
    private void lockDiscontsBlock() {
        if (!priceEdit.getText().toString().isEmpty() && !quantityEdit.getText().toString().isEmpty()) {
            discountBlock.setEditing(true);
            bigSaleDiscountBlock.setEditing(true,false);
        } else {
            discountBlock.setEditing(false);
            bigSaleDiscountBlock.setEditing(false,false);
        }
    }

    /**
     * Converts the 0-based position to the 1-based section, reveals the fields and rechecks them;
     * the loyalty block is shown once the price meets the threshold.
     */
    private void proceedFieldsUpdating(int position) {
        vintageSection = position + 1;

        showAllFields();
        checkFields();

        if (loyaltyDiscountIsAvailable) {
            if (getEnteredPrice() >= minPriceForLoyalty) {

                itemLoyaltyDiscountBlock.setVisible(true);

                initLoyaltyEditContainer();
            }
        }
    }


    /**
     * The save button is updated first, then tuner visibility, then the dirty flag used on back
     * press.
     */
    private void checkFields() {

        changeSaveButtonByInputCondition();

        if (discountLoyaltyActive) {
            setDiscountBlockVisibility(View.GONE);
            setBigSaleDiscountBlockVisibility(View.GONE);
        } else {
            setDiscountBlockVisibility(View.VISIBLE);
            setBigSaleDiscountBlockVisibility(View.VISIBLE);
        }

        changeSaveConfirmStatus();
    }



    /**
     * Dirty only when price and quantity are valid and the price differs from the saved one, or
     * the quantity or processing time changed; for example saved "500" and entered "600" sets it,
     * and an invalid price always clears it.
     */
    private void changeSaveConfirmStatus() {

        if (priceIsCorrect() && checkQuantityIsCorrect()) {
            if (priceHasChanged()) {
                shouldShowSaveDialog = true;
            }
            else if (canBeOnline() && (quantityHasChanged() || processingTimeChanged())) {
                shouldShowSaveDialog = true;
            }
            else {
                shouldShowSaveDialog = false;
            }
        } else {
            shouldShowSaveDialog = false;
        }
    }

    private int getWorkDiscount() {
        return getArguments().getInt(VintageSettingsFragment.WORK_DISCOUNT, 0);
    }

    private String getWorkDiscountTime() {
        return getArguments().getString(VintageSettingsFragment.WORK_DISCOUNT_TIME, "");
    }

    private boolean isDiscountAvailable() {
        return getArguments().getBoolean(VintageSettingsFragment.IS_DISCOUNT_AVAILABLE, false);
    }

    /**
     * An empty saved price never counts as changed; the text is compared as a string, so "500"
     * against "500.0" counts as a change.
     */
    private boolean priceHasChanged() {
        String savedPrice = getArguments().getString(WORK_PRICE);
        String price = priceEdit.getText().toString();
        return !TextUtils.isEmpty(savedPrice) && !savedPrice.equals(price);
    }

    private String getWorkPrice() {
        return getArguments().getString(WORK_PRICE);
    }

    /**
     * An empty field counts as 0, which equals the getInt default when WORK_QUANTITY is absent.
     */
    private boolean quantityHasChanged() {
        int savedQuantity = getArguments().getInt(WORK_QUANTITY);
        String qntString = quantityEdit.getText().toString();
        int quantity = !TextUtils.isEmpty(qntString)
                ? StringUtils.safeParseInt(qntString)
                : 0;
        return savedQuantity != quantity;
    }

    private boolean processingTimeChanged() {
        // Compares ids, not positions, by mapping the selected position back to its
        // ProcessingTime.
        return getArguments().getInt(PROCESSING_TIME) != ProcessingTime.getByPosition(processingTime.getSelectedItemPosition()).getId();
    }

    private boolean priceIsCorrect() {
        return checkPriceIsCorrect();
    }

    private void changeSaveButtonByInputCondition() {
        // The button is enabled only when quantity, processing time and price all pass.
        boolean enable = checkQuantityIsCorrect() && checkProcessingTimeIsCorrect() && checkPriceIsCorrect();
        saveButton.setEnabled(enable);
    }

    /**
     * Trimmed text must parse to more than 0 and pass StringUtils.priceIsCorrect with the
     * IS_FRACTIONAL flag; "0" fails, and "abc" fails through the caught NumberFormatException.
     */
    private boolean checkPriceIsCorrect() {
        boolean isCorrect = false;
        try {
            String price = priceEdit.getText().toString().trim();
            double priceLong = !TextUtils.isEmpty(price) ? Double.parseDouble(price) : 0d;
            isCorrect = priceLong > 0
                    && StringUtils.priceIsCorrect(price, getArguments().getBoolean(IS_FRACTIONAL));
        } catch (NumberFormatException ex) {
        }
        return isCorrect;
    }

    /**
     * Also updates the error view and background: "11" shows the error and returns false, "10"
     * clears it, and an empty field returns false without touching the error view.
     */
    private boolean checkQuantityIsCorrect() {
        if (!canBeOnline()) {
            return true;
        }

        String qntString = quantityEdit.getText().toString();
        if (TextUtils.isEmpty(qntString)) {
            return false;
        }

        boolean invalidQuantity = Long.parseLong(qntString) > DEFAULT_MAX_COUNT;

        TextView errorView = (TextView) root.findViewById(R.id.work_status_quantity_error);
        if (invalidQuantity) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(getContext().getString(R.string.work_status_quentity_error_text, DEFAULT_MAX_COUNT));
            ViewExtKt.setupErrorBackground(quantityEdit);
        } else {
            errorView.setVisibility(View.GONE);
            ViewExtKt.clearErrorBackground(quantityEdit);
        }
        return !invalidQuantity;
    }

    /**
     * The UNDEFINED position means no time was chosen, so the save button stays disabled.
     */
    private boolean checkProcessingTimeIsCorrect() {
        if (!canBeOnline()) {
            return true;
        }
        return processingTime.getSelectedItemPosition() != ProcessingTime.UNDEFINED.getPosition();
    }

    /**
     * The price block is always revealed; the online-only blocks only when canBeOnline holds.
     */
    private void showAllFields() {
        priceBlock.setVisibility(View.VISIBLE);

        if (canBeOnline()) {
            root.findViewById(R.id.processing_time_spinner_block).setVisibility(View.VISIBLE);
            root.findViewById(R.id.work_status_quantity_block).setVisibility(View.VISIBLE);
        }
    }

    private void hideTooltip() {
        tooltipsHandler.hideTooltip();
    }

    /**
     * Hides any tooltip tied to the views being destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        hideTooltip();
    }

    @Override
    public boolean hasNotEndedActions() {
        // True while valid, unsaved changes exist, so the host calls notifyBackPressed instead of
        // leaving.
        return shouldShowSaveDialog;
    }

    /**
     * Yes saves, No clears the flag and repeats the back press so the host now lets it through,
     * and the neutral button only closes the dialog.
     */
    @Override
    public void notifyBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.want_to_save));
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            proceedSaveClick();
        });
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
            shouldShowSaveDialog = false;
            getActivity().onBackPressed();
        });
        builder.setNeutralButton(getString(R.string.cancel_label), null);
        AlertDialog dialog = builder.show();
        // Any dismissal sets the flag back to true; for the No button this runs after its handler
        // has already called onBackPressed.
        dialog.setOnDismissListener(dialog1 -> shouldShowSaveDialog = true);

        DialogUtils.INSTANCE.changeButtonsColor(dialog, getContext().getResources().getColor(R.color.orange_primary));
    }

    /**
     * The zero-quantity check comes first, then the discount-removal dialog may take over the
     * save, and only then is the flag cleared and the status published.
     */
    private void sendStatusChangedWithCountCheck(boolean saveDraft) {
        if(!checkQuantityCorrectByZero()){
            return;
        }


        if (showRemoveDiscountDialog(saveDraft)) return;

        shouldShowSaveDialog = false;
        sendStatusChangedToTarget(saveDraft);
    }

    /**
     * When loyalty is on and the percent is below the minimum, a message with the minimum (for
     * example "5%") is shown and nothing is saved; every other path saves without a draft.
     */
    private void proceedSaveClick() {
        if (loyaltyDiscountIsAvailable) {
            if (itemLoyaltyDiscountBlock.isOn()) {


                if (itemLoyaltyDiscountBlock.getCurrentDiscountPercent() < itemLoyaltyDiscountBlock.getMinDiscountPercent()) {
                    MainActivity mainActivity = (MainActivity) getContext();
                    if (mainActivity != null) {
                        DialogUtils.INSTANCE.showMessage("Размер скидки должен быть от " + itemLoyaltyDiscountBlock.getMinDiscountPercent() + "%", getActivity());
                    }
                    return;
                } else {
                    sendStatusChangedWithCountCheck(false);
                }
            } else {
                sendStatusChangedWithCountCheck(false);
            }
        } else {
            sendStatusChangedWithCountCheck(false);
        }
    }

    /**
     * Returns true and defers publishing to the confirm button when the regular discount was
     * positive in the arguments but the tuner is now at 0; the close button leaves everything
     * unchanged.
     */
    private boolean showRemoveDiscountDialog(boolean saveDraft) {
        if (discountBlock.getProgress() == 0 && getWorkDiscount() > 0) {
            DialogUtils.INSTANCE.showConfirmationMessage(getContext(), R.string.cancel_discount_dialog,
                    R.string.confirm_remove_discount_dialog_button, (dialog, which) -> {
                shouldShowSaveDialog = false;
                sendStatusChangedToTarget(saveDraft);
            },
                    R.string.close_remove_discount_dialog_button, (dialog, which) -> {
                    });
            return true;
        }

        return false;
    }

    /**
     * Collects the current field values and both tuners' percents and times; the loyalty percent
     * is added only when loyalty is available, and it is 0 when the block is switched off.
     */
    private void sendStatusChangedToTarget(boolean saveDraft) {
        int processingTimeId = ProcessingTime.getByPosition(processingTime.getSelectedItemPosition()).getId();

        int quantity = StringUtils.safeParseInt(quantityEdit.getText().toString());

        int discountPercent = discountBlock.getProgress();
        int discountPercentBigSale = bigSaleDiscountBlock.getProgress();

        StatusMeta.Builder statusBuilder = new StatusMeta.Builder().vintage(vintageSection)
                .withPrice(priceEdit.getText().toString())
                .withProcessingTime(processingTimeId)
                .withBigSaleObj(bigSale)
                .withDiscount(discountPercent, discountBlock.generateTimeForDiscount())
                .withDiscountBigSale(discountPercentBigSale,bigSaleDiscountBlock.generateTimeForDiscount())
                .withQuantity(quantity);
        if (loyaltyDiscountIsAvailable) {
            if (itemLoyaltyDiscountBlock.isOn()) {
                statusBuilder.withLoyaltyDiscount(itemLoyaltyDiscountBlock.getCurrentDiscountPercent());
            } else {
                statusBuilder.withLoyaltyDiscount(0.0F);
            }
        }
        StatusMeta statusMeta = statusBuilder.build();

        // One of four bus keys is chosen: creating versus editing a work, each with or without a
        // saved draft.
        String autobusKey;
        if (isWorkCreating()) {
            autobusKey = saveDraft ? "own_shop_status_changed_with_save_draft_autobus_key" : "own_shop_status_changed_autobus_key";
        } else {
            autobusKey = saveDraft ? "work_edit_status_changed_with_save_draft_autobus_key" : "work_edit_status_changed_autobus_key";
        }
        RxBus.INSTANCE.publish(autobusKey, statusMeta);
    }


    /**
     * For online items a quantity below 1 shows the minimum-quantity message and stops the save.
     */
    private boolean checkQuantityCorrectByZero() {
        int quantity = StringUtils.safeParseInt(quantityEdit.getText().toString());
        if (canBeOnline()) {

            if (quantity < 1) {
                DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.violated_min_quantity_error), getActivity());

                return false;
            }

        }
        return true;
    }

    /**
     * A missing key counts as editing, not creating.
     */
    private boolean isWorkCreating() {
        return getArguments().containsKey(IS_WORK_CREATING) && getArguments().getBoolean(IS_WORK_CREATING);
    }

    private boolean isDigital() {
        return false;
    }

    private boolean isTrainingMaterials() {
        return false;
    }

    /**
     * No-op: nothing is refreshed when the host resumes this fragment.
     */
    @Override
    public void onResumeFragment() {

    }

    /**
     * Screen and analytics names both come from string resources.
     */
    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.period_and_price_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.period_and_price_analytics_name);
    }

    @Override
    public boolean isRootScreen() {
        // Not a root screen, so the host treats it as a nested screen.
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }
}
