/*
 * Android fragment for editing an item's status, price, quantity, processing time and discounts,
 * with every starting value read from its arguments bundle. After the view is created, init finds
 * the views, fills both spinners, applies the argument values and sets up the regular, big-sale
 * and loyalty discount blocks before attaching listeners. Each change to price, quantity, status
 * or processing time ends in checkFields, which enables the save button, shows or hides the
 * discount blocks and recomputes shouldShowSaveDialog, the flag the host reads through
 * hasNotEndedActions. The loyalty preview price comes from an asynchronous getLoyaltyCost request
 * whose subscription is held in disposable and disposed when the view is destroyed. Saving builds
 * a StatusMeta and publishes it on RxBus under one of four event names, chosen by whether the item
 * is being created and whether My Finances should open.
 */
package ru.zentevia.fragment.shop.edit.itemstatus;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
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

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Date;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.shop.edit.SpecialRubrics;
import ru.zentevia.fragment.shop.edit.autobus.StatusMeta;
import ru.zentevia.fragment.shop.edit.vintage.VintageSettingsFragment;
import ru.zentevia.persisted.User;
import ru.zentevia.server.ZenteviaServiceKt;
import ru.zentevia.server.entities.item.EntityLoyaltyDiscount;
import ru.zentevia.server.entities.profile.MasterType;
import ru.zentevia.server.entities.workforedit.EntityDiscount;
import ru.zentevia.server.entities.workforedit.EntityDiscounts;
import ru.zentevia.utils.DiscountTuner;
import ru.zentevia.utils.DiscountTunerBigSale;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.TimeUtils;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ViewExtKt;

public class ItemStatusEditFragment extends Fragment implements NamedFragmentCallback {

    /**
     * The key is built from another class's canonical name plus a suffix, so renaming or moving
     * that class changes the key that senders must use.
     */
    public static final String DISCOUNTS = VintageSettingsFragment.class.getCanonicalName() + ".DISCOUNTS";
    public static final String SECTION_ID = "section_id";
    public static final String WORK_ID = "work_id";
    public static final String WORK_LOYALTY_DISCOUNT = "work_loyalty_discount";
    public static final String WORK_PRICE = "work_price";
    public static final String WORK_QUANTITY = "work_quantity";
    public static final String CAN_SHOW_WORK_FOR_EXAMPLE = "can_show_work_for_example";
    public static final String IS_WORK_CREATING = "is_work_creating";
    public static final String IS_FRACTIONAL = "is_fractional";
    public static final String IS_DISCOUNT_AVAILABLE = "is_discount_available";
    public static final String IS_BIG_SALE_AVAILABLE = "is_big_sale_available";
    public static final String IS_DISCOUNT_LOYALTY_AVAILABLE = "is_discount_loyalty_available";
    public static final String WORK_DISCOUNT = "work_discount";
    public static final String WORK_DISCOUNT_TIME = "work_discount_time";
    public static final String WORK_DISCOUNT_BIG_SALE = "discount_big_sale";
    public static final String WORK_STATUS = "work_type";
    public static final String PROCESSING_TIME = "processing_time";
    public static final String CURRENCY_POSTFIX = "currency_postfix";
    /**
     * Only these statuses may show the regular and big-sale discount blocks and the loyalty block;
     * isStatusWorkAvailableToDiscount checks membership in this array.
     */
    public static final WorkStatuses[] workStatusArrayForDiscounts = {
            WorkStatuses.ALREADY_COMPLETED_WORK,
            WorkStatuses.TO_ORDER_WORK
    };

    /**
     * Upper bound on quantity for most sections; it is also the starting quantity for a legal
     * master type when the argument quantity is zero or below.
     */
    private static final int DEFAULT_MAX_COUNT = 1000;
    /**
     * Larger quantity cap that applies only to sections that isMaterialsForCreativeWork reports.
     */
    private static final int MATERIALS_FOR_CREATIVE_WORK_MAX_COUNT = 5000;

    private LinearLayout priceBlock;
    private LinearLayout statusBlock;
    private EditText priceEdit;
    private EditText quantityEdit;
    private TextView pricePostfix;
    private Spinner statusSpinner;
    private Spinner processingTime;
    /**
     * Status currently in effect. init seeds it from the arguments, and spinner selections
     * overwrite it; statusHasChanged compares it with the argument status.
     */
    private WorkStatuses workStatus;

    private View root;
    private SpecialRubrics specialRubrics;

    private ItemStatusAdapter mStatusAdapter;
    private Button saveButton;
    /**
     * Returned by hasNotEndedActions. It is recomputed on each checkFields, cleared just before
     * publishing, and set again when the back-press dialog is dismissed without choosing Yes.
     */
    private boolean shouldShowSaveDialog = false;
    private DiscountTuner discountBlock;
    private DiscountTunerBigSale bigSaleDiscountBlock;
    private ItemLoyaltyDiscount itemLoyaltyDiscountBlock;
    private EntityLoyaltyDiscount workLoyaltyDiscount;
    /**
     * When true, the regular and big-sale discount blocks are hidden even for statuses that allow
     * discounts.
     */
    private boolean discountLoyaltyActive = false;
    /**
     * Cached from the arguments in onCreate. A successful loyalty connection in
     * initLoyaltyEditContainer sets it to true.
     */
    private boolean loyaltyDiscountIsAvailable = false;
    /**
     * Stays 0 when loyalty is unavailable, so every price comparison against it passes in that
     * case.
     */
    private float minPriceForLoyalty;
    /**
     * Holds only the most recent loyalty-price subscription; onDestroyView disposes that one.
     */
    private Disposable disposable;
    /**
     * Guards setListeners so the loyalty-connect callback cannot add a second set of text
     * watchers. onDestroyView resets it so a recreated view gets its own watchers.
     */
    private boolean listenersSet = false;

    private TooltipsHandler tooltipsHandler;

