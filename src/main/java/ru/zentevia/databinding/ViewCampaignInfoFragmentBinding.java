/*
 * Wraps the advertising campaign info screen and exposes its FrameLayout as root. The screen holds
 * budget and statistics cards, two FilterView filters, a statistics RecyclerView with an
 * LmProgressView, a DirectionArrow date control and an error button.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.DirectionArrow;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown.FilterView;

import androidx.viewbinding.ViewBinding;

public final class ViewCampaignInfoFragmentBinding implements ViewBinding {
  /**
   * The FrameLayout root, set once; getRoot returns this field.
   */
  public final FrameLayout rootFrame;

  /**
   * The root comes first, then twenty children. Among them are a separate no-stats card, an
   * empty-message text and a null-statistics image next to the data RecyclerView. Only rootFrame
   * is assigned, so from this object the children are reachable only by searching the root.
   */
  private ViewCampaignInfoFragmentBinding(final FrameLayout rootFrame,
                                          final LinearLayout llAdvertisementCampaignInfoDates,
                                          final Button btnBottomSideErrorNotification,
                                          final FilterView fvAdvertisementCampaignsViewHeaderFilterTerritorial,
                                          final FilterView fvAdvertisementCampaignsViewHeaderFilterResources,
                                          final CardView cvAdvertisementCampaignInfoStatistics,
                                          final TextView tvAdvertisementCampaignInfoMoneyTitle,
                                          final CardView cvAdvertisementCampaignInfoBudget,
                                          final TextView tvAdvertisementCampaignInfoBudgetTitle,
                                          final TextView tvAdvertisementCampaignInfoBudgetSpendings,
                                          final TextView tvAdvertisementCampaignInfoBudgetCurrent,
                                          final TextView clickTextStats,
                                          final CardView cvAdvertisementCampaignInfoStatisticsNoStats,
                                          final LinearLayout llAdvertisementCampaignInfoStatisticsDateContainer,
                                          final ImageView ivStatisticsNull,
                                          final LmProgressView pbAdvertisementCampaignInfoStatistics,
                                          final RecyclerView rvAdvertisementCampaignInfoStatisticsData,
                                          final DirectionArrow dtvAdvertisementCampaignInfoStatisticsDate,
                                          final TextView clickPeriodText,
                                          final TextView tvAdvertisementCampaignInfoStatisticsEmptyMessage,
                                          final FrameLayout flAdvertisementCampaignViewPeriodListContainerParent) {
    this.rootFrame = rootFrame;
  }

  /**
   * Satisfies ViewBinding by handing back the frame stored at construction, typed as View.
   */
  @Override
  public View getRoot() {
    return rootFrame;
  }
}
