/*
 * Keeps the RelativeLayout at the top of a hierarchy and returns it as the ViewBinding root. The
 * private constructor takes that root and fourteen child views, among them three
 * AppCompatImageButtons, a ClipToBoundsView and a PrefixSuffixEditText, in a fixed order that
 * callers must match.
 */
package ru.zentevia.core.design_system.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import ru.zentevia.core.design_system.textField.ClipToBoundsView;
import ru.zentevia.core.design_system.textField.PrefixSuffixEditText;

import androidx.viewbinding.ViewBinding;

public final class DsTextFieldBoxesBinding implements ViewBinding {
	/**
	 * Assigned once; getRoot returns this exact RelativeLayout.
	 */
	public final @NonNull RelativeLayout rootView;

	private DsTextFieldBoxesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionIconContainer, @NonNull AppCompatImageButton actionIconImageView, @NonNull AppCompatTextView errorTextView, @NonNull FrameLayout label, @NonNull AppCompatImageButton leadingIconImageView, @NonNull AppCompatTextView labelTextView, @NonNull FrameLayout leadingIconContainer, @NonNull ClipToBoundsView plate, @NonNull RelativeLayout rootContainer, @NonNull AppCompatImageButton supportIconImageView, @NonNull AppCompatTextView supportTextView, @NonNull RelativeLayout boxLabel, @NonNull RelativeLayout textFieldRootContainer, @NonNull PrefixSuffixEditText textFieldTextField) {
		this.rootView = rootView;
	}

	@Override
	public final @NonNull View getRoot() {
		return rootView;
	}
}
