package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.PhoneConfirmationViewModel;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.CodeInvalidState;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.ProgressBarState;

/**
 * Success callbacks of PhoneConfirmationViewModel.confirmCode; the Boolean tells whether the server
 * accepted the code. Kind 0: shop created with the phone number; 1: phone number added; 2: shop
 * created for a new user, which then authorizes with the model's login. A false result hides
 * progress and posts CodeInvalidState.
 */
public final class PhoneConfirmationCallback implements Function1<Boolean, Unit> {
	public final PhoneConfirmationViewModel viewModel;
	public final int kind;

	public PhoneConfirmationCallback(PhoneConfirmationViewModel viewModel, int kind) {
		this.viewModel = viewModel;
		this.kind = kind;
	}

	@Override
	public Unit invoke(Boolean success) {
		if (!success) {
			viewModel.stateConsumer.invoke(new ProgressBarState(false));
			viewModel.stateConsumer.invoke(new CodeInvalidState());
			return Unit.INSTANCE;
		}
		switch (kind) {
			case 2:
				viewModel.authorize(viewModel.model.login);
				break;
			case 0:
				viewModel.stateConsumer.invoke(new ProgressBarState(false));
				viewModel.router.onLoginResult(false);
				break;
			default:
				viewModel.router.onLoginResult(false);
				break;
		}
		return Unit.INSTANCE;
	}
}
