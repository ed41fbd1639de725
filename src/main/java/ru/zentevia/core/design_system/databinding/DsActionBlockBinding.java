/*
 * Wraps the ConstraintLayout root of a view hierarchy and returns it through the ViewBinding
 * contract; because the constructor is private, instances can only be created from within this
 * class.
 */
package ru.zentevia.core.design_system.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DsActionBlockBinding implements ViewBinding {
	public final @NonNull ConstraintLayout rootView;

	private DsActionBlockBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout actionBlockActionsContainer, @NonNull CardView actionBlockRoot, @NonNull MaterialButton buttonBarPositiveButton, @NonNull ImageButton buttonBarDotsButton, @NonNull ImageButton buttonBarCloseButton, @NonNull TextView actionBlockText) {
		this.rootView = rootView;
	}

	@Override
	public final @NonNull View getRoot() {
		// Returns the exact instance given to the constructor, never a new view.
		return rootView;
	}
}
