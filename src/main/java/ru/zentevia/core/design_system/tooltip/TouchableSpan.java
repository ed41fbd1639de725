package ru.zentevia.core.design_system.tooltip;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Implementation of a {@link ClickableSpan} with customizable parameters (text color, background color, and underlining).
 *
 * <p>This class extends {@link ClickableSpan} and allows for handling touch events on a span of text.
 * It adds the ability to customize the text and background colors.
 *
 * <p>This is an abstract class, which must be overridden to provide an implementation of the {@link #onClick(android.view.View)} method.
 */
public abstract class TouchableSpan extends ClickableSpan {

    /**
     * Text color.
     */
    public final int textColor;

    /**
     * Background color.
     */
    public final int backgroundColor;


    /**
     * Constructor.
     *
     * @param textColor       Text color.
     * @param backgroundColor Background color.
     */
    public TouchableSpan(int textColor, int bgResId, int backgroundColor) {
        super();
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }


    @Override
    public final void updateDrawState(TextPaint ds) {
        // The base call runs first so the colours and underline set here override what
        // ClickableSpan applies. The underline is always on.
        super.updateDrawState(ds);
        ds.setColor(textColor);
        // A bgColor of 0 draws no background behind the span.
        ds.bgColor = backgroundColor;
        ds.setUnderlineText(true);
    }
}
