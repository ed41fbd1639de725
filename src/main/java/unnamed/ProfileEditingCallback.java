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
        // Kind 0 saves, 1 edits and 2 deletes. Any other value cancels. Each handler is read from
        // the view when invoke runs, not when the object is built.
        switch (this.kind) {
            case 0:
                this.view.onSaveClick.invoke();
                return Unit.INSTANCE;
            case 1:
                this.view.onEditClick.invoke();
                return Unit.INSTANCE;
            case 2:
                this.view.onDeleteClick.invoke();
                return Unit.INSTANCE;
            default:
                this.view.onCancelClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
