// Moved out of ProfileEditingCallback2.kt unchanged; kept out of the build.
package unnamed

import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.profile.model.Location
import ru.zentevia.presentation.fragment.profile.model.LocationUIModel
import ru.zentevia.presentation.fragment.profile.viewmodel.CreativityChangedState
import ru.zentevia.presentation.fragment.profile.viewmodel.LocationFieldChangedState
import ru.zentevia.presentation.fragment.profile.viewmodel.LocationFieldType


// Moved out of ProfileEditingCallback2.kt unchanged: actions 5, 7, 8, 10, 11, 14, 15 and the else branch, which do not compile. Actions 0 (built by ProfileEditingViewModel.loadProfile), 12 (built by SwitchLambda3) and 13 (ProfileEditingFragment's save) went back to ProfileEditingCallback2.kt; program files build 0, 1, 2, 3, 4, 6, 12 and 13, and ProfileEditingCallback2's own actions 1-4 build 7, 10, 8 and 9.
private fun ProfileEditingCallback2.kinds5_w20(arg: Any?): Any? {
    // Only actionId 5 changes anything; any other id skips the branch and falls through to return
    // Unit.
    when (this.actionId) {
            5 -> {
                val value = arg as String
                // The cast above throws if arg is not a String; a null editedProfile makes the
                // safe call skip the write without an error.
                this.viewModel.model.editedProfile?.email = value
                return Unit
            }
    }
    return Unit
}
/**
 * Stores the picked location as the model's country location, resets its city to id "-1" with an
 * empty label (the reset value used throughout this file), then reports the change with the
 * CityField type.
 */
private fun ProfileEditingCallback2.kinds7_w20(arg: Any?): Any? {
    when (this.actionId) {
            7 -> {
                val location = arg as LocationUIModel
                val model = this.viewModel.model
                model.setCountryLocation(location.id, location.label)
                model.setCityLocation("-1", "")
                // The state is sent after the model is updated, so an observer that reads the
                // model sees the new values.
                this.viewModel.stateCallback.invoke(LocationFieldChangedState(LocationFieldType.CityField, location.label))
                return Unit
            }
    }
    return Unit
}
/**
 * Picking, say, id "5" with label "X" leaves editedProfile with country Location("5", "X") and
 * region Location("-1", ""), and also resets both the model's country and city locations.
 */
private fun ProfileEditingCallback2.kinds8_w20(arg: Any?): Any? {
    when (this.actionId) {
            8 -> {
                val location = arg as LocationUIModel
                val model = this.viewModel.model
                val id = location.id
                val label = location.label
                model.editedProfile?.country = Location(id, label)
                model.editedProfile?.region = Location("-1", "")
                model.setCountryLocation("-1", "")
                model.setCityLocation("-1", "")
                this.viewModel.stateCallback.invoke(LocationFieldChangedState(LocationFieldType.CountryField, location.label))
                return Unit
            }
    }
    return Unit
}
/**
 * Like kinds8, but only the region is written to editedProfile; its country stays as it was, and
 * the model's country and city locations are reset.
 */
private fun ProfileEditingCallback2.kinds10_w20(arg: Any?): Any? {
    when (this.actionId) {
            10 -> {
                val location = arg as LocationUIModel
                val model = this.viewModel.model
                val id = location.id
                val label = location.label
                model.editedProfile?.region = Location(id, label)
                model.setCountryLocation("-1", "")
                model.setCityLocation("-1", "")
                this.viewModel.stateCallback.invoke(LocationFieldChangedState(LocationFieldType.RegionField, location.label))
                return Unit
            }
    }
    return Unit
}
private fun ProfileEditingCallback2.kinds11_w20(arg: Any?): Any? {
    when (this.actionId) {
            11 -> {
                // arg must be a boxed Int; a Long or a String here throws ClassCastException.
                val value = arg as Int
                this.viewModel.model.editedProfile?.signature = value
                return Unit
            }
    }
    return Unit
}
private fun ProfileEditingCallback2.kinds14_w20(arg: Any?): Any? {
    when (this.actionId) {
            14 -> {
                val value = arg as String
                this.viewModel.model.editedProfile?.name = value
                return Unit
            }
    }
    return Unit
}
private fun ProfileEditingCallback2.kinds15_w20(arg: Any?): Any? {
    when (this.actionId) {
            15 -> {
                val value = arg as String
                // As with the name and email actions, a non-String arg throws and a null
                // editedProfile skips the write.
                this.viewModel.model.editedProfile?.status = value
                return Unit
            }
    }
    return Unit
}
private fun ProfileEditingCallback2.kindselse_w20(arg: Any?): Any? {
    // else is the only branch, so it matches every actionId, and the about text is written
    // whenever editedProfile is not null.
    when (this.actionId) {
            else -> {
                val value = arg as String
                this.viewModel.model.editedProfile?.about = value
                return Unit
            }
    }
    return Unit
}
