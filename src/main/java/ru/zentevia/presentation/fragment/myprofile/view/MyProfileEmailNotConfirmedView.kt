/*
 * Shows a profile banner for an unconfirmed email, with one button that resends the confirmation
 * letter and one that opens a code-entry dialog. The banner starts hidden and appears only once
 * setTextAndVisible receives a non-empty message. Both actions run their use cases in the
 * coroutine scope of the view tree's lifecycle owner, so nothing happens while the view is
 * detached. An accepted code calls needUpdate, closes the dialog, stores the new confirmation
 * status, posts bus events and hides the banner.
 */
package ru.zentevia.presentation.fragment.myprofile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.domain.usecase.registration.ConfirmCodeUseCase
import ru.zentevia.domain.usecase.registration.SendConfirmLetterUseCase
import ru.zentevia.presentation.fragment.newmain.dialog.EnterEmailCodeDialog
import unnamed.AppHelpers
import unnamed.TextListener
import unnamed.show

class MyProfileEmailNotConfirmedView: LinearLayout {
    /**
     * Koin resolves the use case on the first read of the getter below, so no dependency lookup
     * happens until a button is clicked.
     */
    private val sendConfirmLetterUseCaseLazy = KoinJavaComponent.inject<SendConfirmLetterUseCase>(SendConfirmLetterUseCase::class.java)
    private val sendConfirmLetterUseCase: SendConfirmLetterUseCase
        get() = sendConfirmLetterUseCaseLazy.value

    private val confirmCodeUseCaseLazy = KoinJavaComponent.inject<ConfirmCodeUseCase>(ConfirmCodeUseCase::class.java)
    private val confirmCodeUseCase: ConfirmCodeUseCase
        get() = confirmCodeUseCaseLazy.value

    /**
     * Called after a code is accepted so the owner can refresh; the default does nothing.
     */
    var needUpdate: () -> Unit = {}
    var text = ""
    private val messageView: TextView

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ): super(context, attrs, defStyleAttr)

    init {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without a parent, so its root's layout attributes are not applied
        // and addView gives it default layout params.
        addView(inflater.inflate(R.layout.item_my_profile_email_not_confirmed, null) as ConstraintLayout)

        messageView = findViewById<TextView>(R.id.messageView)
        val contentLayout: ConstraintLayout = findViewById(R.id.emailNotConfirmedLayout)
        val resendLetterButton: Button = findViewById(R.id.resendLetterButton)
        val enterCodeButton: Button = findViewById(R.id.enterCodeButton)
        // The banner stays hidden until setTextAndVisible is called with a non-empty message.
        visibility = View.GONE

        resendLetterButton.setOnClickListener {
            sendConfirmEmail(context)
        }

        enterCodeButton.setOnClickListener {
            showEnterCodeDialog(this)
        }
    }

    // Requests a new confirmation letter and tells the user once it has been sent.
    private fun sendConfirmEmail(context: Context) {
        // If the view has no lifecycle owner, for example while detached, the safe calls skip the
        // launch and no letter is requested.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val result = sendConfirmLetterUseCase.sendConfirmLetter()
            // A failed result or a result of false falls back to false here, so the confirmation
            // message appears only on an explicit success.
            if (result.getOrDefault(false) == true) {
                CustomDialogUtils.showCustomMessage(
                    Gravity.START,
                    Gravity.START,
                    0,
                    0,
                    { Unit },
                    null,
                    null,
                    context,
                    AppHelpers.pxToSp(16),
                    AppHelpers.pxToSp(20),
                    context.getString(R.string.sign_up_engine_letter_send_title),
                    context.getString(R.string.sign_up_engine_letter_send_message),
                    "",
                    context.getString(R.string.clear),
                    "",
                    "",
                    emptyList<Any>(),
                    false,
                    false
                )
            }
        }
    }

    /**
     * An empty message changes the text but leaves visibility as it was, so a banner that is
     * already shown stays visible.
     */
    fun setTextAndVisible(newText: String) {
        messageView.text = newText
        if (newText.isNotEmpty()) {
            visibility = View.VISIBLE
        }
    }

    companion object {
        const val defaultFlag = 0

        /**
         * The view's context must be a MainActivity, because the cast below throws otherwise.
         */
        internal fun showEnterCodeDialog(view: MyProfileEmailNotConfirmedView) {
            val context = view.context

            val dialog = EnterEmailCodeDialog()
            dialog.listener = object : TextListener {
                // Sends the confirmation letter again.
                override fun onClear() {
                    view.sendConfirmEmail(context)
                }

                override fun onText(text: String) {
                    // The loader is shown before the launch. If there is no lifecycle owner,
                    // nothing is launched and the loader stays visible.
                    show(dialog.loader)
                    view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        view.confirmCodeUseCase.confirmCode(text)
                            .onSuccess {
                                dialog.hideLoader()
                                // Only results 1 and 2 count as a confirmed code. Any other value
                                // keeps the dialog open and shows an error.
                                if (it == 1 || it == 2) {
                                    view.needUpdate()
                                    dialog.dismiss()

                                    // The status is saved before the events are posted, so
                                    // listeners that react to them can read the new value.
                                    UserPersisted.saveMailConfirmStatus(0)
                                    RxBus.postEvent("after_confirm_email", "SHOW_POPUP_USER_EVENT")
                                    RxBus.subject.onNext("need_update_profile_info")

                                    view.visibility = View.GONE
                                } else {
                                    dialog.showError(true)
                                }
                            }
                            .onFailure {
                                // A failed request is handled the same way as a rejected code: the
                                // loader is hidden and the error shows while the dialog stays
                                // open.
                                dialog.hideLoader()
                                dialog.showError(true)
                            }
                    }
                }
            }
            // The code is reset to an empty string before the dialog is shown.
            dialog.code = ""
            dialog.show((context as MainActivity).supportFragmentManager, "enter_code_dialog")
        }
    }
}
