/*
 * Renders and edits the status block of the work edit page: the work type, the price with an
 * optional discount line, the processing time and the quantity. All values are mirrored in two
 * places, the WorkFieldsEntity and the EntityWorkForEdit held by the shared WorkEditDataSource.
 * applyStatusMeta sets the special flag from the section's theme membership, and that flag then
 * decides both what the card shows and which argument set openStatusEditor hands to
 * ItemStatusEditFragment. updatePrice and showDiscount both write priceText, so showDiscount
 * should follow updatePrice or its discounted text is overwritten. Most update paths finish by
 * calling reset on the session.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.presentation.fragment.shop.edit.SpecialRubrics;
import ru.zentevia.presentation.fragment.shop.edit.autobus.StatusMeta;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemStatusEditFragment;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ProcessingTime;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.WorkStatuses;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkFieldsEntity;

import unnamed.WorkEditDataSource;

public class StatusFieldHandler {

    public final MainActivity activity;

    public final Bundle savedState;
    public final View rootView;
    public final WorkEditDataSource session;

    public final LinearLayout typeRow;
    public final LinearLayout priceRow;
    public final LinearLayout timeRow;
    public final LinearLayout headerRow;
    public final TextView typeText;
    public final TextView priceText;
    public final CardView statusCard;

    public final TextView processingTimeText;
    public final TextView quantityText;
    public final TextView discountText;
    public final TextView loyaltyText;
    public final TextView extraText;
    /**
     * Title of the status card; the rubric callback switches it between the status and the
     * status-and-price title.
     */
    public final TextView statusText;
    /**
     * Set by applyStatusMeta from rubrics.hasTheme. It selects the special argument set in
     * openStatusEditor, counts as editable in isEditable, and is compared by resetType.
     */
    public boolean special;
    /**
     * Only passed through to the status editor in the non-special branch; nothing in this class
     * sets it to true.
     */
    public boolean canShowExample = false;
    public final SpecialRubrics rubrics;

    /**
     * Up to two decimals, with the rounding mode set to CEILING in the constructor, so a
     * discounted price is rounded up, never down. For example 9.009 prints as "9.01", and 850.0
     * prints as "850".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    /**
     * Server timestamps arrive in this pattern and are reshown as day.month.year by
     * displayDateFormat in formatDate.
     */
    public final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd.MM.yyyy");

    public StatusFieldHandler(Activity activity, Bundle savedState, View rootView, WorkEditDataSource session) {
        priceFormat.setRoundingMode(RoundingMode.CEILING);
        this.rubrics = SpecialRubrics.Companion.getInstance(activity);
        this.activity = (MainActivity) activity;
        this.savedState = savedState;
        this.rootView = rootView;
        this.session = session;
        this.statusCard = rootView.findViewById(R.id.cardview_type_work_edit);
        this.typeRow = rootView.findViewById(R.id.ll_type_container);
        this.timeRow = rootView.findViewById(R.id.ll_time_amount);
        this.headerRow = rootView.findViewById(R.id.linear_header_price);
        this.priceRow = rootView.findViewById(R.id.linearlayout_price_work_edit);

        // These lookups may return null if the layout lacks the id. Only loyaltyText and
        // discountText are null-checked, in hideExtraLabels.
        this.typeText = findTextView(R.id.text_saved_type);
        this.priceText = findTextView(R.id.text_saved_price);
        this.extraText = findTextView(R.id.text_saved_selected_status_hints);

        this.processingTimeText = findTextView(R.id.text_time_amount);
        this.quantityText = findTextView(R.id.text_work_amount);
        this.discountText = findTextView(R.id.tv_discount_text);
        this.loyaltyText = findTextView(R.id.tv_loyalty_text);
        this.statusText = findTextView(R.id.work_edit_status_title);
    }

    /**
     * The card is editable when the status is an already completed work or the section is special.
     * The current section must also be in neither the subject nor the style list, so a subject or
     * style section always hides the card.
     */
    public final boolean isEditable(WorkStatuses statuses) {
        return (statuses == WorkStatuses.ALREADY_COMPLETED_WORK || special)
                && !rubrics.hasSubject(session.getWorkForEdit().getSectionId())
                && !rubrics.hasStyle(session.getWorkForEdit().getSectionId());
    }

    public final TextView findTextView(int resId) {
        return rootView.findViewById(resId);
    }

    /**
     * An empty date gives an empty string. A string that does not parse with the server pattern is
     * returned unchanged after its stack trace is printed, so a bad date still shows as raw text.
     */
    public final String formatDate(String date) {
        if (TextUtils.isEmpty(date)) return "";
        try {
            return displayDateFormat.format(serverDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    public final void hideExtraLabels() {
        if (loyaltyText != null) {
            loyaltyText.setVisibility(View.GONE);
        }
        if (discountText != null) {
            discountText.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the argument bundle for ItemStatusEditFragment from the work-for-edit object and
     * pushes the fragment on the activity. The non-special branch sends the work type parsed from
     * fields.exclusive, the section id, the example flag and the loyalty title, text and mask ids.
     * The special branch sends vintage_section from fields.vintage instead. is_vintage tells the
     * editor which set it received.
     */
    public final void openStatusEditor() {
        Bundle args;
        if (!special) {
            EntityWorkForEdit item = session.getWorkForEdit();
            WorkFieldsEntity fields = session.getWorkFields();
            boolean showExample = canShowExample;

            args = new Bundle();
            args.putSerializable("work_type", WorkStatuses.fromString(fields.exclusive));
            // Price is sent as text after StringUtils.cutZeroDecimalsAfterDot, not as a number.
            String price = StringUtils.cutZeroDecimalsAfterDot(String.valueOf(item.getPrice())).concat("");
            args.putLong("work_id", item.getObjectId());
            args.putString("work_price", price);
            args.putInt("work_quantity", item.getQuantity());
            args.putLong("section_id", item.getSectionId());
            String postfix = item.getEntityCurrency().getCh();
            args.putString("currency_postfix", postfix);
            args.putBoolean("can_show_work_for_example", showExample);
            // The currency counts as fractional only when getFractional returns exactly 1; any
            // other value sends false.
            boolean fractional = item.getEntityCurrency().getFractional() == 1;
            args.putBoolean("is_fractional", fractional);
            args.putBoolean("is_work_creating", false);
            args.putInt("processing_time", item.getProcessingTime());
            args.putInt("work_quantity", item.getQuantity());
            args.putInt("work_discount", item.getStandardDiscount());
            args.putInt("discount_big_sale", item.getBigSaleDiscount());
            args.putString("work_discount_time", item.getStandardDiscountFinishDt());
            args.putBoolean("is_discount_available", item.isStandardDiscountAvailable());
            args.putBoolean("discount_can_change", item.isDiscountCanChange());
            args.putBoolean("loyalty_is_visible", item.getLoyaltyIsVisible());
            args.putBoolean("discount_switch_available", item.isDiscountSwitchAvailable());
            args.putBoolean("is_big_sale_available", item.isBigSaleDiscountAvailable());
            args.putBoolean("is_discount_loyalty_available", item.getLoyaltyDiscount() != null);
            args.putInt("loyalty_percent", item.getLoyaltyPercent());
            args.putInt("commission_percent", item.getCommissionPercent());
            args.putString("commission_title", item.getCommissionTitle());
            args.putString("commission_text", item.getCommissionText());
            args.putSerializable("commission_mask_ids", item.getCommissionMaskIds());
            args.putBoolean("order_commission_available", item.isOrderCommissionAvailable());
            args.putBoolean("is_uplist_active", item.isUplistActive());
            args.putBoolean("order_loyalty_available", item.isOrderLoyaltyAvailable());
            args.putBoolean("show_loyalty_program", item.isShowLoyaltyProgram());
            args.putString("loyalty_title", item.getLoyaltyTitle());
            args.putString("loyalty_text", item.getLoyaltyText());
            args.putSerializable("loyalty_mask_ids", item.getLoyaltyMaskIds());
            args.putString("commission_hint", item.getCommissionHint());
            // Discounts and the loyalty discount are put only when present, so the editor must
            // allow these keys to be absent. is_discount_loyalty_available mirrors the same null
            // check.
            if (item.getDiscounts() != null)
                args.putSerializable(ItemStatusEditFragment.DISCOUNTS_KEY, item.getDiscounts());
            if (item.getLoyaltyDiscount() != null)
                args.putSerializable("work_loyalty_discount", item.getLoyaltyDiscount());
            args.putBoolean("is_vintage", false);
        } else {
            EntityWorkForEdit item = session.getWorkForEdit();
            WorkFieldsEntity fields = session.getWorkFields();
            args = new Bundle();
            String price = StringUtils.cutZeroDecimalsAfterDot(String.valueOf(item.getPrice())).concat("");
            args.putString("work_price", price);
            args.putLong("work_id", item.getObjectId());
            args.putInt("vintage_section", fields.vintage);
            String postfix = item.getEntityCurrency().getCh();
            args.putString("currency_postfix", postfix);
            boolean fractional = item.getEntityCurrency().getFractional() == 1;
            args.putBoolean("is_fractional", fractional);
            args.putBoolean("is_work_creating", false);
            args.putInt("work_discount", item.getStandardDiscount());
            args.putInt("discount_big_sale", item.getBigSaleDiscount());
            args.putInt("processing_time", item.getProcessingTime());
            args.putInt("work_quantity", item.getQuantity());
            args.putString("work_discount_time", item.getStandardDiscountFinishDt());
            args.putBoolean("is_discount_available", item.isStandardDiscountAvailable());
            args.putBoolean("discount_can_change", item.isDiscountCanChange());
            args.putBoolean("loyalty_is_visible", item.getLoyaltyIsVisible());
            args.putBoolean("discount_switch_available", item.isDiscountSwitchAvailable());
            args.putBoolean("is_big_sale_available", item.isBigSaleDiscountAvailable());
            args.putBoolean("order_commission_available", item.isOrderCommissionAvailable());
            args.putBoolean("order_loyalty_available", item.isOrderLoyaltyAvailable());
            args.putInt("loyalty_percent", item.getLoyaltyPercent());
            args.putInt("commission_percent", item.getCommissionPercent());
            args.putBoolean("is_uplist_active", item.isUplistActive());
            args.putBoolean("show_loyalty_program", item.isShowLoyaltyProgram());
            args.putString("commission_title", item.getCommissionTitle());
            args.putString("commission_text", item.getCommissionText());
            args.putSerializable("commission_mask_ids", item.getCommissionMaskIds());
            args.putBoolean("is_uplist_active", item.isUplistActive());
            args.putString("commission_hint", item.getCommissionHint());
            if (item.getDiscounts() != null)
                args.putSerializable(ItemStatusEditFragment.DISCOUNTS_KEY, item.getDiscounts());
            args.putBoolean("is_discount_loyalty_available", item.getLoyaltyDiscount() != null);
            if (item.getLoyaltyDiscount() != null)
                args.putSerializable("work_loyalty_discount", item.getLoyaltyDiscount());
            args.putBoolean("is_vintage", true);
        }
        Fragment fragment = new ItemStatusEditFragment();
        fragment.setArguments(args);
        activity.addFragment(fragment);
    }

    /**
     * The price row is hidden only for an empty string or the exact string "0". A value such as
     * "0.00" does not match and is shown. The hidden branch clears fields.price but leaves the
     * work-for-edit price as it was.
     */
    public final void updatePrice(String price) {
        if (TextUtils.isEmpty(price) || price.equals("0")) {
            priceRow.setVisibility(View.GONE);
            priceText.setText("");

            session.getWorkFields().price = "";
        } else {
            // The row reads the trimmed price, a space, then the currency symbol of the
            // work-for-edit object.
            priceText.setText(new StringBuilder(StringUtils.cutZeroDecimalsAfterDot(price))
                    .append(" ")
                    .append(session.getWorkForEdit().getEntityCurrency().getCh())
                    .toString());
            priceRow.setVisibility(View.VISIBLE);

            // fields.price keeps the raw input, while the work-for-edit object gets the trimmed
            // form.
            session.getWorkFields().price = price;
            session.getWorkForEdit().setPrice(StringUtils.cutZeroDecimalsAfterDot(price));
        }

        session.reset();
    }

    /**
     * Replaces priceText with an HTML-formatted discount line only when the price is non-empty,
     * nonzero and the discount is positive; otherwise priceText keeps its current text. The price
     * must parse as a double, or Double.parseDouble throws NumberFormatException.
     */
    public final void showDiscount(int discount, String price, String currency, String discountDate) {
        if (!TextUtils.isEmpty(price)) {
            double number = Double.parseDouble(price);
            if (number != 0 && discount > 0) {
                int percent = discount;
                // Takes percent off the price, for example 1000 at 15 gives 1000 - 1000 / 100 * 15
                // = 850, printed through priceFormat with rounding up.
                double finalPrice = number - (number / 100 * percent);
                String date = formatDate(discountDate);
                String priceWithCurrency = priceFormat.format(finalPrice) + " " + currency;
                String percentage = percent + "%";
                // The pattern resource is filled in order with the discounted price plus currency,
                // the percent with a sign, and the reformatted end date.
                String result = String.format(activity.getString(R.string.pattern_price_discount), priceWithCurrency, percentage, date);
                Spanned spannedResult = Html.fromHtml(result);
                priceText.setText(spannedResult);
            }
        }
    }

    /**
     * Applies the values chosen in the status editor. Processing time and a quantity of at least 1
     * are written to both stores. The status card is shown or hidden by isEditable, and the type
     * text and the exclusive and vintage values are set by the special flag. reset is called last.
     */
    public final void applyStatusMeta(StatusMeta meta) {
        int vintage = meta.getVintage();
        WorkStatuses status = meta.getWorkStatus();
        EntityWorkForEdit editable = session.getWorkForEdit();
        WorkFieldsEntity fields = session.getWorkFields();

        // special must be set before isEditable and the type branch below, because both read it.
        special = rubrics.hasTheme(editable.getSectionId());

        int processingTime = meta.getProcessingTime();
        int quantity = meta.getQuantity();
        // A zero or negative quantity is stored as 1, so the two stores never hold a quantity
        // below 1.
        if (quantity <= 0) {
            quantity = 1;
        }

        EntityWorkForEdit item = session.getWorkForEdit();
        item.setProcessingTime(processingTime);
        item.setQuantity(quantity);

        WorkFieldsEntity fields2 = session.getWorkFields();
        fields2.processingTime = processingTime;
        fields2.quantity = quantity;

        if (isEditable(status)) {
            statusCard.setVisibility(View.VISIBLE);
            timeRow.setVisibility(View.VISIBLE);

            // unknown day counts fall back to UNDEFINED
            ProcessingTime processing = ProcessingTime.UNDEFINED;
            // Matches the meta's processing time against each ProcessingTime day count. For
            // example, a day count no entry has keeps UNDEFINED and shows its title.
            for (ProcessingTime candidate : ProcessingTime.values()) {
                if (candidate.days == processingTime) {
                    processing = candidate;
                    break;
                }
            }
            String amountText = activity.getString(processing.titleResId);
            processingTimeText.setText(amountText);
            amountText = activity.getString(R.string.lbl_count_works, Integer.toString(quantity));
            quantityText.setText(amountText);
        } else {
            statusCard.setVisibility(View.GONE);
            timeRow.setVisibility(View.GONE);
        }

        if (special) {
            typeText.setVisibility(View.VISIBLE);
            // A vintage of 0 leaves the type text unchanged. A nonzero vintage v picks entry v - 1
            // of the types array, so it must lie between 1 and the array length, or the index
            // throws.
            if (vintage != 0) {
                typeText.setText(activity.getResources().getStringArray(R.array.distribution_info_selected_types)[vintage - 1]);
            }
            editable.setVintage(vintage);
            fields.vintage = vintage;
            // In the special branch exclusive becomes "1" only when the saved state has a
            // work_type key, and an empty string otherwise.
            String text = savedState != null && savedState.containsKey("work_type") ? "1" : "";
            editable.setExclusive(text);
            String text2 = savedState != null && savedState.containsKey("work_type") ? "1" : "";
            fields.exclusive = text2;
        } else {
            typeText.setVisibility(View.VISIBLE);
            // A null status leaves the type text and exclusive values untouched, but vintage is
            // still reset to 0 below.
            if (status != null) {
                typeText.setText(status.titleResId);
                String id = String.valueOf(status.id);
                editable.setExclusive(id);
                fields.exclusive = id;
            }

            editable.setVintage(0);
            fields.vintage = 0;
        }

        session.reset();
    }

    /**
     * Acts only when the requested special state differs from the current flag. It then blanks the
     * type text, and clears exclusive in both stores when resetStatus is set.
     */
    public final void resetType(boolean newState, boolean resetStatus) {
        if (special != newState) {
            typeText.setText("");
            if (resetStatus) {
                session.getWorkForEdit().setExclusive("");
                session.getWorkFields().exclusive = "";
            }
        }
    }
}
