/*
 * Holds a ConstraintLayout root for ViewBinding; the private constructor also receives a plain
 * View and a TextView.
 */
package ru.zentevia.core.design_system.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DsItemSpinnerBinding implements ViewBinding {
	public final @NonNull ConstraintLayout rootView;

	private DsItemSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator, @NonNull TextView spinnerText) {
		this.rootView = rootView;
	}

	@Override
	public final @NonNull View getRoot() {
		// Returns the root given at construction.
		return rootView;
	}
}
