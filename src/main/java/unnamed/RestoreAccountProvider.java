/*
 * Supplies one of two objects for RestoreAccountFragment, chosen by the kind given at
 * construction. Kind 0 builds a view-model factory from the hosting MainActivity, the binding's
 * email field, the fragment context, three navigation flags read from the arguments and the
 * recovery use case. Any other kind binds FragmentRestoreAccountBinding to the fragment's view.
 * Both paths need the fragment attached when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.core.design_system.textField.LmTextEdit;
import ru.zentevia.databinding.FragmentRestoreAccountBinding;
import ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase;
import ru.zentevia.presentation.fragment.account.ImplClearBackStackStrategy;
import ru.zentevia.presentation.fragment.account.OtpBlockHandler;
import ru.zentevia.domain.entity.authorization.RestoreField;
import ru.zentevia.presentation.fragment.account.restore.getvariant.ErrorFieldsExceptionHandler;
import ru.zentevia.presentation.fragment.account.restore.getvariant.ImplScreenNavigator;
import ru.zentevia.presentation.fragment.account.restore.getvariant.RestoreAccountFragment;
import ru.zentevia.presentation.fragment.account.restore.getvariant.RestoreAccountViewModel;

public final class RestoreAccountProvider implements Function0 {
    public final int kind;
    public final RestoreAccountFragment fragment;

    public RestoreAccountProvider(RestoreAccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        RestoreAccountFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    RestoreAccountFragment.Companion companion = RestoreAccountFragment.Companion;
                    RestoreAccountViewModel.Companion viewModelCompanion = RestoreAccountViewModel.Companion;
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // and the cast throws ClassCastException unless the host is MainActivity.
                    FragmentActivity activity = fragment.requireActivity();
                    activity.getClass();
                    MainActivity mainActivity = (MainActivity) activity;
                    OtpBlockHandler otpBlockHandler = new OtpBlockHandler(mainActivity);
                    RestoreField field = RestoreField.LOGIN;
                    LmTextEdit loginEdit = fragment.getBinding().email;
                    // Only RestoreField.LOGIN is mapped, to the binding's email field; no other
                    // field is registered with the error handler.
                    Map fields = MapsKt.mapOf(new Pair<>(field, loginEdit));
                    ErrorFieldsExceptionHandler errorHandler = new ErrorFieldsExceptionHandler(fields);
                    // The host activity is fetched and cast a second time for the back-stack
                    // strategy.
                    FragmentActivity activity2 = fragment.requireActivity();
                    activity2.getClass();
                    MainActivity mainActivity2 = (MainActivity) activity2;
                    ImplClearBackStackStrategy strategy = new ImplClearBackStackStrategy(mainActivity2);
                    Context context = fragment.requireContext();
                    context.getClass();
                    ImplScreenNavigator navigator = new ImplScreenNavigator(strategy, context);
                    // Each flag is false when its key is missing, because getBoolean defaults to
                    // false. With no arguments bundle at all, null is handed to
                    // BooleanUtils.orFalse instead.
                    BaseBundle arguments = fragment.getArguments();
                    boolean navigateToBasket = BooleanUtils.orFalse(arguments != null
                            ? Boolean.valueOf(arguments.getBoolean("IS_NAVIGATE_TO_BASKET", false)) : null);
                    BaseBundle arguments2 = fragment.getArguments();
                    boolean navigateToPayForm = BooleanUtils.orFalse(arguments2 != null
                            ? Boolean.valueOf(arguments2.getBoolean("IS_NAVIGATE_TO_PAY_FORM", false)) : null);
                    BaseBundle arguments3 = fragment.getArguments();
                    boolean navigateToBlog = BooleanUtils.orFalse(arguments3 != null
                            ? Boolean.valueOf(arguments3.getBoolean("IS_NAVIGATE_TO_BLOG", false)) : null);
                    // The use case is read from the fragment's recoveryPasswordUseCase holder at
                    // invocation time; the getClass call below throws NullPointerException if it
                    // is null.
                    RecoveryPasswordAuthorizationUseCase useCase =
                            fragment.recoveryPasswordUseCase.getValue();
                    viewModelCompanion.getClass();
                    useCase.getClass();
                    return viewModelCompanion.providesFactory(otpBlockHandler, errorHandler,
                            navigator, navigateToBasket, navigateToPayForm, navigateToBlog, useCase);
                }
            // Every kind other than 0 lands here. requireView throws IllegalStateException if the
            // fragment has no view yet, for example before onCreateView returns.
            default:
                {
                    RestoreAccountFragment.Companion companion2 = RestoreAccountFragment.Companion;
                    return FragmentRestoreAccountBinding.bind(fragment.requireView());
                }
        }
    }
}
