/*
 * Keeps the fragment's view binding and its two RecyclerViews, read once from the binding in the
 * constructor. A sections list and a loaded flag start empty and false.
 */
package ru.zentevia.presentation.fragment.uplist.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zentevia.databinding.FragmentUplistBinding;

import unnamed.UplistView;

public final class UplistFragmentView implements UplistView {

    /**
     * Nothing in this class sets it, so it stays false until a caller does.
     */
    public boolean loaded;
    public final ArrayList sections = new ArrayList();
    public final FragmentUplistBinding binding;
    public final RecyclerView upperRecyclerView;
    public final RecyclerView lowerRecyclerView;

    public UplistFragmentView(FragmentUplistBinding binding) {
        super();
        this.binding = binding;
        this.upperRecyclerView = this.binding.recyclerView;
        this.lowerRecyclerView = this.binding.secondRecyclerView;
    }
}
