/*
 * Drives the status-and-price block of the work edit screen: it fills its views either from
 * arguments returned by the status screen or from the server's EntityWorkForEdit, and writes each
 * change into both that entity and WorkFieldsEntity, both reached through the listener. A click on
 * the status or processing-time rows opens the item status screen or the vintage settings screen,
 * picked by the isVintage flag that updateStatus recomputes from the section id. onStatusChanged
 * takes the chosen StatusMeta back, reapplies status, price and discounts, and closes that screen.
 * Discounted prices are computed here from the price string and a percent.
 */
package ru.zentevia.fragment.shop.edit.rootpage.fields;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.shop.edit.SpecialRubrics;
import ru.zentevia.fragment.shop.edit.autobus.StatusMeta;
import ru.zentevia.fragment.shop.edit.itemstatus.ItemStatusEditFragment;
import ru.zentevia.fragment.shop.edit.itemstatus.ProcessingTime;
import ru.zentevia.fragment.shop.edit.itemstatus.WorkStatuses;
import ru.zentevia.fragment.shop.edit.rootpage.BundleUtils;
import ru.zentevia.fragment.shop.edit.rootpage.WorkFieldsEntity;
import ru.zentevia.fragment.shop.edit.vintage.VintageSettingsFragment;
import ru.zentevia.server.entities.workforedit.EntityDiscount;
import ru.zentevia.server.entities.workforedit.EntityDiscounts;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.TimeUtils;

public class StatusFieldHandler {

    private TextView bigSaleTitle;
    private TextView bigSalePrice;
    private LinearLayout rootBlock;
    private LinearLayout processingTimeBlock;
    private TextView processingTimeText;
    private View processingTimeCountBlock;
    private TextView status;
    private TextView quantityText;
    private LinearLayout quantityBlock;
    private TextView title;
    private LinearLayout priceBlock;
    private View statusPriceBlock;
    private TextView price;
    private final MainActivity owner;
    private final Bundle arguments;
    private final View root;
    private final StatusFieldHandlerListener listener;
    /**
     * Chooses which screen openStatusFragment opens and counts as ready work in isReadyWork;
     * recomputed from the section id in updateStatus and set directly by isVintage and
     * isNotVintage.
     */
    private boolean isVintage;
    /**
     * Passed into the status screen's bundle; toggled only by canShowWorkForExample and
     * cannotShowWorkForExample.
     */
    private boolean canShowWorkForExample = false;
    private SpecialRubrics specialRubrics;

    public StatusFieldHandler(Activity activity, Bundle arguments, View root, StatusFieldHandlerListener listener) {
        this.specialRubrics = SpecialRubrics.Companion.getInstance(activity);
        this.owner = (MainActivity) activity;
        this.arguments = arguments;
        this.root = root;
        this.listener = listener;
        // All view lookups happen here, so root must already hold the inflated layout when the
        // handler is built.
        init();
    }

    private void init() {
        rootBlock = findLayout(R.id.work_edit_status_block);
        statusPriceBlock = findLayout(R.id.status_price_block);
        processingTimeCountBlock = findLayout(R.id.processing_time_count_block);
        title = findText(R.id.work_edit_status_title);
        priceBlock = findLayout(R.id.work_edit_status_price_block);
        status = findText(R.id.work_edit_status_text);
        price = findText(R.id.work_edit_status_price_text);
        processingTimeBlock = findLayout(R.id.work_edit_processing_time_title_block);
        quantityBlock = findLayout(R.id.work_edit_quantity_title_block);
        processingTimeText = findText(R.id.work_edit_processing_time_text);
        quantityText = findText(R.id.work_edit_quantity_text);
        bigSalePrice = findText(R.id.work_edit_status_new_big_sale_price_output);
        bigSaleTitle = findText(R.id.work_edit_status_price_big_sale_title);
    }

    private LinearLayout findLayout(int id) {
        return (LinearLayout) root.findViewById(id);
    }

