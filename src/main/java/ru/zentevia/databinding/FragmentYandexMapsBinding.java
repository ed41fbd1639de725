/*
 * Keeps the map screen's root FrameLayout for getRoot. The private constructor also receives a
 * container, three FloatingActionButtons and a YandexMap view, which arrives in the parameter
 * named root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.zentevia.presentation.fragment.cart.delivery.map.YandexMap;

import androidx.viewbinding.ViewBinding;

public final class FragmentYandexMapsBinding implements ViewBinding {
  public final FrameLayout rootView;

  private FragmentYandexMapsBinding(final FrameLayout rootView,
      final LinearLayout mapContainer, final FloatingActionButton getLocation,
      final YandexMap root, final FloatingActionButton zoomUp,
      final FloatingActionButton zoomDown) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
