/*
 * Keeps the start-create-shop layout's root FrameLayout for getRoot. The private constructor also
 * accepts an announce rules view, a button, an image and a text view, in fixed order after the
 * root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zentevia.presentation.fragment.account.create.inputdata.view.AnnounceRulesTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentStartCreateShopBinding implements ViewBinding {
  public final FrameLayout rootView;

  private FragmentStartCreateShopBinding(final FrameLayout rootView,
      final AnnounceRulesTextView announceRulesView, final Button title,
      final ImageView imageView, final TextView root) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
