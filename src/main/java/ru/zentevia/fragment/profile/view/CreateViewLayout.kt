/*
 * Builds the profile editing screen's content into a linear layout as three stacked blocks,
 * storing each created view in fields of the shared ProfileEditingView so other code can reach
 * them. The third block holds change fields for password, shop address, phone and email. It also
 * holds new-email and confirm-password inputs that start hidden and are shown or cleared by
 * tapping the email field's view. Text typed into the new-email input goes to the view's
 * emailChanged callback.
 */
package ru.zentevia.fragment.profile.view

import android.content.Context
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.dimen
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.wrapContent
import ru.zentevia.R
import ru.zentevia.utils.ext.dpToPx
import ru.zentevia.utils.ext.onTextChanged

/**
 * Implements the function type (_LinearLayout) -> Unit, so an instance can be passed wherever an
 * Anko layout-building lambda is expected; it keeps no state beyond the profile view it writes
 * into.
 */
class CreateViewLayout(private val profileEditingView: ProfileEditingView) : (_LinearLayout) -> Unit {
    override fun invoke(_ll: _LinearLayout) {
        with(_ll) {
            // First block
            profileEditingView.block(_ll, CreateViewFirstBlock(profileEditingView))

            // Second block
            profileEditingView.secondBlock = profileEditingView.block(_ll, CreateViewSecondBlock(profileEditingView)).lparams(matchParent, wrapContent) {
                // These lparams replace the second block's default layout parameters, and the 110
                // dp bottom margin is converted to pixels for the device density.
                topMargin = dimen(R.dimen.profile_editing_vertical_margin)
                bottomMargin = context.dpToPx(110f)
            }

            // Third block with labels and inputs, hidden initially
            profileEditingView.block(_ll) {
                // Password
                profileEditingView.passwordTextView = profileEditingView.changeField(this, context.getString(R.string.profile_editing_password),
                        context.getString(R.string.profile_editing_password_default), cancelAction = PasswordChangeAction(profileEditingView))
                // Address shop
                profileEditingView.addressShopTextView = profileEditingView.changeField(this, context.getString(R.string.profile_editing_address_shop), "",
                        inflateAction = { layout -> profileEditingView.addressShopView = layout }, cancelAction = AddressShopCancelAction(profileEditingView))
                // Phone
                profileEditingView.phoneTextView = profileEditingView.changeField(this, context.getString(R.string.profile_editing_phone), "",
                        inflateAction = { layout ->
                            profileEditingView.phoneView = layout
                            profileEditingView.phoneChangeButton = layout.findViewById<TextView>(R.id.profile_editing_change_button)
                        },
                        cancelAction = PhoneCancelAction)
                // Email
                profileEditingView.emailTextView = profileEditingView.changeField(this, context.getString(R.string.profile_editing_email), "", { container ->
                    profileEditingView.emailChangeButton = container.findViewById<TextView>(R.id.profile_editing_change_button)
                    // The inflate callback receives the created field's container and stores its
                    // change button and label in the profile view's fields.
                    profileEditingView.emailLabel = container.findViewById<TextView>(R.id.profile_editing_change_label)
                }, {
                    // The fifth argument configures the view it runs on: wrap-content layout
                    // params with a title top margin, then a click handler that toggles the email
                    // inputs.
                    with(lparams(wrapContent, wrapContent) {
                        topMargin = context.dimen(R.dimen.profile_editing_title_top_margin)
                    }) {
                        // Toggles the new email and confirm password inputs
                        onClick {
                            // Flips the new-email input between VISIBLE and GONE, and the
                            // confirm-password input follows it only when the profile already has
                            // an email. Example: starting from GONE with hasEmail true, one tap
                            // shows both inputs and a second tap hides both; with hasEmail false,
                            // only the new-email input ever appears.
                            profileEditingView.newEmailEditText.visibility = (if (profileEditingView.newEmailEditText.visibility == View.VISIBLE) View.GONE else View.VISIBLE)
                            if (profileEditingView.hasEmail) {
                                profileEditingView.confirmPasswordEditText.visibility = profileEditingView.newEmailEditText.visibility
                            } else {
                                profileEditingView.confirmPasswordEditText.visibility = View.GONE
                            }
                            if (profileEditingView.newEmailEditText.visibility == View.VISIBLE) {
                                // Posting defers the scroll until the newly visible inputs have
                                // been laid out, so scrolling to the bottom reaches them.
                                profileEditingView.localScrollView.post {
                                    profileEditingView.localScrollView.fullScroll(View.FOCUS_DOWN)
                                }
                            } else {
                                // On hiding, the pending email is reported as empty and both
                                // inputs are cleared, so a reopened form starts blank.
                                profileEditingView.emailChanged.invoke("")
                                profileEditingView.newEmailEditText.setText("")
                                profileEditingView.confirmPasswordEditText.setText("")
                            }
                            profileEditingView.aboutEditText.isFocusable = false
                            // Runs after the visibility change has been applied, and visibility is
                            // read again at that point rather than relying on the earlier value.
                            // When the input is visible, it takes focus and the soft keyboard is
                            // requested implicitly.
                            profileEditingView.newEmailEditText.post {
                                if (profileEditingView.newEmailEditText.visibility == View.VISIBLE) {
                                    profileEditingView.newEmailEditText.requestFocus()
                                    if (profileEditingView.newEmailEditText.visibility == View.VISIBLE) {
                                        val inputMethodManager = profileEditingView.newEmailEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        inputMethodManager.showSoftInput(profileEditingView.newEmailEditText, InputMethodManager.SHOW_IMPLICIT)
                                    }
                                } else {
                                    if (profileEditingView.aboutEditText.isFocusable) {
                                        profileEditingView.aboutEditText.isFocusable = false
                                    }
                                }
                            }
                        }
                    }
                })
                // New email input
                profileEditingView.inputField(this, context.getString(R.string.profile_editing_new_email)) {
                    profileEditingView.newEmailEditText = it
                    // The email-address input type selects a matching keyboard, and focusability
                    // is enabled in both modes so requestFocus in the toggle handler can succeed.
                    profileEditingView.newEmailEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    profileEditingView.newEmailEditText.isFocusable = true
                    profileEditingView.newEmailEditText.isFocusableInTouchMode = true
                    profileEditingView.newEmailEditText.onTextChanged { newText ->
                        profileEditingView.emailChanged.invoke(newText)
                    }
                }
                // Confirm password input
                profileEditingView.inputField(this, context.getString(R.string.profile_editing_confirm_password)) {
                    profileEditingView.confirmPasswordEditText = it
                    // The password variation masks the typed characters; this text is what
                    // RootLayoutSaveAction later trims and passes to the save action.
                    profileEditingView.confirmPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                // Both inputs are assigned inside the inputField callbacks above, so they are
                // hidden only after those calls, and the toggle's first tap then shows them.
                profileEditingView.newEmailEditText.visibility = View.GONE
                profileEditingView.confirmPasswordEditText.visibility = View.GONE
            }
                    .apply { visibility = View.GONE }
                    .lparams(matchParent, wrapContent) {
                        // The whole third block starts GONE and uses the same margins as the
                        // second block.
                        topMargin = dimen(R.dimen.profile_editing_vertical_margin)
                        bottomMargin = context.dpToPx(110f)
                    }
        }
    }
}
