/*
 * Click listener for two actions on the work fields page, chosen by kind. Kind 0 opens the
 * additional filters page. It passes the current section id and the selected variant ids joined
 * into a comma-separated string, and makes the work fields fragment the page's target. Any other
 * kind shows the tariff sale bottom sheet, with its is_pay_delivery_page argument set to false.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.shop.edit.TariffSaleBottomSheet;
import ru.zentevia.presentation.fragment.shop.edit.additional.AdditionalFiltersFragment;

public final class WorkFieldsActionClickListener implements View.OnClickListener {

    public final int kind;

    public WorkFieldsActionClickListener(WorkFieldsHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    public final WorkFieldsHandler handler;

    @Override
    public final void onClick(View v) {
        int type = this.kind;
        switch (type) {
            case 0:
                WorkFieldsHandler handler0 = this.handler;
                // sectionId is read from the work here, so the filters page gets the current section.
                long sectionId = handler0.workEdit.getSectionId();

                AdditionalFilterHandler filterHandler = handler0.filterHandler;
                // The ids come from the filter handler's current selection and may be empty.
                long[] variantIds = filterHandler.getSelectedIds();
                // comma-separated list of the selected variant ids
                StringBuilder builder = new StringBuilder();
                int count = 0;
                for (long variantId : variantIds) {
                    // A comma is written before every id except the first. For example, ids 4, 9,
                    // 15 give "4,9,15", and no ids give an empty string.
                    if (++count > 1) {
                        builder.append(",");
                    }
                    builder.append(variantId);
                }
                Bundle bundle = new Bundle();
                bundle.putLong("section_id", sectionId);
                bundle.putString("selected_variants", builder.toString());
                Fragment fragment = new AdditionalFiltersFragment();
                fragment.setArguments(bundle);
                // The handler's fragment is the target with request code 123, so results from the
                // filters page go back to it.
                fragment.setTargetFragment(handler0.fragment, 123);
                handler0.activity.addFragment(fragment);
                break;
            default:
                Bundle sheetArguments = new Bundle();
                // This path always passes false under is_pay_delivery_page.
                sheetArguments.putBoolean("is_pay_delivery_page", false);
                TariffSaleBottomSheet sheet = new TariffSaleBottomSheet();
                sheet.setArguments(sheetArguments);
                NavigationEvent.showBottomSheet(sheet);
        }
    }
}
