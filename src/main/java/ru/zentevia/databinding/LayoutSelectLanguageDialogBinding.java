/*
 * Binds a dialog with a LinearLayout root. Its constructor takes a confirm Button, a locale image
 * and text inside a container, a RadioIconGroupLayout and an inner root container, and it stores
 * only the outer root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.presentation.view.radioicon.RadioIconGroupLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutSelectLanguageDialogBinding implements ViewBinding {
  public final LinearLayout root;

  private LayoutSelectLanguageDialogBinding(LinearLayout root, Button confirm,
      ImageView imageViewLocale, LinearLayout localeContainer, TextView localeTextView,
      RadioIconGroupLayout radioIconGroupLayout, LinearLayout rootContainer) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
