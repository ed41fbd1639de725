/*
 * Exposes a ConstraintLayout as its ViewBinding root; the private constructor takes it together
 * with a CardView, an ImageView, a second ConstraintLayout and two TextViews.
 */
package ru.zentevia.core.design_system.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DsInfoBlockBinding implements ViewBinding {
	public final @NonNull ConstraintLayout rootView;

	private DsInfoBlockBinding(@NonNull ConstraintLayout rootView, @NonNull CardView infoBlockRolledBackground, @NonNull ImageView infoBlockRolledIcon, @NonNull ConstraintLayout infoBlockRoot, @NonNull TextView infoBlockSubText, @NonNull TextView infoBlockText) {
		this.rootView = rootView;
	}

	@Override
	public final @NonNull View getRoot() {
		// The field is final, so this yields the ConstraintLayout passed in as the first
		// constructor argument.
		return rootView;
	}
}
