/*
 * Binding for a layout rooted at a plain View with an AppCompatTextView and an
 * InternalExpTextView.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ru.zentevia.presentation.view.InternalExpTextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutExpandableTextviewBinding implements ViewBinding {
    public final View rootView;

    /**
     * Only rootView is kept, and getRoot returns it unchanged.
     */
    private LayoutExpandableTextviewBinding(View rootView, AppCompatTextView tvDescription, InternalExpTextView tvDescriptionFrom) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
