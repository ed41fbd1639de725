/*
 * Holder for the notify card. bind copies the title, button text, action id and params onto the
 * card view.
 */
package ru.zentevia.presentation.fragment.myprofile.view;

import java.util.Objects;

import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract;

import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.SliderCardsItemViewData;

public final class MyProfileNotifyStatusViewHolder extends MyProfileCardsViewHolder {
    public final MyProfileNotifyCard cardView;
    public MyProfileNotifyStatusViewHolder(MyProfileNotifyCard view) {
        super(Objects.requireNonNull(view));
        cardView = view;
    }

    @Override
    public final void bind(SliderCardsItemViewData data) {
        // Data of any other type is ignored, and the card keeps whatever it last showed.
        if (data instanceof MyProfileScreenContract.ViewData.NotifyCardViewData) {
            MyProfileScreenContract.ViewData.NotifyCardViewData cardData = (MyProfileScreenContract.ViewData.NotifyCardViewData) data;
            cardView.setTitle(cardData.getTitle());
            cardView.setButtonText(cardData.getButtonText());
            cardView.setActionId(cardData.getActionId());
            cardView.setParams(cardData.getParams());
        }
    }
}
