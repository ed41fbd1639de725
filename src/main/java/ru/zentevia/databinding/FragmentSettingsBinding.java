/*
 * Wraps the settings screen's inflated layout so it can be used through the ViewBinding interface.
 * The root RelativeLayout is held in a final field. The constructor is private, so any instance
 * has to be made by code inside this class, and getRoot answers with the root it was given.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vk.id.onetap.xml.OneTap;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.fragment.settings.view.SettingsPersonalDataView;
import ru.zentevia.presentation.view.SettingsItem;

import androidx.viewbinding.ViewBinding;

/**
 * A final class implementing ViewBinding, so code that knows only the interface can still reach
 * the layout root through getRoot.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Public and final: assigned once in the constructor and readable directly. It keeps the
   * concrete RelativeLayout type that getRoot widens to View.
   */
  public final RelativeLayout rootView;

  /**
   * Takes the root first, then the layout's widgets in a fixed positional order. Two of the
   * arguments are nested bindings, noConnectionLayout and progressLayout, rather than plain views,
   * so callers must pass each argument in exactly this sequence.
   */
  private FragmentSettingsBinding(final RelativeLayout rootView,
      final LinearLayout addressLayout, final Button balanceLayout,
      final LinearLayout cardLayout, final LinearLayout content,
      final Spinner deleteButton, final Spinner emailLayout,
      final SettingsItem exitLayout, final SettingsItem phoneLayout,
      final ImageView ruleTitle, final TextView settingsCardLabel,
      final SettingsItem deliveryHeader, final SettingsItem deliveryToEdit,
      final LayoutNoConnectionBinding noConnectionLayout,
      final CoordinatorLayout shopRulesLayout, final LinearLayout noContentLayout,
      final LinearLayout orderLayout, final LinearLayout orderSectionsLayout,
      final View orderParts, final ProgressPanelLayoutBinding progressLayout,
      final LmProgressView progressView, final LinearLayout royalMailLayout,
      final SettingsItem ruleDivider, final SettingsItem ruleSecond,
      final Button ruleSubtitle, final View ruleThird,
      final LmProgressViewLayout rulesAccordion,
      final LinearLayout shopRulesTabLayout, final LinearLayout shopRulesTimeout,
      final ImageView ruleFirst, final LinearLayout rulesTab,
      final LinearLayout settingsRulesTab, final LinearLayout socialNetworksCard,
      final LinearLayout settingsLayout, final LinearLayout settingsListLayout,
      final LinearLayout timeoutPickerLayout,
      final Button timeout, final ProgressBar timeoutView,
      final SettingsPersonalDataView tooltipView,
      final FrameLayout topLayout, final LinearLayout topLayoutContainer,
      final FrameLayout topLayoutFrame,
      final RelativeLayout topLayoutRelative, final Switch topLayoutSwitch,
      final SettingsItem topSection, final TextView versionName,
      final TextView vkHeader, final TextView vkSubtitle,
      final OneTap wrapperView) {
    // getRoot reads this field each time, so a null root here would make getRoot return null.
    this.rootView = rootView;
  }

  /**
   * Implements ViewBinding and returns the same instance on every call.
   */
  @Override
  public final View getRoot() {
    // Callers that need RelativeLayout methods can read rootView instead of casting this result.
    return rootView;
  }
}
