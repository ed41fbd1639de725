/*
 * Shows a tariff-purchase block: a title, a CardsCompilationView of tariff cards and a buy button,
 * all looked up in the inflated module_trade_money_block layout. A binder fills it through
 * setTitle, setCards, setListener and setBtnBuyText, and setCards turns each TariffData into a
 * CardData for the card list. showBuyConfirmDialog builds a payment confirmation from the selected
 * card and wires its confirm button to TradeMoneyClickListener, which reads the listener field.
 * While attached the view holds an RxBus session subscribed to tariff-change events, created on
 * attach and disposed on detach.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.R;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract;

import unnamed.CommonUtils2;
import unnamed.ClickRouter;
import unnamed.ConstraintBlockLambda;
import unnamed.TextViewFactory;
import unnamed.TradeMoneyListener;

public final class TradeMoneyView extends FrameLayout {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final CardsCompilationView cardsCompilationView;
    @NonNull
    public final TextView btnBuy;

    /**
     * Set by the binder; TradeMoneyClickListener reads this field directly and skips the purchase
     * while it is null.
     */
    @Nullable
    public TradeMoneyListener listener;

    /**
     * Written by setBuyEnabled and read back by getBuyEnabled.
     */
    public boolean buyEnabled;
    /**
     * Starts true in every constructor and is overwritten by TradeViewHolder on each bind.
     */
    public boolean notOpenBuyNextTariffInfo;
    /**
     * Created anew on each attach and cleared on detach once its subscriptions have been disposed.
     */
    @Nullable
    public RxBusSession rxBusSession;

    /**
     * Keeps the TariffData list exactly as passed to setCards; the card view receives converted
     * CardData objects instead.
     */
    @NonNull
    public List<MoneyBoxContract.View.TariffData> cards = EmptyList.INSTANCE;

    /**
     * Raw text last given to setBtnBuyText, before HTML parsing; starts empty.
     */
    @NonNull
    public String btnBuyText = "";

    public TradeMoneyView(@NonNull Context context) {
        super(context);
        // Every constructor runs the same steps in the same order: set the flag default, inflate
        // the layout into this view, force the layout params, then look up the three children.
        notOpenBuyNextTariffInfo = true;
        inflate(getContext(), R.layout.module_trade_money_block, this);
        // MATCH_PARENT width and WRAP_CONTENT height. This replaces any layout
        // params passed in through attrs.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The casts rely on the layout giving these ids these view types; a different type throws
        // ClassCastException during construction.
        View findViewById = findViewById(R.id.module_trade_money_block_title);
        titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.module_trade_money_block_cards_compilation);
        cardsCompilationView = (CardsCompilationView) findViewById2;
        View findViewById3 = findViewById(R.id.module_trade_money_block_btn_buy);
        btnBuy = (TextView) findViewById3;
        // Clicks on the buy button are handled by a ClickRouter built with this view.
        btnBuy.setOnClickListener(new ClickRouter(this,12));
    }

    public TradeMoneyView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        notOpenBuyNextTariffInfo = true;
        inflate(getContext(), R.layout.module_trade_money_block, this);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View findViewById = findViewById(R.id.module_trade_money_block_title);
        titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.module_trade_money_block_cards_compilation);
        cardsCompilationView = (CardsCompilationView) findViewById2;
        View findViewById3 = findViewById(R.id.module_trade_money_block_btn_buy);
        btnBuy = (TextView) findViewById3;
        btnBuy.setOnClickListener(new ClickRouter(this,12));
    }

    public TradeMoneyView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        notOpenBuyNextTariffInfo = true;
        inflate(getContext(), R.layout.module_trade_money_block, this);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View findViewById = findViewById(R.id.module_trade_money_block_title);
        titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.module_trade_money_block_cards_compilation);
        cardsCompilationView = (CardsCompilationView) findViewById2;
        View findViewById3 = findViewById(R.id.module_trade_money_block_btn_buy);
        btnBuy = (TextView) findViewById3;
        btnBuy.setOnClickListener(new ClickRouter(this,12));
    }

    public final boolean getBuyEnabled() {
        return buyEnabled;
    }

    public final void setBuyEnabled(boolean z) {
        buyEnabled = z;
    }

    public final void setNotOpenBuyNextTariffInfo(boolean z) {
        notOpenBuyNextTariffInfo = z;
    }

    public final void setListener(@Nullable TradeMoneyListener listener) {
        this.listener = listener;
    }

    @Nullable
    public final TradeMoneyListener getListener() {
        return listener;
    }

    @NonNull
    public final List<MoneyBoxContract.View.TariffData> getCards() {
        return cards;
    }

    public final void setCards(@NonNull List<MoneyBoxContract.View.TariffData> value) {
        cards = value;
        // Conversion keeps list order, so card i stands for tariff i, and an empty list yields an
        // empty CardData list.
        ArrayList<CardData> cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (MoneyBoxContract.View.TariffData tariff : value) {
            cards.add(new CardData(tariff.getTariffId(), tariff.getQuantityStr(), tariff.getGroupStr(), tariff.getCostStr(), tariff.getCostSource(), tariff.getCheckedDefault(), tariff.getAvailable()));
        }
        cardsCompilationView.setCards(cards);
    }

    @NonNull
    public final String getTitle() {
        // Reads back whatever the TextView shows, so it also reflects text set on titleView
        // directly, not only through setTitle.
        return titleView.getText().toString();
    }

    public final void setTitle(@NonNull String value) {
        titleView.setText(value);
    }

    @NonNull
    public final String getBtnBuyText() {
        return btnBuyText;
    }

    public final void setBtnBuyText(@NonNull String value) {
        btnBuyText = value;
        // The value is parsed as HTML in legacy mode, so markup in the button name renders as
        // styling, while getBtnBuyText still returns the raw string.
        btnBuy.setText(androidx.core.text.HtmlCompat.fromHtml(value, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On each attach a fresh session subscribes the tariff-change handler, built with this
        // view.
        rxBusSession = CommonUtils2.createSession(this);
        rxBusSession.subscribeEvent("TM_VIEW_CHANGE_TARIFF", new ConstraintBlockLambda(this,5)::invoke);
    }

    @Override
    public final void onDetachedFromWindow() {
        RxBusSession rxBusSession = this.rxBusSession;
        // Disposal runs only when the session still holds subscriptions, and only then is the
        // field cleared.
        if (rxBusSession != null && !rxBusSession.subscriptions.isEmpty()) {
            CommonUtils2.disposeSession(this);
            this.rxBusSession = null;
        }
        // The session is handled before super so the subscription is gone before the view finishes
        // detaching.
        super.onDetachedFromWindow();
    }

    /**
     * Both state methods only delegate to FrameLayout; the title, cards and flags are not saved,
     * so they come back only from the next bind.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * Static and takes the view explicitly; it needs a selected card, since the card's fields are
     * read without a null check. The message joins cost, a fixed phrase, the subtitle and the
     * title in parentheses, so cost 100, subtitle X and title Y read as 100, the phrase, then X
     * (Y).
     */
    public static final void showBuyConfirmDialog(TradeMoneyView view) {
        CardData selectedCard = view.cardsCompilationView.getSelectedCard();
        String message = TextViewFactory.builderOf(selectedCard.cost, " из Копилки будут списаны по тарифу ",
                selectedCard.subtitle, " (", selectedCard.title).append(")").toString();

        Context context = view.getContext();

        TradeMoneyClickListener onClickListener = new TradeMoneyClickListener(view);

        // The second button only dismisses the dialog; the purchase runs solely through
        // TradeMoneyClickListener.
        android.content.DialogInterface.OnClickListener onDismissListener = (dialog, which) -> dialog.dismiss();
        DialogUtils.showTwoButtonDialog(
                context, "Оплата тарифа",
                message,"Оплатить", "Отмена",
                onClickListener,
                onDismissListener,
                true
        );
    }
}
