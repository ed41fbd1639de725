/*
 * Wraps the keywords screen, rooted in a RelativeLayout, as a ViewBinding. The root is the only
 * stored state, and getRoot returns it, so the keyword input, add button, empty-list layout and
 * stack view are reached only through that root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ru.zentevia.presentation.view.StackLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentKeywordsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Takes twelve views in a fixed order; only the first, rootView, is assigned to a field.
   */
  private FragmentKeywordsBinding(RelativeLayout rootView, ImageView clearIcon,
      AutoCompleteTextView etKeyword, LinearLayout etKeywordLayout,
      Button keywordAddBut, LinearLayout keywordAddLl,
      LinearLayout keywordEmptyListLayout, StackLayout keywordStackview,
      ScrollView scrollView, TextView tvHint,
      LinearLayout keywordLayout, LinearLayout clearLayout) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
