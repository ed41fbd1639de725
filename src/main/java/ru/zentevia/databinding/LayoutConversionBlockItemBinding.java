/*
 * Binding whose root is itself a ConversionsBlockItem view, with no separate children passed in.
 */
package ru.zentevia.databinding;

import android.view.View;

import ru.zentevia.presentation.view.ConversionsBlockItem;

import androidx.viewbinding.ViewBinding;

public final class LayoutConversionBlockItemBinding implements ViewBinding {
    public final ConversionsBlockItem rootView;

    private LayoutConversionBlockItemBinding(ConversionsBlockItem rootView) {
        this.rootView = rootView;
    }

    /**
     * Returns that ConversionsBlockItem typed as View.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
