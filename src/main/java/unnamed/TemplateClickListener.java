/*
 * Click listener for a TemplateVariantView that forwards each click to one of the view's two
 * listener functions: kind 0 calls menuButtonListener, and any other kind calls
 * menuNotRuButtonListener.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplateVariantView;

public final class TemplateClickListener implements View.OnClickListener {
	public final int kind;
	public final TemplateVariantView view;

	/**
	 * Each kind needs its own instance, so the two buttons get listeners built with different
	 * kinds.
	 */
	public TemplateClickListener(TemplateVariantView templateVariantView, int i) {
		this.kind = i;
		this.view = templateVariantView;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				this.view.menuButtonListener.invoke();
				return;
			default:
				this.view.menuNotRuButtonListener.invoke();
				return;
		}
	}
}
