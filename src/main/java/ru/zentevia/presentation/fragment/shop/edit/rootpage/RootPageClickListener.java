/*
 * Click listener whose integer type picks one of two actions on the item edit page, and clickData
 * is cast to match. Type 0 treats the data as a SavingHandler. For an item from the user's own
 * shop it opens a PayDeliveryFragment aimed at the edit fragment; otherwise it clears the adding
 * flag and saves the item. Any other type treats the data as an EntityWorkForEdit, builds an
 * UplistWork from its price, first image, name and object id, and opens the uplist page for it.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragment;
import ru.zentevia.presentation.fragment.uplist.UplistFragment;
import ru.zentevia.presentation.fragment.uplist.model.UplistWork;

public final class RootPageClickListener implements View.OnClickListener {

    public final int clickType;
    /**
     * The runtime type must match clickType: a SavingHandler for type 0, an EntityWorkForEdit
     * otherwise. A mismatch makes the cast in onClick throw ClassCastException.
     */
    public final Object clickData;

    public RootPageClickListener(Object clickData, int clickType) {
        this.clickType = clickType;
        this.clickData = clickData;
    }

    @Override
    public final void onClick(View v) {
        final int type = this.clickType;
        Object data = this.clickData;
        switch (type) {
            case 0:
                SavingHandler handler = (SavingHandler) data;
                // The handler's host must be a WorkFieldsHandler$15, and the fields handler is
                // reached through it.
                final WorkFieldsHandler fields = ((WorkFieldsHandler$15) handler.host).handler;

                if (fields.fromOwnShop) {
                    WorkEditFragment ownerFragment = ((WorkEditFragment$2) fields.callback).fragment;
                    Fragment fragment;
                    // The new page reuses the edit fragment's own arguments when it has any;
                    // otherwise it starts with no arguments.
                    if (ownerFragment.getArguments() != null) {
                        Bundle arguments = ownerFragment.getArguments();
                        fragment = new PayDeliveryFragment();
                        fragment.setArguments(arguments);
                    } else {
                        fragment = new PayDeliveryFragment();
                    }
                    // The edit fragment is set as target with request code 123, so the page's
                    // result is delivered back to it.
                    fragment.setTargetFragment(ownerFragment, 123);
                    ownerFragment.activity.showFragment(fragment);
                } else {
                    ((WorkEditFragment$2) fields.callback).fragment.isWorkAdding = false;
                    // The adding flag was cleared just above. Progress is shown before the save
                    // with id -1 starts.
                    handler.showProgress();
                    handler.saveItem(-1L, true, false);
                }
                break;
            default:
                EntityWorkForEdit item = (EntityWorkForEdit) data;
                // A null price or name becomes an empty string, so UplistWork never receives null
                // for either field.
                String work_price ;
                if (item.getPriceStr() != null) {
                    work_price = item.getPriceStr();
                } else {
                    work_price = "";
                }
                String imageUrl;
                // The URL is the first image's host, then "/storage/", then its X175 path; for
                // example host h and path p give "h/storage/p". If there are no images or the
                // first one is null, the URL is empty.
                if (!item.getImages().isEmpty() && item.getImages().get(0) != null) {
                    imageUrl = item.getImages().get(0).getHost() + "/storage/" + item.getImages().get(0).getX175().getPath();
                } else {
                    imageUrl = "";
                }
                String work_name;
                if (item.getName() != null) {
                    work_name = item.getName();
                } else {
                    work_name = "";
                }
                UplistWork work = new UplistWork(
                        work_price, imageUrl, work_name, item.getObjectId()
                );
                // The uplist page is created with an empty extra Bundle and opened through
                // NavigationEvent.
                NavigationEvent.openFragment(UplistFragment.Companion.create(work, new Bundle()));

        }
    }
}
