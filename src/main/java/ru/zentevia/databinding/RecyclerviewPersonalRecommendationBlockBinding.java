/*
 * Binding for a LinearLayout root whose constructor also takes a header container view and a
 * PersonalRecommendationView; getRoot returns the root, which the final field fixes at
 * construction.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import ru.zentevia.presentation.view.PersonalRecommendationView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerviewPersonalRecommendationBlockBinding implements ViewBinding {
  public final LinearLayout rootView;

  private RecyclerviewPersonalRecommendationBlockBinding(LinearLayout rootView,
      View headerContainer, PersonalRecommendationView personalRecommendation) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
