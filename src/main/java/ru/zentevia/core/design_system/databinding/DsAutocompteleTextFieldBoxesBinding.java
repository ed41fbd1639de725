/*
 * Holds the RelativeLayout at the top of a hierarchy and exposes it as the ViewBinding root. The
 * private constructor takes that root followed by twelve child views, including an
 * AutoCompleteTextView, a ProgressBar and a ClipToBoundsView, in a fixed parameter order.
 */
package ru.zentevia.core.design_system.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import ru.zentevia.core.design_system.textField.ClipToBoundsView;

import androidx.viewbinding.ViewBinding;

public final class DsAutocompteleTextFieldBoxesBinding implements ViewBinding {
	/**
	 * Final and set once in the constructor, so getRoot returns the same RelativeLayout for the
	 * binding's whole life.
	 */
	public final @NonNull RelativeLayout rootView;

	private DsAutocompteleTextFieldBoxesBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar, @NonNull RelativeLayout materialTextFieldInnerBottomContainer, @NonNull AppCompatTextView materialTextFieldErrorTextView, @NonNull FrameLayout materialTextFieldLabel, @NonNull AppCompatTextView materialTextFieldLabelTextView, @NonNull FrameLayout materialTextFieldInnerTopContainer, @NonNull ClipToBoundsView materialTextFieldPlate, @NonNull RelativeLayout materialTextFieldRoot, @NonNull AppCompatTextView materialTextFieldSupportTextView, @NonNull RelativeLayout old, @NonNull RelativeLayout textFieldRootContainer, @NonNull AutoCompleteTextView textFieldTextField) {
		this.rootView = rootView;
	}

	@Override
	public final @NonNull View getRoot() {
		return rootView;
	}
}
