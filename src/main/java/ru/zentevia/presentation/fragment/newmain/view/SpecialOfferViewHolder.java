package ru.zentevia.presentation.fragment.newmain.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.AppUtilsKt;

/**
 * Holder for a special offer row: label, end date, button, a horizontal list of works and a
 * countdown.
 */
final class SpecialOfferViewHolder extends MainScreenViewHolder {

    public static final int DEFAULT_INDEX = 0;

    public final SpecialOfferView offerView;

    public SpecialOfferViewHolder(@NonNull SpecialOfferView offerView) {
        super(offerView);

        this.offerView = Objects.requireNonNull(offerView);
    }

    @Override
    public final void bind(@NotNull ViewData item) {
        // Anything but SpecialOfferViewData goes to throwTypeMismatch; the throw keeps control
        // from reaching the cast.
        if (!(item instanceof MainScreenContract.View.SpecialOfferViewData)) {
            AppUtilsKt.throwTypeMismatch(item.getClass(), MainScreenContract.View.SpecialOfferViewData.class);
            throw null;
        }
        MainScreenContract.View.SpecialOfferViewData data = (MainScreenContract.View.SpecialOfferViewData) item;
        SpecialOfferView view = offerView;
        view.setLabel(data.getLabel());
        view.setEndDate(data.getEndDate());
        view.setButtonPressed(data.getPressed());

        List works = data.getItems();
        WorkCollectionView collectionView = view.workCollectionView;
        // The list is cleared and refilled in place, so an empty works list leaves the collection
        // empty. With no adapter attached, nothing is notified.
        ArrayList collectionItems = collectionView.items;
        collectionItems.clear();
        collectionItems.addAll(works);
        RecyclerView.Adapter adapter = collectionView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // restart the countdown, ticking once per second
        TimerView timerView = view.timerView;
        // Starting cancels the timer left from an earlier bind first, so a rebound holder ticks
        // from one timer: the first tick at once, then one every 1000 ms.
        timerView.startTimer();

        // Kind 2 falls to the default branch of CallbackDispatcher, which calls this item's
        // onExpired.
        view.setExpiredCallback(new CallbackDispatcher(item, 2));
    }

    @Override
    public final void recycle() {
        // A pooled holder is bound again before reuse, and bind starts a new countdown.
        offerView.timerView.stopTimer();
    }
}
