/*
 * Holds typed references to the views of the fragment_vintage_settings layout, whose root is a
 * LinearLayout, so callers reach its spinners, edit texts, titles, discount blocks and button
 * without their own findViewById calls. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind resolves each of the 28 child ids in a fixed order and
 * passes the results to the private constructor. The constructor is called only from bind, so
 * every public field is non-null once a caller holds a binding. If any id is absent below the
 * root, bind throws instead of returning a partial binding, and the message names the first
 * missing id in lookup order.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.utils.DiscountSettingsView;
import ru.zentevia.core.utils.DiscountTunerBigSale;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemLoyaltyDiscount;

public final class FragmentVintageSettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to LinearLayout, and
   * every public field below is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the next two use the app's own view classes rather than framework widgets, so
   * the views under those ids must be instances of those classes or the typed assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final DiscountTunerBigSale bigSaleDiscountBlock;

  @NonNull
  public final DiscountSettingsView discountBlock;

  @NonNull
  public final ItemLoyaltyDiscount loyaltyDiscountContainer;

  @NonNull
  public final ImageView processingTimeImage;

  @NonNull
  public final LinearLayout processingTimeImageContainer;

  @NonNull
  public final Spinner processingTimeSpinner;

  @NonNull
  public final LinearLayout processingTimeSpinnerBlock;

  @NonNull
  public final TextView processingTimeTitle;

  @NonNull
  public final Button workNameConfirmButton;

  @NonNull
  public final LinearLayout workNameConfirmButtonBlock;

  @NonNull
  public final RelativeLayout workStatusContainer;

  @NonNull
  public final LinearLayout workStatusEditBlock;

  @NonNull
  public final LinearLayout workStatusPriceBlock;

  @NonNull
  public final LinearLayout workStatusPriceEditBlock;

  @NonNull
  public final EditText workStatusPriceEditText;

  @NonNull
  public final TextView workStatusPricePostfix;

  @NonNull
  public final TextView workStatusPriceTitle;

  @NonNull
  public final LinearLayout workStatusQuantityBlock;

  @NonNull
  public final LinearLayout workStatusQuantityEditBlock;

  @NonNull
  public final EditText workStatusQuantityEditText;

  @NonNull
  public final TextView workStatusQuantityError;

  @NonNull
  public final ImageView workStatusQuantityImage;

  @NonNull
  public final LinearLayout workStatusQuantityImageContainer;

  @NonNull
  public final TextView workStatusQuantityPostfix;

  @NonNull
  public final TextView workStatusQuantityTitle;

  @NonNull
  public final Spinner workVintageStatusSpinner;

  @NonNull
  public final LinearLayout workVintageStatusSpinnerBlock;

  @NonNull
  public final TextView workVintageStatusSpinnerTitle;

  /**
   * Private, so bind is the only way to build a binding: it stores views that bind has already
   * checked for null and does no lookups or checks of its own. The parameter order must match the
   * call in bind, because many neighbouring parameters share a type (LinearLayout, TextView), and
   * a swapped pair would still compile while pointing a field at the wrong view.
   */
  private FragmentVintageSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull DiscountTunerBigSale bigSaleDiscountBlock, @NonNull DiscountSettingsView discountBlock,
      @NonNull ItemLoyaltyDiscount loyaltyDiscountContainer, @NonNull ImageView processingTimeImage,
      @NonNull LinearLayout processingTimeImageContainer, @NonNull Spinner processingTimeSpinner,
      @NonNull LinearLayout processingTimeSpinnerBlock, @NonNull TextView processingTimeTitle,
      @NonNull Button workNameConfirmButton, @NonNull LinearLayout workNameConfirmButtonBlock,
      @NonNull RelativeLayout workStatusContainer, @NonNull LinearLayout workStatusEditBlock,
      @NonNull LinearLayout workStatusPriceBlock, @NonNull LinearLayout workStatusPriceEditBlock,
      @NonNull EditText workStatusPriceEditText, @NonNull TextView workStatusPricePostfix,
      @NonNull TextView workStatusPriceTitle, @NonNull LinearLayout workStatusQuantityBlock,
      @NonNull LinearLayout workStatusQuantityEditBlock, @NonNull EditText workStatusQuantityEditText,
      @NonNull TextView workStatusQuantityError, @NonNull ImageView workStatusQuantityImage,
      @NonNull LinearLayout workStatusQuantityImageContainer, @NonNull TextView workStatusQuantityPostfix,
      @NonNull TextView workStatusQuantityTitle, @NonNull Spinner workVintageStatusSpinner,
      @NonNull LinearLayout workVintageStatusSpinnerBlock, @NonNull TextView workVintageStatusSpinnerTitle) {
    this.rootView = rootView;
    this.bigSaleDiscountBlock = bigSaleDiscountBlock;
    this.discountBlock = discountBlock;
    this.loyaltyDiscountContainer = loyaltyDiscountContainer;
    this.processingTimeImage = processingTimeImage;
    this.processingTimeImageContainer = processingTimeImageContainer;
    this.processingTimeSpinner = processingTimeSpinner;
    this.processingTimeSpinnerBlock = processingTimeSpinnerBlock;
    this.processingTimeTitle = processingTimeTitle;
    this.workNameConfirmButton = workNameConfirmButton;
    this.workNameConfirmButtonBlock = workNameConfirmButtonBlock;
    this.workStatusContainer = workStatusContainer;
    this.workStatusEditBlock = workStatusEditBlock;
    this.workStatusPriceBlock = workStatusPriceBlock;
    this.workStatusPriceEditBlock = workStatusPriceEditBlock;
    this.workStatusPriceEditText = workStatusPriceEditText;
    this.workStatusPricePostfix = workStatusPricePostfix;
    this.workStatusPriceTitle = workStatusPriceTitle;
    this.workStatusQuantityBlock = workStatusQuantityBlock;
    this.workStatusQuantityEditBlock = workStatusQuantityEditBlock;
    this.workStatusQuantityEditText = workStatusQuantityEditText;
    this.workStatusQuantityError = workStatusQuantityError;
    this.workStatusQuantityImage = workStatusQuantityImage;
    this.workStatusQuantityImageContainer = workStatusQuantityImageContainer;
    this.workStatusQuantityPostfix = workStatusQuantityPostfix;
    this.workStatusQuantityTitle = workStatusQuantityTitle;
    this.workVintageStatusSpinner = workVintageStatusSpinner;
    this.workVintageStatusSpinnerBlock = workVintageStatusSpinnerBlock;
    this.workVintageStatusSpinnerTitle = workVintageStatusSpinnerTitle;
  }

  /**
   * Returns the root that bind was given rather than doing a new lookup, so the caller gets the
   * same tree that all the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach: with a null parent the inflater has no container from
   * which to build the root's layout parameters, and the caller must add getRoot() to the UI
   * itself.
   */
  @NonNull
  public static FragmentVintageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether the root is added to parent afterwards. parent is passed
   * to the inflater either way, so the root's layout parameters are built for that parent's type.
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentVintageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below means inflate always returns the layout's own
    // root; with true the inflater would return parent instead, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_vintage_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach and searches from the inflated root, so the same
    // views are found whether or not the root now has a parent.
    return bind(root);
  }

  /**
   * Usable on its own for a view already inflated from this layout. rootView must be a
   * LinearLayout for the final cast. Lookups go through ViewBindings.findChildViewById, which
   * searches rootView's descendants and not rootView itself.
   */
  @NonNull
  public static FragmentVintageSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every failure exits through this labelled block: each null check breaks out of it, which
    // skips the return, and control falls to the throw with id still holding the view that failed.
    // Example: if every view up to processing_time_spinner is found but that one is not, id equals
    // R.id.processing_time_spinner at the break, and the remaining ids are never searched.
    missingId: {
      id = R.id.big_sale_discount_block;
      // findChildViewById returns null rather than throwing when no descendant has the id, which
      // is why each result is tested before the next lookup. Assigning the result to a
      // DiscountTunerBigSale local casts it, so a view of another class under this id throws a
      // ClassCastException instead of being reported as missing.
      DiscountTunerBigSale bigSaleDiscountBlock = ViewBindings.findChildViewById(rootView, id);
      if (bigSaleDiscountBlock == null) {
        break missingId;
      }

      id = R.id.discount_block;
      DiscountSettingsView discountBlock = ViewBindings.findChildViewById(rootView, id);
      if (discountBlock == null) {
        break missingId;
      }

      id = R.id.loyalty_discount_container;
      ItemLoyaltyDiscount loyaltyDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDiscountContainer == null) {
        break missingId;
      }

      id = R.id.processing_time_image;
      ImageView processingTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (processingTimeImage == null) {
        break missingId;
      }

      id = R.id.processing_time_image_container;
      LinearLayout processingTimeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (processingTimeImageContainer == null) {
        break missingId;
      }

      id = R.id.processing_time_spinner;
      Spinner processingTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (processingTimeSpinner == null) {
        break missingId;
      }

      id = R.id.processing_time_spinner_block;
      LinearLayout processingTimeSpinnerBlock = ViewBindings.findChildViewById(rootView, id);
      if (processingTimeSpinnerBlock == null) {
        break missingId;
      }

      id = R.id.processing_time_title;
      TextView processingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (processingTimeTitle == null) {
        break missingId;
      }

      id = R.id.work_name_confirm_button;
      Button workNameConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (workNameConfirmButton == null) {
        break missingId;
      }

      id = R.id.work_name_confirm_button_block;
      LinearLayout workNameConfirmButtonBlock = ViewBindings.findChildViewById(rootView, id);
      if (workNameConfirmButtonBlock == null) {
        break missingId;
      }

      id = R.id.work_status_container;
      RelativeLayout workStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (workStatusContainer == null) {
        break missingId;
      }

      id = R.id.work_status_edit_block;
      LinearLayout workStatusEditBlock = ViewBindings.findChildViewById(rootView, id);
      if (workStatusEditBlock == null) {
        break missingId;
      }

      id = R.id.work_status_price_block;
      LinearLayout workStatusPriceBlock = ViewBindings.findChildViewById(rootView, id);
      if (workStatusPriceBlock == null) {
        break missingId;
      }

      id = R.id.work_status_price_edit_block;
      LinearLayout workStatusPriceEditBlock = ViewBindings.findChildViewById(rootView, id);
      if (workStatusPriceEditBlock == null) {
        break missingId;
      }

      id = R.id.work_status_price_edit_text;
      EditText workStatusPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (workStatusPriceEditText == null) {
        break missingId;
      }

      id = R.id.work_status_price_postfix;
      TextView workStatusPricePostfix = ViewBindings.findChildViewById(rootView, id);
      if (workStatusPricePostfix == null) {
        break missingId;
      }

      id = R.id.work_status_price_title;
      TextView workStatusPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (workStatusPriceTitle == null) {
        break missingId;
      }

      id = R.id.work_status_quantity_block;
      LinearLayout workStatusQuantityBlock = ViewBindings.findChildViewById(rootView, id);
      if (workStatusQuantityBlock == null) {
        break missingId;
      }

      id = R.id.work_status_quantity_edit_block;
      LinearLayout workStatusQuantityEditBlock = ViewBindings.findChildViewById(rootView, id);
      if (workStatusQuantityEditBlock == null) {
        break missingId;
      }

      id = R.id.work_status_quantity_edit_text;
      EditText workStatusQuantityEditText = ViewBindings.findChildViewById(rootView, id);
      if (workStatusQuantityEditText == null) {
        break missingId;
      }

      // Every lookup in this method is required, and none is optional. Removing any of these ids
      // from the layout still compiles but makes bind throw at runtime.
      id = R.id.work_status_quantity_error;
      TextView workStatusQuantityError = ViewBindings.findChildViewById(rootView, id);
      if (workStatusQuantityError == null) {
        break missingId;
      }

      id = R.id.work_status_quantity_image;
      ImageView workStatusQuantityImage = ViewBindings.findChildViewById(rootView, id);
      if (workStatusQuantityImage == null) {
        break missingId;
      }

      id = R.id.work_status_quantity_image_container;
      LinearLayout workStatusQuantityImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (workStatusQuantityImageContainer == null) {
        break missingId;
      }

      id = R.id.work_status_quantity_postfix;
      TextView workStatusQuantityPostfix = ViewBindings.findChildViewById(rootView, id);
      if (workStatusQuantityPostfix == null) {
        break missingId;
      }

      id = R.id.work_status_quantity_title;
      TextView workStatusQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (workStatusQuantityTitle == null) {
        break missingId;
      }

      id = R.id.work_vintage_status_spinner;
      Spinner workVintageStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (workVintageStatusSpinner == null) {
        break missingId;
      }

      id = R.id.work_vintage_status_spinner_block;
      LinearLayout workVintageStatusSpinnerBlock = ViewBindings.findChildViewById(rootView, id);
      if (workVintageStatusSpinnerBlock == null) {
        break missingId;
      }

      // This is the last required lookup. Adding a view needs a field, a constructor parameter and
      // assignment, and a lookup with its null check here. The final fields make the compiler
      // reject a forgotten assignment, but nothing catches a constructor argument passed in the
      // wrong position.
      id = R.id.work_vintage_status_spinner_title;
      TextView workVintageStatusSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (workVintageStatusSpinnerTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The root is cast only at this point, so a root
      // that is not a LinearLayout fails with a ClassCastException only after every child has been
      // found.
      return new FragmentVintageSettingsBinding((LinearLayout) rootView, bigSaleDiscountBlock,
          discountBlock, loyaltyDiscountContainer, processingTimeImage, processingTimeImageContainer,
          processingTimeSpinner, processingTimeSpinnerBlock, processingTimeTitle,
          workNameConfirmButton, workNameConfirmButtonBlock, workStatusContainer,
          workStatusEditBlock, workStatusPriceBlock, workStatusPriceEditBlock,
          workStatusPriceEditText, workStatusPricePostfix, workStatusPriceTitle,
          workStatusQuantityBlock, workStatusQuantityEditBlock, workStatusQuantityEditText,
          workStatusQuantityError, workStatusQuantityImage, workStatusQuantityImageContainer,
          workStatusQuantityPostfix, workStatusQuantityTitle, workVintageStatusSpinner,
          workVintageStatusSpinnerBlock, workVintageStatusSpinnerTitle);
    }
    // Turns the int id into its "package:type/entry" name, for example
    // "ru.zentevia:id/discount_block", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore surfaces as a NullPointerException whose message
    // carries the resource name resolved above, naming exactly one view: the first missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
