/*
 * Wraps a delivery type layout: a LinearLayout root with a subtitle container, its subtitle text
 * and a container for subtypes.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class WorkEditDeliveryTypeBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  /**
   * Only rootLayout is assigned from the four views given.
   */
  private WorkEditDeliveryTypeBinding(final LinearLayout rootLayout,
                                      final LinearLayout llWorkEditDeliverySubTitleContainer,
                                      final TextView tvWorkEditDeliveryItemDeliverySubTitle,
                                      final LinearLayout llWorkEditDeliverySubTypeContainer) {
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
