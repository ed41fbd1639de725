/*
 * Wraps a card showing a moneybox summary, with a CardsCompilationView list and an ExpandableBlock
 * for settings, and exposes the card as root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.zentevia.presentation.fragment.moneybox.view.CardsCompilationView;
import ru.zentevia.presentation.view.ExpandableBlock;

import androidx.viewbinding.ViewBinding;

public final class TradeMoneyViewMoneyboxBinding implements ViewBinding {
  public final CardView rootCard;

  /**
   * Of the six views passed in, the CardView root is the only one stored. The list, the settings
   * block and the three text views are not kept on the instance.
   */
  private TradeMoneyViewMoneyboxBinding(final CardView rootCard, final TextView moneyboxTitleText,
                                        final CardsCompilationView moneyboxInfoCardList,
                                        final ExpandableBlock moneyboxSettingsBlock,
                                        final TextView textMoneyboxName, final TextView textMoneySum) {
    this.rootCard = rootCard;
  }

  @Override
  public View getRoot() {
    return rootCard;
  }
}