    private TextView findText(int id) {
        return (TextView) root.findViewById(id);
    }

    /**
     * Both rows open the same status screen. With no status in the arguments and an empty server
     * status code, the status text is hidden and the method returns before updateStatus, so
     * isVintage stays false and the processing-time and quantity rows keep their current
     * visibility.
     */
    public void initStatus() {
        statusPriceBlock.setOnClickListener(view -> openStatusFragment());
        processingTimeCountBlock.setOnClickListener(view -> openStatusFragment());
        if (alreadyHasWorkStatus()) {//пришли из второго экрана с данными по статусу
            StatusMeta meta = createStatusMetaFromArguments();
            updateStatus(meta);
            updateFieldsByStatus(meta.getWorkStatus());
        } else {//данные пришли с сервера
            String exclusive = listener.getWorkForEdit().getExclusive();
            if (TextUtils.isEmpty(exclusive)) {
                status.setVisibility(View.GONE);
                return;
            }
            // Tells the listener which status kind is active before updateStatus fills the fields.
            checkStatusForShowingProductionTimeBlock(exclusive);
            updateStatus(createStatusMetaFromWorkForEdit());
        }
    }

    private boolean alreadyHasWorkStatus() {
        // A work_type entry means the status screen already returned data, which then takes
        // priority over the server entity.
        return arguments != null && arguments.containsKey("work_type");
    }

    /**
     * Unlike the server path, no discount data is read here, so a StatusMeta built this way
     * carries only status, vintage, processing time and quantity.
     */
    private StatusMeta createStatusMetaFromArguments() {
        WorkStatuses workStatus = (WorkStatuses) arguments.getSerializable("work_type");
        int vintage = arguments.getInt("vintage_section");
        int quantity = arguments.getInt("work_quantity");
        int processingTime = arguments.getInt("processing_time");

        return new StatusMeta.Builder()
                .withWorkStatus(workStatus)
                .vintage(vintage)
                .withProcessingTime(processingTime)
                .withQuantity(quantity)
                .build();
    }

    private StatusMeta createStatusMetaFromWorkForEdit() {
        EntityWorkForEdit workForEdit = listener.getWorkForEdit();
        return new StatusMeta.Builder()
                .withWorkStatus(WorkStatuses.getByStatusCode(workForEdit.getExclusive()))
                .withProcessingTime(workForEdit.getProcessingTime())
                .withQuantity(workForEdit.getQuantity())
                .withDiscount(workForEdit.getStandardDiscount(), workForEdit.getStandardDiscountFinishDt())
                .withDiscounts(workForEdit.getDiscounts())
                .discountAvailable(workForEdit.isStandardDiscountAvailable())
                .vintage(workForEdit.getVintage())
                .build();
    }

    private void checkStatusForShowingProductionTimeBlock(String statusCode) {
        if (WorkStatuses.getByStatusCode(statusCode) == WorkStatuses.TO_ORDER_WORK) {
            listener.onWorkToOrderSelected();
        } else if (WorkStatuses.getByStatusCode(statusCode) == WorkStatuses.EXAMPLE_WORK) {
            listener.onWorkForExampleSelected();
        } else {
            listener.onAlreadyCompletedWorkSelected();
        }
    }

    /**
     * isVintage must be current here, as it was last set by updateStatus, isVintage or
     * isNotVintage.
     */
    private void openStatusFragment() {
        Fragment fragment;
        if (!isVintage) {
            fragment = ItemStatusEditFragment.newInstance(getWorkStatusBundle());
        } else {
            fragment = VintageSettingsFragment.newInstance(getVintageBundle());
        }
        owner.openFragmentForce(fragment);
    }

    // =============== UPDATING ===============

