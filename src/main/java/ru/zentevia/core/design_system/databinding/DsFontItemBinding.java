/*
 * Wraps a LinearLayout root, passed with two TextViews to the private constructor, and returns it
 * from getRoot.
 */
package ru.zentevia.core.design_system.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DsFontItemBinding implements ViewBinding {
	public final @NonNull LinearLayout rootView;

	private DsFontItemBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull TextView value) {
		this.rootView = rootView;
	}

	@Override
	public final @NonNull View getRoot() {
		// Same LinearLayout on every call.
		return rootView;
	}
}
