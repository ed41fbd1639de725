/*
 * Builds a floating action button in code: a full-size transparent RelativeLayout holding an
 * ImageButton pinned to its bottom-right corner. The button's background is a circle with a drop
 * shadow painted into a bitmap. Builder collects size, colors, shadow and listener. build()
 * creates this class, whose constructor makes the layout and the button; it then attaches the
 * button and returns the layout. Pressed and normal states are two separate circle bitmaps
 * switched by a StateListDrawable, each wrapped in a ripple on API 21 and up, and clicks reach the
 * optional listener through onClick.
 */
package ru.zentevia.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import ru.zentevia.R;

public class FloatingActionButtonConstructor implements View.OnClickListener {

    public interface FloatingActionButtonClickListener {
        void onFloatingActionButtonClick();
    }

    /**
     * Defaults hold for any setter left uncalled. drawCircle uses buttonSize and shadowRadius
     * directly as pixel counts, so a caller working in dp must convert first.
     */
    public static class Builder {
        private Context context;
        private int buttonSize = 56;
        private int normalColor = 0xFFFF9800;
        private int pressedColor = 0xFFFEA338;
        private int shadowRadius = 20;
        private int shadowColor = 0xFFC0C0C0;
        private FloatingActionButtonClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder buttonSize(int buttonSize) {
            this.buttonSize = buttonSize;
            return this;
        }

        public Builder normalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        public Builder pressedColor(int pressedColor) {
            this.pressedColor = pressedColor;
            return this;
        }

        public Builder shadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder shadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder clickListener(FloatingActionButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a fresh instance and view tree, so one Builder can produce several
         * independent buttons with the same settings.
         */
        public View build() {
            return new FloatingActionButtonConstructor(this).buildFloatingActionButton();
        }
    }

    private Context context;
    private FloatingActionButtonClickListener listener;
    private ImageButton floatingButton;
    private RelativeLayout foundation;

    private int buttonSize;
    private int normalColor;
    private int pressedColor;
    private int shadowRadius;
    private int shadowColor;

    public FloatingActionButtonConstructor(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;

        this.buttonSize = builder.buttonSize;
        this.normalColor = builder.normalColor;
        this.pressedColor = builder.pressedColor;
        this.shadowRadius = builder.shadowRadius;
        this.shadowColor = builder.shadowColor;
        // init runs last because building the foundation and the circle bitmaps reads every field
        // copied above.
        init();
    }

    private void init() {
        buildFoundation();
        buildFloatingButton();
    }

    /**
     * Call this once per instance: a second call adds the same ImageButton again, and
     * ViewGroup.addView throws IllegalStateException for a child that already has a parent.
     */
    public View buildFloatingActionButton() {
        foundation.addView(floatingButton);
        return foundation;
    }

    private void startAnimation() {
        Animation scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_anim);
        floatingButton.startAnimation(scaleAnimation);
    }

    private void buildFoundation() {
        int margin = context.getResources().getDimensionPixelSize(R.dimen.floating_action_button_margin);
        foundation = new RelativeLayout(context);
        // The circle bitmap has a transparent border of shadowRadius on each side, so subtracting
        // it here puts the visible circle's right and bottom edges exactly margin pixels from the
        // layout's edges; with a margin of 36 and shadowRadius 20 the padding is 16.
        foundation.setPadding(0, 0, margin - shadowRadius, margin - shadowRadius);
        foundation.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        foundation.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
    }

    private void buildFloatingButton() {
        floatingButton = new ImageButton(context);
        floatingButton.setId(R.id.fab_id);
        floatingButton.setOnClickListener(this);
        floatingButton.setPadding(0, 0, shadowRadius, shadowRadius);
        RelativeLayout.LayoutParams layoutParams = createFloatingActionButtonParams();
        floatingButton.setLayoutParams(layoutParams);
        floatingButton.setBackground(getSelector());
        floatingButton.setImageResource(R.drawable.white_plus);
    }

    private StateListDrawable getSelector() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return rippleSelector();
        } else {
            return defaultSelector();
        }
    }

    private StateListDrawable defaultSelector() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The pressed entry must come first because StateListDrawable uses the first state set
        // that matches. The empty set matches every state, so if it came first it would hide the
        // pressed circle.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                drawCircle(pressedColor));
        stateListDrawable.addState(new int[]{},
                drawCircle(normalColor));
        return stateListDrawable;
    }

    /**
     * Uses the same pressed-then-default order as defaultSelector, but wraps each circle in a
     * RippleDrawable with a white ripple. With a null mask the ripple is clipped to what the
     * circle drawable paints.
     */
    private StateListDrawable rippleSelector() {
        ColorStateList rippleColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white));
        RippleDrawable stateListDrawable = new RippleDrawable(
                rippleColor, drawCircle(pressedColor), null);
        RippleDrawable stateListDrawableNormal = new RippleDrawable(
                rippleColor, drawCircle(normalColor), null);
        StateListDrawable stateListDrawablet = new StateListDrawable();
        stateListDrawablet.addState(new int[]{android.R.attr.state_pressed},
                stateListDrawable);
        stateListDrawablet.addState(new int[]{},
                stateListDrawableNormal);
        return stateListDrawablet;
    }

    private BitmapDrawable drawCircle(int color) {
        // The bitmap is buttonSize plus shadowRadius on every side. With the defaults it is 96 by
        // 96 pixels, and the circle fills the square from 20 to 76, leaving room for the blurred
        // shadow.
        int spaceForShadow = shadowRadius * 2;
        Bitmap bitmap = Bitmap.createBitmap(buttonSize + spaceForShadow, buttonSize + spaceForShadow, Bitmap.Config.ARGB_8888);
        bitmap = bitmap.copy(bitmap.getConfig(), true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The shadow is blurred by shadowRadius and shifted down by the same amount, so it shows
        // mostly below the circle; the drawOval call below is what casts it.
        paint.setShadowLayer(shadowRadius, 0, shadowRadius, shadowColor);
        paint.setColor(color);
        canvas.drawOval(new RectF(shadowRadius, shadowRadius, shadowRadius + buttonSize, shadowRadius + buttonSize), paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    private RelativeLayout.LayoutParams createFloatingActionButtonParams() {
        // Wrap-content sizing makes the button as large as its circle bitmap, and the two rules
        // pin it to the foundation's bottom-right corner.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        return layoutParams;
    }

    @Override
    public void onClick(View view) {
        // A null listener is allowed and makes clicks a no-op.
        if (listener != null) {
            listener.onFloatingActionButtonClick();
        }
    }

}
