/*
 * Binds a delivery block whose root is itself an ExpandableBlock holding a delivery RecyclerView,
 * title and description texts, and no-delivery and return views. bind requires nine children. The
 * first five are literal-id lookups checked one by one; the last four are looked up back to back
 * and checked together, and the first absent one is chosen for the error message. The root view is
 * cast once and fills rootBlock, deliveryBlock and deliveryBlockExpandable, so all three fields
 * name the same object.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.presentation.view.ExpandableBlock;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class WorkPageFragmentDeliveryBlockLayoutBinding implements ViewBinding {
  public final ExpandableBlock rootBlock;

  /**
   * The RecyclerView found under id 2131362607, the first view bind requires.
   */
  public final RecyclerView deliveryList;

  /**
   * Holds the TextView found under id 2131363483, which bind passes into the titleText parameter.
   * The view found under 2131363838 is not stored.
   */
  public final TextView titleText;

  public final LinearLayout contentLayout;

  public final TextView descriptionText;

  public final ExpandableBlock deliveryBlock;

  /**
   * Both this field and deliveryBlock are assigned from the deliveryBlock parameter, so they
   * always refer to one object.
   */
  public final ExpandableBlock deliveryBlockExpandable;

  public final TextView noDeliveryText;

  public final LinearLayout returnBlock;

  public final TextView returnText;

  /**
   * Eleven parameters, root first. workDeliveryBlockTitleText and workDeliveryBlockTitleLayout are
   * taken in but not assigned to fields.
   */
  private WorkPageFragmentDeliveryBlockLayoutBinding(final ExpandableBlock rootBlock,
                                                     final RecyclerView rvWorkDeliveryBlockDeliveries,
                                                     final TextView titleText,
                                                     final LinearLayout llWorkDeliveryBlockContent,
                                                     final TextView tvWorkDeliveryBlockDeliveryDescription,
                                                     final TextView workDeliveryBlockTitleText,
                                                     final RelativeLayout workDeliveryBlockTitleLayout,
                                                     final ExpandableBlock deliveryBlock,
                                                     final TextView noDeliveryText,
                                                     final LinearLayout returnBlock,
                                                     final TextView returnText) {
    this.rootBlock = rootBlock;
    this.deliveryList = rvWorkDeliveryBlockDeliveries;
    this.titleText = titleText;
    this.contentLayout = llWorkDeliveryBlockContent;
    this.descriptionText = tvWorkDeliveryBlockDeliveryDescription;
    this.deliveryBlock = deliveryBlock;
    this.deliveryBlockExpandable = deliveryBlock;
    this.noDeliveryText = noDeliveryText;
    this.returnBlock = returnBlock;
    this.returnText = returnText;
  }

  public static WorkPageFragmentDeliveryBlockLayoutBinding bind(final View rootView) {
    int id;
    id = 2131362607;
    final var rvWorkDeliveryBlockDeliveries = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
    if (rvWorkDeliveryBlockDeliveries != null) {
      id = 2131363483;
      final var workDeliveryBlockTitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (workDeliveryBlockTitleText != null) {
        id = 2131363836;
        final var llWorkDeliveryBlockContent = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
        if (llWorkDeliveryBlockContent != null) {
          id = 2131363837;
          final var tvWorkDeliveryBlockDeliveryDescription = (TextView)ViewBindings.findChildViewById(rootView, id);
          if (tvWorkDeliveryBlockDeliveryDescription != null) {
            id = 2131363838;
            final var titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
              id = 2131364050;
              // Unlike the earlier lookups, this result is not checked on its own. The next three
              // lookups run regardless, and all four are tested together below.
              final var workDeliveryBlockTitleLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
              id = R.id.no_delivery_text;
              final var noDeliveryText = (TextView)ViewBindings.findChildViewById(rootView, id);
              id = R.id.return_block;
              final var returnBlock = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
              id = R.id.return_text;
              final var returnText = (TextView)ViewBindings.findChildViewById(rootView, id);
              if (workDeliveryBlockTitleLayout != null && noDeliveryText != null && returnBlock != null && returnText != null) {
                // The root is cast to ExpandableBlock only after every lookup has succeeded, and
                // it is passed twice: as the root and as the deliveryBlock argument. A root of
                // another class throws ClassCastException.
                final var deliveryBlock = (ExpandableBlock)rootView;
                return new WorkPageFragmentDeliveryBlockLayoutBinding(deliveryBlock, rvWorkDeliveryBlockDeliveries, workDeliveryBlockTitleText, llWorkDeliveryBlockContent, tvWorkDeliveryBlockDeliveryDescription, titleText, workDeliveryBlockTitleLayout, deliveryBlock, noDeliveryText, returnBlock, returnText);
              }
              // Because all four lookups already ran, id holds R.id.return_text at this point. The
              // chain walks the four in lookup order and picks the first null. Example: title
              // layout found, noDeliveryText null and returnBlock null gives
              // R.id.no_delivery_text.
              id = workDeliveryBlockTitleLayout == null ? 2131364050 : noDeliveryText == null ? R.id.no_delivery_text : returnBlock == null ? R.id.return_block : R.id.return_text;
            }
          }
        }
      }
    }
    // Every failing check ends here with id set to the first absent view. The message names that
    // view's resource, and getResourceName throws Resources.NotFoundException if the id is
    // unknown.
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public View getRoot() {
    return rootBlock;
  }
}
