/*
 * Wraps the inflated collage_three_categories_banner layout, whose root is a LinearLayout holding
 * three groups, each a RelativeLayout with an ImageView and a TextView, and exposes those nine
 * views as final fields. Callers get an instance from inflate, which ends in bind, or by passing
 * an existing view tree to bind directly. bind looks up each child by resource id in a fixed order
 * and builds the binding only when all nine are found. Otherwise it throws, naming the first id it
 * could not find.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once a binding is returned.
 */
public final class CollageThreeCategoriesBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout digitalGoods;

  @NonNull
  public final ImageView digitalGoodsImage;

  @NonNull
  public final TextView digitalGoodsLabel;

  @NonNull
  public final RelativeLayout discounts;

  @NonNull
  public final ImageView discountsImage;

  @NonNull
  public final TextView discountsLabel;

  @NonNull
  public final RelativeLayout safeDeals;

  @NonNull
  public final ImageView safeDealsImage;

  @NonNull
  public final TextView safeDealsLabel;

  private CollageThreeCategoriesBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout digitalGoods, @NonNull ImageView digitalGoodsImage,
      @NonNull TextView digitalGoodsLabel, @NonNull RelativeLayout discounts,
      @NonNull ImageView discountsImage, @NonNull TextView discountsLabel,
      @NonNull RelativeLayout safeDeals, @NonNull ImageView safeDealsImage,
      @NonNull TextView safeDealsLabel) {
    this.rootView = rootView;
    this.digitalGoods = digitalGoods;
    this.digitalGoodsImage = digitalGoodsImage;
    this.digitalGoodsLabel = digitalGoodsLabel;
    this.discounts = discounts;
    this.discountsImage = discountsImage;
    this.discountsLabel = discountsLabel;
    this.safeDeals = safeDeals;
    this.safeDealsImage = safeDealsImage;
    this.safeDealsLabel = safeDealsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageThreeCategoriesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageThreeCategoriesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // parameters without adding it yet, which is why a null parent is allowed here.
    View root = inflater.inflate(R.layout.collage_three_categories_banner, parent, false);
    // Attaching is a separate step. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageThreeCategoriesBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is one shared exit for every failed lookup. Each step stores its id before
    // searching, so after a break, id names the first missing view in the order digital goods,
    // discounts, safe deals.
    missingId: {
      id = R.id.digital_goods;
      // findChildViewById searches below rootView, and a null result means no descendant carries
      // that id.
      RelativeLayout digitalGoods = ViewBindings.findChildViewById(rootView, id);
      if (digitalGoods == null) {
        break missingId;
      }

      id = R.id.digital_goods_image;
      ImageView digitalGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (digitalGoodsImage == null) {
        break missingId;
      }

      id = R.id.digital_goods_label;
      TextView digitalGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (digitalGoodsLabel == null) {
        break missingId;
      }

      id = R.id.discounts;
      RelativeLayout discounts = ViewBindings.findChildViewById(rootView, id);
      if (discounts == null) {
        break missingId;
      }

      id = R.id.discounts_image;
      ImageView discountsImage = ViewBindings.findChildViewById(rootView, id);
      if (discountsImage == null) {
        break missingId;
      }

      id = R.id.discounts_label;
      TextView discountsLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountsLabel == null) {
        break missingId;
      }

      id = R.id.safe_deals;
      RelativeLayout safeDeals = ViewBindings.findChildViewById(rootView, id);
      if (safeDeals == null) {
        break missingId;
      }

      id = R.id.safe_deals_image;
      ImageView safeDealsImage = ViewBindings.findChildViewById(rootView, id);
      if (safeDealsImage == null) {
        break missingId;
      }

      id = R.id.safe_deals_label;
      TextView safeDealsLabel = ViewBindings.findChildViewById(rootView, id);
      if (safeDealsLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new CollageThreeCategoriesBannerBinding((LinearLayout) rootView, digitalGoods,
          digitalGoodsImage, digitalGoodsLabel, discounts, discountsImage, discountsLabel,
          safeDeals, safeDealsImage, safeDealsLabel);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // ending for example in id/discounts_label, so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
