/*
 * Bundles several unrelated callbacks into one function object, where the integer kind picks the
 * branch that invoke runs. The flag and target given at construction mean something different in
 * each branch. Kind 0 refreshes a trade screen after a network response: it updates the cart
 * count, applies changed item prices to the adapter list, redraws the status and may show a
 * dialog. Kind 1 dismisses a dialog and opens either a phone-binding dialog or a card-binding web
 * page. Kind 2 shows a fragment through the activity's launcher under its lock. Any other kind
 * returns an updated copy of the basket UI state after one recipient field gains or loses focus.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import errorsender.AppLog;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.core.compose_design_system.utils.StringSource;
import ru.zentevia.core.networking.entities.purchase.get.EntityChangedItem;
import ru.zentevia.core.networking.entities.purchase.get.EntityItemPurchase;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.features.basket.logic.secondStep.models.AddressInputModel;
import ru.zentevia.features.basket.logic.secondStep.models.ApartmentInputModel;
import ru.zentevia.features.basket.logic.secondStep.models.CityInputModel;
import ru.zentevia.features.basket.logic.secondStep.models.CommentInputModel;
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel;
import ru.zentevia.features.basket.logic.secondStep.models.EmailInputModel;
import ru.zentevia.features.basket.logic.secondStep.models.EntranceInputModel;
import ru.zentevia.features.basket.logic.secondStep.models.IndexInputModel;
import ru.zentevia.features.basket.logic.secondStep.models.InitialsInputModel;
import ru.zentevia.features.basket.logic.secondStep.models.PhoneInputModel;
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataModel;
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataType;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState;
import ru.zentevia.features.basket.logic.secondStep.models.StreetInputModel;
import ru.zentevia.presentation.fragment.deals.page.DealPageWorkAdapter;
import ru.zentevia.presentation.fragment.main.FragmentLauncher;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BindCardWebViewFragment;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BindPhoneDialogFragment;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus;
import ru.zentevia.presentation.fragment.trades.trade.AbstractTradeFragment;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.InitStatus;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.ProceedCounterUpdating;

import server.ResponseType;

/**
 * Shared callback; {@code kind} selects which action runs on {@link #invoke(Object)}.
 */
public final class ActionHandler2 implements ValueFunction {

    /**
     * Branch selector read by invoke and fixed at construction: 0 refreshes a trade screen, 1
     * handles the bind dialog choice, 2 navigates to a fragment, and any other value updates the
     * focus of a recipient field.
     */
    public final int kind;

    /**
     * Its meaning depends on kind. In kind 0 it is passed to the status title lookup and
     * suppresses the closing dialog. In kind 1 it chooses phone over card. In kind 2 it chooses a
     * back-stack reset over a pop by name. In the default branch it is the field's new focus
     * state.
     */
    public final boolean flag;
    /**
     * Cast to a different type in each branch: an AbstractTradeFragment, a MainActivity, the
     * Fragment to show, or a RecipientDataType.
     */
    public final Object target;

    /**
     * Shortcut for kind 1, where the target must be the activity that shows the bind screens.
     */
    public ActionHandler2(boolean flag, MainActivity target) {
        this.kind = 1;
        this.flag = flag;
        this.target = target;
    }

