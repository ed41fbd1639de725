/*
 * Binds a BankCardViewData row onto a BankCardBlockCardView for the BANK_CARD item type. The
 * header colors, the header title and the text after the button are set only when their strings
 * are non-empty. An empty value leaves whatever the view already shows, while every other field is
 * set on each bind.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.BankCardBlockCardView;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ViewData;

final class NewBankCardViewHolder extends ShopRulesFragmentViewHolder {

    public final BankCardBlockCardView bankCardView;

    public NewBankCardViewHolder(BankCardBlockCardView bankCardView) {
        super(bankCardView);
        this.bankCardView = bankCardView;
    }

    @Override
    public void bind(@NonNull ViewData itemData) {
        ShopRulesFragmentContract.View.BankCardViewData data;
        if(itemData instanceof ShopRulesFragmentContract.View.BankCardViewData) {
            data = (ShopRulesFragmentContract.View.BankCardViewData) itemData;
        } else {
            // Unlike the header and checklist holders, this one skips an item of another type
            // silently, and the view keeps its previous contents.
            return;
        }
        if(data.getHeaderTitleColor().length() > 0)
            bankCardView.setHeaderTextColor(data.getHeaderTitleColor());
        if(data.getHeaderBgColor().length() > 0)
            bankCardView.setHeaderBgColor(data.getHeaderBgColor());
        if(data.getHeaderTitle().length() > 0)
            bankCardView.setHeaderText(data.getHeaderTitle());
        if(data.getText().length() > 0)
            bankCardView.setTextAfterButton(data.getText());
        bankCardView.setTitle(data.getTitle());
        bankCardView.setDescriptionRows(data.getDescription());
        bankCardView.setButtonText(data.getButtonLabel());
        bankCardView.setOnPressed(data.getPressed());
        bankCardView.setBankCardIconUrl(data.getCardIcon());
        // A null card number is passed on as an empty string, so the view always receives text.
        bankCardView.setCardNumberText(data.getCardNumber() == null ? "" : data.getCardNumber());
        bankCardView.setFilled(data.isFilled());
        bankCardView.setShowButton(data.getShowButton());
        bankCardView.setShowRemoveCardButton(data.getShowRemoveCardButton());
    }
}
