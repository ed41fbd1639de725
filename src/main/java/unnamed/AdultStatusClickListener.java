/*
 * Handles clicks for an adult-content setting: kind 0 toggles a warning tooltip anchored to the
 * handler's warningView, and any other kind handles a Switch click. The handler's tooltip field is
 * the shared state. When it is non-null a click dismisses the tooltip, when it is null a click
 * builds and shows one, and the dismiss callback sets it back to null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import ru.zentevia.core.design_system.tooltip.LmTooltip;
import ru.zentevia.core.design_system.tooltip.TooltipWidth;
import ru.zentevia.core.utils.TooltipUtils;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.AdultStatusHandler;
import ru.zentevia.core.listeners.TooltipCallback;

public final class AdultStatusClickListener implements View.OnClickListener {
	public final int kind;
	public final AdultStatusHandler handler;

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				LmTooltip.TooltipViewImpl tooltipViewImpl = this.handler.tooltip;
				AdultStatusHandler adultStatusHandler = this.handler;
				// A click while the tooltip is showing closes it rather than creating a second
				// one.
				if (tooltipViewImpl != null) {
					tooltipViewImpl.dismiss();
				} else {
					new TooltipUtils();
					Context requireContext = adultStatusHandler.fragment.requireContext();
					View warningView = adultStatusHandler.warningView;
					String string = adultStatusHandler.fragment.requireContext().getString(2131951705);
					adultStatusHandler.tooltip = TooltipUtils.createTextTooltipView(requireContext, 2131361943, warningView, string, LmTooltip.Gravity.BOTTOM, TooltipWidth.HALF_SCREEN.getWidth(), new TooltipCallback() {
						@Override
						public void onDismiss() {
							// Cleared on dismiss, so the next click builds a fresh tooltip.
							adultStatusHandler.tooltip = null;
						}
					});
					adultStatusHandler.tooltip.show();
				}
				return;
			// This branch casts the clicked view to Switch, so this kind must only be set on a
			// Switch.
			default:
				// While the handler is marked, the switch change is reverted instead of reported.
				if (this.handler.initialized) {
					((Switch) view).toggle();
					return;
				} else {
					// Passes the switch's new checked state to the handler's callbacks.
					this.handler.callbacks.setEnabled(((Switch) view).isChecked());
					return;
				}
		}
	}

	/**
	 * kind picks the behaviour: 0 for the tooltip toggle, anything else for the Switch.
	 */
	public AdultStatusClickListener(AdultStatusHandler adultStatusHandler, int i) {
		this.kind = i;
		this.handler = adultStatusHandler;
	}
}
