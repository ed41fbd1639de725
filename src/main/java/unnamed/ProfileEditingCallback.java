package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView;

public final class ProfileEditingCallback implements NoArgAction2 {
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
                return Unit.a;
            case 1:
                this.view.onEditClick.invoke();
                return Unit.a;
            case 2:
                this.view.onDeleteClick.invoke();
                return Unit.a;
            default:
                this.view.onCancelClick.invoke();
                return Unit.a;
        }
    }
}
