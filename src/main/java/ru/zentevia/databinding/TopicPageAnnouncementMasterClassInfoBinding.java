/*
 * Wraps a table-rooted layout of rows and cells for master class announcement details and exposes
 * its root table through ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TopicPageAnnouncementMasterClassInfoBinding implements ViewBinding {
  /**
   * Assigned once from the first constructor argument and returned by getRoot.
   */
  public final TableLayout rootTable;

  /**
   * Takes the root and twenty-one children: mostly TableRow and TextView views, plus a nested
   * TableLayout and a LinearLayout. trTopicDetailVendorBlocksContainer is declared as a
   * LinearLayout, not a TableRow. Only rootTable is stored, so the rows can only be reached
   * through the root's view tree.
   */
  private TopicPageAnnouncementMasterClassInfoBinding(final TableLayout rootTable,
                                                      final TextView tvTopicDetailDatesDepositEnd,
                                                      final TextView tvTopicDetailTimeDepositEnd,
                                                      final TableLayout tlTopicDetailVendorBlocksContainer,
                                                      final TableRow trTopicDetailStartMc,
                                                      final TextView tlTopicDetailItemTimeMc,
                                                      final TableRow trTopicDetailDurationMc,
                                                      final TextView tlTopicDetailDurationMc,
                                                      final LinearLayout trTopicDetailVendorBlocksContainer,
                                                      final TableRow trTopicDetailTypeMc,
                                                      final TableRow trTopicDetailDifficultyLevelMc,
                                                      final TextView tlTopicDetailTypeMc,
                                                      final TableRow trTopicDetailDateLinkToWorksMc,
                                                      final TableRow trTopicDetailTimeLinkToWorksMc,
                                                      final TextView tvTopicDetailDifficultyLevelMc,
                                                      final TableRow trTopicDetailPersonsCountMc,
                                                      final TextView tlTopicDetailItemPersonsCountMc,
                                                      final TextView tvTopicDetailItemDateLinkToWorksMc,
                                                      final TableRow trTopicDetailLocationMc,
                                                      final TextView tlTopicDetailItemLocationTitleMc,
                                                      final TableRow trTopicDetailMeetingPlaceMc,
                                                      final TextView tlTopicDetailItemMeetingPlaceMc) {
    this.rootTable = rootTable;
  }

  @Override
  public View getRoot() {
    // Returns the table root as a plain View; callers that need TableLayout methods can read
    // rootTable instead of casting.
    return rootTable;
  }
}
