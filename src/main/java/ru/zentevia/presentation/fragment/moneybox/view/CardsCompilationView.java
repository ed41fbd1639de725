/*
 * Lays out tariff cards in a horizontal RecyclerView that fills the width and wraps its height.
 * setCards stores the list and copies its references into the adapter's own list before a full
 * refresh. getSelectedCard scans the stored list for the first selected card. While the view is
 * attached, a bus session subscribes to "TM_VIEW_CHANGE_TARIFF", the event
 * CardEntityView.toggleSelection posts, and detaching disposes it.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import ru.zentevia.common.rxBus.RxBusSession;

import unnamed.CaseCallback;
import unnamed.CommonUtils2;

public final class CardsCompilationView extends FrameLayout {

    public RxBusSession busSession;
    /**
     * Field initializers run after super() and before the constructor body, so the adapter already
     * exists when the RecyclerView is given it.
     */
    public final CardCompilationAdapter adapter = new CardCompilationAdapter(new ArrayList<>());
    public final RecyclerView recyclerView;
    /**
     * Starts as an empty list, so getSelectedCard returns null until setCards is called.
     */
    public List cards;

    public CardsCompilationView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        context.getClass();
        attributeSet.getClass();
        RecyclerView view = new RecyclerView(getContext());
        // Full width, as tall as the cards.
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        view.setAdapter(adapter);
        // Each card gets its spacing from CardItemOffsetDecorator.
        view.addItemDecoration(new CardItemOffsetDecorator());
        // horizontal, not reversed
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), 0, false));
        this.recyclerView = view;
        cards = EmptyList.INSTANCE;
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(this.recyclerView);
    }

    public CardsCompilationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        attributeSet.getClass();
        RecyclerView view = new RecyclerView(getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        view.setAdapter(adapter);
        view.addItemDecoration(new CardItemOffsetDecorator());
        // horizontal, not reversed
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), 0, false));
        this.recyclerView = view;
        cards = EmptyList.INSTANCE;
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(this.recyclerView);
    }

    public CardsCompilationView(Context context) {
        super(context);
        context.getClass();
        RecyclerView view = new RecyclerView(getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        view.setAdapter(adapter);
        view.addItemDecoration(new CardItemOffsetDecorator());
        // horizontal, not reversed
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), 0, false));
        this.recyclerView = view;
        cards = EmptyList.INSTANCE;
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(this.recyclerView);
    }

    public final List<CardData> getCards() {
        return this.cards;
    }

    /**
     * A null list throws NullPointerException. Clearing before addAll keeps the adapter list equal
     * to cards instead of appending to it, and notifyDataSetChanged rebinds every item.
     */
    public final void setCards(List<CardData> cards) {
        cards.getClass();
        this.cards = cards;
        CardCompilationAdapter adapter = this.adapter;
        List items = adapter.items;
        items.clear();
        items.addAll(cards);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the first card whose selected is true, or null when none is or the list is empty.
     * For example, with [A unselected, B selected, C selected] it returns B.
     */
    public final CardData getSelectedCard() {
        Iterator cardIterator = this.cards.iterator();

        Object found;
        while (true) {
            if (cardIterator.hasNext()) {
                Object next = cardIterator.next();
                CardData card = (CardData) next;
                if (!card.selected) {
                    continue;
                }

                found = next;
                break;
            }

            found = null;
            break;
        }

        return (CardData) found;
    }

    public final void setSelectedCard(CardData selectedCard) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new session is made on every attach, so a detach followed by a re-attach subscribes
        // again instead of reusing the old subscriptions.
        this.busSession = CommonUtils2.createSession(this);
        this.busSession.subscribeEvent("TM_VIEW_CHANGE_TARIFF", new CaseCallback(this, 19)::invoke);
    }

    @Override
    public final void onDetachedFromWindow() {
        RxBusSession session = this.busSession;
        // When attach never ran, the session is null and nothing is disposed; a session with no
        // subscriptions is also left alone.
        if (session != null && !session.subscriptions.isEmpty()) {
            CommonUtils2.disposeSession(this);
        }

        super.onDetachedFromWindow();
    }
}