    public void onStatusChanged(StatusMeta meta) {
        updateStatus(meta);
        updatePrice(meta.getPrice());
        listener.getWorkForEdit().setDiscount(meta.getDiscount());
        listener.getWorkForEdit().setBigSaleDiscount(meta.getDiscountBigSale());

        if (listener.getWorkForEdit().getLoyaltyDiscount() != null) {
            listener.getWorkForEdit().setLoyaltyDiscountSize(meta.getLoyaltyDiscount());
        }
        updateStandardDiscount(meta.getDiscount(), meta.getPrice(),
                listener.getWorkForEdit().getEntityCurrency().getCh(), meta.getDiscountTime());
        if (meta.getBigSaleObj() == null) {
            hideBigSaleDiscount();
        } else if (meta.getBigSaleObj().isDiscountAvailable()) {
            updateBigSaleAfterUpdate(meta.getDiscountBigSale(), meta.getPrice(), listener.getWorkForEdit().getEntityCurrency().getCh(), meta.getBigSaleObj());
        } else {
            hideBigSaleDiscount();
        }
        updateFieldsByStatus(meta.getWorkStatus());
        owner.onBackPressed();
        listener.onUserChanged();
    }

    private Bundle getWorkStatusBundle() {
        return BundleUtils.getWorkStatusBundle(listener.getWorkForEdit(), listener.getFieldsEntity(), canShowWorkForExample);
    }

    private Bundle getVintageBundle() {
        return BundleUtils.getVintageBundle(listener.getWorkForEdit(), listener.getFieldsEntity());
    }

    private void updateFieldsByStatus(WorkStatuses workStatus) {
        if (workStatus == WorkStatuses.TO_ORDER_WORK) {
            listener.onWorkToOrderSelected();
        } else if (workStatus == WorkStatuses.EXAMPLE_WORK) {
            listener.onWorkForExampleSelected();
        } else {
            listener.onAlreadyCompletedWorkSelected();
        }
    }

    /**
     * isVintage is recomputed before updateBlitzFields because canBeOnline reads it through
     * isReadyWork; swapping the two would judge the rows by the previous section.
     */
    private void updateStatus(StatusMeta meta) {
        int vintage = meta.getVintage();
        WorkStatuses workStatus = meta.getWorkStatus();
        EntityWorkForEdit workForEdit = listener.getWorkForEdit();
        WorkFieldsEntity fieldsEntity = listener.getFieldsEntity();
        isVintage = specialRubrics.isVintage(workForEdit.getSectionId());
        updateBlitzFields(meta.getProcessingTime(), meta.getQuantity(), meta.getWorkStatus());
        if (isVintage) {
            updateStatusForVintageSections(vintage, workForEdit, fieldsEntity);
        } else {
            updateStatusForNotVintageSections(workStatus, workForEdit, fieldsEntity);
        }
        listener.hasUpdated();
    }

    /**
     * A vintage value of 0 leaves the status text as it was; any other value n shows element n-1
     * of the vintage types array, so 1 maps to the first entry. The exclusive code becomes "1"
     * when the status screen supplied work_type and "" otherwise.
     */
    private void updateStatusForVintageSections(int vintage, EntityWorkForEdit edit, WorkFieldsEntity entity) {
        status.setVisibility(View.VISIBLE);
        if (vintage != 0) {
            String typeName = owner.getResources().getStringArray(R.array.vintage_types)[vintage - 1];
            status.setText(typeName);
        }
        edit.setVintage(vintage);
        entity.setVintage(vintage);
        edit.setExclusive(alreadyHasWorkStatus() ? "1" : "");
        entity.setExclusive(!alreadyHasWorkStatus() ? "" : "1");
    }

    /**
     * A null status keeps the previous text and exclusive code, but the vintage value is always
     * reset to 0.
     */
    private void updateStatusForNotVintageSections(WorkStatuses workStatus, EntityWorkForEdit edit, WorkFieldsEntity entity) {
        status.setVisibility(View.VISIBLE);
        if (workStatus != null) {
            status.setText(workStatus.getTitle());
            String statusCode = String.valueOf(workStatus.getId());
            edit.setExclusive(statusCode);
            entity.setExclusive(statusCode);
        }
        edit.setVintage(0);
        entity.setVintage(0);
    }

