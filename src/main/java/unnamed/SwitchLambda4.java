package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$1;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$10;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$11;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$12;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$13;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$14;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$15;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$16;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$17;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$18;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$19;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$2;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$20;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$21;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$22;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$23;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$24;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$25;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$26;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$27;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$28;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$29;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$3;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$30;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$31;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$32;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$33;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$34;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$35;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$36;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$37;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$38;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$4;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$5;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$6;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$7;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$8;
import ru.zentevia.core.di.data.RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$9;
import ru.zentevia.core.di.usecases.popUp.PopUpUsecaseKt$popUpUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.popUp.PopUpUsecaseKt$popUpUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$10;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$11;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$12;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$13;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$14;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$15;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$4;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$5;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$6;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$7;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$8;
import ru.zentevia.core.di.usecases.profile.ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$9;
import ru.zentevia.core.di.usecases.purchase.PurchaseUsecaseKt$purchaseUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.purchase.PurchaseUsecaseKt$purchaseUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.purchase.PurchaseUsecaseKt$purchaseUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.usecases.purchase.PurchaseUsecaseKt$purchaseUsecase$lambda$0$$inlined$factoryOf$default$4;
import ru.zentevia.core.di.usecases.purchaseProcessing.PurchaseProcessingUsecaseKt$purchaseProcessingUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.purchaseProcessing.PurchaseProcessingUsecaseKt$purchaseProcessingUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.purchaseProcessing.PurchaseProcessingUsecaseKt$purchaseProcessingUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.usecases.purchaseProcessing.PurchaseProcessingUsecaseKt$purchaseProcessingUsecase$lambda$0$$inlined$factoryOf$default$4;
import ru.zentevia.core.di.usecases.purchaseProcessing.PurchaseProcessingUsecaseKt$purchaseProcessingUsecase$lambda$0$$inlined$factoryOf$default$5;
import ru.zentevia.core.di.usecases.purchaseProcessing.PurchaseProcessingUsecaseKt$purchaseProcessingUsecase$lambda$0$$inlined$factoryOf$default$6;
import ru.zentevia.core.di.usecases.purchaseProcessing.PurchaseProcessingUsecaseKt$purchaseProcessingUsecase$lambda$0$$inlined$factoryOf$default$7;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$10;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$11;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$12;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$13;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$14;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$15;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$16;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$17;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$18;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$19;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$20;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$4;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$5;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$6;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$7;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$8;
import ru.zentevia.core.di.usecases.registration.RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$9;
import ru.zentevia.core.persisted.database.RecentlyViewedDatabase;
import ru.zentevia.data.authorization.repository.AuthorizationRepositoryImpl;
import ru.zentevia.data.autocompleter.repository.AutoCompleterRepositoryImpl;
import ru.zentevia.data.blogs.repository.BlogsRepositoryImpl;
import ru.zentevia.data.cart.repositoriy.CartRepositoryImpl;
import ru.zentevia.data.cartprocessing.repository.CartProcessingRepositoryImpl;
import ru.zentevia.data.catalog.repository.CatalogRepositoryImpl;
import ru.zentevia.data.checkoutpayment.repository.CheckoutPaymentRepositoryImpl;
import ru.zentevia.data.collection.repository.CollectionRepositoryImpl;
import ru.zentevia.data.color.ColorRepository;
import ru.zentevia.data.common.repository.CommonRepositoryImpl;
import ru.zentevia.data.contacts.repository.ContactsRepositoryImpl;
import ru.zentevia.data.deal.repository.DealRepositoryImpl;
import ru.zentevia.data.direct.repository.DirectRepositoryImpl;
import ru.zentevia.data.emailnotificationsettings.repository.EmailNotificationSettingsRepositoryImpl;
import ru.zentevia.data.fashionlooks.repository.FashionLooksRepositoryImpl;
import ru.zentevia.data.favorite.repository.FavoriteRepositoryImpl;
import ru.zentevia.data.homepage.repository.HomePageRepositoryImpl;
import ru.zentevia.data.item.repository.ItemRepositoryImpl;
import ru.zentevia.data.loyaltyprogram.repository.LoyaltyProgramRepositoryImpl;
import ru.zentevia.data.moderation.repository.ModerationRepositoryImpl;
import ru.zentevia.data.mycircle.repository.MyCircleRepositoryImpl;
import ru.zentevia.data.news.repository.NewsRepositoryImpl;
import ru.zentevia.data.payment.repository.PaymentRepositoryImpl;
import ru.zentevia.data.paymentbankcardmobile.repository.PaymentBankCardMobileRepositoryImpl;
import ru.zentevia.data.persistence.recommendations.contracts.WorkDaoEntity;
import ru.zentevia.data.persistence.recommendations.dao.RecommendationsDao_Impl;
import ru.zentevia.data.persistence.recommendations.repository.RecommendationsRepositoryImpl;
import ru.zentevia.data.persistence.requests.repository.RequestsRepositoryImpl;
import ru.zentevia.data.personalrecommendation.repository.PersonalRecommendationRepositoryImpl;
import ru.zentevia.data.popup.repository.PopUpRepositoryImpl;
import ru.zentevia.data.profile.repository.ProfileRepositoryImpl;
import ru.zentevia.data.purchase.repository.PurchaseRepositoryImpl;
import ru.zentevia.data.purchaseProcessing.repository.PurchaseProcessingRepositoryImpl;
import ru.zentevia.data.registration.repository.RegistrationRepositoryImpl;
import ru.zentevia.data.requestreview.repository.RequestReviewRepositoryImpl;
import ru.zentevia.data.safePurchase.repository.SafePurchaseRepositoryImpl;
import ru.zentevia.data.settings.repository.SettingsRepositoryImpl;
import ru.zentevia.data.shop.repository.ShopRepositoryImpl;
import ru.zentevia.data.statistics.repository.StatisticsRepositoryImpl;
import ru.zentevia.data.storybookActions.repository.StorybookActionsRepositoryImpl;
import ru.zentevia.data.support.repository.SupportRepositoryImpl;
import ru.zentevia.data.viewedWork.ViewedWorksGetter;
import ru.zentevia.domain.repositories.CartRepository;
import ru.zentevia.domain.repositories.CommonRepository;
import ru.zentevia.domain.repositories.DealRepository;
import ru.zentevia.domain.repositories.ProfileRepository;
import ru.zentevia.domain.repositories.RegistrationRepository;
import ru.zentevia.domain.repositories.SettingsRepository;
import ru.zentevia.domain.repositories.ShopRepository;
import ru.zentevia.domain.usecase.popUp.CheckUplistPopupUseCase;
import ru.zentevia.domain.usecase.popUp.GetPopUpDataUseCase;
import ru.zentevia.domain.usecase.profile.AddNotificationViewUseCase;
import ru.zentevia.domain.usecase.profile.AddPhoneNumberToUserUseCase;
import ru.zentevia.domain.usecase.profile.GetKindsOfCreativityUseCase;
import ru.zentevia.domain.usecase.profile.GetMyProfileUseCase;
import ru.zentevia.domain.usecase.profile.GetOwnDraftsUseCase;
import ru.zentevia.domain.usecase.profile.GetOwnItemsUseCase;
import ru.zentevia.domain.usecase.profile.GetProfileForEditUseCase;
import ru.zentevia.domain.usecase.profile.GetProfileUseCase;
import ru.zentevia.domain.usecase.profile.GetRulesUseCase;
import ru.zentevia.domain.usecase.profile.GetShopUseCase;
import ru.zentevia.domain.usecase.profile.GetValidationNameUseCase;
import ru.zentevia.domain.usecase.profile.SetEmailUseCase;
import ru.zentevia.domain.usecase.profile.UpdateBirthdayUseCase;
import ru.zentevia.domain.usecase.profile.UpdateProfileInfoUseCase;
import ru.zentevia.domain.usecase.profile.UpdateShopAddressUseCase;
import ru.zentevia.domain.usecase.purchase.GetImageUrlForImagesUseCase;
import ru.zentevia.domain.usecase.purchase.GetWaybillLinkUseCase;
import ru.zentevia.domain.usecase.purchase.IsPurchasedDgUseCase;
import ru.zentevia.domain.usecase.purchase.SetTrackNumberUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.DeleteDeliveryPointAddressUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.DeleteSavedDeliveryAddressUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.GetAllDeliveryPointsUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.GetPurchasePriceUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.GetPurchaseUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.StartAgreementPurchaseUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.StartOnlinePurchaseUseCase;
import ru.zentevia.domain.usecase.registration.AuthorizeUseCase;
import ru.zentevia.domain.usecase.registration.CheckCodeUseCase;
import ru.zentevia.domain.usecase.registration.CheckSellerJewelryINNUseCase;
import ru.zentevia.domain.usecase.registration.ConfirmCodeUseCase;
import ru.zentevia.domain.usecase.registration.CreateNewPasswordUseCase;
import ru.zentevia.domain.usecase.registration.GetConfirmEmailModalUseCase;
import ru.zentevia.domain.usecase.registration.GetRegistrationEnvironmentUseCase;
import ru.zentevia.domain.usecase.registration.LogoutUseCase;
import ru.zentevia.domain.usecase.registration.RecallCodeUseCase;
import ru.zentevia.domain.usecase.registration.RecoveryPasswordUseCase;
import ru.zentevia.domain.usecase.registration.RegisterProcessUseCase;
import ru.zentevia.domain.usecase.registration.RegistrationUseCase;
import ru.zentevia.domain.usecase.registration.SendConfirmLetterUseCase;
import ru.zentevia.domain.usecase.registration.SendSmsBindingUseCase;
import ru.zentevia.domain.usecase.registration.SocialAttachUseCase;
import ru.zentevia.domain.usecase.registration.SocialAuthUseCase;
import ru.zentevia.domain.usecase.registration.SocialRegisterUseCase;
import ru.zentevia.domain.usecase.registration.SocialUnlinkUseCase;
import ru.zentevia.domain.usecase.registration.UnlinkVkIdUseCase;
import ru.zentevia.domain.usecase.registration.ValidateFieldsUseCase;
import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel;
import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel$onClickShowFilterButton$lambda$0$$inlined$sortedBy$1;
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryChipModel;
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel;
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointUIState;
import ru.zentevia.presentation.fragment.profile.model.Creativity;
import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView;
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingState;
import ru.zentevia.presentation.fragment.pushsettings.PushSettingsUI;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.PhoneConfirmationState;
import ru.zentevia.presentation.fragment.route.view.PopularBrandsView;
import ru.zentevia.presentation.view.PhoneTextViewWithMask;

