/*
 * Draws its text as transparent holes cut out of a solid, slightly rounded background. Each frame,
 * super.onDraw renders the glyphs into an alpha-only mask bitmap. The background drawable is
 * painted into a color bitmap, and the mask is drawn over it with DST_OUT so the background is
 * erased where the text is. The result is then copied to the screen. Both bitmaps are recreated on
 * every size change, and the background color is kept in a GradientDrawable, not in the view's own
 * background.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import unnamed.AppHelpers;

public final class TransparentTextView extends AppCompatTextView {
    @Nullable
    public Canvas maskCanvas;
    @Nullable
    public Canvas contentCanvas;
    @Nullable
    public GradientDrawable backgroundDrawable;
    @Nullable
    public Bitmap maskBitmap;
    @Nullable
    public Bitmap contentBitmap;

    @NonNull
    public final Paint maskPaint;

    {
        // Erases the background wherever the text mask is drawn.
        maskPaint = new Paint(1);
        // DST_OUT scales the destination alpha by one minus the source alpha: a mask pixel at 255
        // removes the background fully, and one at 128 leaves about half of it.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public TransparentTextView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Black text gives full alpha in the mask, so glyphs cut out completely; the real
        // background is transparent, so only the composited bitmap is visible.
        setTextColor(Color.BLACK);
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        setBackgroundColor(Color.WHITE);
    }

    public TransparentTextView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.BLACK);
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        setBackgroundColor(Color.WHITE);
    }

    public TransparentTextView(@NonNull Context context) {
        super(context);
        setTextColor(Color.BLACK);
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Two equal gradient colors produce a solid fill with 1dp corners; bounds are set here only if
     * the view already has a size, and otherwise onSizeChanged sets them.
     */
    private void setViewBackground(@ColorInt int backgroundColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(AppHelpers.dpToPx(1));
        drawable.setColors(new int[] {backgroundColor, backgroundColor});
        backgroundDrawable = drawable;
        if (getWidth() != 0 || getHeight() != 0) {
            if (backgroundDrawable != null) {
                backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Bitmap.createBitmap throws on a zero width or height, so the buffers are dropped
        // instead.
        if (w == 0 || h == 0) {
            contentBitmap = maskBitmap = null;
            contentCanvas = maskCanvas = null;
            return;
        }
        contentBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        contentCanvas = new Canvas(Objects.requireNonNull(contentBitmap));
        // The mask only needs alpha, so ALPHA_8 uses one byte per pixel, while the content bitmap
        // needs full ARGB color.
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
        maskCanvas = new Canvas(Objects.requireNonNull(maskBitmap));

        final Drawable background = backgroundDrawable;
        if (background != null)
            background.setBounds(0, 0, w, h);

        requestLayout();
        invalidate();
    }

    @Override
    public final void onDraw(@NonNull Canvas tgtCanvas) {
        // With no background or no size nothing is drawn at all, not even the text.
        if (this.backgroundDrawable == null || getWidth() == 0 || getHeight() == 0) return;

        Canvas maskCanvas = this.maskCanvas;
        // The mask is cleared every frame so glyphs from the previous text do not remain.
        if (maskCanvas != null) maskCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
        Canvas canvas = Objects.requireNonNull(maskCanvas);
        // The text is rendered into the mask bitmap, not onto the screen canvas.
        super.onDraw(canvas);

        Canvas contentCanvas = this.contentCanvas;
        if (contentCanvas != null) {
            contentCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
        }


        final Drawable background = backgroundDrawable;
        if (background != null) {
            contentCanvas = Objects.requireNonNull(contentCanvas);
            background.draw(contentCanvas);
        }

        if (contentCanvas != null) {
            // This punches the text shape out of the background that was just drawn.
            contentCanvas.drawBitmap(Objects.requireNonNull(maskBitmap), 0, 0, maskPaint);
        }

        tgtCanvas.drawBitmap(Objects.requireNonNull(contentBitmap), 0f, 0f, (Paint) null);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Every background color change, including the constructors' white, goes into the rounded
        // drawable used by onDraw.
        setViewBackground(color);
    }

    @NonNull
    public final Paint getMaskPaint() {
        return maskPaint;
    }


}
