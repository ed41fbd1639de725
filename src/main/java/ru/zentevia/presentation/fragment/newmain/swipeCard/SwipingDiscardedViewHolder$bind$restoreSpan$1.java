/*
 * Clickable text span for a discarded swipe card. A tap passes the captured work info to the
 * holder's onRestore function. The span draws its text in the given color with no underline.
 */
package ru.zentevia.presentation.fragment.newmain.swipeCard;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;

public final class SwipingDiscardedViewHolder$bind$restoreSpan$1 extends ClickableSpan {
    public final SwipingDiscardedViewHolder holder;
    public final EntityWorkInfo info;
    public final int color;

    public SwipingDiscardedViewHolder$bind$restoreSpan$1(SwipingDiscardedViewHolder swipingHolder, EntityWorkInfo info, int color) {
        this.holder = swipingHolder;
        this.info = info;
        this.color = color;
    }

    @Override
    public final void onClick(View widget) {
        widget.getClass();
        // The holder's function is read at click time, so a holder built with a different function
        // changes what this span calls.
        this.holder.onRestore.invoke(this.info);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.getClass();
        // These two calls replace ClickableSpan's default look, which is the link color with an
        // underline.
        ds.setColor(this.color);
        ds.setUnderlineText(false);
    }
}
