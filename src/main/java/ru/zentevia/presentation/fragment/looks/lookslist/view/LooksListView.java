package ru.zentevia.presentation.fragment.looks.lookslist.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import ru.zentevia.databinding.FragmentLooksListBinding;
import ru.zentevia.presentation.fragment.looks.lookslist.LooksListContract;

import unnamed.AppHelpers;
import unnamed.LooksListViewContract;

public final class LooksListView implements LooksListViewContract {
    public final FragmentLooksListBinding binding;
    public final ArrayList<LooksListContract.View.ItemData> items;

    public LooksListView(FragmentLooksListBinding binding) {
        super();
        this.binding = Objects.requireNonNull(binding);
        // The adapter is given this exact list, so edits to items are what it displays.
        items = new ArrayList<>();
        RecyclerView recyclerView = binding.recyclerView;

        recyclerView.setAdapter(
                new LooksListAdapter(items)
        );

        // Uses the default vertical orientation, and each row is spaced by a 10 dp margin
        // decoration.
        RecyclerView.LayoutManager lm = new LinearLayoutManager(binding.getRoot().getContext());
        recyclerView.setLayoutManager(lm);

        recyclerView.addItemDecoration(
                new MarginItemDecoration(AppHelpers.dpToPx(10))
        );
    }
}
