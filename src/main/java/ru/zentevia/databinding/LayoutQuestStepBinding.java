/*
 * Holds the root View of a step layout built from a done FrameLayout, two images, a Button and a
 * text, and returns it through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutQuestStepBinding implements ViewBinding {
  public final View root;

  private LayoutQuestStepBinding(View root, FrameLayout doneLayout, ImageView doneImage,
      Button gotoButton, ImageView image, TextView text) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
