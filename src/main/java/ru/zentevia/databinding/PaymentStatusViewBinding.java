/*
 * Holds the NestedScrollView root of a layout. The private constructor takes the root along with
 * its child views but stores only the root, which getRoot returns.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class PaymentStatusViewBinding implements ViewBinding {
  public final NestedScrollView rootView;

  private PaymentStatusViewBinding(NestedScrollView rootView,
      TextView textView, ImageView imageView, LinearLayout layout,
      LinearLayout layout1,
      Button button, Button button1,
      Button button2, Button button3,
      TextView textView1, ImageView imageView1,
      TextView textView2, NestedScrollView scrollView, TextView textView3) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