    /**
     * Big-sale discount taken from the DISCOUNTS argument; null when that argument is absent.
     */
    private EntityDiscount bigSale;

    /**
     * Standard factory: the bundle becomes the fragment's arguments, and every getter below reads
     * from it.
     */
    public static ItemStatusEditFragment newInstance(Bundle arguments) {
        ItemStatusEditFragment fragment = new ItemStatusEditFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.specialRubrics = SpecialRubrics.Companion.getInstance(getActivity());
        // The loyalty flag is read here, before any view exists, so setLoyaltyDiscountByArgument
        // and proceedFieldsUpdating can read the field directly.
        loyaltyDiscountIsAvailable = loyaltyDiscountIsAvailable();
        User.saveItemStatusEditFragmentOpened();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root is kept because most helpers look up their views through it rather than through
        // stored fields.
        root = inflater.inflate(R.layout.fragment_edit_item_status, container, false);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    /**
     * Order matters here. bigSale must exist before the tooltip handler and setDiscount use it.
     * The status adapter must be in place before the status is selected and before
     * disablePriceEditing can recolor it. workStatus must be set before setDiscount and the
     * loyalty setup read it. Listeners come last, so the price and quantity text set from
     * arguments does not fire the watchers.
     */
    private void init(){
        statusSpinner = root.findViewById(R.id.work_status_spinner);
        priceBlock = root.findViewById(R.id.work_status_price_block);
        statusBlock = root.findViewById(R.id.work_status_spinner_block);
        priceEdit = root.findViewById(R.id.work_status_price_edit_text);
        processingTime = root.findViewById(R.id.processing_time_spinner);
        quantityEdit = root.findViewById(R.id.work_status_quantity_edit_text);
        pricePostfix = root.findViewById(R.id.work_status_price_postfix);
        saveButton = root.findViewById(R.id.work_name_confirm_button);
        discountBlock = root.findViewById(R.id.discount_block);
        bigSaleDiscountBlock = root.findViewById(R.id.big_sale_discount_block);
        itemLoyaltyDiscountBlock = root.findViewById(R.id.loyalty_discount_container);
        bigSale = getBigSaleDiscount();
        tooltipsHandler = new TooltipsHandler(
                getActivity(),
                root,
                canShowTooltip(),
                bigSale == null ? "" : bigSale.getDescription()
        );

        // When loyalty is flagged available, the WORK_LOYALTY_DISCOUNT argument is expected to be
        // present, because its fields are read straight away.
        if (loyaltyDiscountIsAvailable()) {
            workLoyaltyDiscount = (EntityLoyaltyDiscount) getArguments().getSerializable(WORK_LOYALTY_DISCOUNT);
            discountLoyaltyActive = workLoyaltyDiscount.getActiveLoyalty();
            minPriceForLoyalty = workLoyaltyDiscount.getMinPriceForDiscount();
        }

        setCurrencyPostfixByArgument();
        setItemsIntoSpinner();
        setWorkPriceByArgument();
        setWorkStatusByArgument();
        // For a new item this is always ALREADY_COMPLETED_WORK; otherwise it is the argument
        // status, which may be null.
        workStatus = getWorkStatus();
        setDiscount();
        setLoyaltyDiscountByArgument();
        initOnlineWork();
        setListeners();
        // For a legal master type the status cannot be changed. The spinner background and title
        // are swapped so it reads as a plain label.
        if (MasterType.isLegal(User.getMasterType())) {
            disableStatusEditing();
            statusSpinner.setBackground(null);
            ((TextView) root.findViewById(R.id.work_status_title)).setText(R.string.work_status_label);
        }
    }

    private boolean loyaltyDiscountIsAvailable() {
        // Returns false when the key is absent, because of the default value.
        boolean discountIsAvailable = getArguments().getBoolean(IS_DISCOUNT_LOYALTY_AVAILABLE, false);
        return getArguments() != null && discountIsAvailable;
    }

    /**
     * Returns true only when the loyalty discount's allowed type list contains the status id. A
     * missing loyalty object or a null list gives false.
     */
    private boolean loyaltyAvailableFor(WorkStatuses workStatus) {
        if (workLoyaltyDiscount != null &&
                workLoyaltyDiscount.getAllowedItemsType() != null) {
            for (Integer statusId : workLoyaltyDiscount.getAllowedItemsType()) {
                if (statusId == workStatus.getId())
                    return true;
            }
        }
        return false;
    }
    /**
     * Returns true only for the two statuses in workStatusArrayForDiscounts; null and every other
     * status give false.
     */
    private boolean isStatusWorkAvailableToDiscount(WorkStatuses workStatus) {
        return Arrays.asList(workStatusArrayForDiscounts).contains(workStatus);
    }

    /**
     * Shows the loyalty block when the entered price reaches the minimum and the status is
     * eligible. It seeds the percent: with an active loyalty status it uses the stored discount,
     * or the minimum when the stored value is 0 (for example stored 0, minimum 5 gives 5);
     * otherwise it uses 0. A preview price is requested only when that percent is at least the
     * minimum. The connect callback calls this method again.
     */
    private void setLoyaltyDiscountByArgument() {
        if (!loyaltyDiscountIsAvailable) {
            return;
        }
        if (getEnteredPrice() >= minPriceForLoyalty && isStatusWorkAvailableToDiscount(workStatus)) {
            itemLoyaltyDiscountBlock.setVisible(true);
        } else itemLoyaltyDiscountBlock.setVisible(false);

        if (workLoyaltyDiscount.getActivityStatus()) {
            itemLoyaltyDiscountBlock.setCurrentDiscountPercent(
                    workLoyaltyDiscount.getDiscount() > 0 ?
                            workLoyaltyDiscount.getDiscount() : workLoyaltyDiscount.getMinDiscount());
        } else itemLoyaltyDiscountBlock.setCurrentDiscountPercent(0.0F);
        
        itemLoyaltyDiscountBlock.setMinDiscountPercent(workLoyaltyDiscount.getMinDiscount());
        if (getEnteredPrice() >= minPriceForLoyalty &&
            loyaltyHasValidDiscount()) {
            appendLoyaltyPrice(getEnteredPrice(), itemLoyaltyDiscountBlock.getCurrentDiscountPercent());
        }
        itemLoyaltyDiscountBlock.setObjectId(getObjectId());
        itemLoyaltyDiscountBlock.setTooltipText(workLoyaltyDiscount.getHint());
        itemLoyaltyDiscountBlock.setMoreUrl(workLoyaltyDiscount.getMoreUrl());
        // Typed percents below the minimum are ignored. With a minimum of 5, entering 3 neither
        // updates the stored discount nor requests a price.
        itemLoyaltyDiscountBlock.setOnDiscountInput((value) -> {
            if (value >= itemLoyaltyDiscountBlock.getMinDiscountPercent()) {
                workLoyaltyDiscount.setDiscount(value);
                appendLoyaltyPrice(getEnteredPrice(), value);
            }
            return Unit.INSTANCE;
        });
        // The link handler is attached only when a host context exists, and that context is cast
        // to MainActivity.
        MainActivity context = (MainActivity) getContext();
        if (context != null) {
            itemLoyaltyDiscountBlock.setOnLinkClicked((url) -> {
                context.openLinkFragment(url);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Asks the server for the price after the loyalty discount and shows it only on a successful
     * response. A failed response leaves the previous preview price in place.
     */
    private void appendLoyaltyPrice(float price, float discountSize) {
        disposable = ZenteviaServiceKt.getLmService().getLoyaltyCost(this, price, discountSize)
                .subscribe((response) -> {
                    if (response.withSuccess()) {
                        itemLoyaltyDiscountBlock.setNewPrice(
                                response.getResponse().getData().getPriceWithDiscount());
                    }
                });
    }

    private void setDiscountBlockVisibility(int visibility) {
        discountBlock.setVisibility(visibility);
    }

    /**
     * The requested visibility applies only when a big sale exists, is available, and today is not
     * after its finish date, which is parsed as "dd.MM.yyyy". In every other case the block is
     * forced to GONE.
     */
    private void setBigSaleDiscountBlockVisibility(int visibility) {
        if (bigSale == null) bigSaleDiscountBlock.setVisibility(View.GONE);
        else if (bigSale.isDiscountAvailable()) {
            Date finishDate = TimeUtils.convertStringToDate(
                    bigSale.getDiscountFinishDt(),
                    "dd.MM.yyyy"
            );
            Date today = new Date();
            if (today.after(finishDate)) bigSaleDiscountBlock.setVisibility(View.GONE);
            else bigSaleDiscountBlock.setVisibility(visibility);
        } else {
            bigSaleDiscountBlock.setVisibility(View.GONE);
        }
    }

    /**
     * For an eligible status with no active loyalty, only the big-sale block is shown here; the
     * regular block is left for checkFields to show. Otherwise both are hidden. The regular tuner
     * is always initialized. Its callbacks lock price editing, unlock it through
     * enablePriceEditing (which unlocks only when both tuners are at zero), and supply the current
     * price text, with empty text reported as "0".
     */
    private void setDiscount() {
        if (isStatusWorkAvailableToDiscount(workStatus) && !discountLoyaltyActive) {
            setBigSaleDiscountBlockVisibility(View.VISIBLE);
        } else {
            setDiscountBlockVisibility(View.GONE);
            setBigSaleDiscountBlockVisibility(View.GONE);
        }
        discountBlock.initDiscountTuner(isDiscountAvailable(),
                getCurrencyPostfix(),
                getWorkDiscount(),
                getWorkDiscountTime(),
                () -> {
                    disablePriceEditing();
                    return Unit.INSTANCE;
                },
                () -> {
                    enablePriceEditing(discountBlock.getProgress(), bigSaleDiscountBlock.getProgress());
                    return Unit.INSTANCE;
                },
                () -> {
                    String price = priceEdit.getText().toString();
                    if (price.isEmpty()) price = "0";
                    return price;
                }
        );
        // The big-sale tuner is initialized only for an available big sale. Its title falls back
        // to "BIG SALE" when the sale has no name, and the sale's minimum percent is passed
        // through.
        if (bigSale != null) {
            int minPercent = bigSale.getMinPercent();
            if (bigSale.isDiscountAvailable()) {
                String name = bigSale.getName();
                bigSaleDiscountBlock.setDiscountTitle(
                        getString(R.string.big_sale_discount_size_label, name == null ? "BIG SALE" : name)
                );
                bigSaleDiscountBlock.initDiscountTuner(getCurrencyPostfix(),
                        getWorkBigSaleDiscount(),
                        bigSale.getDiscountFinishDt(),
                        bigSale.getDiscountStartDt(),
                        () -> {
                            disablePriceEditing();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            enablePriceEditing(discountBlock.getProgress(), bigSaleDiscountBlock.getProgress());
                            return Unit.INSTANCE;
                        },
                        () -> {
                            String price = priceEdit.getText().toString();
                            if (price.isEmpty()) price = "0";
                            return price;
                        },
                        minPercent
                );
            }
        }
    }

    private EntityDiscount getBigSaleDiscount() {
        // Returns null when there are no arguments or no DISCOUNTS key, and the rest of the code
        // treats null as no big sale.
        if (getArguments() == null || !getArguments().containsKey(DISCOUNTS)) return null;
        return ((EntityDiscounts)getArguments().getSerializable(DISCOUNTS)).getBigSaleDiscount();
    }

    /**
     * Locks both the price and the status while a discount is applied, and grays the price,
     * currency postfix and spinner text so the lock is visible.
     */
    private void disablePriceEditing() {
        int gray = Color.parseColor("#808080");
        priceEdit.setTextColor(gray);
        pricePostfix.setTextColor(gray);
        mStatusAdapter.setTextColor(gray);
        statusSpinner.setEnabled(false);
        priceEdit.setEnabled(false);
    }
    
    private void disableStatusEditing() {
        statusSpinner.setEnabled(false);
    }

    /**
     * Unlocks only when neither tuner has progress. For example, regular 10 and big sale 0 keeps
     * everything locked until both reach 0.
     */
    private void enablePriceEditing(int discountProgress, int bigSaleProgress) {
        if (bigSaleProgress <= 0 && discountProgress <= 0) {
            priceEdit.setTextColor(Color.BLACK);
            pricePostfix.setTextColor(Color.BLACK);
            mStatusAdapter.setTextColor(Color.BLACK);
            priceEdit.setEnabled(true);
            statusSpinner.setEnabled(true);
        }
    }

    /**
     * Tooltips are suppressed for to-order and example statuses and for digital or
     * training-material sections.
     */
    private boolean canShowTooltip() {
        return getWorkStatus() != WorkStatuses.TO_ORDER_WORK &&
                getWorkStatus() != WorkStatuses.EXAMPLE_WORK &&
                !isDigital() &&
                !isTrainingMaterials();
    }


    /**
     * The processing-time and quantity blocks exist only for sections that canBeOnline allows; for
     * other sections both blocks stay hidden.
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

    private boolean canBeOnline() {
        // Returns true only when the section is neither digital nor training materials.
        return !isDigital() && !isTrainingMaterials();
    }

    private void setProcessingTimeByArgument() {
        root.findViewById(R.id.processing_time_spinner_block).setVisibility(View.VISIBLE);
        ItemProcessingTimeAdapter adapter = new ItemProcessingTimeAdapter(getActivity(), R.layout.item_spinner);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        adapter.addAll(ProcessingTime.getAll(getContext()));
        processingTime.setAdapter(adapter);
        // Changing the processing time reruns proceedFieldsUpdating with the current status
        // position, so the save button and the change flag are re-evaluated.
        processingTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                proceedFieldsUpdating(statusSpinner.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The shared touch listener hides any open tooltip as soon as the spinner is pressed.
        processingTime.setOnTouchListener(touchListener);
        // The stored processing-time id is mapped to its spinner position. An absent argument
        // reads as id 0.
        int position = ProcessingTime.getById(getArguments().getInt(PROCESSING_TIME)).getPosition();
        processingTime.setSelection(position);
    }

    private void setQuantityByArgument() {
        root.findViewById(R.id.work_status_quantity_block).setVisibility(View.VISIBLE);

        // An absent or non-positive quantity becomes 1000 for a legal master type and 1 for
        // everyone else; for example, 0 becomes 1.
        int quantity = getArguments().getInt(WORK_QUANTITY);
        if (quantity <= 0) {
            quantity = MasterType.isLegal(User.getMasterType()) ? DEFAULT_MAX_COUNT : 1;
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
     * Fills the status spinner from a string array, and the position chosen is later mapped back
     * to a status by WorkStatuses.getStatus.
     */
    private void setItemsIntoSpinner() {
        mStatusAdapter = new ItemStatusAdapter(
                getActivity(),
                R.layout.item_spinner
        );
        mStatusAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        mStatusAdapter.addAll(getStringArrayByCondition());
        statusSpinner.setAdapter(mStatusAdapter);

        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                proceedFieldsUpdating(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        statusSpinner.setOnTouchListener(touchListener);
    }

    private String[] getStringArrayByCondition() {
        // The example status is offered only when the arguments allow it; otherwise a shorter
        // array is used.
        if (getArguments().getBoolean(CAN_SHOW_WORK_FOR_EXAMPLE)) {
            return getActivity().getResources().getStringArray(R.array.work_types);
        } else {
            return getActivity().getResources().getStringArray(R.array.work_types_without_for_example);
        }
    }

    private void setWorkStatusByArgument() {
        statusBlock.setVisibility(View.VISIBLE);
        // A missing status or WITHOUT_STATUS leaves the spinner on its default selection.
        if (getWorkStatus() == null || getWorkStatus() == WorkStatuses.WITHOUT_STATUS) {
            return;
        }

        // The status's own index is used as the spinner position.
        statusSpinner.setSelection(getWorkStatus().getIndex());
    }

    private boolean isDigital() {
        // An absent SECTION_ID reads as 0, and that value is passed to the rubric checks as is.
        long section = getArguments().getLong(SECTION_ID);
        return specialRubrics.isCanBeDigital(section);
    }

    private boolean isTrainingMaterials() {
        long section = getArguments().getLong(SECTION_ID);
        return specialRubrics.isTrainingMaterials(section);
    }

    private void setWorkPriceByArgument() {
        // Price text is set only when the key exists. Because this runs before setListeners, it
        // does not trigger the price watcher.
        if (getArguments().containsKey(WORK_PRICE))
            priceEdit.setText(getArguments().getString(WORK_PRICE));
    }

    private Long getObjectId() {
        // Returns 0 when WORK_ID is absent.
        Long objectId = 0L;
        return getArguments().containsKey(WORK_ID) ? getArguments().getLong(WORK_ID) : objectId;
    }

    private boolean isMaterialsForCreativeWork() {
        long section = getArguments().getLong(SECTION_ID);
        return specialRubrics.isMaterialForCreativeWork(section);
    }

    /**
     * Runs at most once per view, because of listenersSet.
     */
    private void setListeners() {
        if (listenersSet) return;
        listenersSet = true;

        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                checkFields();
                lockDiscontsBlock();
                float price = getEnteredPrice();
                if (loyaltyDiscountIsAvailable() && loyaltyAvailableFor(workStatus)) {
                    if (price >= minPriceForLoyalty && isStatusWorkAvailableToDiscount(workStatus)) {
                        if (!itemLoyaltyDiscountBlock.isVisible()) {
                            itemLoyaltyDiscountBlock.setVisible(true);
                            initLoyaltyEditContainer();
                        }
                        if (loyaltyHasValidDiscount()) {
                            appendLoyaltyPrice(price, itemLoyaltyDiscountBlock.getCurrentDiscountPercent());
                        }
                    } else if (price < minPriceForLoyalty) {
                        if (itemLoyaltyDiscountBlock.isVisible()) itemLoyaltyDiscountBlock.setVisible(false);
                    }
                } else itemLoyaltyDiscountBlock.setVisible(false);
            }
        });

        quantityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                checkFields();
                lockDiscontsBlock();
            }
        });

        saveButton.setOnClickListener(v -> proceedSaveClick());
    }

