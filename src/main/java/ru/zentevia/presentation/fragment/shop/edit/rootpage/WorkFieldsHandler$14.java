/*
 * Backs the adult-status field: setEnabled copies the flag into the owning handler's workEdit and
 * is skipped while none is loaded, and reset opens a SupportAdultFragment for that work through
 * the activity.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.presentation.fragment.support.adult.SupportAdultFragment;

import unnamed.EnableControl;

class WorkFieldsHandler$14 implements EnableControl {
    public final WorkFieldsHandler handler;

    public WorkFieldsHandler$14(WorkFieldsHandler handler) {
        this.handler = handler;
    }

    @Override
    public void setEnabled(boolean z) {
        EntityWorkForEdit workForEdit = handler.workEdit;
        if (workForEdit != null) {
            workForEdit.setAdultStatus(z);
        }
    }

    @Override
    public void reset() {
        // Unlike setEnabled, there is no null check here: workEdit must be loaded before reset
        // runs.
        long objectId = handler.workEdit.getObjectId();
        SupportAdultFragment fragment = new SupportAdultFragment();
        fragment.setTargetId(objectId);
        handler.activity.addFragment(fragment);
    }
}
