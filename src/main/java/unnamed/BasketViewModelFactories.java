/*
 * Builds the Koin module for basket screens and provides the factory functions that create four
 * view models from a Koin scope and injected parameters. Each factory takes an Android Bundle from
 * the parameters and reads one required Parcelable navigation argument from it under a fixed key.
 * It then resolves the other collaborators from the scope and passes everything by position to the
 * view model constructor. When the bundle or the argument is absent, the factory calls
 * GenericHelper.throwIllegalState with a message that names the key. The static module field is
 * set once, when the class is initialized.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.common.utils.CommonDownloadUtils;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;
import ru.zentevia.core.persisted.ServerConfigurationPersisted;
import ru.zentevia.core.persisted.UserPropertiesPersisted;
import ru.zentevia.domain.usecase.autocompleter.GetAutoCompleteStreetUseCase;
import ru.zentevia.domain.usecase.cart.AddToCartUseCase;
import ru.zentevia.domain.usecase.cartProcessing.GetCitiesUseCase;
import ru.zentevia.domain.usecase.checkoutPayment.CheckPaymentUseCase;
import ru.zentevia.domain.usecase.checkoutPayment.GetUnpaidDataUseCase;
import ru.zentevia.domain.usecase.common.SendEmailEcoUseCase;
import ru.zentevia.domain.usecase.favorite.AddWorkToFavoriteUseCase;
import ru.zentevia.domain.usecase.favorite.RemoveWorkFromFavoriteUseCase;
import ru.zentevia.domain.usecase.item.GetDownloadLinksUseCase;
import ru.zentevia.domain.usecase.personalRecommendation.GetRemotePersonalRecommendationUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.DeleteDeliveryPointAddressUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.DeleteSavedDeliveryAddressUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.GetAllDeliveryPointsUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.GetPurchasePriceUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.GetPurchaseUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.StartAgreementPurchaseUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.StartOnlinePurchaseUseCase;
import ru.zentevia.features.basket.logic.common.model.NavigationModel;
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel;
import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel;
import ru.zentevia.features.basket.logic.pickUpPoint.mapper.PickUpPointMapper;
import ru.zentevia.features.basket.logic.purchasePaymentWebView.PurchasePaymentWebViewViewModel;
import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel;
import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel;
import ru.zentevia.features.basket.logic.secondStep.mapper.SecondStepBasketMapper;

public abstract class BasketViewModelFactories {
    /**
     * Assigned only in the static initializer, and only after the new module has been passed
     * through declarations.invoke.
     */
    public static final Module module;

    static {
        // Koin module holding the basket view model definitions
        SwitchDispatchFunction declarations = new SwitchDispatchFunction(4);
        Module basketModule = new Module(false);
        // The module is handed to declarations before it is stored in the field, so whatever that
        // call adds is already in place when module is first read.
        declarations.invoke(basketModule);
        module = basketModule;
    }

    /**
     * The coordinator is resolved before the bundle is checked, so a missing definition for it
     * fails first even when ARG_DATA_TO_MAP is also missing. The other three collaborators are
     * requested only once the argument is found.
     */
    public static final PickUpPointViewModel createPickUpPointViewModel(Scope scope, ParametersHolder parameters) {
        // getOrNull gives the first injected parameter of type Bundle, or null when the caller
        // passed none, which leads straight to the error call at the end.
        Bundle bundle = (Bundle) parameters.getOrNull(Reflection.getOrCreateKotlinClass(Bundle.class));
        // Null qualifier and parameters ask the scope for the default definition of the type.
        // scope.get throws if Koin has no definition for it.
        PickUpPointCoordinator pickUpPointCoordinator = (PickUpPointCoordinator) scope.get(Reflection.getOrCreateKotlinClass(PickUpPointCoordinator.class), null, null);
        if (bundle != null) {
            Parcelable parcelable;
            // The getParcelable overload that takes the expected class exists only from API 33.
            // Older releases use the untyped call, so there the NavigationModel cast below rejects
            // a wrong stored type with a ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = bundle.getParcelable("ARG_DATA_TO_MAP", NavigationModel.class);
            } else {
                parcelable = bundle.getParcelable("ARG_DATA_TO_MAP");
            }
            // Example: a bundle that holds other keys but nothing under ARG_DATA_TO_MAP gives null
            // here, skips construction and falls through to the error call.
            if (parcelable != null) {
                NavigationModel mapDataArg = (NavigationModel) parcelable;
                ServerConfigurationPersisted serverConfigurationPersisted = (ServerConfigurationPersisted) scope.get(Reflection.getOrCreateKotlinClass(ServerConfigurationPersisted.class), null, null);
                GetAllDeliveryPointsUseCase getAllDeliveryPointsUseCase = (GetAllDeliveryPointsUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAllDeliveryPointsUseCase.class), null, null);
                PickUpPointMapper pickUpPointMapper = (PickUpPointMapper) scope.get(Reflection.getOrCreateKotlinClass(PickUpPointMapper.class), null, null);
                // Argument order is coordinator, navigation model, use case, server configuration,
                // mapper, which differs from the order of resolution. It must stay in step with
                // the PickUpPointViewModel constructor.
                return new PickUpPointViewModel(pickUpPointCoordinator, mapDataArg, getAllDeliveryPointsUseCase, serverConfigurationPersisted, pickUpPointMapper);
            }
        }
        // Reached when the bundle is null or holds no value under ARG_DATA_TO_MAP.
        GenericHelper.throwIllegalState("ARG_DATA_TO_MAP is required");
        return null;
    }

    /**
     * Eight collaborators are requested before the bundle is examined, so all of them are resolved
     * even when ARG_DATA_TO_END_PURCHASE then turns out to be missing. The analytics, email and
     * unpaid-data dependencies are resolved only on success.
     */
    public static final PurchaseResultViewModel createPurchaseResultViewModel(Scope scope, ParametersHolder parameters) {
        Bundle bundle = (Bundle) parameters.getOrNull(Reflection.getOrCreateKotlinClass(Bundle.class));
        PurchaseResultCoordinator profileCoordinator = (PurchaseResultCoordinator) scope.get(Reflection.getOrCreateKotlinClass(PurchaseResultCoordinator.class), null, null);
        CheckPaymentUseCase checkPaymentUseCase = (CheckPaymentUseCase) scope.get(Reflection.getOrCreateKotlinClass(CheckPaymentUseCase.class), null, null);
        GetRemotePersonalRecommendationUseCase getRemotePersonalRecommendationUseCase = (GetRemotePersonalRecommendationUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetRemotePersonalRecommendationUseCase.class), null, null);
        AddToCartUseCase addToCartUseCase = (AddToCartUseCase) scope.get(Reflection.getOrCreateKotlinClass(AddToCartUseCase.class), null, null);
        AddWorkToFavoriteUseCase addWorkToFavoriteUseCase = (AddWorkToFavoriteUseCase) scope.get(Reflection.getOrCreateKotlinClass(AddWorkToFavoriteUseCase.class), null, null);
        RemoveWorkFromFavoriteUseCase removeWorkFromFavoriteUseCase = (RemoveWorkFromFavoriteUseCase) scope.get(Reflection.getOrCreateKotlinClass(RemoveWorkFromFavoriteUseCase.class), null, null);
        CommonDownloadUtils commonDownloadUtils = (CommonDownloadUtils) scope.get(Reflection.getOrCreateKotlinClass(CommonDownloadUtils.class), null, null);
        GetDownloadLinksUseCase getDownloadLinksUseCase = (GetDownloadLinksUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetDownloadLinksUseCase.class), null, null);
        if (bundle != null) {
            Parcelable parcelable;
            // Same API 33 split as in the other factories, here expecting a
            // PurchaseResultNavigationModel.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = bundle.getParcelable("ARG_DATA_TO_END_PURCHASE", PurchaseResultNavigationModel.class);
            } else {
                parcelable = bundle.getParcelable("ARG_DATA_TO_END_PURCHASE");
            }
            if (parcelable != null) {
                PurchaseResultNavigationModel endPurchaseData = (PurchaseResultNavigationModel) parcelable;
                YandexAnalytics yandexAnalytics = (YandexAnalytics) scope.get(Reflection.getOrCreateKotlinClass(YandexAnalytics.class), null, null);
                SendEmailEcoUseCase sendEmailEcoUseCase = (SendEmailEcoUseCase) scope.get(Reflection.getOrCreateKotlinClass(SendEmailEcoUseCase.class), null, null);
                GetUnpaidDataUseCase getUnpaidDataUseCase = (GetUnpaidDataUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetUnpaidDataUseCase.class), null, null);
                // The navigation model comes first here, ahead of the coordinator, unlike in the
                // pick-up point factory.
                return new PurchaseResultViewModel(endPurchaseData, profileCoordinator, checkPaymentUseCase, getRemotePersonalRecommendationUseCase, addToCartUseCase, addWorkToFavoriteUseCase, removeWorkFromFavoriteUseCase, commonDownloadUtils, getDownloadLinksUseCase, yandexAnalytics, sendEmailEcoUseCase, getUnpaidDataUseCase);
            }
        }
        GenericHelper.throwIllegalState("ARG_DATA_TO_END_PURCHASE is required");
        return null;
    }

    /**
     * Six collaborators, including the basket coordinator, are requested before the
     * ARG_DATA_TO_ORDER check, and six more after it succeeds.
     */
    public static final SecondStepBasketViewModel createSecondStepBasketViewModel(Scope scope, ParametersHolder parameters) {
        Bundle bundle = (Bundle) parameters.getOrNull(Reflection.getOrCreateKotlinClass(Bundle.class));
        GetCitiesUseCase getCitiesUseCase = (GetCitiesUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetCitiesUseCase.class), null, null);
        GetPurchaseUseCase getPurchaseUseCase = (GetPurchaseUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetPurchaseUseCase.class), null, null);
        GetPurchasePriceUseCase getPurchasePriceUseCase = (GetPurchasePriceUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetPurchasePriceUseCase.class), null, null);
        DeleteDeliveryPointAddressUseCase deleteDeliveryPointAddressUseCase = (DeleteDeliveryPointAddressUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeleteDeliveryPointAddressUseCase.class), null, null);
        GetAutoCompleteStreetUseCase getAutoCompleteStreetUseCase = (GetAutoCompleteStreetUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAutoCompleteStreetUseCase.class), null, null);
        BasketCoordinator basketCoordinator = (BasketCoordinator) scope.get(Reflection.getOrCreateKotlinClass(BasketCoordinator.class), null, null);
        if (bundle != null) {
            Parcelable parcelable;
            if (Build.VERSION.SDK_INT >= 33) {
                // This factory and the pick-up point factory both read a NavigationModel, but
                // under different keys. A bundle prepared for one screen therefore fails in the
                // other unless it carries both keys.
                parcelable = bundle.getParcelable("ARG_DATA_TO_ORDER", NavigationModel.class);
            } else {
                parcelable = bundle.getParcelable("ARG_DATA_TO_ORDER");
            }
            if (parcelable != null) {
                NavigationModel orderDataScreenArg = (NavigationModel) parcelable;
                SecondStepBasketMapper secondStepBasketMapper = (SecondStepBasketMapper) scope.get(Reflection.getOrCreateKotlinClass(SecondStepBasketMapper.class), null, null);
                DeleteSavedDeliveryAddressUseCase deleteSavedDeliveryAddressUseCase = (DeleteSavedDeliveryAddressUseCase) scope.get(Reflection.getOrCreateKotlinClass(DeleteSavedDeliveryAddressUseCase.class), null, null);
                StartAgreementPurchaseUseCase startAgreementPurchaseUseCase = (StartAgreementPurchaseUseCase) scope.get(Reflection.getOrCreateKotlinClass(StartAgreementPurchaseUseCase.class), null, null);
                StartOnlinePurchaseUseCase startOnlinePurchaseUseCase = (StartOnlinePurchaseUseCase) scope.get(Reflection.getOrCreateKotlinClass(StartOnlinePurchaseUseCase.class), null, null);
                UserPropertiesPersisted userPropertiesPersisted = (UserPropertiesPersisted) scope.get(Reflection.getOrCreateKotlinClass(UserPropertiesPersisted.class), null, null);
                YandexAnalytics yandexAnalytics = (YandexAnalytics) scope.get(Reflection.getOrCreateKotlinClass(YandexAnalytics.class), null, null);
                // The navigation model is the tenth argument, placed after the coordinator. Keep
                // this order matched to the SecondStepBasketViewModel constructor.
                return new SecondStepBasketViewModel(getCitiesUseCase, getPurchaseUseCase, getPurchasePriceUseCase, getAutoCompleteStreetUseCase, deleteDeliveryPointAddressUseCase, deleteSavedDeliveryAddressUseCase, startAgreementPurchaseUseCase, startOnlinePurchaseUseCase, basketCoordinator, orderDataScreenArg, secondStepBasketMapper, userPropertiesPersisted, yandexAnalytics);
            }
        }
        GenericHelper.throwIllegalState("ARG_DATA_TO_ORDER is required");
        return null;
    }

    /**
     * The only factory that resolves nothing from the scope until its argument is present, so a
     * missing ARG_PAYMENT_PURCHASE_NAV_MODEL fails before any dependency lookup.
     */
    public static final PurchasePaymentWebViewViewModel createPurchasePaymentWebViewViewModel(Scope scope, ParametersHolder parameters) {
        Bundle bundle = (Bundle) parameters.getOrNull(Reflection.getOrCreateKotlinClass(Bundle.class));
        if (bundle != null) {
            Parcelable parcelable;
            if (Build.VERSION.SDK_INT >= 33) {
                // Reads the same model type as the purchase result screen, but under its own key.
                parcelable = bundle.getParcelable("ARG_PAYMENT_PURCHASE_NAV_MODEL", PurchaseResultNavigationModel.class);
            } else {
                parcelable = bundle.getParcelable("ARG_PAYMENT_PURCHASE_NAV_MODEL");
            }
            if (parcelable != null) {
                PurchaseResultNavigationModel params = (PurchaseResultNavigationModel) parcelable;
                PurchasePaymentWebViewCoordinator paymentWebViewCoordinator = (PurchasePaymentWebViewCoordinator) scope.get(Reflection.getOrCreateKotlinClass(PurchasePaymentWebViewCoordinator.class), null, null);
                return new PurchasePaymentWebViewViewModel(params, paymentWebViewCoordinator);
            }
        }
        GenericHelper.throwIllegalState("ARG_PAYMENT_PURCHASE_NAV_MODEL is required");
        return null;
    }
}
