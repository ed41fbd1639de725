/*
 * Exposes a FrameLayout as the ViewBinding root; the private constructor also receives a TextView.
 */
package ru.zentevia.core.design_system.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DsTooltipWithTextBinding implements ViewBinding {
	public final @NonNull FrameLayout rootView;

	private DsTooltipWithTextBinding(@NonNull FrameLayout rootView, @NonNull TextView tooltipText) {
		this.rootView = rootView;
	}

	@Override
	public final @NonNull View getRoot() {
		// Returns the FrameLayout stored at construction, unchanged.
		return rootView;
	}
}
