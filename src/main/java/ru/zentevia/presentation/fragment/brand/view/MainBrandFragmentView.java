/*
 * Sets up the brand screen's RecyclerView when constructed: a vertical LinearLayoutManager, an
 * offset decoration, and a MainBrandFragmentAdapter that shares this object's items list. Filling
 * that list and notifying the adapter therefore updates the screen. The fragment's error view,
 * when present, gets its reload button wired to a SwitchThunk bound to this object.
 */
package ru.zentevia.presentation.fragment.brand.view;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zentevia.MainActivity;
import ru.zentevia.databinding.FragmentMainBrandStoryBinding;
import ru.zentevia.presentation.fragment.brand.MainBrandFragment;
import ru.zentevia.presentation.view.ErrorView;

import unnamed.MainBrandPresenter;
import unnamed.MainBrandViewHolder;
import unnamed.SwitchThunk;

public final class MainBrandFragmentView implements MainBrandViewHolder {
    public final Fragment fragment;
    public final FragmentMainBrandStoryBinding binding;
    public final MainBrandPresenter presenter;
    /**
     * Backing list shared with the adapter; it starts empty, so no rows show until it is filled.
     */
    public final ArrayList items;

    public MainBrandFragmentView(Fragment fragment, MainActivity mainActivity, FragmentMainBrandStoryBinding binding, MainBrandPresenter presenter) {
        this.fragment = fragment;
        this.binding = binding;
        this.presenter = presenter;
        this.items = new ArrayList<>();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(binding.rootView.getContext()));
        recyclerView.addItemDecoration(new MainBrandStoryOffsetDecorator());
        recyclerView.setAdapter(new MainBrandFragmentAdapter(fragment, mainActivity, items));
        // The cast requires the given fragment to be a MainBrandFragment; the reload hook is
        // skipped while its errorView is null.
        ErrorView errorView = ((MainBrandFragment) fragment).errorView;
        if (errorView != null) {
            errorView.setOnReloadBtnClicked(new SwitchThunk(this, 12)::invoke);
        }

    }
}
