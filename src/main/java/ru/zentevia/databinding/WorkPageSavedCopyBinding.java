/*
 * Binds a saved-copy panel rooted in a FrameLayout and requires six children, found by literal ids
 * in a nested chain of null checks that falls through to a single error call. Five of those ids
 * are also looked up by WorkPageButtonsPanelBlitzBinding.bind, where they are bound under other
 * names.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.presentation.view.ExpandableTextView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class WorkPageSavedCopyBinding implements ViewBinding {
  public final FrameLayout rootFrame;

  /**
   * Receives the root and the six children in lookup order but assigns only rootFrame.
   */
  private WorkPageSavedCopyBinding(final FrameLayout rootFrame,
                                   final TextView isNotifyText, final LinearLayout isNotifyLayout,
                                   final ExpandableTextView isSavedTextDesc, final TextView tvWorkQuickButtonsPanelShipInfoLikeGift,
                                   final TextView tvWorkQuickButtonsPanelShipInfoShipOnTimeAndReserved,
                                   final TextView tvWorkQuickButtonsPanelShipInfoShipOnTime) {
    this.rootFrame = rootFrame;
  }

  /**
   * Each lookup sets id first, so when a null ends the chain early, id names the absent view. For
   * example, a null under 2131363661 reaches the error call with id still 2131363661.
   */
  public static WorkPageSavedCopyBinding bind(final View rootView) {
    int id;
    id = 2131362562;
    final var isNotifyText = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (isNotifyText != null) {
      id = 2131363661;
      final var isNotifyLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (isNotifyLayout != null) {
        id = 2131364668;
        final var isSavedTextDesc = (ExpandableTextView)ViewBindings.findChildViewById(rootView, id);
        if (isSavedTextDesc != null) {
          id = 2131364680;
          final var tvWorkQuickButtonsPanelShipInfoLikeGift = (TextView)ViewBindings.findChildViewById(rootView, id);
          if (tvWorkQuickButtonsPanelShipInfoLikeGift != null) {
            id = 2131364683;
            final var tvWorkQuickButtonsPanelShipInfoShipOnTimeAndReserved = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvWorkQuickButtonsPanelShipInfoShipOnTimeAndReserved != null) {
              id = 2131364684;
              final var tvWorkQuickButtonsPanelShipInfoShipOnTime = (TextView)ViewBindings.findChildViewById(rootView, id);
              if (tvWorkQuickButtonsPanelShipInfoShipOnTime != null) {
                // Runs only once all six views were found. The FrameLayout cast throws
                // ClassCastException if rootView is of another class.
                return new WorkPageSavedCopyBinding((FrameLayout)rootView, isNotifyText, isNotifyLayout, isSavedTextDesc, tvWorkQuickButtonsPanelShipInfoLikeGift, tvWorkQuickButtonsPanelShipInfoShipOnTimeAndReserved, tvWorkQuickButtonsPanelShipInfoShipOnTime);
              }
            }
          }
        }
      }
    }
    // Common exit for any null in the chain; the message is built from the resource name of id.
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public View getRoot() {
    return rootFrame;
  }
}
