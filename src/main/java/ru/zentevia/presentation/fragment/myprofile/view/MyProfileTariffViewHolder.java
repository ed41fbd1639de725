/*
 * Holder for the tariff card. bind copies the title, the limit as the works count, the expiry date
 * and the auto-pay flag onto the card view.
 */
package ru.zentevia.presentation.fragment.myprofile.view;

import java.util.Objects;

import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract;

import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.SliderCardsItemViewData;

public final class MyProfileTariffViewHolder extends MyProfileCardsViewHolder {
    public final MyProfileTariffCard cardView;
    public MyProfileTariffViewHolder(MyProfileTariffCard view) {
        super(Objects.requireNonNull(view));
        cardView = view;
    }

    @Override
    public final void bind(SliderCardsItemViewData data) {
        // Data of any other type is ignored, and the card keeps whatever it last showed.
        if (data instanceof MyProfileScreenContract.ViewData.TariffCardViewData) {
            MyProfileScreenContract.ViewData.TariffCardViewData cardData = (MyProfileScreenContract.ViewData.TariffCardViewData) data;
            cardView.setTitle(cardData.getTitle());
            cardView.setWorksCount(cardData.getLimit());
            cardView.setExpiredDate(cardData.getExpiredDate());
            cardView.setAutoPayEnabled(cardData.getAutoPayEnabled());
        }
    }
}
