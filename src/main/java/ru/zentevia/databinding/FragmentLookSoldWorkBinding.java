/*
 * Inflates the sold-work look screen and binds its header, tabs, paged image card, page indicator,
 * list, progress panel and description text. The static inflate method checks twelve child IDs in
 * a fixed order, and the first missing one aborts the build with a message naming that resource. A
 * list container, a scroll view, a community tab and a second tab layout must all be present for
 * inflate to succeed, though the binding keeps no field for them. Several public fields carry
 * names that differ from the constructor parameters they come from.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;

import ru.zentevia.R;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.pageIndicatorView.PageIndicatorView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentLookSoldWorkBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout headerLayout;

  /**
   * Holds the view found under the first tabs ID in inflate. It is a different view from the
   * tabLayout parameter, which comes from a later ID and is not stored.
   */
  public final LinearLayout tabsLayout;

  public final Button actionButton;

  public final CardView cardView;

  public final RecyclerView recyclerView;

  public final PageIndicatorView pageIndicator;

  public final ProgressPanelLayoutBinding progressPanel;

  /**
   * Holds the tabDescription view, not tabCommunity, so code that updates the community tab must
   * find it through the root.
   */
  public final TextView textView;

  public final LoopingViewPager pager;

  /**
   * Parameters arrive in the same order inflate finds the views. Only ten are assigned to fields,
   * and several are renamed on the way in.
   */
  private FragmentLookSoldWorkBinding(RelativeLayout rootView,
      RelativeLayout headerLayout, FrameLayout listContainer,
      LinearLayout tabsLayout, ScrollView nestedScrollView,
      Button openMasterInfoBtn, CardView pagerCard,
      RecyclerView recyclerView, PageIndicatorView lookViewpagerIndicator,
      ProgressPanelLayoutBinding progressPanel, TextView tabCommunity,
      TextView tabDescription, LinearLayout tabLayout,
      LoopingViewPager viewpager) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.tabsLayout = tabsLayout;
    // Renaming mapping: openMasterInfoBtn becomes actionButton, pagerCard becomes cardView,
    // lookViewpagerIndicator becomes pageIndicator, tabDescription becomes textView and viewpager
    // becomes pager.
    this.actionButton = openMasterInfoBtn;
    this.cardView = pagerCard;
    this.recyclerView = recyclerView;
    this.pageIndicator = lookViewpagerIndicator;
    this.progressPanel = progressPanel;
    this.textView = tabDescription;
    this.pager = viewpager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentLookSoldWorkBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The layout is inflated detached from parent, so the caller decides when and where the root
    // is attached.
    View root = inflater.inflate(R.layout.fragment_look_sold_work, parent, false);
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if the header is
    // present but the list container is absent, id takes the list container's value and no later
    // view is searched for.
    missingId: {
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362063);
      if (headerLayout == null) {
        id = 2131362063;
        break missingId;
      }
      FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(root, 2131362182);
      if (listContainer == null) {
        id = 2131362182;
        break missingId;
      }
      LinearLayout tabsLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362253);
      if (tabsLayout == null) {
        id = 2131362253;
        break missingId;
      }
      ScrollView nestedScrollView = (ScrollView) ViewBindings.findChildViewById(root, 2131362495);
      if (nestedScrollView == null) {
        id = 2131362495;
        break missingId;
      }
      Button openMasterInfoBtn = (Button) ViewBindings.findChildViewById(root, 2131362983);
      if (openMasterInfoBtn == null) {
        id = 2131362983;
        break missingId;
      }
      CardView pagerCard = (CardView) ViewBindings.findChildViewById(root, 2131363348);
      if (pagerCard == null) {
        id = 2131363348;
        break missingId;
      }
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363349);
      if (recyclerView == null) {
        id = 2131363349;
        break missingId;
      }
      PageIndicatorView lookViewpagerIndicator = (PageIndicatorView) ViewBindings.findChildViewById(root, 2131363581);
      if (lookViewpagerIndicator == null) {
        id = 2131363581;
        break missingId;
      }
      // The progress panel is fetched as a plain View because it is passed to
      // ProgressPanelLayoutBinding.bind rather than cast to a widget type.
      View progressPanel = ViewBindings.findChildViewById(root, 2131363717);
      if (progressPanel == null) {
        id = 2131363717;
        break missingId;
      }
      ProgressPanelLayoutBinding binding_progressPanel = ProgressPanelLayoutBinding.bind(progressPanel);
      TextView tabCommunity = (TextView) ViewBindings.findChildViewById(root, 2131364193);
      if (tabCommunity == null) {
        id = 2131364193;
        break missingId;
      }
      TextView tabDescription = (TextView) ViewBindings.findChildViewById(root, 2131364468);
      if (tabDescription == null) {
        id = 2131364468;
        break missingId;
      }
      // This view must exist for inflate to succeed even though the binding keeps no field for it.
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131364471);
      if (tabLayout == null) {
        id = 2131364471;
        break missingId;
      }
      LoopingViewPager viewpager = (LoopingViewPager) ViewBindings.findChildViewById(root, 2131364588);
      if (viewpager == null) {
        id = 2131364588;
        break missingId;
      }
      // Casting root to RelativeLayout assumes the layout's top element is a RelativeLayout; any
      // other type fails here with a ClassCastException.
      return new FragmentLookSoldWorkBinding((RelativeLayout) root, headerLayout, listContainer,
          tabsLayout, nestedScrollView, openMasterInfoBtn, pagerCard, recyclerView,
          lookViewpagerIndicator, binding_progressPanel, tabCommunity, tabDescription, tabLayout,
          viewpager);
    }
    // Converts the ID recorded by the failed lookup into its resource name so the message
    // identifies the layout element.
    String missingId = root.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Only reached if the helper call returns, in which case callers receive null.
    return null;
  }
}
