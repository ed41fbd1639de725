/*
 * Supplies one of three objects for the city entry screen, chosen by the variant and built from
 * the owning fragment each time invoke runs. Variant 0 binds the fragment's view. Variant 1
 * creates the cities drop-down adapter. Every other value builds the view model factory from the
 * host activity, the fragment's arguments and resources, and its city input field. Nothing is
 * cached, so each call creates a new instance, and the fragment must already have the view,
 * context or activity that the variant needs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.core.design_system.textField.LmAutocompleteTextEdit;
import ru.zentevia.databinding.FragmentEnterCityBinding;
import ru.zentevia.presentation.fragment.account.OtpBlockHandler;
import ru.zentevia.presentation.fragment.account.create.ErrorFieldsExceptionHandler;
import ru.zentevia.presentation.fragment.account.create.selectCity.CitiesDropDownAdapter;
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment;
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityViewModel;
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityViewModel$Companion$providesFactory$1;
import ru.zentevia.presentation.fragment.account.create.selectCity.ImplScreenNavigator;
import ru.zentevia.presentation.fragment.account.create.selectCity.UserContext;
import ru.zentevia.presentation.fragment.account.models.registration.RegistrationField;

public final class EnterCityFactory implements Function0 {
    public final int variant;
    public final EnterCityFragment fragment;

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    EnterCityFragment.Companion fragmentCompanion = EnterCityFragment.Companion;
                    // requireView throws IllegalStateException when the fragment has no view yet,
                    // so this variant only works once the view exists.
                    return FragmentEnterCityBinding.bind(this.fragment.requireView());
                }
            case 1:
                {
                    EnterCityFragment.Companion fragmentCompanion = EnterCityFragment.Companion;
                    Context context = this.fragment.requireContext();
                    context.getClass();
                    // requireContext throws if the fragment is not attached, so the adapter can
                    // only be created while it is attached.
                    return new CitiesDropDownAdapter(context, 2131558516, null, 4, null);
                }
            default:
                {
                    EnterCityFragment.Companion fragmentCompanion = EnterCityFragment.Companion;
                    EnterCityViewModel.Companion companion = EnterCityViewModel.Companion;
                    FragmentActivity activity = this.fragment.requireActivity();
                    activity.getClass();
                    // The cast throws ClassCastException unless the host activity is a
                    // MainActivity. Both the OTP handler and the navigator are given it.
                    MainActivity mainActivity = (MainActivity) activity;
                    OtpBlockHandler otpBlockHandler = new OtpBlockHandler(mainActivity);
                    // requireArguments throws when the fragment has no arguments, and a missing
                    // IS_CREATE_SHOP_FLAG key reads as false. The flag is read twice: once for the
                    // navigator and once for the user context.
                    boolean isCreateShop = this.fragment.requireArguments().getBoolean("IS_CREATE_SHOP_FLAG");
                    FragmentActivity activity2 = this.fragment.requireActivity();
                    activity2.getClass();
                    MainActivity mainActivity2 = (MainActivity) activity2;
                    ImplScreenNavigator implScreenNavigator = new ImplScreenNavigator(isCreateShop, mainActivity2);
                    UserContext userContext = new UserContext(this.fragment.requireArguments().getBoolean("IS_CREATE_SHOP_FLAG"));
                    Resources resources = this.fragment.getResources();
                    resources.getClass();
                    LifecycleCoroutineScopeImpl lifecycleScope = androidx.lifecycle.f.a(this.fragment);
                    RegistrationField registrationField = RegistrationField.CITY_ID;
                    LmAutocompleteTextEdit lmAutocompleteTextEdit = this.fragment.getBinding().cityInput;
                    // Maps only CITY_ID to the city input, so that is the single field key the
                    // error handler receives.
                    Map fieldMap = MapsKt.mapOf(new Pair<>(registrationField, lmAutocompleteTextEdit));
                    ErrorFieldsExceptionHandler errorFieldsExceptionHandler = new ErrorFieldsExceptionHandler(fieldMap);
                    BaseBundle arguments = this.fragment.getArguments();
                    // Unlike the create-shop flag, these three reads tolerate missing arguments. A
                    // null bundle passes null to BooleanDefaults.orFalse, and a bundle without the
                    // key yields false.
                    boolean navigateToBasket = BooleanDefaults.orFalse(arguments != null
                            ? Boolean.valueOf(arguments.getBoolean("IS_NAVIGATE_TO_BASKET", false)) : null);
                    BaseBundle arguments2 = this.fragment.getArguments();
                    boolean navigateToPayForm = BooleanDefaults.orFalse(arguments2 != null
                            ? Boolean.valueOf(arguments2.getBoolean("IS_NAVIGATE_TO_PAY_FORM", false)) : null);
                    BaseBundle arguments3 = this.fragment.getArguments();
                    boolean navigateToBlog = BooleanDefaults.orFalse(arguments3 != null
                            ? Boolean.valueOf(arguments3.getBoolean("IS_NAVIGATE_TO_BLOG", false)) : null);
                    companion.getClass();
                    // The three navigation flags are passed in the order basket, pay form, blog,
                    // matching the reads above.
                    return new EnterCityViewModel$Companion$providesFactory$1(otpBlockHandler, implScreenNavigator, userContext, lifecycleScope,
                            resources, errorFieldsExceptionHandler, navigateToBasket, navigateToPayForm, navigateToBlog);
                }
        }
    }

    public EnterCityFactory(EnterCityFragment enterCityFragment, int variant) {
        this.variant = variant;
        this.fragment = enterCityFragment;
    }
}
