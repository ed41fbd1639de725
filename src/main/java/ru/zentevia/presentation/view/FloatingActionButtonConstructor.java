/*
 * Builds a floating action button in code from a Builder. It creates a transparent, full-size
 * RelativeLayout container holding an ImageButton pinned to its bottom-right corner. The button's
 * background is a StateListDrawable of two RippleDrawables over bitmaps of a shadowed circle, one
 * for each color. Clicks are forwarded to the holder's provider.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import ru.zentevia.R;

import unnamed.ProviderHolder;

/**
 * Constructs FAB from code
 */
public class FloatingActionButtonConstructor implements View.OnClickListener {

    public final Context context;
    public final ProviderHolder holder;
    public final int size;
    public final int shadowRadius;
    public final int shadowColor;
    public final RelativeLayout container;
    public final ImageButton button;


    public FloatingActionButtonConstructor(Builder builder) {
        context = builder.context;
        holder = builder.holder;
        size = builder.size;
        int normalColor = builder.normalColor;
        int pressedColor = builder.pressedColor;
        shadowRadius = builder.shadowRadius;
        shadowColor = builder.shadowColor;

        Resources resources = context.getResources();
        int containerPadding = resources.getDimensionPixelSize(R.dimen.fab_container_padding);
        // The circle bitmap already has shadowRadius of margin, so that amount is taken off here
        // to keep the drawn circle at fab_container_padding from the edges. With the default of
        // 20, 20 px are removed.
        containerPadding = containerPadding - shadowRadius;

        container = new RelativeLayout(context);
        // Padding is set only on the right and bottom, matching the button's bottom-right
        // alignment rules.
        container.setPadding(0, 0, containerPadding, containerPadding);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerParams);
        int transparent = context.getColor(android.R.color.transparent);
        container.setBackgroundColor(transparent);

        button = new ImageButton(context);
        int buttonId = R.id.fab_bottom_right_button;
        button.setId(buttonId);
        button.setOnClickListener(this);
        button.setPadding(0, 0, shadowRadius, shadowRadius);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        button.setLayoutParams(buttonParams);

        int rippleColor = context.getColor(R.color.accent);
        ColorStateList rippleState = ColorStateList.valueOf(rippleColor);

        Drawable pressedRipple = new RippleDrawable(rippleState, createCircleDrawable(pressedColor), null);
        Drawable regularRipple = new RippleDrawable(rippleState, createCircleDrawable(normalColor), null);

        StateListDrawable stateListDrawable = new StateListDrawable();
        // The pressed state is added first because a StateListDrawable uses the first matching
        // entry, and the empty state set matches every state. In reverse order, the pressed color
        // would never show.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedRipple);
        stateListDrawable.addState(new int[]{}, regularRipple);
        button.setBackground(stateListDrawable);

        button.setImageResource(R.drawable.ic_edit_button);
    }

    /**
     * Draws one filled circle of diameter size, in pixels, on a transparent bitmap with
     * shadowRadius of margin on each side. With the defaults 56 and 20, the bitmap is 96 by 96 and
     * the circle spans 20 to 76 on both axes.
     */
    public final BitmapDrawable createCircleDrawable(int color) {
        int width = size + shadowRadius * 2;
        int height = size + shadowRadius * 2;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap output = bitmap.copy(bitmap.getConfig(), true);

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The shadow has a blur radius of shadowRadius and is shifted down by shadowRadius with no
        // sideways offset, so it falls below the circle.
        paint.setShadowLayer(shadowRadius, 0, shadowRadius, shadowColor);
        paint.setColor(color);
        float left = shadowRadius;
        float top = shadowRadius;
        RectF circleRect = new RectF(left, top, left + size, top + size);
        canvas.drawOval(circleRect, paint);
        return new BitmapDrawable(context.getResources(), output);

    }

    @Override
    public final void onClick(View v) {
        // Without a holder, clicks do nothing.
        if (holder != null) {
            holder.provider.invoke();
        }
    }

    /**
     * Mutable defaults that the constructor reads once. Fields changed after construction have no
     * effect.
     */
    public static class Builder {
        public final Context context;
        public ProviderHolder holder;
        public int size = 56;
        /**
         * Colors are ARGB ints with full alpha.
         */
        public int normalColor = 0xFF_FF9800;
        public int pressedColor = 0xFF_FEA338;
        public int shadowRadius = 20;
        public int shadowColor = 0xFF_C0C0C0;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
