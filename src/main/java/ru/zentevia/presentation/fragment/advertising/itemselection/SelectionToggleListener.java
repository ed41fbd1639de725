/*
 * Turns a row's one-argument toggle into a call to the holder's two-argument selection listener.
 * It forwards the bound item and the requested Boolean state, and returns the listener's Boolean
 * answer. It fails if the state or the answer is null.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection;

import kotlin.jvm.internal.Intrinsics;

import ru.zentevia.core.networking.entities.advertising.ItemDataResponse;

import unnamed.ValueFunction;

public final class SelectionToggleListener implements ValueFunction {
    public final ItemsViewHolder holder;
    public final ItemDataResponse item;

    public SelectionToggleListener(ItemsViewHolder viewHolder, ItemDataResponse item) {
        this.holder = viewHolder;
        this.item = item;
    }


    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        Boolean p0 = (Boolean) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Object obj2 = this.holder.selectionListener.invoke(this.item, p0);
        Intrinsics.checkNotNullExpressionValue(obj2, "invoke(...)");
        return Boolean.valueOf(((Boolean) obj2).booleanValue());
    }
}
