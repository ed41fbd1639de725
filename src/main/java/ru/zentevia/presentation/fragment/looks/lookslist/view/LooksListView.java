/*
 * Drives the looks list screen. The constructor attaches a LooksListAdapter over this view's own
 * items list, a vertical LinearLayoutManager and 10dp item spacing. update swaps the list contents
 * and redraws, and progressBar shows or hides the progress panel. Because the adapter reads items
 * directly, the list should change only through update, so that each change is followed by a
 * notify call.
 */
package ru.zentevia.presentation.fragment.looks.lookslist.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import ru.zentevia.databinding.FragmentLooksListBinding;
import ru.zentevia.presentation.fragment.looks.lookslist.LooksListContract;
import ru.zentevia.presentation.fragment.holidaygifts.view.MarginItemDecoration;

import unnamed.AppHelpers;

public final class LooksListView implements LooksListContract.View {
    public final FragmentLooksListBinding binding;
    public final ArrayList<LooksListContract.View.ItemData> items;

    public LooksListView(FragmentLooksListBinding binding) {
        super();
        this.binding = Objects.requireNonNull(binding);
        items = new ArrayList<>();
        RecyclerView recyclerView = binding.recyclerView;

        recyclerView.setAdapter(
                new LooksListAdapter(items)
        );

        RecyclerView.LayoutManager lm = new LinearLayoutManager(binding.getRoot().getContext());
        recyclerView.setLayoutManager(lm);

        recyclerView.addItemDecoration(
                new MarginItemDecoration(AppHelpers.dpToPx(10))
        );
    }

    /**
     * Refills the list in place because the adapter holds this same list.
     */
    @Override
    public final void update(LooksListContract.View.ViewData data) {
        items.clear();
        items.addAll(data.getLooks());
        // No per-row change events are sent, so every visible row rebinds; getAdapter is non-null
        // here because the constructor set it.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void progressBar(boolean isVisible) {
        binding.progressPanel.rootView.setVisibility(isVisible ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
