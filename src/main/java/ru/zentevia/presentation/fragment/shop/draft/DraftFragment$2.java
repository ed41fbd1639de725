/*
 * DraftHandler for the draft fragment that turns handler callbacks into RxBus events and
 * navigation. Server responses are wrapped in ResponseMetaData and posted. Total changes and
 * publish starts post a count title plus a ShopLoadedEvent for page 2. An item action opens the
 * work editor with the draft's id.
 */
package ru.zentevia.presentation.fragment.shop.draft;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.defaultEntity.EntityWarningData;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.common.utils.ToastUtils;
import ru.zentevia.core.networking.entities.main.ResponseMetaData;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;
import ru.zentevia.presentation.fragment.shop.ShopLoadedEvent;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkEditFragment;

import server.ResponseType;

import unnamed.CallbackDispatcher2;

class DraftFragment$2 extends DraftHandler {
    public final DraftFragment fragment7;

    public DraftFragment$2(final DraftFragment draftFragment, MainActivity mainActivity, DraftFragment draftFragment2, View view) {
        // The super constructor gets the second fragment argument, while fragment7 keeps the
        // first; DraftFragment passes itself for both.
        super(mainActivity, draftFragment2, view);
        this.fragment7 = draftFragment;
    }

    @Override // ru.zentevia.presentation.fragment.shop.draft.DraftHandler
    public final void onResponse(EntityNew entityNew, EntityWarningData entityWarningData, ResponseType responseType) {
        this.fragment7.getClass();
        ResponseMetaData responseMetaData = new ResponseMetaData();
        responseMetaData.setEntityNew(entityNew);
        responseMetaData.setWarningData(entityWarningData);
        responseMetaData.setResponseType(responseType);
        // Subscribers to this key receive the entity, the warning data and the response type in
        // one object.
        RxBus.postEvent(responseMetaData, "own_shop_entity_new_received");
    }

    @Override // ru.zentevia.presentation.fragment.shop.draft.DraftHandler
    public final void onTotalChanged(int total) {
        String countText = this.fragment7.getCountText(total);
        RxBus.postEvent(countText, "draft_counter_changed_autobus_key");

        String emptyShopEventKey = OwnShopFragment.Companion.getEmptyShopEventKey();
        // Position 2 stands for the draft page, and isEmpty is true only for a total of 0; total 0
        // gives ShopLoadedEvent(2, true).
        RxBus.postEvent(new ShopLoadedEvent(2, total == 0), emptyShopEventKey);
    }

    @Override // ru.zentevia.presentation.fragment.shop.draft.DraftHandler
    public final void onPublishStarted() {
        DraftFragment draftFragment = this.fragment7;
        DraftHandler draftHandler = draftFragment.handler;
        Dialog dialog = draftHandler.progressDialog;
        if (dialog != null) {
            // The progress dialog is dismissed only if the handler holds one.
            dialog.dismiss();
        }
        ToastUtils toastUtils = ToastUtils.instance;
        FragmentActivity requireActivity = draftHandler.fragment.requireActivity();
        requireActivity.getClass();
        String message = draftHandler.activity.getString(R.string.publish_starting_message);
        ToastUtils.show(requireActivity, 0, message);
        // Uses the handler's stored totalFound rather than a count passed in.
        int total = draftFragment.handler.totalFound;
        String countText = draftFragment.getCountText(total);
        // Posts under draft_list_changed_autobus_key, a different key from the one onTotalChanged
        // uses.
        RxBus.postEvent(countText, "draft_list_changed_autobus_key");

        String emptyShopEventKey = OwnShopFragment.Companion.getEmptyShopEventKey();
        RxBus.postEvent(new ShopLoadedEvent(2, total == 0), emptyShopEventKey);
    }

    @Override // ru.zentevia.presentation.fragment.shop.draft.DraftHandler
    public final void onItemAction(boolean isCopy, Long id) {
        // Unboxing throws NullPointerException when id is null.
        long longValue = id;
        DraftFragment draftFragment = this.fragment7;
        draftFragment.getClass();
        WorkEditFragment workEditFragment = new WorkEditFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("work_id", longValue);
        bundle.putBoolean("work_for_copy", isCopy);
        // is_edit is the inverse of work_for_copy, so exactly one of the two flags is true.
        bundle.putBoolean("is_edit", !isCopy);
        workEditFragment.setArguments(bundle);
        // The editor gets a CallbackDispatcher2 bound to this fragment with the code 20.
        workEditFragment.dialogHelper = new CallbackDispatcher2(draftFragment, 20);
        draftFragment.activity.showFragment(workEditFragment);
    }
}
