/*
 * Adapts a ValueFunction to the SelectionCallback used by the list-search dialog, and passes the
 * selected item on as a LocationUIModel.
 */
package ru.zentevia.presentation.fragment.profile.router;

import ru.zentevia.presentation.fragment.profile.model.LocationUIModel;

import unnamed.SelectionCallback;
import unnamed.ValueFunction;

public final class ProfileEditingRouter$selectLocation$1 implements SelectionCallback {
    public final ValueFunction callback;

    public ProfileEditingRouter$selectLocation$1(ValueFunction valueFunction) {
        this.callback = valueFunction;
    }

    @Override
    public final void onSelected(Object obj) {
        // A selection of another type throws ClassCastException, and a null one throws
        // NullPointerException at the getClass check, both before the callback runs.
        LocationUIModel locationUIModel = (LocationUIModel) obj;
        locationUIModel.getClass();
        this.callback.invoke(locationUIModel);
    }
}
