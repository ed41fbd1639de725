/*
 * Wraps a FrameLayout root, given to the private constructor with one more FrameLayout, and
 * returns it from getRoot.
 */
package ru.zentevia.core.design_system.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DsTooltipRootBinding implements ViewBinding {
	public final @NonNull FrameLayout rootView;

	private DsTooltipRootBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
		this.rootView = rootView;
	}

	@Override
	public final @NonNull View getRoot() {
		// Same instance on every call.
		return rootView;
	}
}
