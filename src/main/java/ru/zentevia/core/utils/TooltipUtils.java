/*
 * Builds tooltip views from one shared TooltipBuilder setup. createTooltipView fills a builder
 * with an anchor, gravity, layout, width, content callback and fixed defaults, then hands it to
 * LmTooltip.TooltipViewImpl. createTextTooltipView supplies the simple text layout and a content
 * function that wraps the text. buildTooltip is an instance entry point that forwards to that text
 * variant. Nothing is cached between calls, since each call makes a new builder and a new view.
 */
package ru.zentevia.core.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zentevia.R;
import ru.zentevia.core.design_system.tooltip.ClosePolicy;
import ru.zentevia.core.design_system.tooltip.LmTooltip;
import ru.zentevia.core.design_system.tooltip.TooltipBuilder;
import ru.zentevia.core.listeners.TooltipCallback;

import unnamed.ConstraintBlockLambda;
import unnamed.ValueFunction;

public final class TooltipUtils {


    /**
     * Callers choose the anchor, placement, layout, width, content, callback and touch behaviour.
     * Arrow, overlay style, show duration and close animation are fixed here, so changing them for
     * one tooltip means adding a parameter.
     */
    @NonNull
    public static LmTooltip.TooltipViewImpl createTooltipView(@NonNull Context context,
                                                              @IdRes int typeId,
                                                              @NonNull View correspondingView,
                                                              @NonNull LmTooltip.Gravity gravity,
                                                              @LayoutRes int xmlLayout,
                                                              int width,
                                                              @NonNull ValueFunction contentCallback,
                                                              @Nullable TooltipCallback callback,
                                                              boolean closeAfterTouch) {
        TooltipBuilder builder = new TooltipBuilder(typeId);
        builder.checkNotBuilt();
        builder.anchorView = correspondingView;
        builder.gravity = gravity;
        // The policy starts from ClosePolicy's default flags, so any flags set besides the two
        // changed below come from that default.
        ClosePolicy policy = new ClosePolicy();
        // set flag 4 and clear flag 0x10 of the close policy
        policy.setCloseFlags((policy.getCloseFlags() | 4) & ~0x10);
        builder.checkNotBuilt();
        builder.closePolicy = policy.getCloseFlags();
        // Integer.MAX_VALUE is the largest duration an int can hold, so the tooltip is given no
        // shorter display time.
        builder.showDuration = Integer.MAX_VALUE;
        builder.checkNotBuilt();
        builder.layoutId = xmlLayout;
        builder.checkNotBuilt();
        builder.width = width;
        builder.checkNotBuilt();
        builder.contentCallback = contentCallback;
        builder.checkNotBuilt();
        builder.showArrow = false;
        builder.checkNotBuilt();
        builder.overlayStyle = 0;
        builder.checkNotBuilt();
        builder.callback = callback;
        builder.checkNotBuilt();
        builder.closeAfterTouch = closeAfterTouch;
        builder.checkNotBuilt();
        builder.closeAnimation = true;
        // The view is built from the filled builder, and this class keeps no reference to either.
        return new LmTooltip.TooltipViewImpl(context, builder);
    }


    // Text tooltip for the Kotlin callers (PurchaseSettingsItemBuilder, BalanceView).
    @NonNull
    public LmTooltip.TooltipView buildTooltip(@NonNull Context context, @IdRes int typeId, @NonNull View anchor,
                                              @NonNull CharSequence text, @NonNull LmTooltip.Gravity gravity,
                                              int width, @Nullable TooltipCallback callback) {
        // Delegates to the static text variant, so both paths give the same tooltip, and it uses
        // no instance state.
        return createTextTooltipView(context, typeId, anchor, text, gravity, width, callback);
    }

    // Вызывает createTooltipView с функцией отрисовки текста тултипа
    @NonNull
    public static LmTooltip.TooltipViewImpl createTextTooltipView(@NonNull Context context,
                                                                  @IdRes int typeId,
                                                                  @NonNull View correspondingView,
                                                                  @NonNull CharSequence text,
                                                                  @NonNull LmTooltip.Gravity gravity,
                                                                  int width,
                                                                  @Nullable TooltipCallback callback) {

        // Touch does not close text tooltips made here. The text is captured by a new
        // ConstraintBlockLambda, and its invoke method becomes the content callback for the shared
        // simple text layout.
        return createTooltipView(context, typeId, correspondingView, gravity,
                R.layout.layout_simple_text_tooltip, width,
                new ConstraintBlockLambda(text, 4)::invoke,
                callback,
                false);
    }

}
