/*
 * Routes view clicks for many unrelated screens through one listener. `kind`, fixed at
 * construction, selects a branch, and `target` is cast to the type that branch expects, so a kind
 * paired with the wrong target throws ClassCastException on click. Most branches forward to a
 * callback or dismiss a dialog held by the target; a few build dialogs, menus or navigation from
 * the target's state. Kinds 0 to 28 have their own branches and any other value is handled as a
 * SettingsEditField toggle. The clicked view is used only as the popup menu anchor in kind 20.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;
import ru.zentevia.core.networking.entities.UserXEvent;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.persisted.database.AutoSuggestItemsDatabase;
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestItems;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog;
import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineDialogFragment;
import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineFragment;
import ru.zentevia.presentation.fragment.account.auth.firststep.ScreenNavigator;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantViewModel;
import ru.zentevia.presentation.fragment.advertising.confirmPayment.DropdownView;
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;
import ru.zentevia.presentation.fragment.newmain.view.PersonalRecommendationsView;
import ru.zentevia.presentation.fragment.newmain.view.RememberBlockOnboardingView;
import ru.zentevia.presentation.fragment.newmain.view.RubricsItemViewData;
import ru.zentevia.presentation.fragment.newmain.view.services.ServiceViewCard;
import ru.zentevia.presentation.fragment.newmain.view.services.ServicesAdvertisingView;
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingConfirmPhoneDialogFragment;
import ru.zentevia.presentation.fragment.route.view.PopularChildRubricItemView;
import ru.zentevia.presentation.fragment.route.view.PopularParentRubricItemView;
import ru.zentevia.presentation.fragment.route.view.RouteView;
import ru.zentevia.presentation.fragment.serviceChat.view.ServiceMessageView;
import ru.zentevia.presentation.fragment.settings.view.SettingsEditField;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.RootPageMenuClickListener;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.SavingHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.RubricFieldHandler;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.ServicesView;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.SafeDealServiceOffView;
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.PhoneBindingFragment;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewAddPhoto;
import ru.zentevia.presentation.fragment.trades.purchases.list.handler.PurchasesFilterHandler;
import ru.zentevia.presentation.fragment.trades.purchases.list.types.PurchaseFilterType;
import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioButton;
import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioGroup;
import ru.zentevia.presentation.fragment.uplist.view.ServiceView;
import ru.zentevia.presentation.fragment.workpage.adapter.SafeDealHolder;
import ru.zentevia.presentation.fragment.works.SearchTabFragment;
import ru.zentevia.presentation.fragment.works.adapter.PreviewSliderWorkImagesViewHolder;
import ru.zentevia.presentation.view.PopupOpenGraphView;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector read on every click; values outside 0 to 28 fall to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its required type depends on kind.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object obj = target;
        switch (i) {
            // Several kinds, such as 0, 3, 4, 11, 12, 19 and 26, only invoke a callback that the
            // target view exposes.
            case 0:
                PersonalRecommendationsView personalRecommendationsView = (PersonalRecommendationsView) obj;
                personalRecommendationsView.getMorePressed().invoke();
                break;
            // Kinds 1, 9 and 10 only dismiss the target dialog.
            case 1:
                PhoneBindingConfirmPhoneDialogFragment phoneBindingConfirmPhoneDialogFragment = (PhoneBindingConfirmPhoneDialogFragment) obj;
                phoneBindingConfirmPhoneDialogFragment.dismiss();
                break;
            // Kind 2 first publishes a "create_shop_result" fragment result with shop_created set
            // to true, then decides how to leave the screen; requireActivity must return a
            // MainActivity here or the cast throws.
            case 2:
                PhoneBindingFragment phoneBindingFragment = (PhoneBindingFragment) obj;
                FragmentActivity requiredActivity = phoneBindingFragment.requireActivity();
                FragmentManager supportFragmentManager = ((MainActivity) requiredActivity).getSupportFragmentManager();
                Bundle bundle = BundleUtils.bundleOf("shop_created", true);
                Unit unit = Unit.INSTANCE;
                supportFragmentManager.setFragmentResult("create_shop_result", bundle);
                Bundle arguments = phoneBindingFragment.getArguments();
                // The guide flag comes from the fragment arguments and is false when it is absent
                // or there are no arguments at all.
                if (arguments != null ? arguments.getBoolean("need_show_after_shop_creating_guide", false) : false) {
                    // The activity is read again and set to null unless it is a MainActivity, so a
                    // different host with the flag set gets the result but no back navigation.
                    Object context = phoneBindingFragment.getActivity();
                    if (!(context instanceof MainActivity)) {
                        context = null;
                    }
                    MainActivity mainActivity = (MainActivity) context;
                    if (mainActivity != null) {
                        // The stored setting defaults to true; when it holds and the user has an
                        // account type, the back stack is popped and the setting cleared, so later
                        // clicks take the onBackPressed path instead.
                        if (SettingsPersisted.persisted.getBoolean(SettingsPersisted.NEED_SHOWING_AFTER_CREATING_SHOP_GUIDE_DIALOG, true) && UserPersisted.hasAccountType()) {
                            mainActivity.popFragmentBackStack();
                            SettingsPersisted.setNeedShowingShopGuideDialog(false);
                            break;
                        } else {
                            mainActivity.onBackPressed();
                            break;
                        }
                    }
                } else {
                    // Without the guide flag, the activity, if still attached, handles back as if
                    // the user pressed it.
                    FragmentActivity fragmentActivity = phoneBindingFragment.getActivity();
                    if (fragmentActivity != null) {
                        fragmentActivity.onBackPressed();
                    }
                    break;
                }
                break;
            case 3:
                PopularChildRubricItemView popularChildRubricItemView = (PopularChildRubricItemView) obj;
                popularChildRubricItemView.getOnClick().invoke();
                break;
            case 4:
                PopularParentRubricItemView popularParentRubricItemView = (PopularParentRubricItemView) obj;
                popularParentRubricItemView.getOnClick().invoke();
                break;
            case 5:
                PopupOpenGraphView popupOpenGraphView = (PopupOpenGraphView) obj;
                popupOpenGraphView.hide();
                break;
            case 6:
                PreviewSliderWorkImagesViewHolder previewHolder = (PreviewSliderWorkImagesViewHolder) obj;
                previewHolder.getCallback().invoke();
                return;
            case 7:
                AnalyticsEventSink analyticsEventSink = (AnalyticsEventSink) obj;
                analyticsEventSink.flush();
                break;
            // Kind 8 opens a single-choice state filter dialog, taking titles from one of two
            // string arrays depending on whether the handler is in selected mode; each entry gets
            // its array index as its id.
            case 8:
                PurchasesFilterHandler purchasesFilterHandler = (PurchasesFilterHandler) obj;
                Context filterContext = purchasesFilterHandler.activity;
                PurchaseFilterType purchaseFilterType = purchasesFilterHandler.filterType;
                boolean selectedState = purchasesFilterHandler.selected;
                int ordinal = purchaseFilterType.ordinal();
                CharSequence[] stringArray;
                if (selectedState) {
                    stringArray = filterContext.getResources().getTextArray(R.array.states_filter_title_purs_selected);
                } else {
                    stringArray = filterContext.getResources().getTextArray(R.array.states_filter_title_purs_default);
                }
                ArrayList<DropdownView.DropdownItem> arrayList = new ArrayList<>();
                int length = stringArray.length;
                for (int index = 0; index < length; index++) {
                    CharSequence charSequence = stringArray[index];
                    // An entry is marked selected when its index equals the current filter type's
                    // ordinal; for example, ordinal 2 marks the third title, and an ordinal past
                    // the end of the array marks none.
                    arrayList.add(new DropdownView.DropdownItem(String.valueOf(index), ordinal == index, charSequence.toString(), 0));
                }
                // The dropdown items are copied into the dialog's own value type, keeping id, name
                // and selection; the size hint only presizes the list.
                ArrayList<FilterSelectItemDialog.DropdownValue> dropdownValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (DropdownView.DropdownItem item : arrayList) {
                    dropdownValues.add(new FilterSelectItemDialog.DropdownValue(item.getId(), item.getName(), 0, item.getSelected()));
                }
                String dialogTitle = filterContext.getString(R.string.state_filter_select_dialog_title);
                // The chosen value is delivered through a DispatchFunction2 bound to the same
                // handler with kind 13.
                NavigationEvent.navigate(FilterSelectItemDialog.Companion.newInstance(dropdownValues, dialogTitle, new DispatchFunction2(purchasesFilterHandler, 13)));
                return;
            case 9:
                ReasonForDeclineDialogFragment reasonForDeclineDialogFragment = (ReasonForDeclineDialogFragment) obj;
                reasonForDeclineDialogFragment.dismiss();
                break;
            case 10:
                ReasonForDeclineFragment reasonForDeclineFragment = (ReasonForDeclineFragment) obj;
                reasonForDeclineFragment.dismiss();
                break;
            case 11:
                RememberBlockOnboardingView rememberBlockOnboardingView = (RememberBlockOnboardingView) obj;
                rememberBlockOnboardingView.getOnClick().invoke();
                break;
            case 12:
                ReviewAddPhoto reviewAddPhoto = (ReviewAddPhoto) obj;
                reviewAddPhoto.getItemPressed().invoke();
                break;
            // Kind 13 scrolls the route list back to its first item.
            case 13:
                RouteView routeView = (RouteView) obj;
                routeView.binding.recyclerView.scrollToPosition(0);
                break;
            // Kind 14: when the work being edited has section flag 1, an info dialog is shown
            // instead of an editor; any other flag opens the parent rubric editor starting from an
            // empty section.
            case 14:
                RubricFieldHandler rubricFieldHandler = (RubricFieldHandler) obj;
                Context rubricContext = rubricFieldHandler.activity;
                if (rubricFieldHandler.session.getWorkForEdit().getSectionFlag() == 1) {
                    String string = rubricContext.getString(R.string.RUBRIC_BLOACK_INFO);
                    DialogUtils.showSimpleDialog(string, rubricContext, null, null);
                } else {
                    rubricFieldHandler.openParentRubricEditor(new EntityWorkForEditSection());
                }
                return;
            case 15:
                RubricsItemViewData itemData = (RubricsItemViewData) obj;
                // The formatted tag is built but not used further
                StringsKt.replace(UserXEvent.TAP_ON_RUBRIC_ITEM_IN_MAIN.getTag(), "%", itemData.title, false);
                itemData.action.invoke();
                break;
            // Kinds 16 and 17 behave the same, each invoking the SaleFragmentActions target.
            case 16:
                SaleFragmentActions saleFragmentActions = (SaleFragmentActions) obj;
                saleFragmentActions.invoke();
                break;
            case 17:
                SaleFragmentActions saleFragmentActions2 = (SaleFragmentActions) obj;
                saleFragmentActions2.invoke();
                break;
            case 18:
                SafeDealHolder safeDealHolder = (SafeDealHolder) obj;
                safeDealHolder.element.getListener().invoke();
                return;
            case 19:
                SafeDealServiceOffView safeDealServiceOffView = (SafeDealServiceOffView) obj;
                safeDealServiceOffView.getButtonPressed().invoke();
                break;
            // Kind 20 shows the root edit page menu anchored to the clicked view through a themed
            // context; the item listener is attached before the menu is inflated and shown.
            case 20:
                SavingHandler savingHandler = (SavingHandler) obj;
                Context themedContext = new ContextThemeWrapper(savingHandler.activity, R.style.PopupMenu_Tags);
                PopupMenu popupMenu = new PopupMenu(themedContext, view);
                popupMenu.setOnMenuItemClickListener(new RootPageMenuClickListener(savingHandler)::onMenuItemClick);
                popupMenu.inflate(R.menu.root_edit_page_menu);
                popupMenu.show();
                break;
            // Kind 21 drops the stored auto-suggest items, then empties the adapter and hides the
            // header so the screen matches the now empty store.
            case 21:
                SearchTabFragment searchTabFragment = (SearchTabFragment) obj;
                AutoSuggestItemsDatabase.drop();
                searchTabFragment.adapter.clear();
                searchTabFragment.header.setVisibility(View.GONE);
                return;
            // Kind 22 reports the registration click, then navigates in the REGISTER direction,
            // passing the unauthorized-profile argument (false if absent) and the view model's
            // redirect, shop guide and phone binding flags.
            case 22:
                SelectAuthVariantFragment selectAuthVariantFragment = (SelectAuthVariantFragment) obj;
                SelectAuthVariantViewModel viewModel = selectAuthVariantFragment.getViewModel();
                boolean unauthorizedProfileScreen = selectAuthVariantFragment.requireArguments().getBoolean("is_unauthorized_profile_screen", false);
                AppmetricaEventType appmetricaEventType = AppmetricaEventType.NEW_LOGIN_SCREEN_REGISTRATION_BUTTON_CLICK;
                // Makes sure the lazily created analytics instance exists
                viewModel.getAnalytics();
                YandexAnalytics.reportTypedEvent(appmetricaEventType);
                NavigationHelpersKt.navigateToAuthVariant(viewModel.getRouter(), ScreenNavigator.Direction.REGISTER, null, unauthorizedProfileScreen, viewModel.getNeedRedirectAfterLogin(), viewModel.getNeedShowingShopGuide(), viewModel.getNeedShowingPhoneBinding());
                break;
            case 23:
                SelectServiceFragment selectServiceFragment = (SelectServiceFragment) obj;
                selectServiceFragment.showInputPromoKeyWindow();
                return;
            // Kind 24 flips the message between collapsed and expanded on each click.
            case 24:
                ServiceMessageView serviceMessageView = (ServiceMessageView) obj;
                serviceMessageView.setCollapsed(!serviceMessageView.getCollapsed());
                break;
            // Kind 25 acts only when nothing in the radio group is checked: it selects and checks
            // every option whose extra map has default_choose equal to TRUE, so with several such
            // options the last one stays checked; a group that is already checked is left
            // untouched.
            case 25:
                ServiceView serviceView = (ServiceView) obj;
                OrangeRadioGroup orangeRadioGroup = serviceView.radioGroup;
                Object checked = orangeRadioGroup.getChecked();
                if (checked == null) {
                    for (OrangeRadioButton orangeRadioButton : orangeRadioGroup.getItems()) {
                        Object defaultChoose = orangeRadioButton.getRadioValue().extra.get("default_choose");
                        if (defaultChoose != null && defaultChoose.equals(Boolean.TRUE)) {
                            serviceView.selectValue(orangeRadioButton.getRadioValue());
                            orangeRadioGroup.setChecked(orangeRadioButton.getRadioValue());
                        }
                    }
                    return;
                }
                return;
            case 26:
                ServiceViewCard serviceViewCard = (ServiceViewCard) obj;
                serviceViewCard.getOnClick().invoke();
                break;
            case 27:
                ServicesAdvertisingView servicesAdvertisingView = (ServicesAdvertisingView) obj;
                servicesAdvertisingView.getOnCloseClick().invoke();
                return;
            // Kind 28 forwards to the edit callback only when the service is enabled and its edit
            // button is visible; otherwise the click does nothing.
            case 28:
                ServicesView servicesView = (ServicesView) obj;
                if (servicesView.getServiceEnabled() && servicesView.getEditButtonIsVisible()) {
                    servicesView.getOnEditButtonPressed().invoke();
                }
                break;
            // Any kind below 0 or above 28 lands here.
            default:
                SettingsEditField settingsEditField = (SettingsEditField) obj;
                // When `expandable` is true the click expands: the inputs become VISIBLE. When
                // false it collapses and they become GONE.
                if (settingsEditField.expandable) {
                    CharSequence text = settingsEditField.currentValueView.getText();
                    // A current value that is blank after trimming, such as "  ", gets the
                    // selectable background when the field opens.
                    if (StringsKt.trim(text).length() == 0) {
                        settingsEditField.setSelectableBackground();
                    }
                    settingsEditField.getNewValueInput().setVisibility(View.VISIBLE);
                    // The additional input is shown only when the field is configured with it, but
                    // the collapsing branch below hides it in every case.
                    if (settingsEditField.getWithAdditionalField()) {
                        settingsEditField.getAdditionalValueInput().setVisibility(View.VISIBLE);
                    }
                } else {
                    CharSequence currentText = settingsEditField.currentValueView.getText();
                    if (StringsKt.trim(currentText).length() == 0) {
                        // A blank current value gets a fixed background colour when the field
                        // collapses.
                        settingsEditField.setBackgroundColor(Color.parseColor("#DBFFEA"));
                    }
                    settingsEditField.getNewValueInput().setVisibility(View.GONE);
                    settingsEditField.getAdditionalValueInput().setVisibility(View.GONE);
                }
                // The flag flips only after the views are updated, so a click that expands reports
                // false to the collapse listener and a click that collapses reports true.
                settingsEditField.expandable = !settingsEditField.expandable;
                settingsEditField.getCollapseListener().invoke(Boolean.valueOf(settingsEditField.expandable));
                return;
        }
    }
}
