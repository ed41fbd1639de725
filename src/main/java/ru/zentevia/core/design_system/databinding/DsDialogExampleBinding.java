/*
 * Keeps a ConstraintLayout root for the ViewBinding interface; its private constructor lists an
 * ImageView and two TextViews after the root.
 */
package ru.zentevia.core.design_system.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DsDialogExampleBinding implements ViewBinding {
	public final @NonNull ConstraintLayout rootView;

	private DsDialogExampleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogImage, @NonNull TextView dialogMessageText, @NonNull TextView dialogTitleText) {
		this.rootView = rootView;
	}

	@Override
	public final @NonNull View getRoot() {
		// Yields the instance assigned in the constructor, since rootView is final.
		return rootView;
	}
}
