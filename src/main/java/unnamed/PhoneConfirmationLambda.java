package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.PhoneConfirmationViewModel;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.CodeInvalidState;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.ProgressBarState;

public final class PhoneConfirmationLambda implements kotlin.jvm.functions.Function0 {
	public final PhoneConfirmationViewModel model;
	public final int kind;

	public PhoneConfirmationLambda(PhoneConfirmationViewModel model, int kind) {
		this.kind = kind;
		this.model = model;
	}

	@Override
	public Object invoke() {
		// Kinds 2, 4 and 5 only hide the progress bar. Kinds 0 and 6 also post CodeInvalidState
		// after hiding it.
		switch (kind) {
			case 0 -> {
				model.stateConsumer.invoke(new ProgressBarState(false));
				model.stateConsumer.invoke(new CodeInvalidState());
				return Unit.INSTANCE;
			}
			case 1 -> {
				// Leaves this screen through the router; the view model is not otherwise changed.
				model.router.onLoginResult(true);
				return Unit.INSTANCE;
			}
			case 2 -> {
				model.stateConsumer.invoke(new ProgressBarState(false));
				return Unit.INSTANCE;
			}
			case 3 -> {
				// Starts authorization again with the phone held in model.model.
				model.authorize(model.model.phoneNumber);
				return Unit.INSTANCE;
			}
			case 4 -> {
				model.stateConsumer.invoke(new ProgressBarState(false));
				return Unit.INSTANCE;
			}
			case 5 -> {
				model.stateConsumer.invoke(new ProgressBarState(false));
				return Unit.INSTANCE;
			}
			case 6 -> {
				model.stateConsumer.invoke(new ProgressBarState(false));
				model.stateConsumer.invoke(new CodeInvalidState());
				return Unit.INSTANCE;
			}
		}
		// Any kind outside 0 to 6 ends here and acts like kind 0.
		model.stateConsumer.invoke(new ProgressBarState(false));
		model.stateConsumer.invoke(new CodeInvalidState());
		return Unit.INSTANCE;
	}
}
