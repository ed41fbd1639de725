/*
 * Wraps a card-based moneybox section built around an UpListCompilationView and exposes the card
 * as the layout root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.zentevia.presentation.fragment.moneybox.view.UpListCompilationView;

import androidx.viewbinding.ViewBinding;

public final class TradeMoneyUplistViewMoneyboxBinding implements ViewBinding {
  public final CardView rootCard;

  /**
   * Receives the CardView root first, then eight children. These include the
   * UpListCompilationView, the sort and place button containers and a page status text. rootCard
   * is the one value kept.
   */
  private TradeMoneyUplistViewMoneyboxBinding(final CardView rootCard, final UpListCompilationView viewList,
                                              final TextView uplistTitleText,
                                              final LinearLayout moneyboxActionUplistButtonSort,
                                              final TextView textSort, final TextView textPlace,
                                              final LinearLayout uplistButtonPlace,
                                              final LinearLayout uplistViewContent,
                                              final TextView uplistViewPageStatus) {
    this.rootCard = rootCard;
  }

  @Override
  public View getRoot() {
    return rootCard;
  }
}
