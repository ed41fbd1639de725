/*
 * Binds an info layout with a plain View root. Its constructor takes a back Button, two
 * MaterialButtons, a PicassoImageView and two text views, and it stores only the root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import ru.zentevia.presentation.view.PicassoImageView;

import androidx.viewbinding.ViewBinding;

public final class LayoutPostOfRussiaInfoBinding implements ViewBinding {
  public final View root;

  private LayoutPostOfRussiaInfoBinding(View root, Button backButton,
      MaterialButton buttonEsia, PicassoImageView image, MaterialButton passportButton,
      TextView text, TextView title) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
