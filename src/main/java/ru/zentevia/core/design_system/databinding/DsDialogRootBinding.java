/*
 * Gives ViewBinding access to a ConstraintLayout root; the private constructor's extra parameters
 * are an ImageView, a nested ConstraintLayout and a LinearLayout.
 */
package ru.zentevia.core.design_system.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DsDialogRootBinding implements ViewBinding {
	public final @NonNull ConstraintLayout rootView;

	private DsDialogRootBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogCloseButton, @NonNull ConstraintLayout dialogInnerContainer, @NonNull LinearLayout dialogRoot) {
		this.rootView = rootView;
	}

	@Override
	public final @NonNull View getRoot() {
		// Hands back the final rootView field, so repeated calls return the same view.
		return rootView;
	}
}
