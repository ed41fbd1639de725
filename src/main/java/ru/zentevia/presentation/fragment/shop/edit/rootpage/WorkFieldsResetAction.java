/*
 * No-argument action that turns off saving on a work fields handler and replaces its filters with
 * an empty list. Kind 0 takes the WorkFieldsHandler itself. Any other kind takes a
 * WorkFieldsHandler$3 and uses the handler it holds, and WorkEditResultHandler passes kind 1 this
 * way when loading section filters.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WorkFieldsResetAction implements Function0 {

    public final int kind;
    /**
     * This is a WorkFieldsHandler for kind 0 and a WorkFieldsHandler$3 otherwise; a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public WorkFieldsResetAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.kind;
        Object data = this.target;
        switch (type) {
            case 0:

                WorkFieldsHandler handler1 = (WorkFieldsHandler) data;
                handler1.setSavingEnabled(false);
                // Each call passes a new empty ArrayList, so no list is shared between resets.
                handler1.filterHandler.setFilters(new ArrayList<>());
                break;
            default:

                WorkFieldsHandler handler = ((WorkFieldsHandler$3) data).handler;
                handler.setSavingEnabled(false);
                handler.filterHandler.setFilters(new ArrayList<>());
                break;

        }
        return Unit.INSTANCE;
    }
}
