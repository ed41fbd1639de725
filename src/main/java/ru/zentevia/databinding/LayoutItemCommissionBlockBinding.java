/*
 * Inflates a commission block straight into an ItemCommissionView and checks that its four
 * required children exist before it builds the binding. The parent becomes the root because the
 * layout is attached to it. On the first missing child, the resource name of that ID is reported
 * through IllegalStateReporter and inflate returns null, so callers must handle a null binding.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemCommissionView;

import unnamed.IllegalStateReporter;
import androidx.viewbinding.ViewBinding;

public final class LayoutItemCommissionBlockBinding implements ViewBinding {
  public final View root;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  private LayoutItemCommissionBlockBinding(View root, TextView firstText, TextView secondText,
      LinearLayout rootLayout, TextView thirdText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * The lookups run in a fixed order and stop at the first miss, and id always holds the ID of the
   * lookup in progress.
   */
  public static LayoutItemCommissionBlockBinding inflate(LayoutInflater inflater,
      ItemCommissionView parent) {
    int id;
    missingId: {
      // Passing parent as the root attaches the new views to it, which is why each following
      // lookup searches parent.
      inflater.inflate(2131558798, parent);
      id = 2131362441;
      TextView firstText = (TextView) ViewBindings.findChildViewById(parent, 2131362441);
      if (firstText == null) {
        break missingId;
      }

      id = 2131362443;
      TextView secondText = (TextView) ViewBindings.findChildViewById(parent, 2131362443);
      if (secondText == null) {
        break missingId;
      }

      id = 2131362679;
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(parent, 2131362679);
      if (rootLayout == null) {
        break missingId;
      }

      id = 2131362920;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(parent, 2131362920);
      if (thirdText == null) {
        break missingId;
      }

      return new LayoutItemCommissionBlockBinding(parent, firstText, secondText, rootLayout, thirdText);
    }
    // This line is reached only through a break. For example, if the second lookup returns null,
    // id still holds the second ID, and that ID's resource name goes into the report.
    String missingId = parent.getResources().getResourceName(id);
    IllegalStateReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
