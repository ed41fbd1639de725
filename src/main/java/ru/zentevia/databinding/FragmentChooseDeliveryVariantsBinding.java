/*
 * Wraps the FrameLayout at the top of an inflated view tree as a ViewBinding, holding that one
 * reference from the private constructor and returning it from getRoot. The constructor receives
 * the root first, then the screen's children. These include several CityDeliveryView widgets, card
 * views, spinners, a checkbox, an EditText and a nested ProgressPanelLayoutBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.CityDeliveryView;

import androidx.viewbinding.ViewBinding;

public final class FragmentChooseDeliveryVariantsBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Private, so only this class can build an instance. rootView2 must be the FrameLayout at the
     * top of the inflated layout, because getRoot hands it out as the root of the whole screen.
     */
    private FragmentChooseDeliveryVariantsBinding(FrameLayout rootView2, CityDeliveryView deliveryCdekChooseBtnView2, RelativeLayout deliveryCdekLayout2, TextView deliveryCdekNameView2, ImageView deliveryCdekRadioImger2, ImageView deliveryPickupRadioImger2, CityDeliveryView deliveryPickupServiceChooseBtnView2, LinearLayout deliveryPickupServiceLayout2, CardView deliveryRussianPostCardView2, Button deliveryRussianPostChooseBtnView2, RelativeLayout deliveryRussianPostLayout2, AppCompatSpinner deliveryRussianPostLimitTypeSpiner2, CardView deliveryTogVariantCardView2, CardView deliveryYmonsterVariantCardView, LinearLayout groupDeliveryCdekLayout2, CityDeliveryView groupDeliveryCdekServiceChooseBtnView2, TextView groupDeliveryCdekServiceNameView2, CardView groupDeliveryPickupCardView2, TextView groupDeliverySelectedServiceView2, EditText groupDeliveryServiceUserPhoneView2, AppCompatSpinner groupDeliveryTogPartnerView2, CheckBox groupDeliveryTogUseRSPostView2, LinearLayout groupDeliveryTogVariantLayout2, TextView groupDeliveryTogVariantNameView2, CityDeliveryView groupDeliveryTogVariantSiteBtnView2, ProgressPanelLayoutBinding progressTogVariantSiteView2) {
        this.rootView = rootView2;
    }

    /**
     * Typed as View to satisfy ViewBinding; read rootView when FrameLayout methods are needed.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
