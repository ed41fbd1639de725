/*
 * Binds the self-delivery cart form: a RelativeLayout root with a contacts LinearLayout, EditText
 * fields for full name, phone and additional phone, and a next Button. The two inflate overloads
 * end in bind. bind checks each of the five ids and returns a binding only if all of them are
 * found. The binding holds view references only.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class FragmentCartSelfDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText additionPhone;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final LinearLayout contactsLayout;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final EditText phone;

  private FragmentCartSelfDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText additionPhone, @NonNull Button buttonNext,
      @NonNull LinearLayout contactsLayout, @NonNull EditText fullName, @NonNull EditText phone) {
    this.rootView = rootView;
    this.additionPhone = additionPhone;
    this.buttonNext = buttonNext;
    this.contactsLayout = contactsLayout;
    this.fullName = fullName;
    this.phone = phone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartSelfDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartSelfDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent. addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart_self_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartSelfDeliveryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is additionPhone, buttonNext, contactsLayout, fullName, phone. If both
    // button_next and phone are missing, checking stops at button_next and the message names it.
    missingId: {
      id = R.id.addition_phone;
      EditText additionPhone = ViewBindings.findChildViewById(rootView, id);
      if (additionPhone == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.contacts_layout;
      LinearLayout contactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsLayout == null) {
        break missingId;
      }

      id = R.id.full_name;
      EditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      // The phone id is resolved like the others. A view of another type with this id would throw
      // ClassCastException.
      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // This line is reached only after all five checks pass, so every field is non-null from here
      // on.
      return new FragmentCartSelfDeliveryBinding((RelativeLayout) rootView, additionPhone,
          buttonNext, contactsLayout, fullName, phone);
    }
    // Besides the return above, the throw is the only exit. id still holds the value set just
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
