/*
 * Header row holder that keeps only a weak reference to the header's text view, so get() on it may
 * return null.
 */
package ru.zentevia.presentation.fragment.works.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import ru.zentevia.databinding.HeaderViewBinding;

public class ViewHolderHeaderItem extends RecyclerView.ViewHolder {

    public final WeakReference viewRef;

    public ViewHolderHeaderItem(HeaderViewBinding binding) {
        super(binding.getRoot());
        this.viewRef = new WeakReference<>(binding.headerText);
    }
}
