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
        // Unlike the header and checklist holders, a wrong item type is silently ignored, and the
        // view keeps what it showed before.
        if(itemData instanceof ShopRulesFragmentContract.View.BankCardViewData) {
            data = (ShopRulesFragmentContract.View.BankCardViewData) itemData;
        } else {
            return;
        }
        // Empty header colors, header text and after-button text are skipped, leaving whatever the
        // view already holds.
        if(data.getHeaderTextColor().length() > 0)
            bankCardView.setHeaderTextColor(data.getHeaderTextColor());
        if(data.getHeaderBgColor().length() > 0)
            bankCardView.setHeaderBgColor(data.getHeaderBgColor());
        if(data.getHeaderText().length() > 0)
            bankCardView.setHeaderText(data.getHeaderText());
        if(data.getTextAfterButton().length() > 0)
            bankCardView.setTextAfterButton(data.getTextAfterButton());
        bankCardView.setTitle(data.getTitle());
        bankCardView.setDescriptionRows(data.getDescriptionRows());
        bankCardView.setButtonText(data.getButtonText());
        bankCardView.setOnPressed(data.getOnPressed());
        bankCardView.setBankCardIconUrl(data.getBankCardIconUrl());
        // A null card number is shown as empty text.
        bankCardView.setCardNumberText(data.getCardNumber() == null ? "" : data.getCardNumber());
        bankCardView.setFilled(data.getFilled());
        bankCardView.setShowButton(data.getShowButton());
        bankCardView.setShowRemoveCardButton(data.getShowRemoveCardButton());
    }
}
