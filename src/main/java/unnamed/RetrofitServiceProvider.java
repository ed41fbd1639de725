/*
 * Acts as a two-argument function whose mode, fixed at construction, selects one of thirty
 * behaviours. Modes 0 to 2 cast their arguments, touch them with getClass and return Unit, so they
 * only check type and non-null. Every higher mode treats the arguments as a Koin Scope and a
 * ParametersHolder and looks up the Retrofit instance through ScopeResolver.get. It then returns
 * the proxy Retrofit creates for the one interface tied to that mode.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

import ru.zentevia.presentation.fragment.account.create.inputdata.view.AnnounceRulesTextView;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.ReviewPurchase;

public final class RetrofitServiceProvider implements Function2 {
    /**
     * Chooses the branch in invoke: values 0 to 28 each pick their own case, and every other
     * value, negatives included, falls to the default that creates StorybookActionsApi.
     */
    public final int mode;

    public RetrofitServiceProvider(int i) {
        // No range check is done here; the value is read only inside invoke.
        this.mode = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.mode;
        // Switching on the stored mode lets one class serve many lookups without a separate type
        // per service.
        switch (i) {
            case 0: {
                // The casts throw ClassCastException for other types, and getClass on a null list
                // or purchase throws NullPointerException. Past those checks, this mode does
                // nothing but return Unit.
                ReviewPurchase reviewPurchase = (ReviewPurchase) first;
                List list = (List) second;
                reviewPurchase.getClass();
                list.getClass();
                return Unit.INSTANCE;
            }
            case 1: {
                // Mode 1 takes a List and a Boolean; unboxing a null Boolean throws
                // NullPointerException, and the unboxed value itself is not used.
                List list = (List) first;
                ((Boolean) second).booleanValue();
                list.getClass();
                return Unit.INSTANCE;
            }
            case 2: {
                // Mode 2 takes a String and a Boolean, checked the same way; neither value affects
                // the Unit result.
                String text = (String) first;
                ((Boolean) second).booleanValue();
                // (decompiled class-init read, no such member) int stateValue = AnnounceRulesTextView.stateValue;
                text.getClass();
                return Unit.INSTANCE;
            }
            case 3: {
                // Each service mode resolves Retrofit from the given scope using the supplied
                // parameters, with the two trailing arguments null. It then calls create on the
                // requested class. An exception from the lookup or from create reaches the caller
                // unchanged.
                Scope scope = (Scope) first;
                // Example: mode 3 yields the proxy for ShopApi and mode 4 the one for
                // SafePurchaseApi, both from the same Retrofit lookup.
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(ShopApi.class);
            }
            case 4: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(SafePurchaseApi.class);
            }
            case 5: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(AddressBean.class);
            }
            case 6: {
                Scope scope = (Scope) first;
                // Nothing here caches the proxy; each invoke repeats both the scope lookup and the
                // create call.
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(ProfileBean.class);
            }
            case 7: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(DeliveryBean.class);
            }
            case 8: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(LocationBean.class);
            }
            case 9: {
                // The mode number is the only link between an instance and its service type, so
                // reordering or renumbering cases changes what each constructed instance returns.
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(ContactsApi.class);
            }
            case 10: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(RegistrationApi.class);
            }
            case 11: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(ShopStatisticsApi.class);
            }
            case 12: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(FashionLooksApi.class);
            }
            case 13: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(CartProcessingApi.class);
            }
            case 14: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(PaymentApi.class);
            }
            case 15: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(ModerationApi.class);
            }
            case 16: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(ProfileEditBean.class);
            }
            case 17: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(DealsApi.class);
            }
            case 18: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(SupportApi.class);
            }
            case 19: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(LoyaltyProgramApi.class);
            }
            case 20: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(ReviewApi.class);
            }
            case 21: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(PopupApi.class);
            }
            case 22: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(PersonalRecommendationApi.class);
            }
            case 23: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(ApiService.class);
            }
            case 24: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(AuthorizationApi.class);
            }
            case 25: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(ProfileApi.class);
            }
            case 26: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(BasketBean.class);
            }
            case 27: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(PurchaseApi2.class);
            }
            case 28: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(EmailNotificationSettingsApi.class);
            }
            // Any mode outside 0 to 28 lands here, so such a mode returns a StorybookActionsApi
            // proxy rather than throwing.
            default: {
                Scope scope = (Scope) first;
                return ((Retrofit) ScopeResolver.get(scope, (ParametersHolder) second, Retrofit.class, null, null)).create(StorybookActionsApi.class);
            }
        }
    }
}
