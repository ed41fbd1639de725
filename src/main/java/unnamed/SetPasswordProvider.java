/*
 * Supplies one of two objects for the set-password screen, chosen by kind. Kind 0 binds the
 * fragment's current view to FragmentSetPasswordBinding. Any other kind builds the view-model
 * factory from the host activity, the LOGIN argument, the validator and the recovery use case. The
 * factory can therefore only be built while the fragment is attached and has arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.databinding.FragmentSetPasswordBinding;
import ru.zentevia.domain.inputValidator.ShopNameValidator;
import ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase;
import ru.zentevia.presentation.fragment.account.ImplClearBackStackStrategy;
import ru.zentevia.domain.entity.authorization.RestoreField;
import ru.zentevia.presentation.fragment.account.setPassword.SetPasswordFragment;
import ru.zentevia.presentation.fragment.account.setPassword.SetPasswordViewModel;
import ru.zentevia.presentation.fragment.account.setPassword.SetPasswordViewModel$Companion$providesFactory$1;
import ru.zentevia.presentation.fragment.account.setPassword.ValidatorRepository;

public final class SetPasswordProvider implements Function0 {
    public final int kind;
    public final SetPasswordFragment provider;

    public SetPasswordProvider(SetPasswordFragment setPasswordFragment, int i) {
        this.kind = i;
        this.provider = setPasswordFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SetPasswordFragment fragment = this.provider;
        switch (kind) {
            case 0:
                {
                    SetPasswordFragment.Companion companion = SetPasswordFragment.Companion;
                    // requireView throws IllegalStateException when the fragment has no view yet,
                    // so this kind works only after the view is created.
                    return FragmentSetPasswordBinding.bind(fragment.requireView());
                }
            default:
                {
                    SetPasswordFragment.Companion companion = SetPasswordFragment.Companion;
                    SetPasswordViewModel.Companion viewModelCompanion = SetPasswordViewModel.Companion;
                    FragmentActivity activity = fragment.requireActivity();
                    activity.getClass();
                    // The host must be a MainActivity; any other activity raises
                    // ClassCastException here.
                    MainActivity mainActivity = (MainActivity) activity;
                    ImplClearBackStackStrategy strategy = new ImplClearBackStackStrategy(mainActivity);
                    String login = fragment.requireArguments().getString("LOGIN");
                    // A missing LOGIN argument yields null, and getClass then throws
                    // NullPointerException.
                    login.getClass();
                    RestoreField field = RestoreField.PASSWORD;
                    ShopNameValidator validator = (ShopNameValidator) fragment.validatorDelegate.getValue();
                    // A single entry maps RestoreField.PASSWORD to the fragment's validator.
                    LinkedHashMap map = MapsKt.linkedMapOf(new Pair<>(field, validator));
                    ValidatorRepository repository = new ValidatorRepository(map);
                    RecoveryPasswordAuthorizationUseCase useCase = (RecoveryPasswordAuthorizationUseCase) fragment.useCaseDelegate.getValue();
                    viewModelCompanion.getClass();
                    useCase.getClass();
                    return new SetPasswordViewModel$Companion$providesFactory$1(repository, strategy, login, useCase);
                }
        }
    }
}
