package unnamed

import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel

/**
 * Written from its caller (ProfileEditingCallback2's save, kind 29): once the new email is bound,
 * saves the profile with the typed password.
 */
class BoundCallback(val kind: Int, val viewModel: ProfileEditingViewModel, val password: String) : ValueFunction {
    override fun invoke(arg: Any?): Any? {
        viewModel.saveValue(password)
        return Unit
    }
}
