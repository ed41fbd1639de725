/*
 * Shows one tariff card inflated from the card_entity layout: title, subtitle, cost, a check icon
 * and an overlay for unavailable cards. setData fills these views from a CardData. setChecked
 * writes the selected flag back into that same CardData and shows or hides the check icon, keeping
 * icon and data in step. toggleSelection flips an available card and posts its tariff id under
 * "TM_VIEW_CHANGE_TARIFF" on RxBus, the event CardsCompilationView subscribes to while attached.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.common.rxBus.RxBus;

import unnamed.ClickHandler3;

public final class CardEntityView extends FrameLayout {

    /**
     * The card is held by reference: setChecked mutates this object, so any list holding the same
     * CardData sees the new selected value.
     */
    public CardData data;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView costView;
    public final ImageView checkIcon;
    public final View unavailableView;

    public final CardData getData() {
        return this.data;
    }

    /**
     * All three constructors take the same steps; the two that take an AttributeSet require it to
     * be non-null.
     */
    public CardEntityView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        context.getClass();
        attributeSet.getClass();
        // Inflating with this as the root attaches the layout's children to this FrameLayout,
        // which is why findViewById on this finds them next.
        inflate(this.getContext(), R.layout.card_entity, this);
        View titleChild = this.findViewById(R.id.card_entity_title);
        // The layout's view types must match these casts, or construction throws
        // ClassCastException.
        this.titleView = (TextView) titleChild;
        View subtitleChild = this.findViewById(R.id.card_entity_subtitle);
        this.subtitleView = (TextView) subtitleChild;
        View costChild = this.findViewById(R.id.card_entity_cost);
        this.costView = (TextView) costChild;
        View checkChild = this.findViewById(R.id.card_entity_check);
        this.checkIcon = (ImageView) checkChild;
        View unavailableChild = this.findViewById(R.id.card_entity_unavailable);
        this.unavailableView = unavailableChild;
        this.setOnClickListener(new ClickHandler3(this, 20));
    }

    public CardEntityView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        attributeSet.getClass();
        inflate(this.getContext(), R.layout.card_entity, this);
        View titleChild = this.findViewById(R.id.card_entity_title);
        this.titleView = (TextView) titleChild;
        View subtitleChild = this.findViewById(R.id.card_entity_subtitle);
        this.subtitleView = (TextView) subtitleChild;
        View costChild = this.findViewById(R.id.card_entity_cost);
        this.costView = (TextView) costChild;
        View checkChild = this.findViewById(R.id.card_entity_check);
        this.checkIcon = (ImageView) checkChild;
        View unavailableChild = this.findViewById(R.id.card_entity_unavailable);
        this.unavailableView = unavailableChild;
        this.setOnClickListener(new ClickHandler3(this, 20));
    }

    public CardEntityView(Context context) {
        super(context);
        context.getClass();
        inflate(this.getContext(), R.layout.card_entity, this);
        View titleChild = this.findViewById(R.id.card_entity_title);
        this.titleView = (TextView) titleChild;
        View subtitleChild = this.findViewById(R.id.card_entity_subtitle);
        this.subtitleView = (TextView) subtitleChild;
        View costChild = this.findViewById(R.id.card_entity_cost);
        this.costView = (TextView) costChild;
        View checkChild = this.findViewById(R.id.card_entity_check);
        this.checkIcon = (ImageView) checkChild;
        View unavailableChild = this.findViewById(R.id.card_entity_unavailable);
        this.unavailableView = unavailableChild;
        this.setOnClickListener(new ClickHandler3(this, 20));
    }

    // Click handler: toggles the check mark of an available card and announces the tariff
    public static final void toggleSelection(CardEntityView view) {
        CardData card = view.data;
        // A missing card, or one marked unavailable, ignores the tap.
        if (card == null || !card.available) {
            return;
        }

        // Toggles from what is shown (VISIBLE), not from data.selected; setChecked then
        // writes the new state back.
        view.setChecked(!(view.checkIcon.getVisibility() == View.VISIBLE));
        // This is the same card checked above; the bus post happens only after the new state is
        // written back, with the id boxed to Integer.
        CardData selectedCard = view.data;
        Integer tariffId = selectedCard.tariffId;
        RxBus.postEvent(tariffId, "TM_VIEW_CHANGE_TARIFF");
    }

    /**
     * A null cd clears the three texts, hides the check icon and shows the unavailable overlay.
     */
    public final void setData(CardData cd) {
        this.data = cd;
        String text = cd != null ? cd.title : null;
        this.titleView.setText(text);
        text = cd != null ? cd.subtitle : null;
        this.subtitleView.setText(text);
        text = cd != null ? cd.cost : null;
        this.costView.setText(text);
        // Called after data is assigned, so the write-back lands on the new card and leaves its
        // selected value as it was.
        this.setChecked(cd != null && cd.selected);
        // The overlay hides for available cards and shows otherwise.
        int visibility = cd != null && cd.available ? View.GONE : View.VISIBLE;
        this.unavailableView.setVisibility(visibility);
    }

    /**
     * Reconciles the icon with data.selected, which may have changed while the view was detached.
     * A visible icon on an unselected card is hidden, then a hidden icon on a selected card is
     * shown. For example, with selected true and the icon GONE, the first check is skipped and the
     * second calls setChecked(true).
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.checkIcon.getVisibility() == View.VISIBLE) {
            CardData current = this.data;
            if (current != null && !current.selected) {
                this.setChecked(false);
            }
        }

        // Visibility is read again because the first block may just have hidden the icon.
        if (this.checkIcon.getVisibility() == View.VISIBLE) {
            return;
        }

        CardData current = this.data;
        if (current != null && current.selected) {
            this.setChecked(true);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * With no data attached, only the icon changes.
     */
    public final void setChecked(boolean isChecked) {
        CardData current = this.data;
        if (current != null) {
            current.selected = isChecked;
        }

        this.checkIcon.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
