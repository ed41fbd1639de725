/*
 * Inflates the video player layout and requires a back ImageButton, a ProgressBar and a WebView,
 * in that order, exposing them as public final fields. Each lookup's id is recorded before the
 * lookup, so a failure reports the first absent view. The root must be a FrameLayout, or the cast
 * when building the binding throws.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageButton imageButton;

  public final ProgressBar progressBar;

  public final WebView webView;

  private FragmentVideoPlayerBinding(final FrameLayout rootView,
      final ImageButton cartAdultMenu, final ProgressBar progressBar,
      final WebView captcha) {
    this.rootView = rootView;
    // The parameters cartAdultMenu and captcha feed imageButton and webView, so the names differ
    // between the constructor and the fields.
    this.imageButton = cartAdultMenu;
    this.progressBar = progressBar;
    this.webView = captcha;
  }

  public static FragmentVideoPlayerBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    final View root = inflater.inflate(2131558694, parent, false);
    // id of the view reported as missing
    int id = 2131362391;
    final ImageButton videoPlayerBackButton = (ImageButton) ViewBindings.findChildViewById(root, 2131362391);
    if (videoPlayerBackButton != null) {
      // For example, with the back button present and 2131363719 absent, id now holds 2131363719
      // and the message names the progress bar's resource.
      id = 2131363719;
      final ProgressBar videoPlayerProgress = (ProgressBar) ViewBindings.findChildViewById(root, 2131363719);
      if (videoPlayerProgress != null) {
        id = 2131364577;
        final WebView videoPlayerWebView = (WebView) ViewBindings.findChildViewById(root, 2131364577);
        if (videoPlayerWebView != null) {
          return new FragmentVideoPlayerBinding((FrameLayout) root, videoPlayerBackButton,
              videoPlayerProgress, videoPlayerWebView);
        }
      }
    }
    // Runs when any of the three lookups failed; if throwNullPointer returns, callers receive
    // null.
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