    /**
     * Processing time and quantity are stored in both entities whatever the status; the two rows
     * are shown only for ready, non-digital, non-training-material works, and only then is the
     * processing time looked up by id for its title.
     */
    private void updateBlitzFields(int processingTime, int quantity, WorkStatuses workStatus) {
        EntityWorkForEdit workForEdit = listener.getWorkForEdit();
        workForEdit.setProcessingTime(processingTime);
        workForEdit.setQuantity(quantity);
        WorkFieldsEntity fieldsEntity = listener.getFieldsEntity();
        fieldsEntity.setProcessingTime(processingTime);
        fieldsEntity.setQuantity(quantity);
        if (!canBeOnline(workStatus)) {
            hideOnlineSections();
        } else {
            showOnlineSections();
            ProcessingTime byId = ProcessingTime.getById(processingTime);
            processingTimeText.setText(owner.getString(byId.getTitleId()));
            quantityText.setText(String.valueOf(quantity));
        }
    }

    private void showOnlineSections() {
        changeOnlineSectionsVisibility(View.VISIBLE);
    }

    private void hideOnlineSections() {
        changeOnlineSectionsVisibility(View.GONE);
    }

    private void changeOnlineSectionsVisibility(int status) {
        processingTimeBlock.setVisibility(status);
        quantityBlock.setVisibility(status);
    }

    /**
     * Ready means ALREADY_COMPLETED_WORK or any vintage section, but digital and training-material
     * rubrics never show the rows.
     */
    private boolean canBeOnline(WorkStatuses workStatus) {
        return isReadyWork(workStatus) && !isDigital() && !isTrainingMaterials();
    }

    private boolean isDigital() {
        long sectionId = listener.getWorkForEdit().getSectionId();
        return specialRubrics.isCanBeDigital(sectionId);
    }

    private boolean isTrainingMaterials() {
        long sectionId = listener.getWorkForEdit().getSectionId();
        return specialRubrics.isTrainingMaterials(sectionId);
    }

    private boolean isReadyWork(WorkStatuses workStatus) {
        return workStatus == WorkStatuses.ALREADY_COMPLETED_WORK || isVintage;
    }

    /**
     * A work_price argument wins over the entity price even when it is empty.
     */
    public void initPrice() {
        updatePrice(getPrice(arguments != null && arguments.containsKey("work_price")));
    }

    /**
     * Uses the entity's current price string, so initPrice should run first if that price may come
     * from the arguments.
     */
    public void initDiscount() {
        updateDiscounts(listener.getWorkForEdit().getDiscounts(), listener.getWorkForEdit().getPrice(),
                listener.getWorkForEdit().getEntityCurrency().getCh());
    }

    // big sale
    private DecimalFormat df = new DecimalFormat("#.##");
    private SimpleDateFormat dateFormatterFrom = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat dateFormatterTo = new SimpleDateFormat("dd.MM.yyyy");

    {
        df.setRoundingMode(RoundingMode.CEILING);
    }

    /**
     * Turns a server timestamp into day.month.year form; an empty input yields "", and a string
     * that fails to parse is returned unchanged.
     */
    private String formatDate(String to) {
        if (TextUtils.isEmpty(to)) {
            return "";
        }
        Date date;
        try {
            date = dateFormatterFrom.parse(to);
        } catch (ParseException e) {
            e.printStackTrace();
            return to;
        }
        return dateFormatterTo.format(date);
    }

    /**
     * No discounts at all leaves both discount texts untouched; a missing big sale discount hides
     * its rows, while a missing standard discount leaves the price text as updatePrice wrote it.
     */
    private void updateDiscounts(EntityDiscounts discounts, String price, String currency) {
        if (discounts == null) {
            return;
        }
        if (discounts.getStandardDiscount() != null) {
            updateStandardDiscount(discounts.getStandardDiscount().getDiscount(), price, currency, discounts.getStandardDiscount().getDiscountFinishDt());
        }
        if (discounts.getBigSaleDiscount() != null) {
            updateBigSaleDiscount(discounts.getBigSaleDiscount(), price, currency);
        } else {
            hideBigSaleDiscount();
        }
    }

