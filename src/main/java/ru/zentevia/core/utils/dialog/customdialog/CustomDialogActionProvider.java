/*
 * Maps each CustomDialogActionType id to the ModalButtonAction that carries it out, so code
 * handling a modal button can look up its action by numeric id. The constructor builds one
 * instance of each action, and every action except CloseDialogAction shares the given context. It
 * stores them in the map built by MapsKt.mapOf, which keeps insertion order.
 */
package ru.zentevia.core.utils.dialog.customdialog;

import android.content.Context;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.ModalButtonAction;

public final class CustomDialogActionProvider {
    /**
     * Keys are the getId values; Map.get returns null for an id that has no entry here.
     */
    public final Map<Integer, ModalButtonAction> actions;

    /**
     * Each context-taking action keeps the given context for as long as this provider lives; the
     * navigation actions in this package do something only when that context is a MainActivity.
     */
    public CustomDialogActionProvider(Context context) {
        super();
        Integer CLOSE_DIALOG = CustomDialogActionType.CLOSE_DIALOG.getId();
        // CloseDialogAction takes no context, unlike the other eight actions, which all receive
        // the constructor's context.
        ModalButtonAction ClossDiaguedt = new CloseDialogAction();


        Integer OPEN_LINK = CustomDialogActionType.OPEN_LINK.getId();
        ModalButtonAction OPEN_LINKEDIT = new OpenLinkAction(context);

        Integer BUY_CLUB_CARD = CustomDialogActionType.BUY_CLUB_CARD.getId();
        ModalButtonAction BUY_CLUB_CARDEDIT = new BuyClubCardAction(context);

        Integer CONNECT_SAFE_PURCHASE = CustomDialogActionType.CONNECT_SAFE_PURCHASE.getId();
        ModalButtonAction CONNECT_SAFE_PURCHASEEDIT = new ConnectSafePurchaseAction(context);

        Integer CONNECT_BANK_CARD_WITH_PHONE = CustomDialogActionType.CONNECT_BANK_CARD_WITH_PHONE.getId();
        ModalButtonAction CONNECT_BANK_CARD_WITH_PHONEEDIT = new ConnectBankCardWithPhone(context);

        Integer CONNECT_BANK_CARD_WITHOUT_PHONE = CustomDialogActionType.CONNECT_BANK_CARD_WITHOUT_PHONE.getId();
        ModalButtonAction CONNECT_BANK_CARD_WITHOUT_PHONEEDIT = new ConnectBankCardWithoutPhone(context);


        Integer OPEN_TERMS = CustomDialogActionType.OPEN_TERMS.getId();
        ModalButtonAction OPEN_TERMSEDIT = new OpenTerms(context);
        Integer GO_TO_MARKET =  CustomDialogActionType.GO_TO_MARKET.getId();
        ModalButtonAction GO_TO_MARKETEDIT = new GoToMarket(context);

        Integer GO_TO_FEED =  CustomDialogActionType.GO_TO_FEED.getId();
        ModalButtonAction GO_TO_FEEDEDIT = new GoToFeed(context);


        // mapOf keeps the last pair for a repeated key, so two types sharing an id would leave
        // only the later action; the nine pairs give nine entries only when all ids differ.
        this.actions = MapsKt.mapOf(new Pair<Integer,ModalButtonAction>(CLOSE_DIALOG,ClossDiaguedt), new Pair<Integer, ModalButtonAction>(OPEN_LINK,OPEN_LINKEDIT), new Pair<Integer,ModalButtonAction>(BUY_CLUB_CARD,BUY_CLUB_CARDEDIT),
                                                                      new Pair<Integer,ModalButtonAction>(CONNECT_SAFE_PURCHASE,CONNECT_SAFE_PURCHASEEDIT), new Pair<Integer,ModalButtonAction>(CONNECT_BANK_CARD_WITH_PHONE,CONNECT_BANK_CARD_WITH_PHONEEDIT), new Pair<Integer,ModalButtonAction>(CONNECT_BANK_CARD_WITHOUT_PHONE,CONNECT_BANK_CARD_WITHOUT_PHONEEDIT),
                                                                      new Pair<Integer,ModalButtonAction>(OPEN_TERMS,OPEN_TERMSEDIT),new Pair<Integer,ModalButtonAction>(GO_TO_MARKET,GO_TO_MARKETEDIT),
                                new Pair<Integer,ModalButtonAction>(GO_TO_FEED,GO_TO_FEEDEDIT));
    }
}
