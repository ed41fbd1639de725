/*
 * Binds a tariff-purchase block to a TradeMoneyView and carries buyCallback, which
 * TradeMoneyClickListener later calls with the chosen tariff id. bind sets the title, cards and
 * enabled state, and installs a TradeViewHolder$bind$1 listener pointing back at this holder. When
 * next-tariff info is allowed, it fills and shows the expandable block inside the view.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract;
import ru.zentevia.presentation.view.ExpandableBlock;

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ViewData;
import unnamed.ValueFunction;

final class TradeViewHolder extends PageViewHolder {

    public final View view;
    public final ValueFunction buyCallback;

    public TradeViewHolder(@NonNull View view, @NonNull ValueFunction buyCallback) {
        super(view);
        this.view = view;
        this.buyCallback = buyCallback;
    }

    @Override
    public void bind(@NonNull ViewData data) {
        if (!(data instanceof MoneyBoxContract.View.TradeMoneyBlockData)) {
            throw rethrow(new Exception("invalid data type"));
        }
        if (!(view instanceof TradeMoneyView)) {
            throw rethrow(new Exception("invalid data type"));
        }
        TradeMoneyView tradeMoneyView = (TradeMoneyView) view;
        MoneyBoxContract.View.TradeMoneyBlockData blockData = (MoneyBoxContract.View.TradeMoneyBlockData) data;
        boolean buyEnabled = blockData.getEnabled();
        tradeMoneyView.setTitle(blockData.getTitle());
        tradeMoneyView.setCards(blockData.getTariffList());

        // A new listener is made on every bind; it only links the view back to this holder so that
        // a confirmed purchase reaches buyCallback.
        tradeMoneyView.setListener(new TradeViewHolder$bind$1(this));
        tradeMoneyView.setBuyEnabled(buyEnabled);
        // The button text is written only for an enabled block; otherwise the view keeps the text
        // it already had, which starts empty.
        if (buyEnabled) {
            tradeMoneyView.setBtnBuyText(blockData.getButtonBuyName());
        }
        tradeMoneyView.setNotOpenBuyNextTariffInfo(blockData.isNotOpenBuyNextTariffInfo());
        // True means the next-tariff block is left as it is and nothing below runs.
        if (blockData.isNotOpenBuyNextTariffInfo()) {
            return;
        }

        // These children come from the TradeMoneyView layout; the ExpandableBlock is made visible
        // before its texts and icon are set.
        View findViewById = tradeMoneyView.findViewById(R.id.module_trade_money_block_spoiled_next_tariff_block);
        ExpandableBlock expandableBlock = (ExpandableBlock) findViewById;
        View findViewById2 = tradeMoneyView.findViewById(R.id.module_trade_money_block_spoiled_text);
        TextView textView = (TextView) findViewById2;
        expandableBlock.setVisibility(View.VISIBLE);
        textView.setText(blockData.getBuyNextTariffSubInfo());
        expandableBlock.setBoldText(blockData.getBuyNextTariffInfo(), blockData.getBuyNextTariffInfoDt());
        expandableBlock.setLeftImage(blockData.getBuyNextTariffIcon());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
