/*
 * Holder for the loyalty card. bind copies the title, the grade as the percent and the
 * expired-days count onto the card view.
 */
package ru.zentevia.presentation.fragment.myprofile.view;

import java.util.Objects;

import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract;

import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.SliderCardsItemViewData;

public final class MyProfileLoyaltyStatusViewHolder extends MyProfileCardsViewHolder {
    public final MyProfileLoyaltyCard cardView;
    public MyProfileLoyaltyStatusViewHolder(MyProfileLoyaltyCard view) {
        super(Objects.requireNonNull(view));
        cardView = view;
    }

    @Override
    public final void bind(SliderCardsItemViewData data) {
        // Data of any other type is ignored, and the card keeps its previous content.
        if (data instanceof MyProfileScreenContract.ViewData.LoyaltyCardViewData) {
            MyProfileScreenContract.ViewData.LoyaltyCardViewData cardData = (MyProfileScreenContract.ViewData.LoyaltyCardViewData) data;
            cardView.setTitle(cardData.getTitle());
            cardView.setPercent(cardData.getGrade());
            cardView.setRemaining(cardData.getExpiredDays());
        }
    }
}
