/*
 * Turns loaded holiday rubrics into the rows of the gifts list and sends tile presses to the
 * router. onRubricsCallback rebuilds the view's shared item list in place. It adds the header
 * first, then groups the rubrics into rows of one to three tiles by a repeating pattern, notifies
 * the adapter and hides the progress layout. Each tile's callback captures its own rubric, so a
 * later press calls the router with that rubric.
 */
package ru.zentevia.presentation.fragment.holidaygifts.viewmodel;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.zentevia.presentation.fragment.holidaygifts.HolidayGiftsContract;
import ru.zentevia.presentation.fragment.holidaygifts.view.HeaderItem;
import ru.zentevia.presentation.fragment.holidaygifts.view.HolidayGiftView;
import ru.zentevia.presentation.fragment.holidaygifts.view.OnePartItem;
import ru.zentevia.presentation.fragment.holidaygifts.view.ThreePartsItem;
import ru.zentevia.presentation.fragment.holidaygifts.view.TwoPartsItem;

import unnamed.HolidayGiftsPresenter;
import unnamed.HolidayGiftsView;

public final class HolidayGiftsViewModel {

    public final HolidayGiftsView view;
    public final HolidayGiftsContract.Router navigation;
    public final HolidayGiftsPresenter presenter;

    public HolidayGiftsViewModel(
            HolidayGiftsView view,
            HolidayGiftsContract.Router navigation,
            HolidayGiftsPresenter presenter
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.view = view;
        this.navigation = navigation;
        this.presenter = presenter;
    }

    /**
     * Fills the list from the loaded rubrics: the header first, then rows whose sizes (1, 2 or 3 tiles)
     * follow the pattern in turn; a row size of 0 or none given counts as 1. Hides the progress.
     */
    public final void onRubricsCallback(HolidayGiftsContract.Model.NewYearRubricsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The cast requires the view passed to the constructor to be a HolidayGiftView, because
        // only that class exposes the item list and the binding.
        HolidayGiftView giftView = (HolidayGiftView) view;
        // Clearing first makes each call a full rebuild, so calling it twice with the same data
        // gives the same rows rather than duplicates.
        giftView.items.clear();
        HolidayGiftsContract.Model.Header header = data.getHeader();
        if (header != null) {
            giftView.items.add(new HeaderItem(header.getTitle(), header.getImageUrl()));
        }
        List<HolidayGiftsContract.Model.Rubric> rubrics = data.getRubrics();
        List<Integer> pattern = data.getPattern();
        int index = 0;
        int row = 0;
        // A null rubric list skips the loop, leaving only the header, if there is one.
        while (rubrics != null && index < rubrics.size()) {
            // Values above 3 are lowered to 3, and the pattern repeats by row number: with pattern
            // [3, 2], row 2 uses 3 again, and a 5 in the pattern gives a three-tile row.
            int size = pattern.isEmpty() ? 1 : Math.max(1, Math.min(3, pattern.get(row % pattern.size())));
            // The last row shrinks to the rubrics that are left: with pattern [3, 2, 1] and 7
            // rubrics the rows hold 3, 2 and 1, then 1, because only one rubric remains for the
            // fourth row.
            size = Math.min(size, rubrics.size() - index);
            OnePartItem first = part(rubrics.get(index));
            if (size == 3) {
                giftView.items.add(new ThreePartsItem(first, part(rubrics.get(index + 1)), part(rubrics.get(index + 2))));
            } else if (size == 2) {
                giftView.items.add(new TwoPartsItem(first, part(rubrics.get(index + 1))));
            } else {
                giftView.items.add(first);
            }
            // Advancing by the row's actual size puts every rubric in exactly one tile and ends
            // the loop once all of them are placed.
            index += size;
            row++;
        }
        if (giftView.binding.recyclerView.getAdapter() != null) {
            // The notify is needed because the adapter reads the same list that was just changed
            // in place.
            giftView.binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        // The progress layout is hidden even when no header or rubrics came, so an empty list
        // shows in its place.
        giftView.binding.progressLayout.setVisibility(View.GONE);
    }

    // A press opens the tile's rubric through the router.
    private OnePartItem part(HolidayGiftsContract.Model.Rubric rubric) {
        return new OnePartItem(rubric.getTitle(), rubric.getImageUrl(), () -> {
            navigation.openRubric(rubric);
            return Unit.INSTANCE;
        });
    }
}
