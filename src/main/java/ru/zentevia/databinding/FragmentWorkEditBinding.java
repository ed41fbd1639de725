/*
 * Holds the work edit screen's binding: a final root FrameLayout field, set by a private
 * constructor and returned by getRoot for ViewBinding callers. The constructor's long positional
 * parameter list mixes platform widgets with CardView containers and custom views such as
 * TitledField, StackLayout, BubbleWithContentView and LicenseAgreementView. A binding can
 * therefore only be built by code in this class that passes every argument in exactly this order.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.zentevia.core.utils.animations.BubbleWithContentView;
import ru.zentevia.presentation.view.LicenseAgreementView;
import ru.zentevia.presentation.view.StackLayout;
import ru.zentevia.presentation.view.TitledField;

import androidx.viewbinding.ViewBinding;

/**
 * Final, so the binding's shape is fixed; code that needs the screen's root through the interface
 * can rely on getRoot alone.
 */
public final class FragmentWorkEditBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so callers can use FrameLayout methods on the root without casting the
   * View that getRoot returns.
   */
  public final FrameLayout rootView;

  /**
   * Several adjacent parameters share a type, such as runs of TitledField, CardView, LinearLayout
   * and TextView, so swapping two of them still compiles. Match each argument to its parameter
   * name, not just its type.
   */
  private FragmentWorkEditBinding(final FrameLayout rootView,
      final CardView addressLayout, final LinearLayout balanceLayout,
      final TextView cardLayout, final CardView content,
      final Switch deleteButton, final TextView emailLayout,
      final TitledField errorArrowView, final CardView exitLayout,
      final BubbleWithContentView deliveryArrow,
      final ImageView deliveryArrowAdult, final TextView deliveryArrowAdultCategory,
      final TitledField deliveryArrowAdultCategoryTitle,
      final LinearLayout deliveryArrowCategory,
      final CardView deliveryArrowImageView,
      final ImageView deliveryArrowImageViewCategory,
      final LicenseAgreementView deliveryArrowImageViewDateIcon,
      final ScrollView deliveryArrowImageViewDateText,
      final LinearLayout deliveryArrowImageViewDescription,
      final CardView deliveryArrowImageViewDescriptionCategory,
      final TextView deliveryArrowImageViewDescriptionCategorySelectedName,
      final CardView deliveryArrowImageViewLocation,
      final LinearLayout deliveryArrowImageViewLocationCityRegion,
      final TitledField deliveryArrowImageViewLocationPayments,
      final LinearLayout deliveryArrowImageViewLocationText,
      final TextView deliveryTitle,
      final LinearLayout deliveryArrowImageViewMsgText,
      final LinearLayout deliveryIcon, final LinearLayout deliveryItem,
      final LinearLayout deliveryItemDeliveryTime,
      final LinearLayout deliveryItemDetails, final TextView deliveryItemDetailsMaterials,
      final LinearLayout deliveryItemDetailsQuantity,
      final LinearLayout deliveryItemDetailsRecyclerView,
      final TextView deliveryItemVideoTitleView,
      final TitledField deliveryItemVideoUrlEdit,
      final TitledField divider,
      final CardView editWorkAdultCard, final TitledField editWorkCardDate,
      final TitledField editWorkCardDateTimestamp,
      final LinearLayout feesLayout,
      final StackLayout editWorkDateTimeLayout, final TextView editWorkFeesLayout,
      final TextView editWorkFeesShowToAllLayout,
      final TextView editWorkFeesShowToBuyersLayout,
      final CardView editWorkFeesView, final TitledField priceField,
      final Button error,
      final TextView errorView, final TextView eserField,
      final LinearLayout priceLayout,
      final TitledField fridayIcon, final ImageView priceIcon,
      final RelativeLayout generalSettingsLayout,
      final TitledField grandchildIcon, final LinearLayout icon,
      final TextView item, final TextView quantityLabel,
      final TextView materialsLabel,
      final LinearLayout itemFive, final LinearLayout itemFour,
      final TextView itemThree,
      final TextView itemTwo, final TextView itemFourTextView,
      final TextView videoLabel,
      final LinearLayout lastPurchasesLayout,
      final TitledField maximumTextView) {
    // getRoot depends on this step, reading this field on each call.
    this.rootView = rootView;
  }

  /**
   * Widens the FrameLayout root to View, as the ViewBinding contract requires.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
