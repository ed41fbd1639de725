// Stands in for the legacy tooltip Tooltip (no source in the tree), written from its callers (DialogUtils,
// SimpleTooltipCallback and the legacy screens): the builder they fill is handed on to the design-system
// LmTooltip.TooltipViewImpl, which shows a text bubble next to the anchor.
package ru.zentevia.ui.view.tooltip;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.core.design_system.tooltip.LmTooltip;
import ru.zentevia.core.design_system.tooltip.TooltipBuilder;
import ru.zentevia.core.listeners.TooltipCallback;

public final class Tooltip {

    /**
     * Holds only the static make and nested types; the private constructor keeps it from being
     * instantiated.
     */
    private Tooltip() {
    }

    /**
     * make converts these by name through LmTooltip.Gravity.valueOf, so each constant needs a
     * same-named constant there or make throws IllegalArgumentException.
     */
    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    public interface TooltipView {
        void show();

        void hide();

        boolean isShown();
    }

    public interface Callback {
        void onTooltipClose(TooltipView view, boolean fromUser, boolean containsTouch);

        void onTooltipFailed(TooltipView view);

        void onTooltipShown(TooltipView view);

        void onTooltipHidden(TooltipView view);
    }

    /** Close flags as LmTooltip reads them: 4 closes on a touch outside the bubble. */
    public static final class ClosePolicy {
        /**
         * Bit set copied as is into TooltipBuilder.closePolicy; only the bit for 4 is changed
         * here.
         */
        int flags;

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            // Sets or clears bit 4 and keeps the other bits, so from 0 close=true gives 4 and
            // close=false gives 0 again; consume is not read.
            flags = close ? flags | 4 : flags & ~4;
            return this;
        }
    }

    public static final class Builder {
        final int id;
        View anchor;
        /**
         * Defaults when a caller never sets them: bubble above the anchor, with an arrow.
         */
        Gravity gravity = Gravity.TOP;
        int closeFlags;
        long showDuration;
        CharSequence text;
        int maxWidth;
        boolean arrow = true;
        Callback callback;

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long showDuration) {
            this.closeFlags = policy.flags;
            this.showDuration = showDuration;
            return this;
        }

        /**
         * Returns the builder without storing the delay, so it has no effect on make, as with
         * showDelay, withOverlay and withStyleId below.
         */
        public Builder activateDelay(long delay) {
            return this;
        }

        public Builder showDelay(long delay) {
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder withOverlay(boolean overlay) {
            return this;
        }

        public Builder withStyleId(int styleId) {
            return this;
        }

        public Builder withCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Returns the same builder, and make reads its fields only when called, so changes made
         * after build still count.
         */
        public Builder build() {
            return this;
        }
    }

    public static TooltipView make(Context context, Builder b) {
        TooltipBuilder builder = new TooltipBuilder(b.id);
        builder.anchorView = b.anchor;
        builder.gravity = LmTooltip.Gravity.valueOf(b.gravity.name());
        builder.closePolicy = b.closeFlags;
        builder.showDuration = b.showDuration;
        builder.showArrow = b.arrow;
        // Content always comes from this layout, whose view must contain a TextView with
        // android.R.id.text1 for the callback below.
        builder.layoutId = R.layout.layout_simple_text_tooltip;
        // The text keeps its spans (links in a Spannable stay clickable).
        builder.contentCallback = content -> {
            TextView textView = ((View) content).findViewById(android.R.id.text1);
            textView.setText(b.text);
            // A maxWidth of 0 or less leaves the width the layout gives.
            if (b.maxWidth > 0) {
                textView.setMaxWidth(b.maxWidth);
            }
            return Unit.INSTANCE;
        };
        // One-slot array so the callback below can reach the wrapper created after it; the slot is
        // filled before make returns.
        final TooltipView[] view = new TooltipView[1];
        // With no callback the TooltipBuilder callback is left as it was.
        if (b.callback != null) {
            builder.callback = new TooltipCallback() {
                @Override
                public void onShow() {
                    b.callback.onTooltipShown(view[0]);
                }

                @Override
                public void onDismiss() {
                    // Every dismissal is reported as not from the user and without a touch inside,
                    // followed by onTooltipHidden; make never calls onTooltipFailed.
                    b.callback.onTooltipClose(view[0], false, false);
                    b.callback.onTooltipHidden(view[0]);
                }
            };
        }
        LmTooltip.TooltipViewImpl impl = new LmTooltip.TooltipViewImpl(context, builder);
        // Wrapper forwarding to the implementation; isShown reports isShowing.
        view[0] = new TooltipView() {
            @Override
            public void show() {
                impl.show();
            }

            @Override
            public void hide() {
                impl.hide();
            }

            @Override
            public boolean isShown() {
                return impl.isShowing();
            }
        };
        return view[0];
    }
}
