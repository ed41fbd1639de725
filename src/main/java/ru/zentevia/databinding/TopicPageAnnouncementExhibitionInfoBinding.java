/*
 * Wraps a table-rooted layout of exhibition announcement details and exposes its root table
 * through the ViewBinding contract. The root table is the only view the instance keeps.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TopicPageAnnouncementExhibitionInfoBinding implements ViewBinding {
  /**
   * Public and final, so callers read the root directly. It is set once in the constructor and
   * never reassigned.
   */
  public final TableLayout rootTable;

  /**
   * Takes the table root followed by twelve child views: text cells, table rows, a nested table
   * and a linear container. Only rootTable is assigned to a field, so afterwards the children are
   * reachable only through the root's view tree.
   */
  private TopicPageAnnouncementExhibitionInfoBinding(final TableLayout rootTable,
                                                     final TableLayout tlTopicDetailVendorBlocksContainer,
                                                     final TextView tlTopicDetailItemDatesDepositEnd,
                                                     final TextView tlTopicDetailItemTimeDepositEnd,
                                                     final TextView tlTopicDetailItemDatesEvent,
                                                     final LinearLayout llTopicDetailItemDeliveryAfterSelectionContainer,
                                                     final TextView tlTopicDetailItemDateLinkToWorks,
                                                     final TextView tlTopicDetailItemTimeLinkToWorks,
                                                     final TableRow trTopicDetailItemEventDate,
                                                     final TextView tlTopicDetailItemDatesEventCaption,
                                                     final TableRow trTopicDetailItemEventLocation,
                                                     final TextView tlTopicDetailItemEventLocationTitle,
                                                     final TextView tvTopicDetailExhibitionObjectDescription) {
    this.rootTable = rootTable;
  }

  @Override
  public View getRoot() {
    // Returns the same TableLayout passed to the constructor, typed as View as the interface
    // requires.
    return rootTable;
  }
}
