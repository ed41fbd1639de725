/*
 * Screen for creating or editing a work item, backed by two helpers that onCreateView builds from
 * the fragment arguments. WorkAddingHandler gets a WorkEditFragment$1 listener, and
 * WorkFieldsHandler owns the status, filter and saving sub-handlers that the rest of the class
 * reaches into. Sub-screens report back over the RxBus session: most events go to
 * WorkEditResultHandler tagged with a kind number, while status changes run through
 * applyStatusMeta. A result for request 123 is turned into a bundle and passed to
 * onBundleDelivered, which saves through the saving handler. resetToolbar, applyAdditionalFilters
 * and applyStatusMeta dereference fieldsHandler, so they need onCreateView to have run first.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.networking.CallUtils;
import ru.zentevia.core.networking.entities.workforedit.EntityDiscount;
import ru.zentevia.core.networking.entities.works.SectionFilterItem;
import ru.zentevia.core.networking.entities.works.SectionFilterVariant;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.shop.edit.autobus.StatusMeta;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.WorkStatuses;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.StatusFieldHandler;
import ru.zentevia.presentation.view.TitledField;

import unnamed.BundleListener;
import unnamed.ScreenCallback;
import unnamed.ToggleListener2;
import unnamed.ToolbarHost;
import unnamed.WorkEditDiscardClickListener;

public class WorkEditFragment extends Fragment implements
        ToolbarHost,
        BundleListener,
        ScreenCallback {

    /**
     * Every subscription made in onCreateView lives in this session, and onDestroy disposes of it.
     */
    public final RxBusSession rxBus = new RxBusSession();
    /**
     * Set from the "is_work_adding" argument and cleared just before saving in onBundleDelivered;
     * isBackEnabled reports it.
     */
    public boolean isWorkAdding = false;
    /**
     * Stays null until onCreateView runs, which is why onDestroy checks it before cancelling.
     */
    public WorkAddingHandler addingHandler;
    /**
     * Also null before onCreateView; its savingHandler may be null too, so callers check both.
     */
    public WorkFieldsHandler fieldsHandler;
    public MainActivity activity;
    public ToggleListener2 dialogHelper;

    @Override
    public boolean isBackEnabled() {
        return isWorkAdding;
    }

    @Override
    public boolean isCollapsed() {
        return false;
    }

    @Override
    public boolean isScrollable() {
        return true;
    }

    @Override
    public String resolveTitle(Context context) {
        // Needs non-null arguments, unlike onCreateView; a missing "is_edit" reads as false and
        // picks the new-work title.
        return getArguments().getBoolean("is_edit") ? context.getString(R.string.work_edit_edit) : context.getString(R.string.work_edit_new);
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    @Override
    public boolean isSearchVisible() {
        return true;
    }

    @Override
    public boolean isFilterVisible() {
        return false;
    }

    @Override
    public ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    @Override
    public BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    @Override
    public boolean isBottomNavVisible() {
        return true;
    }

    @Override
    public void resetToolbar() {
        // Status 1 asks to discard or save changes, with save as listener kind 0 and discard as
        // the negative button (kind 1). Any other status asks to close to draft, with save as kind
        // 1 and discard as the neutral button (kind 0).
        if (fieldsHandler.workEdit.getStatus() == 1) {
            final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(getActivity());
            dialogBuilder.setTitle(getString(R.string.work_edit_discard_changes_dialog_title));
            dialogBuilder.setPositiveButton(getString(R.string.work_edit_save), new WorkEditDialogClickListener(this, 0));
            dialogBuilder.setNegativeButton(R.string.edit_webview_discard_changes, new WorkEditDiscardClickListener(this, 1));
            final AlertDialog dialog = dialogBuilder.create();
            dialog.show();
            // Button colours are set only in this branch; the draft dialog keeps its default
            // colours.
            DialogUtils.setButtonsTextColor(dialog, getContext().getResources().getColor(R.color.text_link));
        } else {
            final MaterialAlertDialogBuilder dialogBuilderDraft = new MaterialAlertDialogBuilder(getActivity());
            dialogBuilderDraft.setTitle(getString(R.string.work_edit_close_to_draft));
            dialogBuilderDraft.setPositiveButton(getString(R.string.work_edit_save), new WorkEditDialogClickListener(this, 1));
            dialogBuilderDraft.setNeutralButton(getString(R.string.edit_webview_discard_changes), new WorkEditDiscardClickListener(this, 0));
            dialogBuilderDraft.show();
        }
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public Unit clearSelection() {
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The host must be a MainActivity, or this cast throws ClassCastException.
        activity = (MainActivity) getActivity();
        View rootView = inflater.inflate(R.layout.fragment_manual_work_edit, container, false);

        // Missing arguments or a missing key both leave adding mode off.
        isWorkAdding = getArguments() != null && getArguments().containsKey("is_work_adding") && getArguments().getBoolean("is_work_adding");

        // Gets the raw arguments, which may be null, plus a listener holding the fragment and root
        // view.
        addingHandler = new WorkAddingHandler(this, getArguments(), new WorkEditFragment$1(this, rootView));

        // The $2 host is the path onBundleDelivered later follows back to this fragment.
        fieldsHandler = new WorkFieldsHandler(activity, this, getArguments(), rootView, new WorkEditFragment$2(this));

        // Each sub-screen result goes to WorkEditResultHandler; the kind fixes the payload type.
        rxBus.subscribeEvent("color_id_selected_autobus_key", new WorkEditResultHandler(this, 2));

        rxBus.subscribeEvent("delivery_selected_autobus_key", new WorkEditResultHandler(this, 3));

        // Status changes are applied here directly, not through WorkEditResultHandler.
        rxBus.subscribeEvent("work_edit_status_changed_autobus_key", meta -> {
            applyStatusMeta((StatusMeta) meta);
            return Unit.INSTANCE;
        });

        // Unlike the plain status event, this also saves the draft and opens the services page.
        rxBus.subscribeEvent("work_edit_status_changed_with_save_draft_autobus_key", new WorkEditResultHandler(this, 4));

        rxBus.subscribeEvent("material_keywords_applied_autobus_key", new WorkEditResultHandler(this, 5));

        rxBus.subscribeEvent("tag_keywords_applied_autobus_key", new WorkEditResultHandler(this, 6));

        rxBus.subscribeEvent("photo_changed_autobus_key", new WorkEditResultHandler(this, 7));

        rxBus.subscribeEvent("work_edit_sub_rubric_needed_autobus_key", new WorkEditResultHandler(this, 8));

        rxBus.subscribeEvent("work_edit_selected_autobus_key", new WorkEditResultHandler(this, 0));

        rxBus.subscribeEvent("work_edit_on_text_saved_autobus_key", new WorkEditResultHandler(this, 1));

        // For the legal master type the shop member field is hidden entirely.
        if (MasterType.isLegal(UserPersisted.getMasterType())) {
            View shopMember = rootView.findViewById(R.id.shop_member);
            shopMember.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Subscriptions are dropped first, so no bus event reaches the handlers while their calls
        // are being cancelled.
        rxBus.dispose();
        // Each handler is null-checked because onDestroy can run without onCreateView having built
        // them.
        if (fieldsHandler != null && fieldsHandler.savingHandler != null) {
            fieldsHandler.savingHandler.rxBusSession.dispose();
        }
        if (addingHandler != null) {
            CallUtils.cancel(addingHandler.request);
        }
        if (fieldsHandler != null && fieldsHandler.savingHandler != null) {
            CallUtils.cancel(fieldsHandler.savingHandler.serverCall);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 123 may come without data. A missing "tpl_id" becomes -1, and only result code 1
        // means publish.
        if (requestCode == 123) {
            Bundle bundle = new Bundle();
            // For example, a result with no data intent gives tpl_id -1, and resultCode 0 gives
            // publish false.
            bundle.putLong("tpl_id", data != null ? data.getLongExtra("tpl_id", -1L) : -1L);
            bundle.putBoolean("publish", resultCode == 1);
            onBundleDelivered(bundle);
        }
    }

    /**
     * For each filter id, does a linear scan of filtersLayout's children for the field whose
     * SectionFilterItem tag has that id. It shows the variant name there and records the pair.
     * Every child tag must be a SectionFilterItem, and every key must match a child, or filterView
     * stays null when setFieldText is called.
     */
    public final void applyAdditionalFilters(Map<Long, SectionFilterVariant> filters) {
        AdditionalFilterHandler filterHandler = fieldsHandler.filterHandler;
        // A LinkedHashMap keeps the variants in the order the caller supplied them.
        Map<Long, SectionFilterVariant> selectedFilters = new LinkedHashMap<>();
        for (Map.Entry<Long, SectionFilterVariant> entry : filters.entrySet()) {
            // Find the field whose tag is the filter item with this id
            Iterator<View> children = ViewGroupKt.getChildren(filterHandler.filtersLayout).iterator();
            View filterView = null;
            while (children.hasNext()) {
                View child = children.next();
                if (((SectionFilterItem) child.getTag()).getId() == entry.getKey()) {
                    filterView = child;
                    break;
                }
            }
            selectedFilters.put(entry.getKey(), entry.getValue());
            ((TitledField) filterView).setFieldText(entry.getValue().getName());
        }
        // Replaces the previous selection wholesale, so a filter left out of the argument is no
        // longer selected.
        filterHandler.selectedVariants = selectedFilters;
    }

    /**
     * Copies the new status, price and discount data into the status handler and the edited work,
     * then redraws the discount labels. It also switches the dependent fields by work status, goes
     * back through the activity and revalidates the title.
     */
    public final void applyStatusMeta(StatusMeta meta) {
        StatusFieldHandler handler = fieldsHandler.statusHandler;
        MainActivity activity = handler.activity;


        handler.applyStatusMeta(meta);

        EntityDiscount discount = meta.getBigSaleObj();
        int discountValue = meta.getDiscountBigSale();
        String price = meta.getPrice();

        handler.updatePrice(price);

        // The status handler's session must be a WorkFieldsHandler$4; its handler is the
        // WorkFieldsHandler whose workEdit is updated below.
        WorkFieldsHandler$4 statusListener = (WorkFieldsHandler$4) handler.session;

        statusListener.handler.workEdit.setDiscount(meta.getDiscount());
        WorkFieldsHandler wfh = statusListener.handler;
        // Some works have no standard discount, so the availability switch is only set when one
        // exists.
        if (wfh.workEdit.getDiscounts().getStandardDiscount() != null) {
            wfh.workEdit.getDiscounts().getStandardDiscount().setDiscountSwitchAvailable(meta.isDiscountAvailable());
        }
        wfh.workEdit.setBigSaleDiscount(discountValue);
        // An existing loyalty discount has its size reset to 0 after a status change.
        if (wfh.workEdit.getLoyaltyDiscount() != null) {
            wfh.workEdit.setLoyaltyDiscountSize(0f);
        }
        wfh.workEdit.setCommissionHint(meta.getCommissionHint());

        handler.showDiscount(meta.getDiscount(), price, wfh.workEdit.getEntityCurrency().getCh(), meta.getDiscountTime());
        // The extra labels are hidden when there is no big-sale discount, it is unavailable, the
        // price is empty or zero, or the percentage is not positive.
        if (discount == null) {
            handler.hideExtraLabels();
        } else {
            if (discount.isDiscountAvailable()) {
                String ch = wfh.workEdit.getEntityCurrency().getCh();
                String discountName = discount.getName();
                // A discount with no name is labelled "BIG SALE".
                handler.loyaltyText.setText(handler.loyaltyText.getContext().getString(R.string.loyalty_discount, discountName == null ? "BIG SALE" : discountName));
                if (!TextUtils.isEmpty(price)) {
                    // A non-empty price must parse as a double, or NumberFormatException
                    // propagates.
                    double priceDouble = Double.parseDouble(price);
                    if (priceDouble != 0 && discountValue > 0) {
                        if (handler.loyaltyText != null) {
                            handler.loyaltyText.setVisibility(View.VISIBLE);
                        }
                        if (handler.discountText != null) {
                            handler.discountText.setVisibility(View.VISIBLE);
                        }
                        // Example: price "2000" with discountValue 15 gives 2000 - (20 * 15) =
                        // 1700, shown with the currency sign and "15%".
                        double discountPrice = priceDouble - ((priceDouble / 100) * discountValue);
                        String info = String.format(activity.getString(R.string.discount_info), handler.priceFormat.format(discountPrice) + " " + ch, discountValue + "%", handler.formatDate(discount.getDiscountStartDt()), handler.formatDate(discount.getDiscountFinishDt()));
                        handler.discountText.setText(Html.fromHtml(info));
                    } else
                        handler.hideExtraLabels();
                } else
                    handler.hideExtraLabels();
            } else
                handler.hideExtraLabels();
        }

        // A to-order work shows the production time editor, an example work hides delivery and
        // shows time, and any other status resets the dependent fields.
        if (meta.getWorkStatus() == WorkStatuses.TO_ORDER_WORK) {
            statusListener.showProductionTimeEditor();
        } else if (meta.getWorkStatus() == WorkStatuses.EXAMPLE_WORK) {
            statusListener.hideDeliveryShowTime();
        } else {
            statusListener.resetDependentFields();
        }

        activity.onBackPressed();
        WorkFieldsHandler.validateTitle(wfh);
    }

    @Override
    public void onBundleDelivered(Bundle bundle) {
        // A bundle without "tpl_id" saves with -1.
        long tplId = bundle.getLong("tpl_id", -1L);
        // Nothing is saved when the adding handler was never created, and nothing is saved when
        // savingHandler is null.
        if (addingHandler != null) {
            if (bundle.getBoolean("publish", false)) {
                SavingHandler savingHandler = fieldsHandler.savingHandler;
                if (savingHandler != null) {
                    // Saving ends the adding mode of the owning fragment
                    ((WorkEditFragment$2) ((WorkFieldsHandler$15) savingHandler.host).handler.callback).fragment.isWorkAdding = false;
                    // Here the second argument is true for publish; the non-publish branch below
                    // passes false.
                    savingHandler.saveItem(tplId, true, false);
                    return;
                }
            } else {
                SavingHandler savingHandler = fieldsHandler.savingHandler;
                if (savingHandler != null) {
                    ((WorkEditFragment$2) ((WorkFieldsHandler$15) savingHandler.host).handler.callback).fragment.isWorkAdding = false;
                    savingHandler.saveItem(tplId, false, false);
                }
            }
        }
    }
}
