/*
 * Binds a checklist section with a FrameLayout root. Its constructor takes a header wrapper with a
 * done icon and title, a CheckListView, a second done icon, a header ConstraintLayout with a
 * colored border view, a RadioButton and a subheader text.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.view.CheckListView;

import androidx.viewbinding.ViewBinding;

public final class LayoutShopRulesChecklistWithSubheaderBinding implements ViewBinding {
  public final FrameLayout root;

  private LayoutShopRulesChecklistWithSubheaderBinding(FrameLayout root,
      ImageView checkListHeaderDone, TextView checkListHeaderTitle,
      FrameLayout checkListHeaderWrapper, CheckListView shopRulesCheckList, ImageView shopRulesDone,
      ConstraintLayout shopRulesHeader, View shopRulesHeaderColoredBorder,
      RadioButton shopRulesRadio, TextView shopRulesSubheader) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    // Returns the outer FrameLayout root, not the inner FrameLayout that the constructor receives
    // as the header wrapper.
    return root;
  }
}
