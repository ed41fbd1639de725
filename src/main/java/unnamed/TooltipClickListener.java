/*
 * Toggles one of two tooltips on each click, chosen by kind: 0 a text tooltip, any other value a
 * layout-based tooltip anchored on an image. The fragment's firstTooltip and secondTooltip fields
 * hold the current tooltip between clicks. A click dismisses the tooltip if its field is set;
 * otherwise it builds one, stores it and shows it. Anchors are looked up inside the view given at
 * construction, not the clicked view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import ru.zentevia.core.design_system.tooltip.LmTooltip;
import ru.zentevia.core.design_system.tooltip.TooltipWidth;
import ru.zentevia.core.utils.TooltipUtils;
import ru.zentevia.presentation.fragment.design.fragments.TooltipFragment;
import ru.zentevia.presentation.fragment.design.fragments.TooltipFragment$onViewCreated$1$1;
import ru.zentevia.presentation.fragment.design.fragments.TooltipFragment$onViewCreated$2$1;

public final class TooltipClickListener implements View.OnClickListener {
    public final int kind;
    public final View anchorView;
    public final TooltipFragment fragment;

    public TooltipClickListener(TooltipFragment tooltipFragment, View view, int i) {
        this.kind = i;
        this.fragment = tooltipFragment;
        this.anchorView = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        View view2 = this.anchorView;
        TooltipFragment tooltipFragment = this.fragment;
        switch (i) {
            case 0:
                LmTooltip.TooltipViewImpl tooltipViewImpl = tooltipFragment.firstTooltip;
                // This handler never sets the field back to null, so a new tooltip appears on a
                // later click only if something else clears it.
                if (tooltipViewImpl != null) {
                    tooltipViewImpl.dismiss();
                    return;
                }
                TooltipUtils tooltipUtils = new TooltipUtils();
                Context requireContext = tooltipFragment.requireContext();
                int generateViewId = View.generateViewId();
                // If the ID is not under anchorView, findViewById returns null and that null is
                // passed on as the anchor.
                View findViewById = view2.findViewById(2131362977);
                String string = tooltipFragment.requireContext().getString(2131952548);
                LmTooltip.TooltipViewImpl createTextTooltipView = TooltipUtils.createTextTooltipView(requireContext, generateViewId, findViewById, string, LmTooltip.Gravity.TOP, TooltipWidth.HALF_SCREEN.tooltipDimension, new TooltipFragment$onViewCreated$1$1(tooltipFragment));
                // Stored before show(), so the next click finds it and dismisses it instead of
                // creating a second tooltip.
                tooltipFragment.firstTooltip = createTextTooltipView;
                createTextTooltipView.show();
                return;
            default:
                LmTooltip.TooltipViewImpl tooltipViewImpl2 = tooltipFragment.secondTooltip;
                if (tooltipViewImpl2 != null) {
                    tooltipViewImpl2.dismiss();
                    return;
                }
                TooltipUtils tooltipUtils2 = new TooltipUtils();
                Context requireContext2 = tooltipFragment.requireContext();
                int generateViewId2 = View.generateViewId();
                View findViewById2 = view2.findViewById(2131362978);
                // The cast throws ClassCastException if the found view is not an ImageView; a null
                // result passes the cast unchanged.
                ImageView imageView = (ImageView) findViewById2;
                LmTooltip.Gravity gravity = LmTooltip.Gravity.TOP;
                TooltipFragment$onViewCreated$2$1 tooltipFragment$onViewCreated$2$1 = new TooltipFragment$onViewCreated$2$1(tooltipFragment);
                SwitchLambda switchLambda = new SwitchLambda(13);
                // Unlike case 0, this tooltip comes from a layout resource rather than a string
                // and takes an extra SwitchLambda callback.
                LmTooltip.TooltipViewImpl createTooltipView = TooltipUtils.createTooltipView(requireContext2, generateViewId2, imageView, gravity, 2131558511, 350, switchLambda, tooltipFragment$onViewCreated$2$1, false);
                // Same ordering as case 0: stored first, so the next click dismisses rather than
                // duplicates.
                tooltipFragment.secondTooltip = createTooltipView;
                createTooltipView.show();
                return;
        }
    }
}
