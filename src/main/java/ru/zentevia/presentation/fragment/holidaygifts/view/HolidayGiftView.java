/*
 * Sets up the gifts list on the screen binding: a vertical list whose adapter reads the public
 * items list, which callers fill and then notify the adapter about.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ru.zentevia.databinding.FragmentNewYearRubricsBinding;

import unnamed.HolidayGiftsView;
import unnamed.AppHelpers;
import unnamed.ValueProvider2;

public final class HolidayGiftView implements HolidayGiftsView {

    public final FragmentNewYearRubricsBinding binding;
    /**
     * The adapter is given this same list object, so callers change its contents in place and then
     * notify the adapter.
     */
    public final ArrayList<ValueProvider2> items;

    public HolidayGiftView(FragmentNewYearRubricsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        items = new ArrayList<>();
        HolidayGiftsAdapter adapter = new HolidayGiftsAdapter(items, new HolidayGiftsAdapter.ItemsConfig());
        binding.recyclerView.setAdapter(adapter);
        // LinearLayoutManager defaults to vertical orientation, so the rows stack top to bottom.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.rootLayout.getContext()));
        binding.recyclerView.addItemDecoration(new MarginItemDecoration(AppHelpers.dpToPx(4)));
    }
}
