package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.view.View;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.WorkStatuses;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.DeliveryFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.StatusFieldHandler;

import unnamed.RubricEditSession;

/**
 * Rubric field adapter; besides the usual getters, its hooks drive the status and delivery fields.
 */
class WorkFieldsHandler$3 implements RubricEditSession {
    public final WorkFieldsHandler handler;

    public WorkFieldsHandler$3(WorkFieldsHandler handler) {
        this.handler = handler;
    }

    @Override
    public WorkFieldsEntity getWorkFields() {
        return handler.workFields;
    }

    @Override
    public EntityWorkForEdit getWorkForEdit() {
        return handler.workEdit;
    }

    @Override
    public void updateButtonStates() {
        handler.savingHandler.updateButtonStates();
    }

    /**
     * Lets statusHandler show its example only while the special option is on.
     */
    @Override
    public void onSpecialOn() {
        handler.statusHandler.canShowExample = true;
    }

    @Override
    public void onSpecialOff() {
        handler.statusHandler.canShowExample = false;
    }

    /**
     * Leaves service mode and zeroes isService in both models so they agree. The delivery row is
     * hidden only when no shipping remains; otherwise it stays as it is.
     */
    @Override
    public void onDigitalCleared() {
        DeliveryFieldHandler deliveryHandler = handler.deliveryHandler;
        deliveryHandler.serviceMode = false;
        // The delivery callback belongs to this same handler, so owner is handler.
        WorkFieldsHandler$11 deliveryCallback = (WorkFieldsHandler$11) deliveryHandler.callback;
        WorkFieldsHandler owner = deliveryCallback.handler;
        owner.workFields.isService = 0;
        owner.workEdit.setIsService(0);
        if (deliveryCallback.handler.workEdit.getShipping().isEmpty()) {
            deliveryHandler.deliveryRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDigitalSelected() {
        DeliveryFieldHandler deliveryHandler = handler.deliveryHandler;
        deliveryHandler.serviceMode = true;
        // An exclusive value of "2" keeps delivery hidden instead of showing it; getExclusive must
        // be non-null.
        if (((WorkFieldsHandler$11) deliveryHandler.callback).getWorkForEdit().getExclusive().equals("2")) {
            deliveryHandler.deliveryRow.setVisibility(View.GONE);
            return;
        }
        deliveryHandler.showDelivery();
    }

    /**
     * Clears vintage in both models, then shows details only if the current status supports them.
     */
    @Override
    public void resetStatus(boolean special) {
        StatusFieldHandler statusHandler = handler.statusHandler;
        WorkFieldsHandler owner = ((WorkFieldsHandler$4) statusHandler.callback).handler;
        EntityWorkForEdit workForEdit = owner.workEdit;
        WorkFieldsEntity workFields = owner.workFields;
        workForEdit.setVintage(0);
        workFields.vintage = 0;
        statusHandler.setVintageState(false, special);
        int visibility;
        if (statusHandler.isDetailsAvailable(WorkStatuses.fromString(String.valueOf(workFields.status)))) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        statusHandler.detailsView.setVisibility(visibility);
        statusHandler.detailsTitle.setVisibility(visibility);
        statusHandler.vintageEnabled = false;
        statusHandler.statusText.setText(statusHandler.activity.getString(2131953918));
    }

    /**
     * Turns vintage on; details are shown whatever the status.
     */
    @Override
    public void enableStatus(boolean special) {
        StatusFieldHandler statusHandler = handler.statusHandler;
        statusHandler.setVintageState(true, special);
        statusHandler.vintageEnabled = true;
        statusHandler.detailsView.setVisibility(View.VISIBLE);
        statusHandler.detailsTitle.setVisibility(View.VISIBLE);
        statusHandler.statusText.setText(statusHandler.activity.getString(2131953901));
    }
}
