/*
 * Holder for a SharingView row whose bind only checks that the view and the item belong together.
 */
package ru.zentevia.presentation.fragment.landing.view;

import kotlin.jvm.functions.Function2;
import android.view.View;

import ru.zentevia.presentation.fragment.landing.model.SharingData;

import ru.zentevia.presentation.fragment.landing.model.ViewData;

final class SharingViewHolder extends ItemsViewHolder {

    public final View itemView;

    public SharingViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    @Override
    public void bind(ViewData dataModel, Function2 actionDispatcher) {
        try {
            // A mismatched view or item throws a plain Exception, which sneakyThrow passes on
            // without declaring it; on a match the method returns without changing the view.
            if (!(this.itemView instanceof SharingView) || !(dataModel instanceof SharingData)) {
                throw new Exception();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
