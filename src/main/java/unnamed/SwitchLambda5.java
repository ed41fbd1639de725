/*
 * Bundles many unrelated single-argument callbacks into one Function1 class, choosing the body by
 * the integer fixed at construction. Several ids register Koin definitions into the Module they
 * receive: factories for mappers and use cases, and for id 23 a Cicerone singleton plus navigation
 * factories, with the router indexed under extra types. Other ids act on a MainActivity, map or
 * format a value, or only check the argument's type. The MainActivity actions are a payment
 * warning dialog shown at most once per 24 hours, a guarded back-stack pop, and clearing a shop
 * guide flag through persisted settings. Callers must pass an argument of the type the chosen id
 * casts to, and most ids return Unit.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.ParagraphInfo;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.vk.id.multibranding.OAuthListWidgetAnalytics;
import com.vk.id.onetap.common.OneTapStyle;
import com.vk.id.onetap.compose.util.MeasureUnconstrainedViewWidthKt;

import errorsender.AppLog;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.common.sdUI.mapper.ResponseModelMapper;
import ru.zentevia.common.sdUI.mapper.SDUIModelMapper;
import ru.zentevia.core.common.MainActivityErrors;
import ru.zentevia.core.compose_design_system.utils.StringSource;
import ru.zentevia.core.design_system.textField.LmTextEdit;
import ru.zentevia.core.drawer.AccountTypes;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.core.utils.ext.Response;
import ru.zentevia.core.utils.payments.PaymentWarningWindowHandler;
import ru.zentevia.data.authorization.mapper.AuthorizationMapper;
import ru.zentevia.data.autocompleter.mapper.AutoCompleterMapper;
import ru.zentevia.data.blogs.mapper.BlogsMapper;
import ru.zentevia.data.cart.mapper.CartMapper;
import ru.zentevia.data.cartprocessing.mapper.CartProcessingMapper;
import ru.zentevia.data.catalog.mappers.CatalogMapper;
import ru.zentevia.data.checkoutpayment.mapper.CheckoutPaymentMapper;
import ru.zentevia.data.collection.mapper.CollectionMapper;
import ru.zentevia.data.common.mappers.CommonMapper;
import ru.zentevia.data.contacts.mapper.ContactsMapper;
import ru.zentevia.data.deal.mapper.DealMapper;
import ru.zentevia.data.direct.mapper.DirectMapper;
import ru.zentevia.data.fashionlooks.mapper.FashionLooksMapper;
import ru.zentevia.data.favorite.mapper.FavoriteMapper;
import ru.zentevia.data.homepage.mapper.HomePageMapper;
import ru.zentevia.data.item.mapper.ItemMapper;
import ru.zentevia.data.loyaltyprogram.mapper.LoyaltyProgramMapper;
import ru.zentevia.data.moderation.mapper.ModerationMapper;
import ru.zentevia.data.mycircle.mapper.MyCircleMapper;
import ru.zentevia.data.news.mapper.NewsMapper;
import ru.zentevia.data.payment.mapper.PaymentMapper;
import ru.zentevia.data.paymentbankcardmobile.mapper.PaymentBankCardMobileMapper;
import ru.zentevia.data.persistence.recommendations.mapper.RecommendationsMapper;
import ru.zentevia.data.persistence.requests.mappers.RequestsMapper;
import ru.zentevia.data.personalrecommendation.mapper.PersonalRecommendationMapper;
import ru.zentevia.data.popup.mapper.PopUpMapper;
import ru.zentevia.data.profile.mapper.ProfileMapper;
import ru.zentevia.data.purchase.mapper.PurchaseMapper;
import ru.zentevia.data.purchaseProcessing.mapper.PurchaseProcessingMapper;
import ru.zentevia.data.registration.mapper.RegistrationMapper;
import ru.zentevia.data.loyaltyprogram.repository.LoyaltyProgramRepository;
import ru.zentevia.data.requestreview.mapper.RequestReviewMapper;
import ru.zentevia.data.safePurchase.mapper.SafePurchaseMapper;
import ru.zentevia.data.settings.mapper.SettingsMapper;
import ru.zentevia.data.shop.mappers.ShopMapper;
import ru.zentevia.data.statistics.mapper.StatisticsMapper;
import ru.zentevia.data.support.mapper.SupportMapper;
import ru.zentevia.domain.usecase.loyaltyProgram.GetBonusPageUseCase;
import ru.zentevia.domain.usecase.loyaltyProgram.GetMoreBonusHistoryDataUseCase;
import ru.zentevia.domain.usecase.moderation.AddMessageToAdminUseCase;
import ru.zentevia.domain.usecase.moderation.GetClaimsUseCase;
import ru.zentevia.domain.usecase.myCircle.AddFollowerUseCase;
import ru.zentevia.domain.usecase.myCircle.GetFollowersUseCase;
import ru.zentevia.domain.usecase.myCircle.GetFollowingUseCase;
import ru.zentevia.domain.usecase.news.GetDataNewsUseCase;
import ru.zentevia.domain.usecase.news.GetFeedSettingsUseCase;
import ru.zentevia.domain.usecase.news.GetRelevantMastersNewsUseCase;
import ru.zentevia.domain.usecase.news.UpdateFeedSettingsUseCase;
import ru.zentevia.features.basket.logic.pickUpPoint.mapper.PickUpPointMapper;
import ru.zentevia.features.basket.logic.secondStep.mapper.SecondStepBasketMapper;
import ru.zentevia.features.basket.logic.secondStep.models.SavedAddressUIModel;
import ru.zentevia.navigation.navigators.FragmentNavigator;
import ru.zentevia.navigation.navigators.router.CustomRouter;
import ru.zentevia.presentation.dialogs.loyalty.LoyaltyModalDialog;
import ru.zentevia.presentation.fragment.looks.lookpage.view.LookWorkView;
import ru.zentevia.presentation.fragment.main.FragmentLauncher;
import ru.zentevia.presentation.fragment.moneybox.handler.MoneyBoxPaymentHandler;

public final class SwitchLambda5 implements Function1 {
    /**
     * Selects the branch that invoke runs. It is assigned once in the constructor and cannot
     * change afterwards, so one instance keeps acting as the same callback. Ids outside 0 to 28
     * fall through to the default branch.
     */
    public final int lambdaId;

    /**
     * Stores the id without any range check. An id with no case of its own is only noticed when
     * invoke runs the default branch and casts the argument there.
     */
    public SwitchLambda5(int i) {
        this.lambdaId = i;
    }

    /**
     * Dispatches on lambdaId. Each branch casts obj to the type it needs, so an argument of
     * another type raises ClassCastException. Where a branch then dereferences the value, a null
     * argument raises NullPointerException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Shared result for the branches that only perform side effects or checks. Ids 14 to 17,
        // 21 and 25 to 28 return a computed value instead.
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0:
                ((Boolean) obj).booleanValue();
                return unit;
            case 1:
                // Accepts any argument, including null, without casting or touching it.
                return unit;
            case 2:
                ((Boolean) obj).booleanValue();
                int i = LmTextEdit.NO_FLAGS;
                return unit;
            case 3:
                ((Boolean) obj).getClass();
                int i2 = LookWorkView.DEFAULT_VALUE;
                return unit;
            case 4:
                ((String) obj).getClass();
                return unit;
            // For id 5, the argument must be a non-null Boolean. Reading
            // LoyaltyModalDialog.Companion does not change what is returned.
            case 5:
                ((Boolean) obj).getClass();
                LoyaltyModalDialog.Companion companion = LoyaltyModalDialog.Companion;
                return unit;
            case 6:
                // Adds two loyalty use-case factories to the given module. Each resolves
                // LoyaltyProgramRepository from the requesting Scope when a use case is created,
                // not when the definition is registered.
                Module module = (Module) obj;
                module.getClass();
                // Because the definition kind is Factory, this lambda runs on every resolution.
                // Each request gets a new GetBonusPageUseCase built around a repository looked up
                // with no qualifier and no parameters.
                Function2<Scope, ParametersHolder, GetBonusPageUseCase> loyaltyProgramUsecaseKt$loyaltyProgramUsecase$lambda$0$$inlined$factoryOf$default$1 = (scope, params) -> new GetBonusPageUseCase(scope.get(Reflection.getOrCreateKotlinClass(LoyaltyProgramRepository.class), null, null));
                // ScopeRegistry.e is checked for null before ScopeRegistry.Companion.getRootScopeQualifier() is read as the
                // StringQualifier for the definitions below.
                ScopeRegistry.Companion.getClass();
                StringQualifier stringQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // Both definitions in this branch share the Factory kind and an empty secondary
                // type list. They pass null as their own qualifier, so they are resolved by their
                // class alone.
                Kind kind = Kind.Factory;
                // KoinDefinition pairs the module with what ComposeUtils2.registerFactory returns
                // for the new BeanDefinition. GetBonusPageUseCase is the primary type and the root
                // scope qualifier is its scope.
                new KoinDefinition(module, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(GetBonusPageUseCase.class), null, loyaltyProgramUsecaseKt$loyaltyProgramUsecase$lambda$0$$inlined$factoryOf$default$1, kind, EmptyList.INSTANCE), module));
                Function2<Scope, ParametersHolder, GetMoreBonusHistoryDataUseCase> loyaltyProgramUsecaseKt$loyaltyProgramUsecase$lambda$0$$inlined$factoryOf$default$2 = (scope, params) -> new GetMoreBonusHistoryDataUseCase(scope.get(Reflection.getOrCreateKotlinClass(LoyaltyProgramRepository.class), null, null));
                // Resolves the same repository type as the previous factory, so both loyalty use
                // cases depend on whatever LoyaltyProgramRepository definition the scope provides.
                new KoinDefinition(module, ComposeUtils2.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetMoreBonusHistoryDataUseCase.class), null, loyaltyProgramUsecaseKt$loyaltyProgramUsecase$lambda$0$$inlined$factoryOf$default$2, kind, EmptyList.INSTANCE), module));
                return unit;
            case 7:
                ((Long) obj).longValue();
                return unit;
            case 8:
                // The branch works only through the handler returned by
                // paymentWarningWindowHandler.getValue(). MainActivity.DEFAULT_INDEX and getClass
                // below just touch the class and reject a null activity.
                MainActivity mainActivity = (MainActivity) obj;
                int i3 = MainActivity.DEFAULT_INDEX;
                mainActivity.getClass();
                // When paymentWarningWindowHandler yields null, the whole warning step is skipped and the case
                // returns Unit.
                PaymentWarningWindowHandler paymentWarningWindowHandler = (PaymentWarningWindowHandler) mainActivity.paymentWarningWindowHandler.getValue();
                if (paymentWarningWindowHandler != null) {
                    Context context = paymentWarningWindowHandler.activity;
                    // The warning is eligible only when the persisted "work_not_enough" counter is
                    // above zero. A missing key reads as 0, which keeps the warning off.
                    boolean z = UserPersisted.persisted.getInt("work_not_enough", 0) > 0;
                    // 86400000 ms is 24 hours. With no stored timestamp the default 0 makes the
                    // gap equal to the whole current epoch time, so the check passes. If the
                    // dialog was last shown at T, a call at T + 90000000 passes, while a call at T
                    // + 3600000 does not.
                    boolean z2 = System.currentTimeMillis() - UserPersisted.persisted.getLong("work_not_enough_last_show", 0L) > 86400000;
                    if (z && z2) {
                        // The timestamp is written before the dialog is built or shown. The
                        // 24-hour window therefore starts from this call even if showing the
                        // dialog later throws.
                        UserPersisted.persisted.putLong(System.currentTimeMillis(), "work_not_enough_last_show");
                        // The dialog is cached on the handler. The first eligible call builds it
                        // and stores it in linkDialog, and later eligible calls show that same
                        // instance again.
                        AlertDialog alertDialog = paymentWarningWindowHandler.linkDialog;
                        if (alertDialog == null) {
                            String string = context.getString(R.string.lm_modal_up_to_work);
                            // The body is the not-enough-work text, with the "why" text turned
                            // into a clickable span wired to the handler's linkSpan.
                            SpannableString e = StringUtils.getClickableSpannable(context.getString(R.string.lm_payment_not_enough_work), context.getString(R.string.lm_payment_why), 0, paymentWarningWindowHandler.linkSpan);
                            DialogUtils.INSTANCE.getClass();
                            // The value returned by showSpannableDialog becomes the cached dialog.
                            // If that value is null, the next eligible call takes this build path
                            // again.
                            paymentWarningWindowHandler.linkDialog = DialogUtils.showSpannableDialog(context, string, e, Integer.valueOf(R.string.lm_payment_up_to_work), new DialogAction(25));
                        } else {
                            // Reshowing skips the build step, so the button text colour is
                            // reapplied to the cached dialog with lm_coral after show.
                            alertDialog.show();
                            DialogUtils.INSTANCE.getClass();
                            DialogUtils.setButtonsTextColor(paymentWarningWindowHandler.linkDialog, context.getColor(R.color.lm_coral));
                        }
                    }
                }
                return unit;
            case 9:
                // Pops the fragment back stack only when a launcher exists and reports
                // transactions as enabled. Otherwise the branch does nothing and returns Unit.
                MainActivity mainActivity2 = (MainActivity) obj;
                int i4 = MainActivity.DEFAULT_INDEX;
                mainActivity2.getClass();
                FragmentLauncher fragmentLauncher = mainActivity2.fragmentLauncher;
                if (fragmentLauncher != null && fragmentLauncher.isTransactionEnabled()) {
                    // The pop runs while holding the launcher's lock, so it cannot overlap other
                    // code synchronized on the same object. Any exception from popBackStack is
                    // logged through AppLog and swallowed, and the branch still returns Unit.
                    synchronized (fragmentLauncher.lock) {
                        try {
                            fragmentLauncher.fragmentManager.popBackStack();
                        } catch (Exception exception) {
                            AppLog.logError(exception);
                        }
                    }
                }
                return unit;
            case 10:
                MainActivity mainActivity3 = (MainActivity) obj;
                int i5 = MainActivity.DEFAULT_INDEX;
                mainActivity3.getClass();
                // The shop guide flag is cleared only for a user with confirmed mail whose master
                // type is not legal and whose account type maps to SELLER.
                if (UserPersisted.isMailConfirmed() && !MasterType.isLegal(UserPersisted.getMasterType())) {
                    // If this lookup yields null or any type other than SELLER, the comparison
                    // below fails and the settings are left untouched.
                    AccountTypes accountTypes = AccountTypes.typesByValue.get(UserPersisted.getAccountType());
                    AccountTypes accountTypes2 = AccountTypes.SELLER;
                    // The persisted flag reads as true when it was never stored, so a qualifying
                    // seller with no stored value reaches the write below.
                    if (accountTypes == accountTypes2 && SettingsPersisted.persisted.getBoolean(SettingsPersisted.NEED_SHOWING_AFTER_CREATING_SHOP_GUIDE_DIALOG, true)) {
                        SettingsPersisted.setNeedShowingShopGuideDialog(false);
                    }
                }
                return unit;
            case 11:
                // Only checks that the argument is a non-null Response. Its contents are not read.
                Response response = (Response) obj;
                int i6 = MainActivity.DEFAULT_INDEX;
                response.getClass();
                return unit;
            case 12:
                String str = (String) obj;
                // A null message fails on length(). An empty message falls back to the generic
                // unexpected_error resource, and anything else is kept verbatim. For example, ""
                // gives ResourceText(R.string.unexpected_error) and "Timeout" gives
                // PlainText("Timeout"). The branch returns Unit either way.
                new MainActivityErrors.OtherError(str.length() == 0 ? new StringSource.ResourceText(R.string.unexpected_error) : new StringSource.PlainText(str));
                return unit;
            case 13:
                // Registers 40 mapper classes as Factory definitions. Each lambda calls a
                // no-argument constructor, so every resolution creates a fresh mapper without
                // taking anything from the scope.
                Module module2 = (Module) obj;
                module2.getClass();
                Function2<Scope, ParametersHolder, CommonMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$1 = (scope, params) -> new CommonMapper();
                ScopeRegistry.Companion.getClass();
                // Read once and reused for all 40 definitions in this branch. Ids 6, 18, 22 and 24
                // instead read it again for their later definitions.
                StringQualifier stringQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
                // Every mapper definition passes null as its own qualifier and an empty secondary
                // type list, so each mapper is resolvable only by its exact class.
                Kind kind2 = Kind.Factory;
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(CommonMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$1, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, CartMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$2 = (scope, params) -> new CartMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(CartMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$2, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, PurchaseMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$3 = (scope, params) -> new PurchaseMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(PurchaseMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$3, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, ProfileMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$4 = (scope, params) -> new ProfileMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(ProfileMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$4, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, SettingsMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$5 = (scope, params) -> new SettingsMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(SettingsMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$5, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, PurchaseProcessingMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$6 = (scope, params) -> new PurchaseProcessingMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(PurchaseProcessingMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$6, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, CartProcessingMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$7 = (scope, params) -> new CartProcessingMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(CartProcessingMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$7, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, ResponseModelMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$8 = (scope, params) -> new ResponseModelMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(ResponseModelMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$8, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, SDUIModelMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$9 = (scope, params) -> new SDUIModelMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(SDUIModelMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$9, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, AutoCompleterMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$10 = (scope, params) -> new AutoCompleterMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(AutoCompleterMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$10, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, SecondStepBasketMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$11 = (scope, params) -> new SecondStepBasketMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(SecondStepBasketMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$11, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, CatalogMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$12 = (scope, params) -> new CatalogMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(CatalogMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$12, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, ShopMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$13 = (scope, params) -> new ShopMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(ShopMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$13, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, SafePurchaseMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$14 = (scope, params) -> new SafePurchaseMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(SafePurchaseMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$14, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, RegistrationMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$15 = (scope, params) -> new RegistrationMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(RegistrationMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$15, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, HomePageMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$16 = (scope, params) -> new HomePageMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(HomePageMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$16, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, PickUpPointMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$17 = (scope, params) -> new PickUpPointMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(PickUpPointMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$17, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, DealMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$18 = (scope, params) -> new DealMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(DealMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$18, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, DirectMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$19 = (scope, params) -> new DirectMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(DirectMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$19, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, ItemMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$20 = (scope, params) -> new ItemMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(ItemMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$20, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, PaymentBankCardMobileMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$21 = (scope, params) -> new PaymentBankCardMobileMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(PaymentBankCardMobileMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$21, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, CollectionMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$22 = (scope, params) -> new CollectionMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(CollectionMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$22, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, BlogsMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$23 = (scope, params) -> new BlogsMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(BlogsMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$23, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, PaymentMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$24 = (scope, params) -> new PaymentMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(PaymentMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$24, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, FavoriteMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$25 = (scope, params) -> new FavoriteMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(FavoriteMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$25, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, NewsMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$26 = (scope, params) -> new NewsMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(NewsMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$26, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, ContactsMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$27 = (scope, params) -> new ContactsMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(ContactsMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$27, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, StatisticsMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$28 = (scope, params) -> new StatisticsMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(StatisticsMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$28, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, FashionLooksMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$29 = (scope, params) -> new FashionLooksMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(FashionLooksMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$29, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, CheckoutPaymentMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$30 = (scope, params) -> new CheckoutPaymentMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(CheckoutPaymentMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$30, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, ModerationMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$31 = (scope, params) -> new ModerationMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(ModerationMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$31, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, MyCircleMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$32 = (scope, params) -> new MyCircleMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(MyCircleMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$32, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, SupportMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$33 = (scope, params) -> new SupportMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(SupportMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$33, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, LoyaltyProgramMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$34 = (scope, params) -> new LoyaltyProgramMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(LoyaltyProgramMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$34, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, RequestReviewMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$35 = (scope, params) -> new RequestReviewMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(RequestReviewMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$35, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, PopUpMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$36 = (scope, params) -> new PopUpMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(PopUpMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$36, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, PersonalRecommendationMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$37 = (scope, params) -> new PersonalRecommendationMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(PersonalRecommendationMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$37, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, AuthorizationMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$38 = (scope, params) -> new AuthorizationMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(AuthorizationMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$38, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, RequestsMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$39 = (scope, params) -> new RequestsMapper();
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(RequestsMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$39, kind2, EmptyList.INSTANCE), module2));
                Function2<Scope, ParametersHolder, RecommendationsMapper> mappersKt$mappers$lambda$0$$inlined$factoryOf$default$40 = (scope, params) -> new RecommendationsMapper();
                // RecommendationsMapper is the last of the 40 registrations. A new mapper needs
                // both a factory lambda and a matching registration line in this sequence.
                new KoinDefinition(module2, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier2, Reflection.getOrCreateKotlinClass(RecommendationsMapper.class), null, mappersKt$mappers$lambda$0$$inlined$factoryOf$default$40, kind2, EmptyList.INSTANCE), module2));
                return unit;
            case 14:
                // The argument must be a Placeable.PlacementScope. The called method's return
                // value is passed back unchanged.
                return MeasureUnconstrainedViewWidthKt.h((Placeable.PlacementScope) obj);
            case 15:
                // Same pattern as id 14, but with a different MeasureUnconstrainedViewWidthKt
                // method.
                return MeasureUnconstrainedViewWidthKt.a((Placeable.PlacementScope) obj);
            case 16:
                // Every bottom-sheet value is accepted: the result is TRUE whatever state is
                // passed. Nothing dereferences the argument, so a null value also yields TRUE.
                // Reading ModalBottomSheetState.$stable does not change the result.
                ModalBottomSheetValue modalBottomSheetValue = (ModalBottomSheetValue) obj;
                int stable = ModalBottomSheetState.$stable;
                return Boolean.TRUE;
            case 17:
                ((SavedAddressUIModel) obj).getClass();
                return ((SavedAddressUIModel) obj).id;
            case 18:
                Module module3 = (Module) obj;
                module3.getClass();
                // Adds two moderation use-case factories. Each resolves ModerationRepository from
                // the requesting scope at the moment the use case is created.
                Function2<Scope, ParametersHolder, AddMessageToAdminUseCase> moderationUsecaseKt$moderationUsecase$lambda$0$$inlined$factoryOf$default$1 = (scope, params) -> new AddMessageToAdminUseCase(scope.get(Reflection.getOrCreateKotlinClass(ModerationRepository.class), null, null));
                ScopeRegistry.Companion.getClass();
                StringQualifier stringQualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind3 = Kind.Factory;
                new KoinDefinition(module3, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier3, Reflection.getOrCreateKotlinClass(AddMessageToAdminUseCase.class), null, moderationUsecaseKt$moderationUsecase$lambda$0$$inlined$factoryOf$default$1, kind3, EmptyList.INSTANCE), module3));
                Function2<Scope, ParametersHolder, GetClaimsUseCase> moderationUsecaseKt$moderationUsecase$lambda$0$$inlined$factoryOf$default$2 = (scope, params) -> new GetClaimsUseCase(scope.get(Reflection.getOrCreateKotlinClass(ModerationRepository.class), null, null));
                // The second definition reads the root scope qualifier again instead of reusing
                // stringQualifier3. Both use cases depend only on the repository type.
                new KoinDefinition(module3, ComposeUtils2.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetClaimsUseCase.class), null, moderationUsecaseKt$moderationUsecase$lambda$0$$inlined$factoryOf$default$2, kind3, EmptyList.INSTANCE), module3));
                return unit;
            case 19:
                // Whatever tariff result arrives, the branch posts Boolean.FALSE under the
                // "MB_SHOW_PROGRESS_BAR" key. The cast rejects other types but lets null through,
                // because nothing dereferences the value.
                MoneyBoxPaymentHandler.TradeMoneyTariffResult tradeMoneyTariffResult = (MoneyBoxPaymentHandler.TradeMoneyTariffResult) obj;
                RxBus.instance.getClass();
                RxBus.postEvent((Object) Boolean.FALSE, "MB_SHOW_PROGRESS_BAR");
                return unit;
            case 20:
                ((Long) obj).longValue();
                return unit;
            case 21:
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                // Formats the paragraph's character range in half-open notation, with the closing
                // parenthesis marking the end index as excluded. For example, start 0 and end 12
                // give "[0, 12)".
                return new StringBuilder("[").append(paragraphInfo.getStartIndex()).append(", ").append(paragraphInfo.getEndIndex()).append(')').toString();
            case 22:
                Module module4 = (Module) obj;
                module4.getClass();
                // Adds three factories over MyCircleRepository. GetFollowersUseCase uses the
                // qualifier held in stringQualifier4, and the other two read the root scope
                // qualifier again.
                Function2<Scope, ParametersHolder, GetFollowersUseCase> myCircleUsecaseKt$myCircleUsecase$lambda$0$$inlined$factoryOf$default$1 = (scope, params) -> new GetFollowersUseCase(scope.get(Reflection.getOrCreateKotlinClass(MyCircleRepository.class), null, null));
                ScopeRegistry.Companion.getClass();
                StringQualifier stringQualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind4 = Kind.Factory;
                new KoinDefinition(module4, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier4, Reflection.getOrCreateKotlinClass(GetFollowersUseCase.class), null, myCircleUsecaseKt$myCircleUsecase$lambda$0$$inlined$factoryOf$default$1, kind4, EmptyList.INSTANCE), module4));
                Function2<Scope, ParametersHolder, GetFollowingUseCase> myCircleUsecaseKt$myCircleUsecase$lambda$0$$inlined$factoryOf$default$2 = (scope, params) -> new GetFollowingUseCase(scope.get(Reflection.getOrCreateKotlinClass(MyCircleRepository.class), null, null));
                new KoinDefinition(module4, ComposeUtils2.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetFollowingUseCase.class), null, myCircleUsecaseKt$myCircleUsecase$lambda$0$$inlined$factoryOf$default$2, kind4, EmptyList.INSTANCE), module4));
                Function2<Scope, ParametersHolder, AddFollowerUseCase> myCircleUsecaseKt$myCircleUsecase$lambda$0$$inlined$factoryOf$default$3 = (scope, params) -> new AddFollowerUseCase(scope.get(Reflection.getOrCreateKotlinClass(MyCircleRepository.class), null, null));
                new KoinDefinition(module4, ComposeUtils2.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddFollowerUseCase.class), null, myCircleUsecaseKt$myCircleUsecase$lambda$0$$inlined$factoryOf$default$3, kind4, EmptyList.INSTANCE), module4));
                return unit;
            case 23:
                Module module5 = (Module) obj;
                module5.getClass();
                // Cicerone is registered as a Singleton built by ServiceDefinitionDispatcher id
                // 26. NavigatorHolder, CustomRouter and FragmentNavigator follow as Factory
                // definitions built by ids 27, 28 and 29.
                ServiceDefinitionDispatcher serviceDefinitionDispatcher = new ServiceDefinitionDispatcher(26);
                ScopeRegistry.Companion.getClass();
                StringQualifier stringQualifier5 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind5 = Kind.Singleton;
                // registerSingle hands back the SingleInstanceFactory itself. It is kept here so
                // it can be added to the eager list and then wrapped in a KoinDefinition.
                SingleInstanceFactory singleInstanceFactory = ComposeUtils2.registerSingle(new BeanDefinition(stringQualifier5, Reflection.getOrCreateKotlinClass(Cicerone.class), null, serviceDefinitionDispatcher, kind5, EmptyList.INSTANCE), module5);
                // When the module is marked as created at start, the singleton factory joins the
                // module's eager instances. Koin then builds the Cicerone when the module loads
                // rather than on first request. Only this Singleton gets the check, because
                // factories create instances per request.
                if (module5.get_createdAtStart()) {
                    module5.getEagerInstances().add(singleInstanceFactory);
                }
                new KoinDefinition(module5, singleInstanceFactory);
                ServiceDefinitionDispatcher serviceDefinitionDispatcher2 = new ServiceDefinitionDispatcher(27);
                Kind kind6 = Kind.Factory;
                new KoinDefinition(module5, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier5, Reflection.getOrCreateKotlinClass(NavigatorHolder.class), null, serviceDefinitionDispatcher2, kind6, EmptyList.INSTANCE), module5));
                ServiceDefinitionDispatcher serviceDefinitionDispatcher3 = new ServiceDefinitionDispatcher(28);
                // The router definition is held in routerDefinition because the block below reads
                // its factory and module to add extra type bindings.
                KoinDefinition routerDefinition = new KoinDefinition(module5, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier5, Reflection.getOrCreateKotlinClass(CustomRouter.class), null, serviceDefinitionDispatcher3, kind6, EmptyList.INSTANCE), module5));
                // Both classes listed here become secondary types, and one lookup key is written
                // for each. Resolving either Router or CustomRouter therefore reaches the same
                // CustomRouter factory.
                KClass[] kClassArr = {Reflection.getOrCreateKotlinClass(Router.class), Reflection.getOrCreateKotlinClass(CustomRouter.class)};
                // Bind the router definition to its secondary types and index it under each of them
                InstanceFactory instanceFactory = routerDefinition.getFactory();
                BeanDefinition beanDefinition = instanceFactory.getBeanDefinition();
                Collection secondaryTypes = beanDefinition.getSecondaryTypes();
                // Capacity is the existing count plus the two new types. The existing secondary
                // types stay first, and Router and CustomRouter are appended after them.
                ArrayList list = new ArrayList(secondaryTypes.size() + 2);
                list.addAll(secondaryTypes);
                CollectionsKt.addAll(list, kClassArr);
                beanDefinition.setSecondaryTypes(list);
                // The bound 2 matches the length of kClassArr. Adding a type to the array requires
                // raising this bound as well.
                for (int index = 0; index < 2; index++) {
                    KClass kClass = kClassArr[index];
                    Qualifier qualifier = beanDefinition.getQualifier();
                    Qualifier scopeQualifier = beanDefinition.getScopeQualifier();
                    // The key is the full class name, a colon, the qualifier value, another colon,
                    // and then the scope qualifier.
                    StringBuilder builder = new StringBuilder(KClassExtKt.getFullName(kClass)).append(':');
                    String qualifierValue;
                    // A null qualifier, or a null value from it, becomes an empty string. This
                    // definition was given a null qualifier, so the Router key is
                    // "com.github.terrakok.cicerone.Router::" followed by the scope qualifier's
                    // string form.
                    if (qualifier == null || (qualifierValue = qualifier.getValue()) == null) {
                        qualifierValue = "";
                    }
                    String key = builder.append(qualifierValue).append(':').append(scopeQualifier).toString();
                    // Map.put replaces any factory already stored under the same key, so the last
                    // registration for a given key wins.
                    routerDefinition.getModule().getMappings().put(key, instanceFactory);
                }
                // FragmentNavigator is registered as a Factory built by dispatcher id 29, with the
                // same Factory kind as NavigatorHolder and CustomRouter.
                ServiceDefinitionDispatcher serviceDefinitionDispatcher4 = new ServiceDefinitionDispatcher(29);
                // ScopeRegistry.e is checked again before ScopeRegistry.Companion.getRootScopeQualifier() is read for the
                // FragmentNavigator definition.
                ScopeRegistry.Companion.getClass();
                new KoinDefinition(module5, ComposeUtils2.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FragmentNavigator.class), null, serviceDefinitionDispatcher4, kind6, EmptyList.INSTANCE), module5));
                return unit;
            case 24:
                // Every factory in this branch resolves NewsRepository with no qualifier and no
                // parameters when its use case is created. All four use cases therefore depend on
                // the same repository definition.
                Module module6 = (Module) obj;
                module6.getClass();
                // Registers the four news use cases as factories. Each one reads ScopeRegistry.Companion.getRootScopeQualifier()
                // again instead of reusing stringQualifier6.
                Function2<Scope, ParametersHolder, GetDataNewsUseCase> newsUsecaseKt$newsUsecase$lambda$0$$inlined$factoryOf$default$1 = (scope, params) -> new GetDataNewsUseCase(scope.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null));
                ScopeRegistry.Companion.getClass();
                StringQualifier stringQualifier6 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind7 = Kind.Factory;
                new KoinDefinition(module6, ComposeUtils2.registerFactory(new BeanDefinition(stringQualifier6, Reflection.getOrCreateKotlinClass(GetDataNewsUseCase.class), null, newsUsecaseKt$newsUsecase$lambda$0$$inlined$factoryOf$default$1, kind7, EmptyList.INSTANCE), module6));
                Function2<Scope, ParametersHolder, GetFeedSettingsUseCase> newsUsecaseKt$newsUsecase$lambda$0$$inlined$factoryOf$default$2 = (scope, params) -> new GetFeedSettingsUseCase(scope.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null));
                new KoinDefinition(module6, ComposeUtils2.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetFeedSettingsUseCase.class), null, newsUsecaseKt$newsUsecase$lambda$0$$inlined$factoryOf$default$2, kind7, EmptyList.INSTANCE), module6));
                Function2<Scope, ParametersHolder, UpdateFeedSettingsUseCase> newsUsecaseKt$newsUsecase$lambda$0$$inlined$factoryOf$default$3 = (scope, params) -> new UpdateFeedSettingsUseCase(scope.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null));
                new KoinDefinition(module6, ComposeUtils2.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UpdateFeedSettingsUseCase.class), null, newsUsecaseKt$newsUsecase$lambda$0$$inlined$factoryOf$default$3, kind7, EmptyList.INSTANCE), module6));
                Function2<Scope, ParametersHolder, GetRelevantMastersNewsUseCase> newsUsecaseKt$newsUsecase$lambda$0$$inlined$factoryOf$default$4 = (scope, params) -> new GetRelevantMastersNewsUseCase(scope.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null));
                new KoinDefinition(module6, ComposeUtils2.registerFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetRelevantMastersNewsUseCase.class), null, newsUsecaseKt$newsUsecase$lambda$0$$inlined$factoryOf$default$4, kind7, EmptyList.INSTANCE), module6));
                return unit;
            case 25:
                // Ids 25 to 28 each cast the argument to Throwable and return a different
                // OAuthListWidgetAnalytics method's result unchanged. An argument that is not a
                // Throwable fails the cast before any call.
                return OAuthListWidgetAnalytics.f((Throwable) obj);
            case 26:
                // Same pattern as id 25, using method c.
                return OAuthListWidgetAnalytics.c((Throwable) obj);
            case 27:
                // Same pattern as id 25, using method g.
                return OAuthListWidgetAnalytics.g((Throwable) obj);
            case 28:
                // Same pattern as id 25, using method k.
                return OAuthListWidgetAnalytics.k((Throwable) obj);
            default:
                // This branch also catches every id not listed above. Such calls require a
                // OneTapStyle argument, or they throw ClassCastException.
                // No app code builds this id: it is the VK OneTap view's own style callback, which
                // the stand-in view (no style handling) has no counterpart for.
                ((OneTapStyle) obj).getClass();
                // After the null check, Unit is returned without reading any property of the
                // style.
                return unit;
        }
    }
}
