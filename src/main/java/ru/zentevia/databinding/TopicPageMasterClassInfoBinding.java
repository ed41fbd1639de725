/*
 * Wraps the table-rooted master class info layout and exposes its root table through ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TopicPageMasterClassInfoBinding implements ViewBinding {
  public final TableLayout rootTable;

  /**
   * Takes the root plus five children: a linear container, a nested table and three text views.
   * Only the root reaches a field, so the children stay reachable through its view tree alone.
   */
  private TopicPageMasterClassInfoBinding(final TableLayout rootTable,
                                          final LinearLayout llTopicDetailItemDeliveryAfterSelectionContainer,
                                          final TextView tvTopicDetailItemDateLinkToWorks,
                                          final TableLayout tlTopicDetailVendorBlocksContainer,
                                          final TextView tvTopicDetailTypeMc,
                                          final TextView tvTopicDetailTimeLinkToWorks) {
    this.rootTable = rootTable;
  }

  @Override
  public View getRoot() {
    return rootTable;
  }
}
