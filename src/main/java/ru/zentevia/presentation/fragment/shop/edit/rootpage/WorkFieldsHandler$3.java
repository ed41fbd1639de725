/*
 * Carries rubric-driven changes from the rubric field to the other sections of the same page: the
 * owning handler's status, delivery and saving handlers. Style and subject switches flip flags and
 * visibility on those sections. Some steps write straight into workFields and workEdit so the
 * model stays in step with the views.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.view.View;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.WorkStatuses;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.DeliveryFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.StatusFieldHandler;

import unnamed.RubricEditSession;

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
     * Called by RubricFieldHandler after the section path changes.
     */
    @Override
    public void refresh() {
        handler.savingHandler.updateButtonStates();
    }

    @Override
    public void showStyles() {
        // Only the flag changes; no view is touched here.
        handler.statusHandler.canShowExample = true;
    }

    @Override
    public void hideStyles() {
        handler.statusHandler.canShowExample = false;
    }

    @Override
    public void showThemes() {
        DeliveryFieldHandler deliveryHandler = handler.deliveryHandler;
        deliveryHandler.digital = false;
        // The delivery editor must be the WorkFieldsHandler$11 built in the constructor, so owner
        // is this same handler.
        WorkFieldsHandler$11 deliveryCallback = (WorkFieldsHandler$11) deliveryHandler.editor;
        WorkFieldsHandler owner = deliveryCallback.handler;
        // isService is cleared in both workFields and workEdit so the two agree.
        owner.workFields.isService = 0;
        owner.workEdit.setIsService(0);
        // With an empty shipping list the delivery data is hidden; otherwise its visibility is
        // left as it was.
        if (deliveryCallback.handler.workEdit.getShipping().isEmpty()) {
            deliveryHandler.dataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideSubjects() {
        DeliveryFieldHandler deliveryHandler = handler.deliveryHandler;
        deliveryHandler.digital = true;
        // An exclusive value of "2" hides the delivery data and skips updateVisibility; any other
        // value lets the delivery handler decide.
        if (((WorkFieldsHandler$11) deliveryHandler.editor).getWorkForEdit().getExclusive().equals("2")) {
            deliveryHandler.dataLayout.setVisibility(View.GONE);
            return;
        }
        deliveryHandler.updateVisibility();
    }

    @Override
    public void setSubjectsEnabled(boolean special) {
        StatusFieldHandler statusHandler = handler.statusHandler;
        WorkFieldsHandler owner = ((WorkFieldsHandler$4) statusHandler.session).handler;
        EntityWorkForEdit workForEdit = owner.workEdit;
        WorkFieldsEntity workFields = owner.workFields;
        // vintage is zeroed in both places before resetType runs.
        workForEdit.setVintage(0);
        workFields.vintage = 0;
        statusHandler.resetType(false, special);
        int visibility;
        // The status card and time row share one visibility, shown only when the status parsed
        // from workFields.exclusive is editable.
        if (statusHandler.isEditable(WorkStatuses.fromString(workFields.exclusive))) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        statusHandler.statusCard.setVisibility(visibility);
        statusHandler.timeRow.setVisibility(visibility);
        statusHandler.special = false;
        statusHandler.statusText.setText(statusHandler.activity.getString(2131953918));
    }

    @Override
    public void setThemesEnabled(boolean special) {
        StatusFieldHandler statusHandler = handler.statusHandler;
        // Unlike setSubjectsEnabled, this path leaves vintage alone and always shows the card and
        // row.
        statusHandler.resetType(true, special);
        statusHandler.special = true;
        statusHandler.statusCard.setVisibility(View.VISIBLE);
        statusHandler.timeRow.setVisibility(View.VISIBLE);
        statusHandler.statusText.setText(statusHandler.activity.getString(2131953901));
    }
}
