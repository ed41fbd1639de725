/*
 * Exposes a LinearLayout as the root view of a ViewBinding; the private constructor also accepts a
 * CardView and three TextViews beside it.
 */
package ru.zentevia.core.design_system.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class DsColorItemBinding implements ViewBinding {
	public final @NonNull LinearLayout rootView;

	private DsColorItemBinding(@NonNull LinearLayout rootView, @NonNull CardView colorPreview, @NonNull TextView colorRes, @NonNull TextView description, @NonNull TextView value) {
		this.rootView = rootView;
	}

	@Override
	public final @NonNull View getRoot() {
		// Returns the stored LinearLayout unchanged.
		return rootView;
	}
}
