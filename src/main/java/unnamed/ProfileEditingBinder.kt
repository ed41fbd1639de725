/*
 * Dispatches a single callback on an integer code fixed at construction. Most codes store the view
 * received as value into a field of the ProfileEditingView owner. Some also configure that view
 * and register a new binder with another code as its text callback: 4 with 8, 6 with 11, 13 with
 * 10 and 14 with 9. Those codes then forward the changed String to the owner's callbacks. Every
 * call returns Unit, and any code not listed binds regionTextView.
 */
package unnamed

import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView

class ProfileEditingBinder(
	@JvmField val owner: ProfileEditingView,
	@JvmField val typeInitializer: Int
): ValueFunction {

	/**
	 * Each branch casts value to the type it expects, so a TextView for code 4, or a non-String
	 * for codes 8 to 11, throws ClassCastException.
	 */
	override fun invoke(value: Any?): Any? {
		when (this.typeInitializer) {
			0 -> with(owner) { cityTextView = value as TextView }
			1 -> with(owner) { addressShopTextView = value as TextView }
			2 -> with(owner) { phoneTextView = value as TextView }
			3 -> with(owner) { shopRowTextView = value as TextView }
			4 -> with(owner) {
				newEmailEditText = value as EditText
				newEmailEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
				newEmailEditText.isFocusable = true
				newEmailEditText.isFocusableInTouchMode = true
				// The listener is a new binder with code 8, which forwards the email text to
				// onEmailChanged without trimming it.
				UserInfoMapper.run { newEmailEditText.setOnTextChanged(ProfileEditingBinder(owner, 8)::invoke) }
			}
			5 -> with(owner) {
				confirmPasswordEditText = value as EditText
				confirmPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
			}
			6 -> with(owner) {
				aboutEditText = value as EditText
				UserInfoMapper.run { aboutEditText.setOnTextChanged(ProfileEditingBinder(owner, 11)::invoke) }
			}
			7 -> with(owner) {
				artTypesEditText = value as EditText
				artTypesEditText.isEnabled = false
				artTypesEditText.isFocusable = false
				artTypesEditText.isFocusableInTouchMode = false
			}
			8 -> owner.onEmailChanged.invoke(value as String)
			9 -> owner.statusCB.invoke((value as String).trim())
			10 -> with(owner) {
				val name = value as String
				nameCB.invoke(name.trim())
				nameRadio.text = name
				// Example: with name "  Ann " and login "ann1", nameCB gets "Ann", while
				// nameAndLoginRadio shows "  Ann  (ann1)" because both radio texts use the
				// untrimmed name.
				nameAndLoginRadio.text = "$name ($login)"
			}
			11 -> owner.onAboutChanged.invoke((value as String).trim())
			12 -> with(owner) { metroTextView = value as TextView }
			13 -> with(owner) {
				nameEditText = value as EditText
				UserInfoMapper.run { nameEditText.setOnTextChanged(ProfileEditingBinder(owner, 10)::invoke) }
			}
			14 -> with(owner) {
				statusEditText = value as EditText
				UserInfoMapper.run { statusEditText.setOnTextChanged(ProfileEditingBinder(owner, 9)::invoke) }
			}
			15 -> with(owner) {
				countryTextView = value as TextView
			}
			else -> with(owner) {
				regionTextView = value as TextView
			}
		}
		return Unit
	}

}
