package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView;

public final class ProfileEditingCallback implements Function0 {
    public final int kind;
    public final ProfileEditingView view;

    public ProfileEditingCallback(ProfileEditingView profileEditingView, int kind) {
        this.kind = kind;
        this.view = profileEditingView;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        // Kind 0 is the city row, 1 metro, 2 country and any other value region (ProfileEditingView's rows); the
        // view's listener names are off: ProfileEditingFragment passes city, country, region and metro actions as
        // its 2nd-5th listeners. Each handler is read from the view when invoke runs, not when the object is built.
        switch (this.kind) {
            case 0:
                this.view.getLoginListener().invoke();
                return Unit.INSTANCE;
            case 1:
                this.view.getCityListener().invoke();
                return Unit.INSTANCE;
            case 2:
                this.view.getNameAndLoginListener().invoke();
                return Unit.INSTANCE;
            default:
                this.view.getStatusListener().invoke();
                return Unit.INSTANCE;
        }
    }
}