    /**
     * Example: price "1000" with discount 15 gives 1000 - (1000 / 100) * 15 = 850, shown as "850"
     * plus the currency. A zero price or a non-positive percent leaves the price text unchanged,
     * and a non-numeric price string throws NumberFormatException from parseDouble.
     */
    private void updateStandardDiscount(int discount, String price, String currency, String finishDt) {
        if (!TextUtils.isEmpty(price)) {
            double priceValue = Double.parseDouble(price);
            if (priceValue != 0 && discount > 0) {
                String discText = String.format(owner.getString(R.string.discount_finish_dt_own_shop),
                        df.format(priceValue - ((priceValue / 100) * discount)) + " " + currency,
                        discount + "%", formatDate(finishDt));
                this.price.setText(Html.fromHtml(discText));
            }
        }
    }

    /**
     * The null checks let these views be absent from the layout without failing.
     */
    private void hideBigSaleDiscount() {
        if (bigSaleTitle != null) {
            bigSaleTitle.setVisibility(View.GONE);
        }

        if (bigSalePrice != null) {
            bigSalePrice.setVisibility(View.GONE);
        }
    }

    private void showBigSaleDiscount() {
        if (bigSaleTitle != null) {
            bigSaleTitle.setVisibility(View.VISIBLE);
        }
        if (bigSalePrice != null) {
            bigSalePrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike updateBigSaleAfterUpdate, this also hides the rows once the current time is past the
     * finish date, which is parsed here as day.month.year. A missing name falls back to "BIG SALE"
     * in the title.
     */
    private void updateBigSaleDiscount(EntityDiscount discount, String price, String currency) {
        String discountName = discount.getName();
        bigSaleTitle.setText(bigSaleTitle.getContext().getString(R.string.big_sale_discount_price_label, discountName == null ? "BIG SALE" : discountName));
        if (!TextUtils.isEmpty(price)) {
            double priceValue = Double.parseDouble(price);
            if (priceValue != 0 && discount.getDiscount() > 0) {
                Date discountFinishDt = TimeUtils.convertStringToDate(discount.getDiscountFinishDt(), "dd.MM.yyyy");
                Date now = new Date();
                if (now.after(discountFinishDt)) {
                    hideBigSaleDiscount();
                } else {
                    showBigSaleDiscount();
                    double realPrice = priceValue - ((priceValue / 100) * discount.getDiscount());
                    String discText = String.format(owner.getString(R.string.big_sale_discount_finish_dt_own_shop),
                            df.format(realPrice) + " " + currency,
                            discount.getDiscount() + "%",
                            formatDate(discount.getDiscountStartDt()),
                            formatDate(discount.getDiscountFinishDt()));
                    bigSalePrice.setText(Html.fromHtml(discText));
                }
            } else {
                hideBigSaleDiscount();
            }
        } else {
            hideBigSaleDiscount();
        }
    }

    /**
     * Used after the status screen returns: the percent comes from the StatusMeta rather than the
     * discount object, and the finish date is not checked against the current time.
     */
    private void updateBigSaleAfterUpdate(int percent, String price, String currency, EntityDiscount discount) {
        String discountName = discount.getName();
        bigSaleTitle.setText(bigSaleTitle.getContext().getString(R.string.big_sale_discount_price_label, discountName == null ? "BIG SALE" : discountName));
        if (!TextUtils.isEmpty(price)) {
            double priceValue = Double.parseDouble(price);
            if (priceValue != 0 && percent > 0) {
                showBigSaleDiscount();
                double realPrice = priceValue - (priceValue / 100) * percent;
                String discText = String.format(owner.getString(R.string.big_sale_discount_finish_dt_own_shop),
                        df.format(realPrice) + " " + currency,
                        percent + "%",
                        formatDate(discount.getDiscountStartDt()),
                        formatDate(discount.getDiscountFinishDt()));
                bigSalePrice.setText(Html.fromHtml(discText));
            } else {
                hideBigSaleDiscount();
            }
        } else {
            hideBigSaleDiscount();
        }
    }

    /**
     * Without arguments, a work whose exclusive code is "2" or whose price string is empty yields
     * "", which updatePrice treats as no price.
     */
    private String getPrice(boolean fromArguments) {
        String price = "";
        if (fromArguments) {
            price = arguments.getString("work_price");
        } else if (!workIsForExample() && !listener.getWorkForEdit().getPrice().equals("")) {
            price = String.valueOf(listener.getWorkForEdit().getPrice());
        }
        return price;
    }

    private boolean workIsForExample() {
        return listener.getWorkForEdit().getExclusive().equals("2");
    }

    /**
     * Empty and "0" both hide the price block and clear the original price in the fields entity;
     * the work entity keeps its price in that case. The visible price and the stored price have
     * zero decimals cut, while priceOrig keeps the raw string.
     */
    private void updatePrice(String priceValue) {
        if (!TextUtils.isEmpty(priceValue) && !priceValue.equals("0")) {
            priceBlock.setVisibility(View.VISIBLE);
            price.setText(StringUtils.cutZeroDecimalsAfterDot(priceValue) + " " + listener.getWorkForEdit().getEntityCurrency().getCh());
            listener.getFieldsEntity().setPriceOrig(priceValue);
            listener.getWorkForEdit().setPrice(StringUtils.cutZeroDecimalsAfterDot(priceValue));
        } else {
            priceBlock.setVisibility(View.GONE);
            price.setText("");
            listener.getFieldsEntity().setPriceOrig("");
        }
        listener.hasUpdated();
    }

    /**
     * updateStatusTitle must run before isVintage is set, since it compares the old flag with the
     * new value to detect a change. The processing-time and quantity rows are shown here without
     * the digital or training-material checks.
     */
    public void isVintage(boolean clearStatus) {
        updateStatusTitle(true, clearStatus);
        isVintage = true;
        changeOnlineSectionsVisibility(View.VISIBLE);
        title.setText(owner.getString(R.string.work_edit_status_and_price_title));
    }

    /**
     * Visibility is judged from the exclusive code left after updateStatusTitle, so a cleared
     * status hides the rows; isVintage becomes false only afterwards for the same comparison
     * reason as in isVintage.
     */
    public void isNotVintage(boolean clearStatus) {
        EntityWorkForEdit workForEdit = listener.getWorkForEdit();
        WorkFieldsEntity fieldsEntity = listener.getFieldsEntity();
        workForEdit.setVintage(0);
        fieldsEntity.setVintage(0);
        updateStatusTitle(false, clearStatus);
        changeOnlineSectionsVisibility(canBeOnline(WorkStatuses.getByStatusCode(fieldsEntity.getExclusive())) ? View.VISIBLE : View.GONE);
        isVintage = false;
        title.setText(owner.getString(R.string.work_edit_status_title));
    }

    public void cannotShowWorkForExample() {
        this.canShowWorkForExample = false;
    }

    public void canShowWorkForExample() {
        this.canShowWorkForExample = true;
    }

    /**
     * При смене винтажности раздела сбрасывает текст статуса,
     * а при clearStatus удаляет и сам статус работы
     */
    private void updateStatusTitle(boolean vintage, boolean clearStatus) {
        if (isVintage != vintage) {
            status.setText("");
            if (clearStatus) {
                listener.getWorkForEdit().setExclusive("");
                listener.getFieldsEntity().setExclusive("");
            }
        }
    }

    public interface StatusFieldHandlerListener {
        EntityWorkForEdit getWorkForEdit();

        WorkFieldsEntity getFieldsEntity();

        void hasUpdated();

        void onWorkToOrderSelected();

        void onAlreadyCompletedWorkSelected();

        void onWorkForExampleSelected();

        void onUserChanged();
    }
}
