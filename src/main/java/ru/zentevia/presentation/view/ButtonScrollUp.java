/*
 * Builds a round scroll-up button in code. Every constructor adds a card background first and then
 * an arrow icon, both as children of this FrameLayout. The icon is added second and gets a higher
 * elevation (4 against 3), so it draws above the card. Saved state passes straight through to
 * FrameLayout.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import ru.zentevia.R;

import unnamed.AppHelpers;

public final class ButtonScrollUp extends FrameLayout {
    /**
     * Must run before addIconView so the card is the lower child. With MATCH_PARENT and margins,
     * the card follows the button's size.
     */
    public final void addCardBackground() {
        CardView cardView = new CardView(getContext());
        Drawable cardBackgroundDrawable = cardView.getContext().getDrawable(R.drawable.card_scroll_up_background);
        cardView.setBackground(cardBackgroundDrawable);
        cardView.setRadius(cardView.getWidth() / 2);
        cardView.setElevation(3);
        cardView.setTranslationZ(3);
        // MATCH_PARENT, so the card fills the button minus a 5dp margin on every side.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        int margin = AppHelpers.dpToPx(5);
        params.setMargins(margin, margin, margin, margin);
        addView(cardView, params);
    }

    public final void addIconView() {
        ImageView iconView = new ImageView(getContext());
        iconView.setElevation(4);
        iconView.setTranslationZ(4);
        Drawable drawable = getContext().getDrawable(R.drawable.ic_upward_arrow);
        iconView.setImageDrawable(drawable);
        // The 18dp top and 15dp bottom margins set
        // the arrow's vertical position inside the card.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = AppHelpers.dpToPx(18);
        params.bottomMargin = AppHelpers.dpToPx(15);
        addView(iconView, params);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * Constructor used when the button is declared in XML. Like the other constructors, it builds
     * both children before it returns.
     */
    public ButtonScrollUp(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        addCardBackground();
        addIconView();
    }

    public ButtonScrollUp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addCardBackground();
        addIconView();
    }

    /**
     * Constructor for creating the button in code. It passes null attributes and default style 0
     * to FrameLayout.
     */
    public ButtonScrollUp(Context context) {
        super(context, null, 0);
        addCardBackground();
        addIconView();
    }

}
