/*
 * Drives a phone-code confirmation screen by turning user input and model callbacks into state
 * objects passed to render, and navigation into router calls. codeApplied picks one of four flows
 * from model flags: shop creation for a new user, shop creation with phone binding, plain phone
 * binding, or sending the code for phone registration or password change. The flows that call the
 * model first show the progress bar and hide it on failure, while success either authorizes or
 * opens the main screen. A java.util.Timer ticks once per second and posts a TimerState to the
 * main looper, and load, onResume, onPause and destroy start or stop it.
 */
package ru.zentevia.fragment.registration.confirmation.phone.viewmodel

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.Timer
import kotlin.concurrent.timer
import ru.zentevia.fragment.registration.confirmation.phone.model.PhoneConfirmationModel
import ru.zentevia.fragment.registration.confirmation.phone.router.PhoneConfirmationRouter
import ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding.CodeInvalidState
import ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding.ConfirmationState
import ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding.PhoneConfirmationState
import ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding.PhoneNumberState
import ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding.ProgressBarState
import ru.zentevia.fragment.registration.confirmation.phone.viewmodel.binding.TimerState

class PhoneConfirmationViewModel(
    private val model: PhoneConfirmationModel,
    private val router: PhoneConfirmationRouter
) {

    /**
     * Defaults to a no-op, so any state emitted before a caller assigns this is dropped.
     */
    var render: (PhoneConfirmationState) -> Unit = {}
    /**
     * Holds the running tick timer, or null once stopTimer has cancelled it.
     */
    private var timer: Timer? = null

    /**
     * isNewUser is checked first and wins over isPhoneBinding, and isShopCreate is only consulted
     * inside the phone-binding branch.
     */
    fun codeApplied(code: String) {
        if (model.isNewUser()) {
            proceedCreateShopForNewUser(
                model.cityId,
                model.login,
                model.getPassword(),
                model.name,
                model.getFormattedPhoneNumber(),
                code
            )
        } else if (model.isPhoneBinding()) {
            if (model.isShopCreate()) {
                proceedCreateShopAndPhoneBindingWithEmail(code)
            } else {
                proceedPhoneBinding(code)
            }
        } else {
            sendCode(code)
        }
    }

    fun recallNewCode() {
        model.recallNewCode({

        }, {

        })
    }

    /**
     * Logs in with the stored password. On success the progress bar is left on because the screen
     * is replaced, and only failure hides it.
     */
    private fun authorize(login: String) {
        model.authorize(login, model.getPassword(), {
            router.openMainScreen()
        }, {
            render(ProgressBarState(false))
        })
    }

    /**
     * A rejected code (isSuccess false) shows the invalid-code state. The error callback only
     * hides the progress bar, without flagging the code. An empty stored password leads to the
     * new-password screen instead of registration.
     */
    private fun sendCode(code: String) {
        render(ProgressBarState(true))
        model.sendCode(code, { isSuccess ->
            if (isSuccess) {
                if (model.getPassword().isEmpty()) {
                    proceedPasswordChanging(model.getFormattedPhoneNumber())
                } else {
                    registerByPhone()
                }
            } else {
                render(ProgressBarState(false))
                render(CodeInvalidState())
            }
        }, {
            render(ProgressBarState(false))
        })
    }

    /**
     * Unlike sendCode, this flow also marks the code invalid when the request itself fails.
     */
    private fun proceedPhoneBinding(code: String) {
        render(ProgressBarState(true))
        model.addPhoneNumber(code, { isSuccess ->
            if (isSuccess) {
                router.openMainScreen(false)
            } else {
                render(ProgressBarState(false))
                render(CodeInvalidState())
            }
        }, {
            render(ProgressBarState(false))
            render(CodeInvalidState())
        })
    }

    private fun proceedCreateShopAndPhoneBindingWithEmail(code: String) {
        render(ProgressBarState(true))
        model.createShopWithPhoneNumber(code, { isSuccess ->
            if (isSuccess) {
                // The progress bar is hidden before navigation here, unlike in
                // proceedPhoneBinding.
                render(ProgressBarState(false))
                router.openMainScreen(false)
            } else {
                render(ProgressBarState(false))
                render(CodeInvalidState())
            }
        }, {
            render(ProgressBarState(false))
            render(CodeInvalidState())
        })
    }

    private fun proceedCreateShopForNewUser(
        cityId: String,
        login: String,
        password: String,
        name: String,
        phone: String,
        code: String
    ) {
        render(ProgressBarState(true))
        model.createShopForNewUser(cityId, login, password, name, phone, code, { isSuccess ->
            if (isSuccess) {
                // Marks the shop as created before logging in with the registration login, and the
                // progress bar stays on until authorize fails.
                model.shopCreated()
                authorize(model.login)
            } else {
                render(ProgressBarState(false))
                render(CodeInvalidState())
            }
        }, {
            render(ProgressBarState(false))
            render(CodeInvalidState())
        })
    }

    private fun proceedPasswordChanging(phone: String) {
        router.openEnterNewPasswordScreen(phone)
    }

    private fun registerByPhone() {
        model.registerByPhone({
            // Records the registration, then logs in using the formatted phone number as the
            // login.
            model.registered()
            authorize(model.getFormattedPhoneNumber())
        }, {
            render(ProgressBarState(false))
        })
    }

    /**
     * Runs again on every edit, pushing the model's verdict for the current text.
     */
    fun codeChanged(newCode: String) {
        render(
            ConfirmationState(
                model.checkCode(newCode)
            )
        )
    }

    fun load() {
        render(PhoneNumberState(model.getFormattedPhoneNumber()))
        // Ticks every second on a background timer and posts the remaining time to the main thread
        timer = timer(
            period = 1000, action = {
                val state = TimerState(model.restFormattedTime(180000L))
                val message = object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        render(state)
                    }
                }.obtainMessage()
                message.sendToTarget()
            })
        render(ProgressBarState(false))
    }

    fun onPause() {
        stopTimer()
    }

    fun onResume() {
        startTimer()
    }

    fun destroy() {
        stopTimer()
    }

    private fun startTimer() {
        // Cancelling any existing timer first keeps a single timer posting ticks.
        if (timer != null) {
            stopTimer()
        }
        timer = timer(
            period = 1000, action = {
                val restFormattedTime = model.restFormattedTime(180000L)
                val state = TimerState(restFormattedTime)
                val message = object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        render(state)
                    }
                }.obtainMessage()
                message.sendToTarget()
            })
    }

    private fun stopTimer() {
        // Cancel stops future ticks, but messages already posted to the main looper are still
        // delivered and rendered.
        timer?.cancel()
        timer = null
    }
}
