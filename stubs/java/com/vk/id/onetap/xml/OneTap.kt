// Stand-in for com.vk.id.onetap.xml.OneTap (VK ID SDK, not served here): the sign-in button view.
// Sign-in is a service that is not rebuilt: a tap reports a failure through onFail and never
// signs anyone in, unless the caller has supplied VK's answer (the auth code) in [nextResult];
// then the tap hands that answer to onAuthCode, as the SDK does after the user confirms.
package com.vk.id.onetap.xml

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.AuthCodeData
import com.vk.id.auth.VKIDAuthUiParams
import com.vk.id.onetap.common.OneTapOAuth

class OneTap @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:JvmName("authParams")
    var authParams: VKIDAuthUiParams = VKIDAuthUiParams.Builder().build()

    fun setAuthParams(authParams: VKIDAuthUiParams) {
        this.authParams = authParams
    }

    private var onFail: (OneTapOAuth?, VKIDAuthFail) -> Unit = { _, _ -> }
    private var onAuthCode: (AuthCodeData, Boolean) -> Unit = { _, _ -> }

    init {
        val button = Button(context)
        button.text = "Войти с VK ID"
        button.setOnClickListener {
            val result = nextResult
            nextResult = null
            if (result != null) onAuthCode(result, false)
            else onFail(null, VKIDAuthFail.FailedApiCall("VK ID sign-in is not available"))
        }
        addView(button, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setCallbacks(
        onAuth: (oAuth: OneTapOAuth?, accessToken: AccessToken) -> Unit,
        onFail: (oAuth: OneTapOAuth?, fail: VKIDAuthFail) -> Unit = { _, _ -> },
        onAuthCode: (data: AuthCodeData, isCompletion: Boolean) -> Unit = { _, _ -> },
    ) {
        this.onFail = onFail
        this.onAuthCode = onAuthCode
    }

    companion object {
        /** VK's answer to the next tap, supplied by the caller; null: the tap fails. */
        @JvmStatic var nextResult: AuthCodeData? = null
    }
}
