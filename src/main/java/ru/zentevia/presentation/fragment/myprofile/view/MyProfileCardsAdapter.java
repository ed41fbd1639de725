/*
 * RecyclerView adapter for the profile's slider cards. It maps each item's view-data class to a
 * view type, builds the matching card view and holder, and sends card clicks to one
 * ActionCallbacks listener by index. Binding is left to the holders, and each holder ignores data
 * of another type.
 */
package ru.zentevia.presentation.fragment.myprofile.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract;

import unnamed.ActionCallbacks;
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.SliderCardsItemViewData;

public final class MyProfileCardsAdapter extends RecyclerView.Adapter<MyProfileCardsViewHolder> {
    /**
     * Public and reassignable. It starts empty, so the count is 0 until a list is set, and the
     * caller must notify the adapter after changing it.
     */
    public List<SliderCardsItemViewData> cards;
    public ActionCallbacks listener;

    public MyProfileCardsAdapter() {
        cards = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not tariff or loyalty data, including null, is typed as NOTIFY.
        SliderCardsItemViewData viewData = cards.get(position);

        if (viewData instanceof MyProfileScreenContract.ViewData.TariffCardViewData) {
            return CardViewType.TARIFF.getId();
        } else if (viewData instanceof MyProfileScreenContract.ViewData.LoyaltyCardViewData) {
            return CardViewType.LOYALTY.getId();
        } else {
            return CardViewType.NOTIFY.getId();
        }
    }

    @Override
    public MyProfileCardsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CardViewType.TARIFF.getId()) {
            MyProfileTariffCard view = new MyProfileTariffCard(Objects.requireNonNull(parent.getContext()));
            // Tariff card taps map to index 0, loyalty taps to 1, and notify close taps to 2.
            view.setOnClick(() -> onCardClick(0));
            return new MyProfileTariffViewHolder(view);
        } else if (viewType == CardViewType.LOYALTY.getId()) {
            MyProfileLoyaltyCard view = new MyProfileLoyaltyCard(Objects.requireNonNull(parent.getContext()));
            view.setOnClick(() -> onCardClick(1));
            return new MyProfileLoyaltyStatusViewHolder(view);
        } else {
            MyProfileNotifyCard view = new MyProfileNotifyCard(Objects.requireNonNull(parent.getContext()));
            view.setOnCloseClick(() -> onCardClick(2));
            return new MyProfileNotifyStatusViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(MyProfileCardsViewHolder holder, int position) {
        SliderCardsItemViewData viewData = cards.get(position);
        // The holder chosen by view type receives the item, so the types in getItemViewType and
        // onCreateViewHolder must stay matched.
        holder.bind(viewData);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    // Handler 0 is the primary callback, 1 the secondary and 2 the tertiary. The listener is read
    // at click time, so a click with none set does nothing.
    private Unit onCardClick(int kind) {
        ActionCallbacks callbacks = this.listener;
        if (callbacks != null) {
            if (kind == 0) callbacks.onPrimary();
            else if (kind == 1) callbacks.onSecondary();
            else callbacks.onTertiary();
        }
        return Unit.INSTANCE;
    }
}
