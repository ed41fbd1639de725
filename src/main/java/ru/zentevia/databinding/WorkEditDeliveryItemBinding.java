/*
 * Wraps one delivery item layout: a LinearLayout with a delivery title, a cost header container
 * with its title, and a container for cost inputs.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class WorkEditDeliveryItemBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  /**
   * Keeps rootLayout alone; the title, the header and the input containers come in but are not
   * fields.
   */
  private WorkEditDeliveryItemBinding(final LinearLayout rootLayout,
                                      final TextView tlWorkEditDeliveryItemDeliveryTitle,
                                      final LinearLayout llWorkEditDeliveryItemCostHeader,
                                      final TextView tlWorkEditDeliveryItemCostTitle,
                                      final LinearLayout llWorkEditDeliveryItemCostInputs) {
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
