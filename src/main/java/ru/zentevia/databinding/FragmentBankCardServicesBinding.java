/*
 * Wraps the bank card services card so that its root CardView can be returned through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class FragmentBankCardServicesBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * Takes the card's list, switch, texts, icon and divider but keeps only the root; the
   * constructor is private, so only code inside this class can create an instance.
   */
  private FragmentBankCardServicesBinding(CardView rootView,
      View contentCardServices, View holderBankCardServices,
      RecyclerView recyclerBankCardServices,
      Button servicesDeactivateAutoPaymentButton, TextView servicesFutureDateText,
      TextView servicesPayDateText, TextView servicesPriceText,
      ImageView servicesTypeIcon,
      TextView servicesTypeText, SwitchMaterial servicesTypeToggle,
      TextView servicesTypeTransition, View viewDivider) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
