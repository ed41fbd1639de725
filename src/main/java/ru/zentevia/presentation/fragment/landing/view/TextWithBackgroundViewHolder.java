/*
 * Sets the text of a TextWithBackgroundView from a TextWithBackgroundData item and wires no
 * callbacks.
 */
package ru.zentevia.presentation.fragment.landing.view;

import kotlin.jvm.functions.Function2;
import android.view.View;

import ru.zentevia.presentation.fragment.landing.model.TextWithBackgroundData;

import ru.zentevia.presentation.fragment.landing.model.ViewData;

final class TextWithBackgroundViewHolder extends ItemsViewHolder {

    public final View itemView;

    public TextWithBackgroundViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    @Override
    public void bind(ViewData dataModel, Function2 actionDispatcher) {
        try {
            // Both checks must pass before the casts below; otherwise a plain Exception is thrown
            // and rethrown undeclared, so a holder paired with the wrong item type fails on its
            // first bind.
            if (!(this.itemView instanceof TextWithBackgroundView) || !(dataModel instanceof TextWithBackgroundData)) {
                throw new Exception();
            }
            ((TextWithBackgroundView) this.itemView).setText(((TextWithBackgroundData) dataModel).text);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable propagate unchanged.
        throw (T) thrown;
    }
}