/**
 * Single function object whose behaviour is selected by {@code caseIndex}.
 */
public final class SwitchLambda4 implements ValueFunction {
    /**
     * Fixed at construction and read on every call to invoke. Values 0 through 28 pick their own
     * case. Every other value, including negatives and anything from 29 up, falls into the default
     * branch, which registers the forty repository singletons on the passed Module.
     */
    public final int caseIndex;

    /**
     * The view argument is not stored. This constructor only fixes caseIndex at 9, whose case
     * null-checks a TextView and returns Unit.
     */
    public SwitchLambda4(ProfileEditingView profileEditingView) {
        this.caseIndex = 9;
    }

    /**
     * obj must have the type that the selected case casts to; anything else throws
     * ClassCastException. Most cases call getClass() on the cast value, which throws
     * NullPointerException for null. Cases 16, 17, 22, 23 and 24 do not check for null. The result
     * depends on the case: Boolean for 1 and 22, String for 2, 11, 12 and 21, a state copy for 3
     * and 4, a Collection for 8 and 25, an Integer for 27, and Unit everywhere else.
     */
    @Override
    public final Object invoke(Object obj) {
        int defaultIndex;
        // The whole switch sits in one try. Any throwable, including checked ones from the SQL
        // statements and readWorkEntities, therefore leaves through rethrow unchanged, and invoke
        // itself declares no checked exception.
        try {
            int i = this.caseIndex;
            boolean valid = true;
            // defaultIndex does double duty. Case 8 uses it as its loop counter, and case 27
            // returns it as the count when the query yields no row. It must be 0 when the switch
            // starts. Give either case its own variable before changing this start value, or the
            // other case changes with it.
            defaultIndex = 0;
            switch (i) {
                case 0:
                    ((PhoneConfirmationState) obj).getClass();
                    // Cases 0, 6, 7, 10 and 19 only cast and null-check their argument before
                    // returning Unit. Case 17 only casts.
                    return Unit.INSTANCE;
                case 1:
                    String it = (String) obj;
                    int i2 = PhoneTextViewWithMask.defaultValue;
                    it.getClass();
                    // Exactly 12 characters pass. Eleven or thirteen fail, and so does an empty
                    // string. Only the length is checked, not which characters are used.
                    if (it.length() != 12) {
                        valid = false;
                    }
                    return Boolean.valueOf(valid);
                case 2:
                    DeliveryItemModel $this$uniqueKey = (DeliveryItemModel) obj;
                    $this$uniqueKey.getClass();
                    // For example, idDelivery "7" and id 42 give "7_42". Points sharing an id
                    // under different delivery ids therefore get different keys.
                    return new StringBuilder($this$uniqueKey.getIdDelivery()).append("_").append($this$uniqueKey.getId()).toString();
                case 3:
                    PickUpPointUIState it2 = (PickUpPointUIState) obj;
                    int i3 = PickUpPointViewModel.DEFAULT_INDEX;
                    it2.getClass();
                    Iterable $this$map$iv = it2.filterList;
                    Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                    Iterator it3 = $this$map$iv.iterator();
                    while (it3.hasNext()) {
                        Object item$iv$iv = it3.next();
                        DeliveryChipModel it4 = (DeliveryChipModel) item$iv$iv;
                        destination$iv$iv.add(DeliveryChipModel.copy$default(it4, false, true, 23));
                    }
                    // Every chip becomes a copy made with false, true and 23, whatever its current
                    // flags, and the list keeps its length and order. The item list is not
                    // refiltered in this case, unlike case 4.
                    return PickUpPointUIState.copy$default(it2, null, null, 0L, false, PersistentListsKt.asPersistentList((List) destination$iv$iv), false, null, null, false, false, false, false, false, null, 128239);
                case 4:
                    PickUpPointUIState it5 = (PickUpPointUIState) obj;
                    int i4 = PickUpPointViewModel.DEFAULT_INDEX;
                    it5.getClass();
                    // isFilterWithFitting is read once and drives three things: the item
                    // filtering, the chip rebuilding and the flag written back into the copy. All
                    // three therefore agree within one call.
                    boolean isFilterWithFitting = it5.isFilterWithFitting;
                    n01 itemListUpdated = it5.itemList;
                    // With the fitting filter on, only points with a fitting room are kept.
                    if (isFilterWithFitting) {
                        Collection destination$iv$iv2 = new ArrayList();
                        Iterator it6 = itemListUpdated.iterator();
                        while (it6.hasNext()) {
                            Object element$iv$iv = it6.next();
                            DeliveryItemModel it7 = (DeliveryItemModel) element$iv$iv;
                            if (it7.getHasFittingRoom()) {
                                destination$iv$iv2.add(element$iv$iv);
                            }
                        }
                        // When no point has a fitting room, the list becomes empty rather than
                        // falling back to the full list. With the filter off, itemListUpdated
                        // stays the state's own itemList and goes back into the copy unchanged.
                        itemListUpdated = PersistentListsKt.asPersistentList((List) destination$iv$iv2);
                    }
                    Iterable $this$map$iv2 = it5.filterList;
                    Collection destination$iv$iv3 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv2, 10));
                    Iterator it8 = $this$map$iv2.iterator();
                    while (true) {
                        if (it8.hasNext()) {
                            Object item$iv$iv2 = it8.next();
                            DeliveryChipModel it9 = (DeliveryChipModel) item$iv$iv2;
                            // Each chip has one of three outcomes. With the fitting filter on and
                            // idDelivery equal to "7", the chip is copied with false, false and
                            // 19. With the filter on and any other idDelivery, the chip is kept as
                            // it is. With the filter off, every chip is copied with false, true
                            // and 23, the same copy case 3 makes. The "7" test is an exact string
                            // match, so "07" or " 7" take the second path.
                            destination$iv$iv3.add((!isFilterWithFitting || !it9.idDelivery.equals("7")) ? isFilterWithFitting ? it9 : DeliveryChipModel.copy$default(it9, false, true, 23) : DeliveryChipModel.copy$default(it9, false, false, 19));
                        } else {
                            // Only the chips are sorted, with the comparator class from
                            // PickUpPointViewModel. The items keep the order they had in the
                            // state. The sorted chips, itemListUpdated and isFilterWithFitting all
                            // go into one copy$default call, and nothing is written into it5
                            // itself.
                            return PickUpPointUIState.copy$default(it5, null, null, 0L, false, PersistentListsKt.asPersistentList(CollectionsKt.b0((List) destination$iv$iv3, new PickUpPointViewModel$onClickShowFilterButton$lambda$0$$inlined$sortedBy$1())), false, itemListUpdated, null, false, isFilterWithFitting, false, false, false, null, 128431);
                        }
                    }
                case 5:
                    // Case 5 registers the two pop-up use cases. Each factoryOf class number
                    // belongs to the use case on the same line, $1 with CheckUplistPopupUseCase
                    // and $2 with GetPopUpDataUseCase, so a line must move together with its
                    // class.
                    Module $this$module = (Module) obj;
                    $this$module.getClass();
                    Function2 _temp_0 = new PopUpUsecaseKt$popUpUsecase$lambda$0$$inlined$factoryOf$default$1();
                    ScopeRegistry.Companion.getClass();
                    StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind = Kind.Factory;
                    EmptyList j = EmptyList.INSTANCE;
                    // Kind.Factory makes Koin build a new instance for every request. The null
                    // third argument gives the definition no qualifier of its own, so it is found
                    // by type alone. EmptyList binds no extra types beyond
                    // CheckUplistPopupUseCase.
                    FactoryInstanceFactory factoryInstanceFactory = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CheckUplistPopupUseCase.class), null, _temp_0, kind, j), $this$module);
                    new KoinDefinition<>($this$module, factoryInstanceFactory);
                    Function2 _temp_02 = new PopUpUsecaseKt$popUpUsecase$lambda$0$$inlined$factoryOf$default$2();
                    FactoryInstanceFactory factoryInstanceFactory2 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GetPopUpDataUseCase.class), null, _temp_02, kind, j), $this$module);
                    new KoinDefinition<>($this$module, factoryInstanceFactory2);
                    return Unit.INSTANCE;
                case 6:
                    ((Long) obj).getClass();
                    return Unit.INSTANCE;
                case 7:
                    ((Long) obj).getClass();
                    int i6 = PopularBrandsView.DEFAULT_ID;
                    return Unit.INSTANCE;
                case 8:
                    // Context.checkSelfPermission below needs API level 23 or higher.
                    Context context = (Context) obj;
                    ProcessTextApi23Impl procTextApi23Impl = ProcessTextApi23Impl.a;
                    PackageManager packageManager = context.getPackageManager();
                    ProcessTextApi23Impl.a.getClass();
                    // Asks for every activity that handles PROCESS_TEXT for plain text. Flags 0
                    // adds no extra matching condition. When nothing matches, the loop never runs
                    // and an empty list is returned.
                    List<ResolveInfo> resInfos = packageManager.queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                    // The capacity is the full result size, since at most every entry survives the
                    // filter.
                    Collection $this$filterTo$iv = new ArrayList(resInfos.size());
                    int size = resInfos.size();
                    // Own activities are always kept; foreign ones only if exported and permitted.
                    while (defaultIndex < size) {
                        Object element$iv = resInfos.get(defaultIndex);
                        ResolveInfo info = (ResolveInfo) element$iv;
                        if (context.getPackageName().equals(info.activityInfo.packageName)) {
                            $this$filterTo$iv.add(element$iv);
                        } else {
                            ActivityInfo activityInfo = info.activityInfo;
                            // Another package's activity that is not exported cannot be started
                            // from here, so it is skipped whatever its permission.
                            if (activityInfo.exported) {
                                String str = activityInfo.permission;
                                // A null permission means the other app's activity asks for none.
                                // Otherwise checkSelfPermission must return 0, which is
                                // PackageManager.PERMISSION_GRANTED. A handler this app may not
                                // start is dropped from the list instead of failing with a
                                // SecurityException when launched.
                                if (str == null || context.checkSelfPermission(str) == 0) {
                                    $this$filterTo$iv.add(element$iv);
                                }
                            }
                        }
                        defaultIndex++;
                    }
                    // The returned list keeps the order queryIntentActivities gave; the filter
                    // only removes entries.
                    return $this$filterTo$iv;
                case 9:
                    TextView it10 = (TextView) obj;
                    int i7 = ProfileEditingView.DEFAULT_VALUE;
                    it10.getClass();
                    return Unit.INSTANCE;
                case 10:
                    ((ProfileEditingState) obj).getClass();
                    return Unit.INSTANCE;
                case 11:
                    Creativity $this$uniqueKey2 = (Creativity) obj;
                    $this$uniqueKey2.getClass();
                    // Cases 11 and 12 do the same thing: the key is the section name itself, so
                    // two Creativity values with the same section name get equal keys.
                    return $this$uniqueKey2.getSectionName();
                case 12:
                    Creativity $this$uniqueKey3 = (Creativity) obj;
                    $this$uniqueKey3.getClass();
                    return $this$uniqueKey3.getSectionName();
                case 13:
                    // Case 13 registers fifteen profile use cases as factories. They share the
                    // scope qualifier and kind read once into qualifier2 and kind2. The factoryOf
                    // classes $1 to $15 follow the use cases in the order listed.
                    Module $this$module2 = (Module) obj;
                    $this$module2.getClass();
                    Function2 _temp_03 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$1();
                    ScopeRegistry.Companion.getClass();
                    StringQualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind2 = Kind.Factory;
                    EmptyList j2 = EmptyList.INSTANCE;
                    FactoryInstanceFactory factoryInstanceFactory3 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(SetEmailUseCase.class), null, _temp_03, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory3);
                    Function2 _temp_04 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$2();
                    FactoryInstanceFactory factoryInstanceFactory4 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(AddNotificationViewUseCase.class), null, _temp_04, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory4);
                    Function2 _temp_05 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$3();
                    FactoryInstanceFactory factoryInstanceFactory5 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(AddPhoneNumberToUserUseCase.class), null, _temp_05, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory5);
                    Function2 _temp_06 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$4();
                    FactoryInstanceFactory factoryInstanceFactory6 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetValidationNameUseCase.class), null, _temp_06, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory6);
                    Function2 _temp_07 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$5();
                    FactoryInstanceFactory factoryInstanceFactory7 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(UpdateShopAddressUseCase.class), null, _temp_07, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory7);
                    Function2 _temp_08 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$6();
                    FactoryInstanceFactory factoryInstanceFactory8 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetKindsOfCreativityUseCase.class), null, _temp_08, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory8);
                    Function2 _temp_09 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$7();
                    FactoryInstanceFactory factoryInstanceFactory9 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetProfileForEditUseCase.class), null, _temp_09, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory9);
                    Function2 _temp_010 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$8();
                    FactoryInstanceFactory factoryInstanceFactory10 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetProfileUseCase.class), null, _temp_010, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory10);
                    Function2 _temp_011 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$9();
                    FactoryInstanceFactory factoryInstanceFactory11 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetMyProfileUseCase.class), null, _temp_011, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory11);
                    Function2 _temp_012 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$10();
                    FactoryInstanceFactory factoryInstanceFactory12 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(UpdateBirthdayUseCase.class), null, _temp_012, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory12);
                    Function2 _temp_013 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$11();
                    FactoryInstanceFactory factoryInstanceFactory13 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetRulesUseCase.class), null, _temp_013, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory13);
                    Function2 _temp_014 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$12();
                    FactoryInstanceFactory factoryInstanceFactory14 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetShopUseCase.class), null, _temp_014, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory14);
                    Function2 _temp_015 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$13();
                    FactoryInstanceFactory factoryInstanceFactory15 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetOwnItemsUseCase.class), null, _temp_015, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory15);
                    Function2 _temp_016 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$14();
                    FactoryInstanceFactory factoryInstanceFactory16 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetOwnDraftsUseCase.class), null, _temp_016, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory16);
                    Function2 _temp_017 = new ProfileUsecaseKt$profileUsecase$lambda$0$$inlined$factoryOf$default$15();
                    FactoryInstanceFactory factoryInstanceFactory17 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(UpdateProfileInfoUseCase.class), null, _temp_017, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory17);
                    return Unit.INSTANCE;
                case 14:
                    ((KeyframesSpec.KeyframesSpecConfig) obj).a = 1332;
                    ((KeyframesSpec.KeyframesSpecConfig) obj).a(Float.valueOf(0.0f), 0).b = CircularIndicatorKt.StandardEasing;
                    ((KeyframesSpec.KeyframesSpecConfig) obj).a(Float.valueOf(290.0f), 666);
                    return Unit.INSTANCE;
                case 15:
                    ((KeyframesSpec.KeyframesSpecConfig) obj).a = 1332;
                    ((KeyframesSpec.KeyframesSpecConfig) obj).a(Float.valueOf(0.0f), 666).b = CircularIndicatorKt.StandardEasing;
                    ((KeyframesSpec.KeyframesSpecConfig) obj).a(Float.valueOf(290.0f), ((KeyframesSpec.KeyframesSpecConfig) obj).a);
                    return Unit.INSTANCE;
                case 16:
                    mr2 semantics = (mr2) obj;
                    ProgressBarRangeInfo.d.getClass();
                    androidx.compose.ui.semantics.c.p(semantics, ProgressBarRangeInfo.e);
                    return Unit.INSTANCE;
                case 17:
                    mr2 semantics2 = (mr2) obj;
                    return Unit.INSTANCE;
                case 18:
                    // Case 18 registers seven purchase-processing use cases in the same form as
                    // case 5, with factoryOf $1 to $7 in the listed order.
                    Module $this$module3 = (Module) obj;
                    $this$module3.getClass();
                    Function2 _temp_018 = new PurchaseProcessingUsecaseKt$purchaseProcessingUsecase$lambda$0$$inlined$factoryOf$default$1();
                    ScopeRegistry.Companion.getClass();
                    StringQualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind3 = Kind.Factory;
                    EmptyList j3 = EmptyList.INSTANCE;
                    FactoryInstanceFactory factoryInstanceFactory18 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(GetPurchaseUseCase.class), null, _temp_018, kind3, j3), $this$module3);
                    new KoinDefinition<>($this$module3, factoryInstanceFactory18);
                    Function2 _temp_019 = new PurchaseProcessingUsecaseKt$purchaseProcessingUsecase$lambda$0$$inlined$factoryOf$default$2();
                    FactoryInstanceFactory factoryInstanceFactory19 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(GetAllDeliveryPointsUseCase.class), null, _temp_019, kind3, j3), $this$module3);
                    new KoinDefinition<>($this$module3, factoryInstanceFactory19);
                    Function2 _temp_020 = new PurchaseProcessingUsecaseKt$purchaseProcessingUsecase$lambda$0$$inlined$factoryOf$default$3();
                    FactoryInstanceFactory factoryInstanceFactory20 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(DeleteDeliveryPointAddressUseCase.class), null, _temp_020, kind3, j3), $this$module3);
                    new KoinDefinition<>($this$module3, factoryInstanceFactory20);
                    Function2 _temp_021 = new PurchaseProcessingUsecaseKt$purchaseProcessingUsecase$lambda$0$$inlined$factoryOf$default$4();
                    FactoryInstanceFactory factoryInstanceFactory21 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(DeleteSavedDeliveryAddressUseCase.class), null, _temp_021, kind3, j3), $this$module3);
                    new KoinDefinition<>($this$module3, factoryInstanceFactory21);
                    Function2 _temp_022 = new PurchaseProcessingUsecaseKt$purchaseProcessingUsecase$lambda$0$$inlined$factoryOf$default$5();
                    FactoryInstanceFactory factoryInstanceFactory22 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(StartAgreementPurchaseUseCase.class), null, _temp_022, kind3, j3), $this$module3);
                    new KoinDefinition<>($this$module3, factoryInstanceFactory22);
                    Function2 _temp_023 = new PurchaseProcessingUsecaseKt$purchaseProcessingUsecase$lambda$0$$inlined$factoryOf$default$6();
                    FactoryInstanceFactory factoryInstanceFactory23 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(StartOnlinePurchaseUseCase.class), null, _temp_023, kind3, j3), $this$module3);
                    new KoinDefinition<>($this$module3, factoryInstanceFactory23);
                    Function2 _temp_024 = new PurchaseProcessingUsecaseKt$purchaseProcessingUsecase$lambda$0$$inlined$factoryOf$default$7();
                    FactoryInstanceFactory factoryInstanceFactory24 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(GetPurchasePriceUseCase.class), null, _temp_024, kind3, j3), $this$module3);
                    new KoinDefinition<>($this$module3, factoryInstanceFactory24);
                    return Unit.INSTANCE;
                case 19:
                    ((String) obj).getClass();
                    return Unit.INSTANCE;
                case 20:
                    // Case 20 registers four purchase use cases, with factoryOf $1 to $4 in the
                    // listed order.
                    Module $this$module4 = (Module) obj;
                    $this$module4.getClass();
                    Function2 _temp_025 = new PurchaseUsecaseKt$purchaseUsecase$lambda$0$$inlined$factoryOf$default$1();
                    ScopeRegistry.Companion.getClass();
                    StringQualifier qualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind4 = Kind.Factory;
                    EmptyList j4 = EmptyList.INSTANCE;
                    FactoryInstanceFactory factoryInstanceFactory25 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier4, Reflection.getOrCreateKotlinClass(GetImageUrlForImagesUseCase.class), null, _temp_025, kind4, j4), $this$module4);
                    new KoinDefinition<>($this$module4, factoryInstanceFactory25);
                    Function2 _temp_026 = new PurchaseUsecaseKt$purchaseUsecase$lambda$0$$inlined$factoryOf$default$2();
                    FactoryInstanceFactory factoryInstanceFactory26 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier4, Reflection.getOrCreateKotlinClass(GetWaybillLinkUseCase.class), null, _temp_026, kind4, j4), $this$module4);
                    new KoinDefinition<>($this$module4, factoryInstanceFactory26);
                    Function2 _temp_027 = new PurchaseUsecaseKt$purchaseUsecase$lambda$0$$inlined$factoryOf$default$3();
                    FactoryInstanceFactory factoryInstanceFactory27 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier4, Reflection.getOrCreateKotlinClass(IsPurchasedDgUseCase.class), null, _temp_027, kind4, j4), $this$module4);
                    new KoinDefinition<>($this$module4, factoryInstanceFactory27);
                    Function2 _temp_028 = new PurchaseUsecaseKt$purchaseUsecase$lambda$0$$inlined$factoryOf$default$4();
                    FactoryInstanceFactory factoryInstanceFactory28 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier4, Reflection.getOrCreateKotlinClass(SetTrackNumberUseCase.class), null, _temp_028, kind4, j4), $this$module4);
                    new KoinDefinition<>($this$module4, factoryInstanceFactory28);
                    return Unit.INSTANCE;
                case 21:
                    PushSettingsUI $this$uniqueKey4 = (PushSettingsUI) obj;
                    $this$uniqueKey4.getClass();
                    // String.valueOf turns an id of 15 into the key "15".
                    return String.valueOf($this$uniqueKey4.id);
                case 22:
                    DragAndDropEvent it11 = (DragAndDropEvent) obj;
                    // Every event is accepted, null included, without being looked at.
                    return Boolean.TRUE;
                case 23:
                    Long it12 = (Long) obj;
                    RecentlyViewedDatabase.INSTANCE.getClass();
                    // The Long id becomes its decimal string, for example 42 becomes "42", which
                    // is the form case 24 receives directly. A null id becomes the text "null".
                    RecentlyViewedDatabase.setInCart(String.valueOf(it12), true);
                    return Unit.INSTANCE;
                case 24:
                    String it13 = (String) obj;
                    RecentlyViewedDatabase.INSTANCE.getClass();
                    // The id is passed on exactly as given, without conversion or null check.
                    // False here undoes the true that case 23 sets.
                    RecentlyViewedDatabase.setInCart(it13, false);
                    return Unit.INSTANCE;
                case 25:
                    return readWorkEntities((ProviderValue) obj);
                case 26:
                    ProviderValue it14 = (ProviderValue) obj;
                    RecommendationsDao_Impl.Companion companion5 = RecommendationsDao_Impl.Companion;
                    it14.getClass();
                    // There is no WHERE clause, so every row of workentity is removed. The result
                    // of isDone is not used in this case.
                    SqlStatement statement = it14.prepare("DELETE FROM workentity");
                    // The statement is closed on the success path, and again on the failure path
                    // before the original throwable is rethrown.
                    try {
                        statement.isDone();
                        statement.close();
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                case 27:
                    ProviderValue it15 = (ProviderValue) obj;
                    RecommendationsDao_Impl.Companion companion6 = RecommendationsDao_Impl.Companion;
                    it15.getClass();
                    SqlStatement statement2 = it15.prepare("SELECT COUNT(*) FROM workentity");
                    try {
                        // COUNT(*) yields one row even for an empty table, and that row holds 0.
                        // The defaultIndex fallback, which is 0 here, is returned only when isDone
                        // reports no row. The int cast keeps only the low 32 bits of the stored
                        // count, and the result is returned boxed as an Integer.
                        return statement2.isDone() ? (int) statement2.getLong(0) : defaultIndex;
                    } finally {
                        // The statement is closed whether getLong returns or throws.
                        statement2.close();
                    }
                case 28:
                    return registerRegistrationUseCases((Module) obj);
                default:
                    // Registers forty repositories as Kind.Singleton, so Koin keeps one shared
                    // instance of each. Thirty-eight are built by the singleOf classes $1 to $38.
                    // The other two, RecommendationsRepositoryImpl and CatalogRepositoryImpl, are
                    // built by DispatchingFunction2.
                    Module $this$module5 = (Module) obj;
                    $this$module5.getClass();
                    AbstractCollection eagerFactories = $this$module5.getEagerInstances();
                    ScopeRegistry.Companion.getClass();
                    // a is read once into z, so every singleton in this branch is treated the same
                    // way. When z is true, each factory is added to eagerFactories right after it
                    // is registered, and the list grows in the registration order shown.
                    boolean z = $this$module5.get_createdAtStart();
                    SingleInstanceFactory v = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CommonRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$1(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v);
                    }
                    // Each Impl definition is handed to BooleanUtils.bind together with its
                    // interface class. ColorRepository and ViewedWorksGetter skip that call and
                    // are only wrapped in a KoinDefinition.
                    BooleanUtils.bind(new KoinDefinition($this$module5, v), Reflection.getOrCreateKotlinClass(CommonRepository.class));
                    SingleInstanceFactory v2 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CartRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$2(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v2);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v2), Reflection.getOrCreateKotlinClass(CartRepository.class));
                    SingleInstanceFactory v3 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DealRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$3(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v3);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v3), Reflection.getOrCreateKotlinClass(DealRepository.class));
                    SingleInstanceFactory v4 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$4(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v4);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v4), Reflection.getOrCreateKotlinClass(ProfileRepository.class));
                    SingleInstanceFactory v5 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$5(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v5);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v5), Reflection.getOrCreateKotlinClass(SettingsRepository.class));
                    SingleInstanceFactory v6 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EmailNotificationSettingsRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$6(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v6);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v6), Reflection.getOrCreateKotlinClass(EmailNotificationSettingsRepository.class));
                    SingleInstanceFactory v7 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NewsRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$7(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v7);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v7), Reflection.getOrCreateKotlinClass(NewsRepository.class));
                    SingleInstanceFactory v8 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PurchaseProcessingRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$8(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v8);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v8), Reflection.getOrCreateKotlinClass(PurchaseProcessingRepository.class));
                    SingleInstanceFactory v9 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StorybookActionsRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$9(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v9);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v9), Reflection.getOrCreateKotlinClass(StorybookActionsRepository.class));
                    SingleInstanceFactory v10 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AutoCompleterRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$10(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v10);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v10), Reflection.getOrCreateKotlinClass(AutoCompleterRepository.class));
                    SingleInstanceFactory v11 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$11(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v11);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v11), Reflection.getOrCreateKotlinClass(ItemRepository.class));
                    SingleInstanceFactory v12 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContactsRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$12(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v12);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v12), Reflection.getOrCreateKotlinClass(ContactsRepository.class));
                    SingleInstanceFactory v13 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$13(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v13);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v13), Reflection.getOrCreateKotlinClass(PaymentRepository.class));
                    SingleInstanceFactory v14 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CartProcessingRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$14(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v14);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v14), Reflection.getOrCreateKotlinClass(CartProcessingRepository.class));
                    SingleInstanceFactory v15 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PurchaseRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$15(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v15);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v15), Reflection.getOrCreateKotlinClass(PurchaseRepository.class));
                    SingleInstanceFactory v16 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentBankCardMobileRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$16(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v16);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v16), Reflection.getOrCreateKotlinClass(PaymentBankCardMobileRepository.class));
                    SingleInstanceFactory v17 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HomePageRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$17(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v17);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v17), Reflection.getOrCreateKotlinClass(HomePageRepository.class));
                    SingleInstanceFactory v18 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FavoriteRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$18(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v18);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v18), Reflection.getOrCreateKotlinClass(FavoriteRepository.class));
                    SingleInstanceFactory v19 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShopRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$19(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v19);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v19), Reflection.getOrCreateKotlinClass(ShopRepository.class));
                    SingleInstanceFactory v20 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RegistrationRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$20(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v20);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v20), Reflection.getOrCreateKotlinClass(RegistrationRepository.class));
                    SingleInstanceFactory v21 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CollectionRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$21(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v21);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v21), Reflection.getOrCreateKotlinClass(CollectionRepository.class));
                    SingleInstanceFactory v22 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SafePurchaseRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$22(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v22);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v22), Reflection.getOrCreateKotlinClass(SafePurchaseRepository.class));
                    SingleInstanceFactory v23 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StatisticsRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$23(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v23);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v23), Reflection.getOrCreateKotlinClass(StatisticsRepository.class));
                    // No interface class is passed for ColorRepository, so its definition carries
                    // only its own class.
                    SingleInstanceFactory factoryInstanceFactory29 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ColorRepository.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$24(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(factoryInstanceFactory29);
                    }
                    new KoinDefinition($this$module5, factoryInstanceFactory29);
                    SingleInstanceFactory v24 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BlogsRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$25(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v24);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v24), Reflection.getOrCreateKotlinClass(BlogsRepository.class));
                    SingleInstanceFactory v25 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FashionLooksRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$26(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v25);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v25), Reflection.getOrCreateKotlinClass(FashionLooksRepository.class));
                    SingleInstanceFactory v26 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CheckoutPaymentRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$27(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v26);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v26), Reflection.getOrCreateKotlinClass(CheckoutPaymentRepository.class));
                    SingleInstanceFactory v27 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ModerationRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$28(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v27);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v27), Reflection.getOrCreateKotlinClass(ModerationRepository.class));
                    SingleInstanceFactory v28 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MyCircleRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$29(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v28);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v28), Reflection.getOrCreateKotlinClass(MyCircleRepository.class));
                    SingleInstanceFactory v29 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SupportRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$30(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v29);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v29), Reflection.getOrCreateKotlinClass(SupportRepository.class));
                    SingleInstanceFactory v30 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoyaltyProgramRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$31(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v30);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v30), Reflection.getOrCreateKotlinClass(LoyaltyProgramRepository.class));
                    SingleInstanceFactory v31 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PersonalRecommendationRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$32(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v31);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v31), Reflection.getOrCreateKotlinClass(PersonalRecommendationRepository.class));
                    SingleInstanceFactory v32 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PopUpRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$33(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v32);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v32), Reflection.getOrCreateKotlinClass(PopUpRepository.class));
                    SingleInstanceFactory v33 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RequestReviewRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$34(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v33);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v33), Reflection.getOrCreateKotlinClass(RequestReviewRepository.class));
                    SingleInstanceFactory v34 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthorizationRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$35(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v34);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v34), Reflection.getOrCreateKotlinClass(AuthorizationRepository.class));
                    SingleInstanceFactory v35 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RequestsRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$36(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v35);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v35), Reflection.getOrCreateKotlinClass(RequestsRepository.class));
                    // This definition and the next take their builders from DispatchingFunction2
                    // created with 2 and 3, not from a singleOf class. The singleOf numbering
                    // skips them, so DirectRepositoryImpl uses $37 and ViewedWorksGetter uses $38.
                    SingleInstanceFactory v36 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RecommendationsRepositoryImpl.class), null, new DispatchingFunction2(2), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v36);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v36), Reflection.getOrCreateKotlinClass(RecommendationsRepository.class));
                    SingleInstanceFactory v37 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, new DispatchingFunction2(3), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v37);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v37), Reflection.getOrCreateKotlinClass(CatalogRepository.class));
                    SingleInstanceFactory v38 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DirectRepositoryImpl.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$37(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v38);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v38), Reflection.getOrCreateKotlinClass(DirectRepository.class));
                    // Like ColorRepository, ViewedWorksGetter is registered under its own class,
                    // with no interface handed to bind.
                    SingleInstanceFactory factoryInstanceFactory30 = TextViewFactory.addSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewedWorksGetter.class), null, new RepositoriesKt$repositories$lambda$0$$inlined$singleOf$default$38(), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(factoryInstanceFactory30);
                    }
                    new KoinDefinition($this$module5, factoryInstanceFactory30);
                    return Unit.INSTANCE;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads every row of workentity into a list of WorkDaoEntity, one entity per row, in the order
     * the statement returns them. The statement is closed on both the return path and the throw
     * path.
     */
    private final Object readWorkEntities(ProviderValue providerValue) throws Exception {
        RecommendationsDao_Impl.Companion companion = RecommendationsDao_Impl.Companion;
        providerValue.getClass();
        SqlStatement _stmt = providerValue.prepare("SELECT * FROM workentity");
        try {
            // Each column index is looked up by name once, before the first row, so the reads
            // below do not depend on the table's column order. All thirty lookups run even when
            // the table has no rows.
            int _cursorIndexOfrecommendationMethodName = AppUtilsKt.getColumnIndexOrThrow(_stmt, "recommendation_method_name");
            int _cursorIndexOfexpiredInCache = AppUtilsKt.getColumnIndexOrThrow(_stmt, "expired_in_cache");
            int _cursorIndexOftime = AppUtilsKt.getColumnIndexOrThrow(_stmt, "time");
            int _cursorIndexOfitemId = AppUtilsKt.getColumnIndexOrThrow(_stmt, "item_id");
            int _cursorIndexOftitle = AppUtilsKt.getColumnIndexOrThrow(_stmt, "title");
            int _cursorIndexOfitemType = AppUtilsKt.getColumnIndexOrThrow(_stmt, "item_type");
            int _cursorIndexOfprice = AppUtilsKt.getColumnIndexOrThrow(_stmt, "price");
            int _cursorIndexOfratingStars = AppUtilsKt.getColumnIndexOrThrow(_stmt, "rating_stars");
            int _cursorIndexOfuserId = AppUtilsKt.getColumnIndexOrThrow(_stmt, "user_id");
            int _cursorIndexOfsmallImgUrl = AppUtilsKt.getColumnIndexOrThrow(_stmt, "small_img_url");
            int _cursorIndexOfuserName = AppUtilsKt.getColumnIndexOrThrow(_stmt, "user_name");
            int _cursorIndexOfuserAddress = AppUtilsKt.getColumnIndexOrThrow(_stmt, "user_address");
            int _cursorIndexOfdiscountPercent = AppUtilsKt.getColumnIndexOrThrow(_stmt, "discount_percent");
            int _cursorIndexOfpriceBeforeDiscount = AppUtilsKt.getColumnIndexOrThrow(_stmt, "price_before_discount");
            int _cursorIndexOfinFavorite = AppUtilsKt.getColumnIndexOrThrow(_stmt, "in_favorite");
            int _cursorIndexOfinBasket = AppUtilsKt.getColumnIndexOrThrow(_stmt, "in_basket");
            int _cursorIndexOfunavailable = AppUtilsKt.getColumnIndexOrThrow(_stmt, "unavailable");
            int _cursorIndexOfsafeDeal = AppUtilsKt.getColumnIndexOrThrow(_stmt, "safe_deal");
            int _cursorIndexOfupOption = AppUtilsKt.getColumnIndexOrThrow(_stmt, "upOption");
            int _cursorIndexOfownItem = AppUtilsKt.getColumnIndexOrThrow(_stmt, "own_item");
            int _cursorIndexOftimeShow = AppUtilsKt.getColumnIndexOrThrow(_stmt, "time_show");
            int _cursorIndexOffileType = AppUtilsKt.getColumnIndexOrThrow(_stmt, "file_type");
            int _cursorIndexOfsourcePrice = AppUtilsKt.getColumnIndexOrThrow(_stmt, "source_price");
            int _cursorIndexOfbadge = AppUtilsKt.getColumnIndexOrThrow(_stmt, "badge");
            int _cursorIndexOfexclusive = AppUtilsKt.getColumnIndexOrThrow(_stmt, "exclusive");
            int _cursorIndexOfcontainsAdultImage = AppUtilsKt.getColumnIndexOrThrow(_stmt, "contains_adult_image");
            int _cursorIndexOfneedBlurOnPreload = AppUtilsKt.getColumnIndexOrThrow(_stmt, "needBlurOnPreload");
            int _cursorIndexOfisPurchasedDg = AppUtilsKt.getColumnIndexOrThrow(_stmt, "is_purchased_dg");
            int _cursorIndexOfbonusBadge = AppUtilsKt.getColumnIndexOrThrow(_stmt, "bonus_badge");
            int _cursorIndexOfsellFasterTextBackground = AppUtilsKt.getColumnIndexOrThrow(_stmt, "sell_faster_text_background");
            Collection _result = new ArrayList();
            // The loop runs as long as isDone() returns true, and each pass builds one entity from
            // the current row. An empty table gives an empty list.
            while (_stmt.isDone()) {
                // recommendation_method_name here, and file_type further down, are read with
                // getText without an isNull check. Every other text column maps SQL NULL to Java
                // null.
                String _tmpRecommendationMethodName = _stmt.getText(_cursorIndexOfrecommendationMethodName);
                long _tmpExpiredInCache = _stmt.getLong(_cursorIndexOfexpiredInCache);
                long _tmpTime = _stmt.getLong(_cursorIndexOftime);
                long _tmpItemId = _stmt.getLong(_cursorIndexOfitemId);
                String _tmpTitle = _stmt.isNull(_cursorIndexOftitle) ? null : _stmt.getText(_cursorIndexOftitle);
                String _tmpItemType = _stmt.isNull(_cursorIndexOfitemType) ? null : _stmt.getText(_cursorIndexOfitemType);
                String _tmpPrice = _stmt.isNull(_cursorIndexOfprice) ? null : _stmt.getText(_cursorIndexOfprice);
                // The column is read as double and narrowed to float. For example, 4.7 comes back
                // as the nearest float, 4.699999809265137.
                float _tmpRatingStars = (float) _stmt.getDouble(_cursorIndexOfratingStars);
                long _tmpUserId = _stmt.getLong(_cursorIndexOfuserId);
                String _tmpSmallImgUrl = _stmt.isNull(_cursorIndexOfsmallImgUrl) ? null : _stmt.getText(_cursorIndexOfsmallImgUrl);
                String _tmpUserName = _stmt.isNull(_cursorIndexOfuserName) ? null : _stmt.getText(_cursorIndexOfuserName);
                String _tmpUserAddress = _stmt.isNull(_cursorIndexOfuserAddress) ? null : _stmt.getText(_cursorIndexOfuserAddress);
                int _tmpDiscountPercent = (int) _stmt.getLong(_cursorIndexOfdiscountPercent);
                String _tmpPriceBeforeDiscount = _stmt.isNull(_cursorIndexOfpriceBeforeDiscount) ? null : _stmt.getText(_cursorIndexOfpriceBeforeDiscount);
                // Flags are stored as integers. 0 reads as false, and any other value, such as 1
                // or -1, reads as true. The same rule holds for the other flag columns in this
                // loop.
                boolean _tmpInFavorite = ((int) _stmt.getLong(_cursorIndexOfinFavorite)) != 0;
                boolean _tmpInBasket = ((int) _stmt.getLong(_cursorIndexOfinBasket)) != 0;
                boolean _tmpUnavailable = ((int) _stmt.getLong(_cursorIndexOfunavailable)) != 0;
                boolean _tmpSafeDeal = ((int) _stmt.getLong(_cursorIndexOfsafeDeal)) != 0;
                String _tmpUpOption = _stmt.isNull(_cursorIndexOfupOption) ? null : _stmt.getText(_cursorIndexOfupOption);
                boolean _tmpOwnItem = ((int) _stmt.getLong(_cursorIndexOfownItem)) != 0;
                // When the column is NULL, time_show, like source_price below, stays null instead
                // of turning into 0.
                Long _tmpTimeShow = _stmt.isNull(_cursorIndexOftimeShow) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOftimeShow));
                String _tmpFileType = _stmt.getText(_cursorIndexOffileType);
                Float _tmpSourcePrice = _stmt.isNull(_cursorIndexOfsourcePrice) ? null : Float.valueOf((float) _stmt.getDouble(_cursorIndexOfsourcePrice));
                String _tmpBadge = _stmt.isNull(_cursorIndexOfbadge) ? null : _stmt.getText(_cursorIndexOfbadge);
                // exclusive is kept as an int, not reduced to a boolean like the flag columns
                // around it.
                int _tmpExclusive = (int) _stmt.getLong(_cursorIndexOfexclusive);
                boolean _tmpContainsAdultImage = ((int) _stmt.getLong(_cursorIndexOfcontainsAdultImage)) != 0;
                boolean _tmpNeedBlurOnPreload = ((int) _stmt.getLong(_cursorIndexOfneedBlurOnPreload)) != 0;
                boolean _tmpIsPurchasedDg = ((int) _stmt.getLong(_cursorIndexOfisPurchasedDg)) != 0;
                String _tmpBonusBadge = _stmt.isNull(_cursorIndexOfbonusBadge) ? null : _stmt.getText(_cursorIndexOfbonusBadge);
                String _tmpSellFasterTextBackground = _stmt.isNull(_cursorIndexOfsellFasterTextBackground) ? null : _stmt.getText(_cursorIndexOfsellFasterTextBackground);
                // The argument order must follow the WorkDaoEntity constructor. Several neighbours
                // share a type: three longs in a row, many Strings and many booleans. A swap would
                // still compile and would quietly mix up fields.
                _result.add(new WorkDaoEntity(_tmpRecommendationMethodName, _tmpExpiredInCache, _tmpTime, _tmpItemId, _tmpTitle, _tmpItemType, _tmpPrice, _tmpRatingStars, _tmpUserId, _tmpSmallImgUrl, _tmpUserName, _tmpUserAddress, _tmpDiscountPercent, _tmpPriceBeforeDiscount, _tmpInFavorite, _tmpInBasket, _tmpUnavailable, _tmpSafeDeal, _tmpUpOption, _tmpOwnItem, _tmpTimeShow, _tmpFileType, _tmpSourcePrice, _tmpBadge, _tmpExclusive, _tmpContainsAdultImage, _tmpNeedBlurOnPreload, _tmpIsPurchasedDg, _tmpBonusBadge, _tmpSellFasterTextBackground));
            }
            // The statement is closed only after every row has been copied into _result. The error
            // path below also closes it and then rethrows the original throwable.
            _stmt.close();
            return (Collection) _result;
        } catch (Throwable th) {
            _stmt.close();
            throw th;
        }
    }

    /**
     * Any int is accepted here. Values outside 0 through 28 end up in the default branch of
     * invoke.
     */
    public SwitchLambda4(int i) {
        this.caseIndex = i;
    }

    /**
     * Registers the twenty registration use cases as Kind.Factory definitions, with factoryOf $1
     * to $20 in the listed order. The result is Unit, so case 28 can return it directly.
     */
    private final Object registerRegistrationUseCases(Module $this$module) {
        $this$module.getClass();
        Function2 _temp_0 = new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$1();
        ScopeRegistry.Companion.getClass();
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        FactoryInstanceFactory createdInstance = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CreateNewPasswordUseCase.class), null, _temp_0, kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance);
        FactoryInstanceFactory createdInstance2 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RecallCodeUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$2(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance2);
        FactoryInstanceFactory createdInstance3 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RegistrationUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$3(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance3);
        FactoryInstanceFactory createdInstance4 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CheckCodeUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$4(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance4);
        FactoryInstanceFactory createdInstance5 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$5(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance5);
        FactoryInstanceFactory createdInstance6 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ConfirmCodeUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$6(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance6);
        FactoryInstanceFactory createdInstance7 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AuthorizeUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$7(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance7);
        FactoryInstanceFactory createdInstance8 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CheckSellerJewelryINNUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$8(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance8);
        FactoryInstanceFactory createdInstance9 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SendSmsBindingUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$9(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance9);
        FactoryInstanceFactory createdInstance10 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SendConfirmLetterUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$10(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance10);
        FactoryInstanceFactory createdInstance11 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RecoveryPasswordUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$11(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance11);
        FactoryInstanceFactory createdInstance12 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SocialAuthUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$12(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance12);
        FactoryInstanceFactory createdInstance13 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SocialAttachUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$13(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance13);
        FactoryInstanceFactory createdInstance14 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SocialRegisterUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$14(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance14);
        FactoryInstanceFactory createdInstance15 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(UnlinkVkIdUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$15(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance15);
        FactoryInstanceFactory createdInstance16 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SocialUnlinkUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$16(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance16);
        FactoryInstanceFactory createdInstance17 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GetConfirmEmailModalUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$17(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance17);
        FactoryInstanceFactory createdInstance18 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RegisterProcessUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$18(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance18);
        FactoryInstanceFactory createdInstance19 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ValidateFieldsUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$19(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance19);
        FactoryInstanceFactory createdInstance20 = ModuleExtensions.addFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GetRegistrationEnvironmentUseCase.class), null, new RegistrationUsecaseKt$registrationUsecase$lambda$0$$inlined$factoryOf$default$20(), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance20);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable unchanged without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
