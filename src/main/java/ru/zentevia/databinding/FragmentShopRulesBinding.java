/*
 * Binds the shop rules layout by keeping its root RelativeLayout in a final field and returning it
 * from getRoot, as ViewBinding requires.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentShopRulesBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Private, so only this class can create instances. It receives the root, followed by the
   * layout's text views, containers and progress bar in a fixed positional order.
   */
  private FragmentShopRulesBinding(final RelativeLayout rootView,
      final TextView fragmentCreateShopLabelBirthday,
      final TextView fragmentCreateShopLabelColor,
      final RelativeLayout fragmentCreateShopLayoutBirthday,
      final TextView fragmentCreateShopRoot,
      final TextView ruleFive, final TextView ruleFour,
      final LinearLayout fragmentShopRulesContainer,
      final TextView fragmentShopRulesHeader,
      final ProgressBar fragmentShopRulesProgress,
      final TextView newPass,
      final TextView ruleOne, final LinearLayout ruleSection,
      final LinearLayout tabRules, final TextView tabRulesSettings,
      final TextView tabShopRules,
      final LinearLayout endRegTips, final TextView regTips,
      final TextView listHeader) {
    this.rootView = rootView;
  }

  /**
   * Returns the stored root widened to View; rootView gives the RelativeLayout type directly.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
