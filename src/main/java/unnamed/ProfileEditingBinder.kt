package unnamed

import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView

/**
 * Binds profile views and forwards text changes, picked by typeInitializer. Codes 0–7 and 12–16
 * store a view in owner; 8–11 forward text. Each case casts value, so a value of the wrong type
 * throws ClassCastException.
 */
class ProfileEditingBinder(
	@JvmField val owner: ProfileEditingView,
	@JvmField val typeInitializer: Int
): ValueFun {

	override fun invoke(value: Any?): Any? {
		when (this.typeInitializer) {
			0 -> with(owner) { headerView = value as TextView }
			1 -> with(owner) { captionView = value as TextView }
			2 -> with(owner) { infoView = value as TextView }
			3 -> with(owner) { noteView = value as TextView }
			4 -> with(owner) {
				emailInput = value as EditText
				emailInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
				emailInput.isFocusable = true
				emailInput.isFocusableInTouchMode = true
				// The listener built with code 8 sends email edits to onEmailChanged without
				// trimming, unlike codes 9, 10 and 11.
				AppHelpers.setOnTextChanged(emailInput, ProfileEditingBinder(owner, 8))
			}
			5 -> with(owner) {
				password = value as EditText
				password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
			}
			6 -> with(owner) {
				phone = value as EditText
				AppHelpers.setOnTextChanged(phone, ProfileEditingBinder(owner, 11))
			}
			7 -> with(owner) {
				email = value as EditText
				email.isEnabled = false
				email.isFocusable = false
				email.isFocusableInTouchMode = false
			}
			8 -> owner.onEmailChanged.invoke(value as String)
			9 -> owner.onSecondaryInputChanged.invoke((value as String).trim())
			10 -> with(owner) {
				val name = value as String
				onNameChanged.invoke(name.trim())
				// Only the callback gets the trimmed name. The radio labels show it as typed: "Ann
				// " gives onNameChanged("Ann") but a label of "Ann  (login)".
				nameRadio.text = name
				nameAndLoginRadio.text = "$name ($login)"
			}
			11 -> owner.onPhoneChanged.invoke((value as String).trim())
			12 -> with(owner) { statusView = value as TextView }
			13 -> with(owner) {
				nameInput = value as EditText
				AppHelpers.setOnTextChanged(nameInput, ProfileEditingBinder(owner, 10))
			}
			14 -> with(owner) {
				secondaryInput = value as EditText
				AppHelpers.setOnTextChanged(secondaryInput, ProfileEditingBinder(owner, 9))
			}
			15 -> with(owner) {
				phoneHint = value as TextView
			}
			else -> with(owner) {
				emailHint = value as TextView
			}
		}
		return Unit
	}

}