    /**
     * The caller must pair kind with a target of the type that branch casts to; a mismatched pair
     * throws ClassCastException inside invoke.
     */
    public ActionHandler2(int kind, boolean flag, Object target) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Returns Unit for kinds 0 to 2 and a new SecondStepBasketUIState for any other kind. By kind,
     * p1 is the network result holding the new entity, the clicked dialog, the activity, or the
     * current basket state.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                AbstractTradeFragment this$0 = (AbstractTradeFragment) this.target;
                boolean flag2 = this.flag;
                EntityDefaultData it = (EntityDefaultData) p1;
                // The cart count update is tagged as coming from the network.
                ResponseType responseType = ResponseType.NETWORK;
                ProceedCounterUpdating proceedCounterUpdating = new ProceedCounterUpdating(this$0.mainActivity, this$0.cartHandler);
                EntityNew entityNew = it.getEntityNew();
                proceedCounterUpdating.cartHandler.updateCartCount(entityNew, responseType);
                this$0.notifyDealsChanged();
                FragmentPurchaseBinding mBinding = this$0.binding;
                // Item rows are rewritten from the adapter's changed-item map, and the change
                // texts and price block hidden, only when the purchase terms changed.
                if (this$0.purchase.getIsTermsChanged()) {
                    mBinding.recyclerCountText.setVisibility(View.GONE);
                    mBinding.reviewAuthorText.setVisibility(View.GONE);
                    mBinding.secondReviewAuthorText.setVisibility(View.GONE);
                    DealPageWorkAdapter dealPageWorkAdapter = this$0.workAdapter;
                    List<EntityItemPurchase> purchases = dealPageWorkAdapter.getPurchases();
                    // Apply the changed prices and quantities to the listed items
                    Iterator<EntityItemPurchase> iterator = purchases.iterator();
                    while (iterator.hasNext()) {
                        EntityItemPurchase entityItemPurchase = iterator.next();
                        long id = entityItemPurchase.getId();
                        Map changedItems = dealPageWorkAdapter.getChangedItems();
                        // changedItems is keyed by the Long purchase id.
                        if (changedItems.containsKey(id)) {
                            // The lookup boxes the id again; the null check skips a key that maps
                            // to null.
                            EntityChangedItem entityChangedItem = (EntityChangedItem) changedItems.get(entityItemPurchase.getId());
                            if (entityChangedItem != null) {
                                entityItemPurchase.setTotalPrice(entityChangedItem.getPrice());
                                entityItemPurchase.setNum(entityChangedItem.getNum());
                                entityItemPurchase.setDeliveryPrice(entityChangedItem.getDeliveryPrice());
                            }
                        }
                    }

                    // Drop the items whose quantity became zero
                    Iterator iterator1 = dealPageWorkAdapter.getChangedItems().entrySet().iterator();
                    while (iterator1.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator1.next();
                        // The key is read as an int and widened back to long before it is compared
                        // with purchase ids.
                        int itemId = ((Number) entry.getKey()).intValue();
                        if (((EntityChangedItem) entry.getValue()).getNum() == 0) {
                            long itemLongId = (long) itemId;
                            Iterator<EntityItemPurchase> entityItemPurchaseIterator = purchases.iterator();
                            while (entityItemPurchaseIterator.hasNext()) {
                                EntityItemPurchase entityItemPurchase = entityItemPurchaseIterator.next();
                                if (entityItemPurchase.getId() == itemLongId) {
                                    // The loop breaks right after the removal, so the iterator is
                                    // never advanced past a removed element, and only the first
                                    // purchase with that id is dropped. For example, a changed
                                    // entry with num 0 for id 42 removes one row with id 42.
                                    purchases.remove(entityItemPurchase);
                                    break;
                                }
                            }

                        }
                    }

                    // The map is cleared only after both passes have used it, so the same changes
                    // are not applied again on a later refresh. The adapter then redraws the whole
                    // list.
                    dealPageWorkAdapter.getChangedItems().clear();
                    dealPageWorkAdapter.notifyDataSetChanged();
                    mBinding.layoutPrice.setVisibility(View.GONE);
                }
                // Runs whether or not the terms changed: it rebuilds actions and reviews, sets the
                // status title and icon, hides progress and reloads the purchase.
                this$0.setupActions();
                this$0.setupReviews(this$0.purchase);
                int n = this$0.purchaseStatus.code;
                // Purchase type 2 selects a different variant of the status title, together with
                // flag.
                boolean isPurchaseType2 = this$0.purchase.getPurchase().getPurchaseType() == 2;
                PurchaseStatus e = PurchaseStatus.fromCode(n);
                // When the status code maps to no PurchaseStatus, 0 is passed as the title
                // resource.
                InitStatus.setStatusRes(mBinding, e == null ? 0 : PurchaseStatus.getTitleRes(e, flag2, isPurchaseType2), this$0.purchaseStatus.iconRes);
                this$0.hideProgress();
                this$0.loadPurchase();
                this$0.notifyDealsChanged();
                // The closing dialog appears only when flag is false and the stored master type is
                // legal.
                if (!flag2 && MasterType.isLegal(UserPersisted.getMasterType())) {
                    String s;
                    // Connected online orders get a message built from a plural string for the
                    // processing time. For example, a time of 3 selects the plural form for 3, and
                    // that text is inserted into the format string. Other orders get a fixed
                    // string.
                    if (this$0.purchase.getPurchase().isConnectedOnlineOrder()) {
                        int processTime = this$0.purchase.getPurchase().getProcessTime();
                        String quantityString = this$0.getResources()
                                .getQuantityString(2131820548, processTime, Integer.valueOf(processTime));
                        s = String.format(this$0.getString(2131953386), quantityString);
                    } else {
                        s = this$0.getString(2131951652);
                    }
                    Context requireContext2 = this$0.requireContext();
                    Integer valueOf2 = 2131952557;
                    DialogUtils.showSimpleDialog(s, requireContext2, valueOf2, null);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                boolean dialogFragment = this.flag;
                MainActivity this$02 = (MainActivity) this.target;
                DialogInterface dialog = (DialogInterface) p1;
                // The dialog is dismissed before either bind screen is opened.
                dialog.dismiss();
                if (dialogFragment) {
                    this$02.showDialogFragment(BindPhoneDialogFragment.Companion.newInstance(this$02));
                }
                else {
                    Bundle bundle = new Bundle();
                    // The card web page receives arguments with payment_content set to 2.
                    bundle.putInt("payment_content", 2);
                    this$02.showFragment(BindCardWebViewFragment.Companion.newInstance(this$02, bundle));
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Fragment fragment = (Fragment) this.target;
                boolean offerType = this.flag;
                MainActivity this$03 = (MainActivity) p1;
                FragmentLauncher instance1 = this$03.fragmentLauncher;
                // Nothing happens when the activity has no launcher or the launcher has
                // transactions disabled.
                if (instance1 != null && instance1.isTransactionEnabled()) {
                    Object mLock = instance1.lock;
                    // The launcher's lock serializes this back-stack work with any other code that
                    // holds the same lock.
                    synchronized (mLock) {
                        try {
                            FragmentTransaction transaction = instance1.fragmentManager.beginTransaction();
                            String qualifiedName = fragment.getClass().getName();
                            FragmentManager fm = instance1.fragmentManager;
                            boolean popBackStackResult;
                            // With flag set, every entry above the first back stack entry is
                            // popped (flags 0 keep that entry), and the fragment is then always
                            // added afresh.
                            if (offerType) {
                                // Return to the first back stack entry before showing the fragment
                                if (fm.getBackStackEntryCount() > 0) {
                                    FragmentManager.BackStackEntry backEntry = fm.getBackStackEntryAt(0);
                                    if (backEntry != null) {
                                        fm.popBackStackImmediate(backEntry.getId(), 0);
                                    }
                                }

                                popBackStackResult = false;
                            }
                            else {
                                // Otherwise, if an entry named with the fragment's class name is
                                // on the stack, popping back to it counts as showing the fragment,
                                // and no new transaction is committed.
                                popBackStackResult = fm.popBackStackImmediate(qualifiedName, 0);
                            }

                            // prepareTransaction can veto the change. The back stack entry is
                            // named with getName, while the fragment tag uses getCanonicalName.
                            if (!popBackStackResult && instance1.prepareTransaction(fragment, transaction, false)) {
                                transaction.replace(instance1.containerId, fragment, fragment.getClass().getCanonicalName());
                                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                transaction.addToBackStack(qualifiedName);
                                transaction.commit();
                            }
                        }
                        catch (Exception e) {
                            // Any failure during the transaction is logged and swallowed, so
                            // invoke still returns Unit.
                            AppLog.logException(e);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                // Here target is the field whose focus changed and flag is its new focus state.
                // The state passed in is not modified; a changed copy is returned.
                RecipientDataType dataType = (RecipientDataType) this.target;
                boolean flag2 = this.flag;
                SecondStepBasketUIState state = (SecondStepBasketUIState) p1;
                RecipientDataModel recipientData = state.recipientData;
                StreetInputModel flag3 = recipientData.getStreet();
                // error stays null unless a branch sets it, which clears any earlier error on that
                // field.
                StringSource.ResourceText error = null;
                Object copy$default = null;
                switch (dataType) {
                    // Rule shared by most input fields: if the field loses focus (flag false)
                    // while it was focused and its input is empty, an error resource is attached;
                    // otherwise the error is cleared. Every other recipient part is passed through
                    // unchanged.
                    case INITIAL: {
                        InitialsInputModel initials = recipientData.getInitials();
                        copy$default = SecondStepBasketUIState.copy(state, null, null,
                                recipientData.copy(
                                initials.copy(initials.getInput(), flag2,
                                !flag2 && initials.isFocused() && initials.getInput().length() == 0 ? new StringSource.ResourceText(2131951849)
                                : null), recipientData.getPhone(), recipientData.getAddress(), recipientData.getStreet(), recipientData.isPrivateHouse(), recipientData.getHouse(), recipientData.getApartment(), recipientData.getEntrance(), recipientData.getIndex(), recipientData.getEmail(), recipientData.getComment()),
                                null, null, null, 59);
                        break;
                    }
                    // Same rule as for initials, with its own error resource.
                    case PHONE_NUMBER: {
                        PhoneInputModel phone = recipientData.getPhone();
                        copy$default = SecondStepBasketUIState.copy(state, null, null,
                                recipientData.copy(recipientData.getInitials(),
                                phone.copy(phone.getInput(), flag2,
                                !flag2 && phone.isFocused() && phone.getInput().length() == 0 ? new StringSource.ResourceText(2131951862)
                                : null), recipientData.getAddress(), recipientData.getStreet(), recipientData.isPrivateHouse(), recipientData.getHouse(), recipientData.getApartment(), recipientData.getEntrance(), recipientData.getIndex(), recipientData.getEmail(), recipientData.getComment()), null,
                                null, null, 59);
                        break;
                    }
                    // Same rule for the index field, with its own error resource.
                    case INDEX: {
                        IndexInputModel index = recipientData.getIndex();
                        copy$default = SecondStepBasketUIState.copy(state, null, null,
                                recipientData.copy(recipientData.getInitials(), recipientData.getPhone(), recipientData.getAddress(), recipientData.getStreet(), recipientData.isPrivateHouse(), recipientData.getHouse(), recipientData.getApartment(), recipientData.getEntrance(),
                                index.copy(index.getInput(), flag2,
                                !flag2 && index.isFocused() && index.getInput().length() == 0 ? new StringSource.ResourceText(2131951853)
                                : null), recipientData.getEmail(), recipientData.getComment()), null, null, null, 59);
                        break;
                    }
                    case STREET: {
                        // On every focus change the street's suggestion list is replaced with an
                        // empty list, while its input, loading state and identifier are kept.
                        PersistentList suggestions = ExtensionsKt.persistentListOf();
                        if (!flag2 && flag3.isFocused() && flag3.getInput().length() == 0) {
                            error = new StringSource.ResourceText(2131951849);
                        }
                        copy$default = SecondStepBasketUIState.copy(state, null, null,
                                recipientData.copy(recipientData.getInitials(), recipientData.getPhone(), recipientData.getAddress(),
                                flag3.copy(flag3.getInput(), flag3.isLoading(), flag2, flag3.getStreetFiasId(), suggestions, error), recipientData.isPrivateHouse(), recipientData.getHouse(),
                                recipientData.getApartment(), recipientData.getEntrance(), recipientData.getIndex(), recipientData.getEmail(), recipientData.getComment()), null, null, null, 59);
                        break;
                    }
                    // House is held as a StreetInputModel but, unlike street, keeps its suggestion
                    // list.
                    case HOUSE: {
                        StreetInputModel house = recipientData.getHouse();
                        if (!flag2 && house.isFocused() && house.getInput().length() == 0) {
                            error = new StringSource.ResourceText(2131951849);
                        }
                        copy$default = SecondStepBasketUIState.copy(state, null, null,
                                recipientData.copy(recipientData.getInitials(), recipientData.getPhone(), recipientData.getAddress(), recipientData.getStreet(), recipientData.isPrivateHouse(),
                                house.copy(house.getInput(), house.isLoading(), flag2, house.getStreetFiasId(), house.getStreetList(), error), recipientData.getApartment(), recipientData.getEntrance(), recipientData.getIndex(),
                                recipientData.getEmail(), recipientData.getComment()), null, null, null, 59);
                        break;
                    }
                    // Same empty-on-blur rule for the apartment.
                    case APARTMENT: {
                        ApartmentInputModel apartment = recipientData.getApartment();
                        copy$default = SecondStepBasketUIState.copy(state, null, null,
                                recipientData.copy(recipientData.getInitials(), recipientData.getPhone(), recipientData.getAddress(), recipientData.getStreet(), recipientData.isPrivateHouse(), recipientData.getHouse(),
                                apartment.copy(apartment.getInput(), flag2,
                                !flag2 && apartment.isFocused() && apartment.getInput().length() == 0 ? new StringSource.ResourceText(2131951849)
                                : null), recipientData.getEntrance(), recipientData.getIndex(), recipientData.getEmail(), recipientData.getComment()), null, null, null, 59);
                        break;
                    }
                    // Same empty-on-blur rule for the entrance.
                    case ENTRANCE: {
                        EntranceInputModel entrance = recipientData.getEntrance();
                        copy$default = SecondStepBasketUIState.copy(state, null, null,
                                recipientData.copy(recipientData.getInitials(), recipientData.getPhone(), recipientData.getAddress(), recipientData.getStreet(), recipientData.isPrivateHouse(), recipientData.getHouse(), recipientData.getApartment(),
                                entrance.copy(entrance.getInput(), flag2,
                                !flag2 && entrance.isFocused() && entrance.getInput().length() == 0 ? new StringSource.ResourceText(2131951849)
                                : null), recipientData.getIndex(), recipientData.getEmail(), recipientData.getComment()), null, null, null, 59);
                        break;
                    }
                    // The address keeps its saved address and bottom sheet data; only focus and
                    // error change.
                    case ADDRESS: {
                        AddressInputModel address = recipientData.getAddress();
                        if (!flag2 && address.isFocused() && address.getInput().length() == 0) {
                            error = new StringSource.ResourceText(2131951849);
                        }
                        copy$default = SecondStepBasketUIState.copy(state, null, null,
                                recipientData.copy(recipientData.getInitials(), recipientData.getPhone(),
                                address.copy(address.getInput(), flag2, address.getSavedAddress(), address.getSavedAddressBottomSheet(), error), recipientData.getStreet(), recipientData.isPrivateHouse(), recipientData.getHouse(), recipientData.getApartment(),
                                recipientData.getEntrance(), recipientData.getIndex(), recipientData.getEmail(), recipientData.getComment()), null, null, null, 59);
                        break;
                    }
                    // The email keeps its visibility flag; only focus and error change.
                    case EMAIL: {
                        EmailInputModel email = recipientData.getEmail();
                        copy$default = SecondStepBasketUIState.copy(state, null, null,
                                recipientData.copy(recipientData.getInitials(), recipientData.getPhone(), recipientData.getAddress(), recipientData.getStreet(), recipientData.isPrivateHouse(), recipientData.getHouse(), recipientData.getApartment(), recipientData.getEntrance(), recipientData.getIndex(),
                                email.copy(email.getInput(), flag2, email.isVisible(),
                                !flag2 && email.isFocused() && email.getInput().length() == 0 ? new StringSource.ResourceText(2131951849)
                                : null), recipientData.getComment()), null, null, null, 59);
                        break;
                    }
                    // The comment never gains or loses an error here: only its focus changes, and
                    // its existing error message is kept.
                    case COMMENT:
                        copy$default = SecondStepBasketUIState.copy(state, null, null,
                                recipientData.copy(recipientData.getInitials(), recipientData.getPhone(), recipientData.getAddress(), recipientData.getStreet(), recipientData.isPrivateHouse(), recipientData.getHouse(), recipientData.getApartment(), recipientData.getEntrance(), recipientData.getIndex(),
                                recipientData.getEmail(), recipientData.getComment().copy(recipientData.getComment().getInput(), flag2, recipientData.getComment().getErrorMessage())), null, null, null, 59);
                        break;
                    // The city lives in the delivery data, so this copy replaces deliveryData
                    // rather than recipientData and keeps every other delivery value.
                    case INPUT_CITY: {
                        DeliveryDataModel deliveryData = state.deliveryData;
                        CityInputModel city = deliveryData.getCityInputModel();
                        StringSource cityError = city.getErrorMessage();
                        // Keep an existing error; otherwise require at least two characters
                        if (cityError == null) {
                            // For example, losing focus with one typed character sets the error,
                            // while two characters, or gaining focus, leaves none. An error that
                            // is already present is kept even when the field regains focus.
                            if (!flag2 && city.getSearchCity().length() < 2) {
                                cityError = new StringSource.ResourceText(2131951849);
                            } else {
                                cityError = null;
                            }
                        }
                        DeliveryDataModel d = deliveryData;
                        copy$default = SecondStepBasketUIState.copy(state, null,
                                d.copy(d.isLoadingCity(), city.copy(city.getSearchCity(), flag2, cityError), d.getSelectedCity(), d.getCitiesList(),
                                d.getTypesOfDelivery(), d.isVisibleByAgreement(), d.isVisibleButtonMore(), d.getSelectedDeliveryFromPickPoint(), d.isShowDeliveryPickPointError(), d.getSelectedDeliveryFromCourier(), d.isVisibleAlertDialogCityException(), d.isInfoBlockVisible(), d.getMasterInLoyaltyProgram(), d.isOnlinePayment(), d.isVisibleBottomSheetSelectDeliveryPoint(), d.getDeliveryByAgreementType(), d.isHasPattern(),
                                d.getSavedDeliveryPoint(), d.getInfoPromotionUI(), d.getIdsMethodDelivery(), d.isLegalEntity()), null, null, null, null, 61);
                        break;
                    }
                    default:
                        // An unexpected field type is reported, and null is returned.
                        IllegalStateReporter.reportUnmatchedBranch();
                        break;
                }
                // The result is null only after the unmatched default branch.
                return copy$default;
            }
        }
    }
}