    /**
     * Sets up the loyalty switch and participation options from the current loyalty object; it
     * does nothing when loyalty is unavailable or not allowed for the status. Accepting
     * participation opens the save-draft dialog.
     */
    private void initLoyaltyEditContainer() {
        if (loyaltyDiscountIsAvailable() && loyaltyAvailableFor(workStatus)) {
            if (workLoyaltyDiscount.getActivityStatus()) {
                itemLoyaltyDiscountBlock.setOn(true);
            } else itemLoyaltyDiscountBlock.setOn(false);
            itemLoyaltyDiscountBlock.setHasParticipateModal(workLoyaltyDiscount.getHasParticipateModal());
            itemLoyaltyDiscountBlock.setTextParticipateModal(workLoyaltyDiscount.getTextParticipateModal());
            itemLoyaltyDiscountBlock.setAvailableToDisable(workLoyaltyDiscount.getAvailableToDisable());
            itemLoyaltyDiscountBlock.setAvailableToParticipate(workLoyaltyDiscount.getAvailableToParticipate());
            itemLoyaltyDiscountBlock.setAcceptParticipateFunction(() -> {
                showGoToMyFinancesWithSaveDraftModal();
                return Unit.INSTANCE;
            });
            itemLoyaltyDiscountBlock.setObjectId(getObjectId());
            // The object state is reset to 0 here, while proceedFieldsUpdating sets it to the
            // selected status position.
            itemLoyaltyDiscountBlock.setObjectState(0);
            // A non-null connected discount replaces the stored one and marks loyalty available.
            // setDiscount, setLoyaltyDiscountByArgument and setListeners then run again, and
            // setListeners is a no-op once the watchers exist. A null value changes nothing.
            itemLoyaltyDiscountBlock.setLoyaltyDiscountConnectFunction((workLoyaltyDiscount) -> {
                if (workLoyaltyDiscount != null) {
                    this.workLoyaltyDiscount = workLoyaltyDiscount;
                    loyaltyDiscountIsAvailable = true;
                    discountLoyaltyActive = workLoyaltyDiscount.getActiveLoyalty();
                    itemLoyaltyDiscountBlock.setOn(this.workLoyaltyDiscount.getActivityStatus());
                    setDiscount();
                    setLoyaltyDiscountByArgument();
                    setListeners();
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * OK sends the status with shouldOpenMyFinances true, which selects the "with_save_draft"
     * event names. Without a host context no dialog appears.
     */
    private void showGoToMyFinancesWithSaveDraftModal() {
        MainActivity context = (MainActivity) getContext();
        if (context != null) {
            DialogUtils.INSTANCE.showConfirmationMessage(
                    getContext(),
                    R.string.go_to_my_finances_with_save_draft_modal_text,
                    R.string.ok_label,
                    (dialog, which) -> {
                        dialog.dismiss();
                        sendStatusChangedWithCountCheck(true);
                    },
                    R.string.cancel,
                    (dialog, which) -> {
                        dialog.dismiss();
                    }
            );
        }
    }

    private boolean loyaltyHasValidDiscount() {
        // For example, a current 0 against a minimum of 5 is invalid, so no preview price is
        // requested.
        return itemLoyaltyDiscountBlock.getCurrentDiscountPercent() >= itemLoyaltyDiscountBlock.getMinDiscountPercent();
    }

    /**
     * Both tuners become editable only when the price and quantity texts are both non-empty. The
     * quantity text is checked even when its block is hidden.
     */
    private void lockDiscontsBlock() {
        if (!priceEdit.getText().toString().isEmpty() &&
            !quantityEdit.getText().toString().isEmpty()) {
            discountBlock.setEditing(true);
            bigSaleDiscountBlock.setEditing(true, false);
        } else {
            discountBlock.setEditing(false);
            bigSaleDiscountBlock.setEditing(false, false);
        }
    }

    /**
     * Passes the raw spinner position to the loyalty block as its object state. The to-order and
     * example cases reset processing time to UNDEFINED and quantity to 1 and hide those blocks,
     * and the example case also clears and hides the price. Unlike the completed case, the
     * to-order and example cases show loyalty without a price check. A position that maps to no
     * listed status leaves workStatus unchanged.
     */
    private void proceedFieldsUpdating(int statusPosition) {
        itemLoyaltyDiscountBlock.setObjectState(statusPosition);

        switch (WorkStatuses.getStatus(statusPosition)) {
            case ALREADY_COMPLETED_WORK:
                workStatus = WorkStatuses.ALREADY_COMPLETED_WORK;
                showAllFields();
                if (loyaltyDiscountIsAvailable &&
                    getEnteredPrice() >= minPriceForLoyalty &&
                    loyaltyAvailableFor(WorkStatuses.ALREADY_COMPLETED_WORK)) {
                    itemLoyaltyDiscountBlock.setVisible(true);
                    initLoyaltyEditContainer();
                } else itemLoyaltyDiscountBlock.setVisible(false);
                break;
            case TO_ORDER_WORK:
                workStatus = WorkStatuses.TO_ORDER_WORK;
                hideTooltip();
                clearBlitzFields();
                showFieldsWithoutBlitzBlocks();
                if (loyaltyDiscountIsAvailable && loyaltyAvailableFor(WorkStatuses.TO_ORDER_WORK)) {
                    itemLoyaltyDiscountBlock.setVisible(true);
                    initLoyaltyEditContainer();
                } else itemLoyaltyDiscountBlock.setVisible(false);
                break;
            case EXAMPLE_WORK:
                // workStatus is set before the price is cleared, so the price watcher fired by
                // setText("") already sees the example status.
                workStatus = WorkStatuses.EXAMPLE_WORK;
                hideTooltip();
                clearBlitzFields();
                priceEdit.setText("");
                showOnlyWorkStatusField();
                if (loyaltyDiscountIsAvailable && loyaltyAvailableFor(WorkStatuses.EXAMPLE_WORK)) {
                    itemLoyaltyDiscountBlock.setVisible(true);
                    initLoyaltyEditContainer();
                } else itemLoyaltyDiscountBlock.setVisible(false);
            // The example case has no break and falls into default, which only breaks.
            default:
                break;
        }
        checkFields();
    }

    /**
     * Empty or unparseable text gives 0. For example, "12,5" fails Float.parseFloat and is treated
     * as 0.
     */
    private float getEnteredPrice() {
        String price = priceEdit.getText().toString();
        if (price.length() == 0) return 0f;
        float userExpense = 0f;
        try {
            userExpense = Float.parseFloat(price);
        } catch (Exception ignored) { }
        return userExpense;
    }

    private void clearBlitzFields() {
        processingTime.setSelection(ProcessingTime.UNDEFINED.getPosition());
        quantityEdit.setText("1");
    }

    /**
     * Returning false leaves the event unconsumed, so the spinner still opens after the tooltip is
     * hidden.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                tooltipsHandler.hideTooltip();
            }

            return false;
        }
    };

    /**
     * Save rules: completed work and unknown statuses need a valid quantity, processing time and
     * price; to-order needs only a valid price; example is always savable. Discount blocks show
     * for eligible statuses unless loyalty is active. With a null status, the regular block is
     * shown only when loyalty is unavailable and the big-sale block is left alone. The change flag
     * is recomputed last.
     */
    private void checkFields() {
        if (workStatus != null) {
            switch (workStatus) {
                case ALREADY_COMPLETED_WORK:
                    changeSaveButtonByInputConditionForReadyWork();
                    break;
                case TO_ORDER_WORK:
                    changeSaveButtonByInputConditionForOrderWork();
                    break;
                case EXAMPLE_WORK:
                    saveButton.setEnabled(true);
                    break;
                default:
                    changeSaveButtonByInputConditionForReadyWork();
            }
            if (isStatusWorkAvailableToDiscount(workStatus) && !discountLoyaltyActive) {
                setDiscountBlockVisibility(View.VISIBLE);
                setBigSaleDiscountBlockVisibility(View.VISIBLE);
            } else {
                setDiscountBlockVisibility(View.GONE);
                setBigSaleDiscountBlockVisibility(View.GONE);
            }
        } else {
            changeSaveButtonByInputConditionForReadyWork();
            if (!loyaltyDiscountIsAvailable) setDiscountBlockVisibility(View.VISIBLE);
        }

        changeSaveConfirmStatus();
    }

    /**
     * The flag is true only when price and quantity are valid and something differs from the
     * arguments: price, status, or, for online-capable sections, quantity or processing time.
     */
    private void changeSaveConfirmStatus() {
        if (priceIsCorrect() && checkQuantityIsCorrect()) {
            if (priceHasChanged()) {
                shouldShowSaveDialog = true;
            } else if (statusHasChanged(getWorkStatus())) {
                shouldShowSaveDialog = true;
            } else if (canBeOnline() && (quantityHasChanged() || processingTimeChanged())){
                shouldShowSaveDialog = true;
            } else {
                shouldShowSaveDialog = false;
            }
        } else {
            shouldShowSaveDialog = false;
        }
    }

    private int getWorkDiscount() {
        return getArguments().getInt(WORK_DISCOUNT, 0);
    }

    private int getWorkBigSaleDiscount() {
        return getArguments().getInt(WORK_DISCOUNT_BIG_SALE, 0);
    }

    private String getWorkDiscountTime() {
        return getArguments().getString(WORK_DISCOUNT_TIME, "");
    }

    private boolean isDiscountAvailable() {
        return getArguments().getBoolean(IS_DISCOUNT_AVAILABLE, false);
    }

    /**
     * A new item always reports ALREADY_COMPLETED_WORK; otherwise the argument status is returned,
     * which may be null.
     */
    private WorkStatuses getWorkStatus() {
        if (isWorkCreating())
            return WorkStatuses.ALREADY_COMPLETED_WORK;
        else return (WorkStatuses) getArguments().getSerializable(WORK_STATUS);
    }

    private boolean statusHasChanged(WorkStatuses newStatus) {
        return workStatus != newStatus;
    }

    /**
     * Example items never count a price change. An empty or absent original price also counts as
     * unchanged. The texts are compared as strings, so "100" against "100.0" counts as changed.
     */
    private boolean priceHasChanged() {
        if (workStatus == WorkStatuses.EXAMPLE_WORK) return false;
        String oldPrice = getArguments().getString(WORK_PRICE);
        String newPrice = priceEdit.getText().toString();

        return !TextUtils.isEmpty(oldPrice) && !oldPrice.equals(newPrice);
    }

    private String getWorkPrice() {
        return getArguments().getString(WORK_PRICE);
    }

    /**
     * Compared only for completed work. Empty text counts as 0, so an original 3 with the field
     * cleared counts as changed.
     */
    private boolean quantityHasChanged() {
        if (workStatus != WorkStatuses.ALREADY_COMPLETED_WORK) return false;
        int oldQuantity = getArguments().getInt(WORK_QUANTITY);
        String newQuantityString = quantityEdit.getText().toString();
        int newQuantity = !TextUtils.isEmpty(newQuantityString) ? StringUtils.safeParseInt(newQuantityString) : 0;

        return oldQuantity != newQuantity;
    }

    private boolean processingTimeChanged() {
        if (workStatus != WorkStatuses.ALREADY_COMPLETED_WORK) return false;
        int oldTimeId = getArguments().getInt(PROCESSING_TIME);
        // The selected position is mapped back to its id before comparing, because the argument
        // stores the id.
        int newTimeId = ProcessingTime.getByPosition(processingTime.getSelectedItemPosition()).getId();
        return oldTimeId != newTimeId;
    }

    private boolean priceIsCorrect() {
        if (workStatus == WorkStatuses.EXAMPLE_WORK) {
            return true;
        }

        return checkPriceIsCorrect();
    }

    private void changeSaveButtonByInputConditionForReadyWork() {
        boolean canBeActivated = checkQuantityIsCorrect() &&
                checkProcessingTimeIsCorrect() &&
                checkPriceIsCorrect();

        saveButton.setEnabled(canBeActivated);
    }

    private void changeSaveButtonByInputConditionForOrderWork() {
        saveButton.setEnabled(checkPriceIsCorrect());
    }

    /**
     * The trimmed text must parse to a value above 0 and pass StringUtils.priceIsCorrect under the
     * fractional flag. "0" and "abc" both fail, the second through NumberFormatException.
     */
    private boolean checkPriceIsCorrect() {
        try {
            String priceString = priceEdit.getText().toString().trim();
            double price = !TextUtils.isEmpty(priceString) ? Double.parseDouble(priceString) : 0;
            return price > 0 && StringUtils.priceIsCorrect(
                    priceString,
                    getArguments().getBoolean(IS_FRACTIONAL)
            );
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    /**
     * Always true for sections that cannot be online. Empty text fails without showing the error,
     * and only the upper cap is checked here; zero and negative values are rejected later by
     * checkQuantityCorrectByZero. The method also shows or clears the error text and background.
     */
    private boolean checkQuantityIsCorrect() {
        if (!canBeOnline()) return true;

        String quantityString = quantityEdit.getText().toString();

        if (TextUtils.isEmpty(quantityString))
            return false;

        // Digits too many for a long count as too much.
        long quantity;
        try {
            quantity = Long.parseLong(quantityString);
        } catch (NumberFormatException nfe) {
            quantity = Long.MAX_VALUE;
        }

        int requiredMax;
        if (isMaterialsForCreativeWork())
            requiredMax = MATERIALS_FOR_CREATIVE_WORK_MAX_COUNT;
        else
            requiredMax = DEFAULT_MAX_COUNT;

        // For example, "1001" in an ordinary section exceeds 1000 and shows the error with 1000;
        // "-5" passes here.
        boolean quantityIsIncorrect = quantity > requiredMax;

        TextView quantityError = root.findViewById(R.id.work_status_quantity_error);
        if (quantityIsIncorrect) {
            quantityError.setVisibility(View.VISIBLE);
            quantityError.setText(
                    getContext().getString(R.string.work_status_quentity_error_text, requiredMax)
            );
            ViewExtKt.setupErrorBackground(quantityEdit);
        } else {
            quantityError.setVisibility(View.GONE);
            ViewExtKt.clearErrorBackground(quantityEdit);
        }

        return !quantityIsIncorrect;
    }

    private boolean checkProcessingTimeIsCorrect() {
        if (!canBeOnline()) return true;

        // Processing time must be something other than UNDEFINED, unless the section cannot be
        // online.
        return processingTime.getSelectedItemPosition() != ProcessingTime.UNDEFINED.getPosition();
    }

    /**
     * The quantity and processing-time blocks reappear only for sections that canBeOnline allows.
     */
    private void showAllFields() {
        priceBlock.setVisibility(View.VISIBLE);
        if (canBeOnline()) {
            root.findViewById(R.id.processing_time_spinner_block).setVisibility(View.VISIBLE);
            root.findViewById(R.id.work_status_quantity_block).setVisibility(View.VISIBLE);
        }
    }

    private void showFieldsWithoutBlitzBlocks() {
        priceBlock.setVisibility(View.VISIBLE);
        root.findViewById(R.id.processing_time_spinner_block).setVisibility(View.GONE);
        root.findViewById(R.id.work_status_quantity_block).setVisibility(View.GONE);
    }

    private void showOnlyWorkStatusField() {
        priceBlock.setVisibility(View.GONE);
        root.findViewById(R.id.processing_time_spinner_block).setVisibility(View.GONE);
        root.findViewById(R.id.work_status_quantity_block).setVisibility(View.GONE);
    }

    private void hideTooltip() {
        tooltipsHandler.hideTooltip();
    }

    /**
     * Resetting listenersSet lets the next view attach watchers to its new EditTexts. Disposing
     * the pending loyalty request keeps its callback from touching views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        hideTooltip();
        listenersSet = false;
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    public boolean hasNotEndedActions() {
        // Returns the change flag directly, so it is only as current as the last checkFields or
        // dialog action that set it.
        return shouldShowSaveDialog;
    }

    @Override
    public void notifyBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getString(R.string.want_to_save));

        // A one-element array lets the button and dismiss lambdas share a mutable flag, since
        // captured locals must be effectively final.
        final boolean[] saveChosen = {false};
        alertDialogBuilder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
            saveChosen[0] = true;
            proceedSaveClick();
        });

        // The flag is cleared before the activity's back press so that hasNotEndedActions reports
        // false during that press.
        alertDialogBuilder.setNegativeButton(getString(R.string.no), (dialogInterface, i) -> {
            shouldShowSaveDialog = false;
            getActivity().onBackPressed();
        });

        alertDialogBuilder.setNeutralButton(getString(R.string.cancel_label), null);

        // A dismissal without choosing Yes re-arms the unsaved-changes flag, so a later back press
        // asks again.
        alertDialogBuilder.show().setOnDismissListener((dialogInterface) -> {
            if (!saveChosen[0]) shouldShowSaveDialog = true;
        });

    }

    /**
     * When loyalty applies and its switch is on, a percent below the minimum shows a message
     * naming the minimum and nothing is sent. In every other case saving proceeds.
     */
    private void proceedSaveClick() {
        if (isStatusWorkAvailableToDiscount(workStatus) && loyaltyDiscountIsAvailable) {
            if (itemLoyaltyDiscountBlock.isOn()) {
                if (itemLoyaltyDiscountBlock.getCurrentDiscountPercent() <
                        itemLoyaltyDiscountBlock.getMinDiscountPercent()) {
                    MainActivity activity = (MainActivity) getContext();
                    if (activity != null) {
                        DialogUtils.INSTANCE.showMessage("Размер скидки должен быть от " +
                                        itemLoyaltyDiscountBlock.getMinDiscountPercent() + "%",
                                getActivity());
                    }
                } else sendStatusChangedWithCountCheck(false);
            } else sendStatusChangedWithCountCheck(false);
        } else sendStatusChangedWithCountCheck(false);
    }

    /**
     * The zero-quantity check runs first. The remove-discount dialog can then take over, and only
     * when it is not shown is the flag cleared and the status published immediately.
     */
    private void sendStatusChangedWithCountCheck(boolean shouldOpenMyFinances) {
        if (checkQuantityCorrectByZero()) {
            if (!showRemoveDiscountDialog(shouldOpenMyFinances)) {
                shouldShowSaveDialog = false;
                sendStatusChangedToTarget(shouldOpenMyFinances);
            }
        }
    }

    /**
     * Triggered when the item had a discount in its arguments and the tuner is now at 0; for
     * example, an argument of 15 with progress 0 asks for confirmation. Confirming publishes the
     * status and closing does nothing. Returning true tells the caller not to publish itself.
     */
    private boolean showRemoveDiscountDialog(boolean shouldOpenMyFinances) {
        if (discountBlock.getProgress() == 0 && getWorkDiscount() > 0) {
            DialogUtils.INSTANCE.showConfirmationMessage(
                    getContext(),
                    R.string.cancel_discount_dialog,
                    R.string.confirm_remove_discount_dialog_button,
                    (dialogInterface, i) -> {
                        shouldShowSaveDialog = false;
                        sendStatusChangedToTarget(shouldOpenMyFinances);
                    },
                    R.string.close_remove_discount_dialog_button,
                    (dialogInterface, i) -> {
                    }
            );
            return true;
        }
        return false;
    }

    private void sendStatusChangedToTarget(boolean shouldOpenMyFinances) {
        // Processing time and quantity are read even when their blocks are hidden; for to-order
        // and example items they hold the values reset by clearBlitzFields.
        int processingTimeId = ProcessingTime.getByPosition(processingTime.getSelectedItemPosition()).getId();
        int quantity = StringUtils.safeParseInt(quantityEdit.getText().toString());
        int discount = discountBlock.getProgress();
        int discountBigSale = bigSaleDiscountBlock.getProgress();
        StatusMeta.Builder statusMetaBuilder = new StatusMeta.Builder()
                .withWorkStatus(workStatus)
                .withPrice(priceEdit.getText().toString())
                .withProcessingTime(processingTimeId)
                .withBigSaleObj(bigSale)
                .withDiscount(discount, discountBlock.generateTimeForDiscount())
                .withDiscountBigSale(discountBigSale, bigSaleDiscountBlock.generateTimeForDiscount())
                .withQuantity(quantity);
        // The loyalty percent is added only for eligible statuses with loyalty available, and it
        // is 0 when the switch is off; otherwise the builder gets no loyalty value.
        if (isStatusWorkAvailableToDiscount(workStatus) && loyaltyDiscountIsAvailable) {
            if (itemLoyaltyDiscountBlock.isOn()) {
                statusMetaBuilder.withLoyaltyDiscount(itemLoyaltyDiscountBlock.getCurrentDiscountPercent());
            } else statusMetaBuilder.withLoyaltyDiscount(0F);
        }
        StatusMeta statusMeta = statusMetaBuilder.build();

        // The event name depends on two flags: creating versus editing, and whether the flow
        // continues to My Finances.
        String eventName;
        if (isWorkCreating()) {
            eventName = shouldOpenMyFinances ?
                    "own_shop_status_changed_with_save_draft_autobus_key" :
                    "own_shop_status_changed_autobus_key";
        } else {
            eventName = shouldOpenMyFinances ?
                    "work_edit_status_changed_with_save_draft_autobus_key" :
                    "work_edit_status_changed_autobus_key";
        }
        RxBus.INSTANCE.publish(
                eventName,
                statusMeta
        );
    }

    /**
     * Only online-capable sections are checked. A parsed quantity below 1, such as "0", shows an
     * error message and blocks the save.
     */
    private boolean checkQuantityCorrectByZero() {
        int quantity = StringUtils.safeParseInt(quantityEdit.getText().toString());

        if (canBeOnline()) {
            if (quantity < 1) {
                DialogUtils.INSTANCE.showMessage(getActivity().getString(R.string.violated_min_quantity_error),
                        getActivity());
                return false;
            }
        }

        return true;
    }

    private boolean isWorkCreating() {
        // Returns false when the key is absent.
        return getArguments().containsKey(IS_WORK_CREATING) &&
                getArguments().getBoolean(IS_WORK_CREATING);
    }
    
    @Override
    public String getFragmentName(Context context) {
        // The screen title comes from a string resource through the given context.
        return context.getString(R.string.status_and_price_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        // The analytics name is kept separate from the visible screen title.
        return context.getString(R.string.status_and_price_analytics_name);
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    /**
     * Nothing is refreshed on resume; the view state is built once in init.
     */
    @Override
    public void onResumeFragment() {

    }
}
