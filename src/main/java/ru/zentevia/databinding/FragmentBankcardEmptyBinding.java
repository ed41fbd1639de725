/*
 * Wraps the empty bank card screen, whose root is a CardView, and returns that root from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBankcardEmptyBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * Accepts the add-card button, the link and question texts, the icons and the list, but stores
   * only rootView; because it is private, only code within this class can call it.
   */
  private FragmentBankcardEmptyBinding(CardView rootView, LinearLayout bankCard,
      RecyclerView bankCardEmpty, ImageView bankCardEmptyArrowIcon,
      ConstraintLayout bankCardEmptyArrowLayout,
      Button bankCardEmptyButtonAddCard, TextView bankCardEmptyLinkText,
      ImageView bankCardEmptyQuestionIcon,
      TextView bankCardEmptyQuestionIconClick,
      ImageView bankCardJcbImageView, TextView bankCardTypesText,
      TextView bankCardTypesVisaMastercardText) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
