/*
 * Keeps the topic page's root RelativeLayout in a final field and returns it from getRoot;
 * construction is private to this class.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.presentation.view.AdvancedWebView;
import ru.zentevia.presentation.view.ScrollableScrollView;

import androidx.viewbinding.ViewBinding;

public final class FragmentTopicPageBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Alongside plain widgets, takes a ScrollableScrollView and an AdvancedWebView. Every argument
   * is positional after the root, so several same-typed ImageView and TextView parameters could be
   * swapped without a compile error.
   */
  private FragmentTopicPageBinding(final RelativeLayout rootView,
      final ImageView author, final TextView clearTextView,
      final LinearLayout headerContainer, final RelativeLayout infoContainer,
      final TextView likeTextView, final TextView listView,
      final LinearLayout mainContainer, final ImageView mediaColumn,
      final LinearLayout openNotificationMenu,
      final ScrollableScrollView overlayTextViewFooter,
      final ProgressBar playerTextView, final TextView replyTextView,
      final ImageView repostTextView, final AdvancedWebView webview) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
