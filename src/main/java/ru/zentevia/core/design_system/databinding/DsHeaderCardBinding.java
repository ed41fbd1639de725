/*
 * Stores a LinearLayout as the ViewBinding root; the private constructor also takes a single
 * TextView.
 */
package ru.zentevia.core.design_system.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DsHeaderCardBinding implements ViewBinding {
	public final @NonNull LinearLayout rootView;

	private DsHeaderCardBinding(@NonNull LinearLayout rootView, @NonNull TextView headerCardHeaderText) {
		this.rootView = rootView;
	}

	@Override
	public final @NonNull View getRoot() {
		// Returns the LinearLayout set once at construction.
		return rootView;
	}
}
