/*
 * Lets a user sign in with social networks and turns each network's result into a server login for
 * this app. initSocial creates an authorization object for each network whose button exists in
 * this view. Each one reports back through a callback that notifies the listener, saves the
 * registration data in mSocialEntity and calls proceedSocialLogin. A successful server response
 * saves the session and hands off to AuthUtils.sendAuthorized. A failed response shows a dialog
 * offering registration, which opens ConfirmRegistrationFragment with the saved entity. initSocial
 * must run before any login, and the host forwards onResume and onDestroy so that providers follow
 * the lifecycle and a pending call is cancelled.
 */
package ru.zentevia.ui.view.social

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.signin.GoogleSignInResult

import ru.zentevia.R
import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.fragment.registration.confirmation.ConfirmRegistrationFragment
import ru.zentevia.persisted.User
import ru.zentevia.push.FcmPushUtils
import ru.zentevia.server.CallUtils
import ru.zentevia.server.entities.authorize.EntityAuthDefaultData
import ru.zentevia.server.entities.authorize.social.EntitySocialAuthData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.social.SocialAuthorization
import ru.zentevia.social.SocialEntityHandler
import ru.zentevia.social.SocialRegistrationEntity
import ru.zentevia.social.facebook.EntityFaceBookAuthResponse
import ru.zentevia.social.facebook.FaceBookAuthorization
import ru.zentevia.social.gplus.GplusAuthorization
import ru.zentevia.social.mailru.EntityMailRuAuthData
import ru.zentevia.social.mailru.MailRuAuthorization
import ru.zentevia.social.ok.EntityOkCurrentUserData
import ru.zentevia.social.ok.OkAuthorization
import ru.zentevia.social.vk.EntityVkAuthResponse
import ru.zentevia.social.vk.VKAuthorization
import ru.zentevia.core.utils.AuthUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.utils.nullsafety.NullSafety
import ru.zentevia.utils.nullsafety.NullSafetyView

import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException

/**
 * Login and registration logic layered on SocialBlockView, whose layout supplies the vk, fb,
 * mail_ru, ok and g_plus button ids that initSocial looks up.
 */
class SocialAuthBlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SocialBlockView(context, attrs, defStyleAttr) {


    /**
     * Callbacks come in order: onStarted (only from VK and OK), then onDataReceived or onError
     * from the provider, then onAuthDataReceived or onAuthDataError once the server answers.
     */
    interface OnSocialLoginListener {
        fun onStarted()

        fun onDataReceived(data: SocialData)

        /**
         * socialId is the fixed code set in each init method: "0" VK, "1" Facebook, "2" Mail.ru,
         * "3" OK, "4" Google.
         */
        fun onError(socialId: String?)

        fun onAuthDataReceived(data: EntityAuthDefaultData)

        fun onAuthDataError(e: ServerApiException, message: String?)
    }

    //   Переменных
    private var mVk: VKAuthorization? = null
    /**
     * The provider fields stay null unless initSocial found the matching button, so every use
     * either goes through NullSafety.notNull or happens inside that provider's own callback.
     */
    private var mFaceBook: FaceBookAuthorization? = null
    private var mOk: OkAuthorization? = null
    private var mMailRu: MailRuAuthorization? = null
    private var mGplus: GplusAuthorization? = null
    private var mListener: OnSocialLoginListener? = null
    /**
     * Holds only the most recent login request; each proceedSocialLogin replaces it, and onDestroy
     * cancels it.
     */
    private var mSocialLoginCall: PrepareCall? = null

    /**
     * Set by initSocial and dereferenced with !! after a server response, so a response arriving
     * before initSocial would throw.
     */
    private var mActivity:MainActivity? = null


    /**
     * Keeps the data from the last provider result that was saved; the registration path reads it
     * back through getSocialEntity.
     */
    private var mSocialEntity: SocialEntityHandler? = SocialEntityHandler()

    /**
     * Used twice: passed to sendAuthorized after login, and stored as its int type under
     * "show_after_login" for the registration fragment.
     */
    private var mNeedShowAfterLogin: ShowAfterLogin = ShowAfterLogin.NONE

    // Does nothing until a listener is set
    private var mOnDeclineNotRegisteredDialogListener: DialogInterface.OnClickListener? = DialogInterface.OnClickListener { di,i ->
    }


    /*
            Private Interface
             */
    private fun getSocialEntity(): SocialRegistrationEntity?{
    // May return null if nothing has been saved yet; sendRegisterIsRequired checks for that.
    return mSocialEntity!!.getEntity()
    }


    init {
        setup()
    }


    /*
        Public Interface
         */
    fun setOnDeclineNotRegisteredDialogListener(listener:  DialogInterface.OnClickListener){
        // The dialog takes the field's value when an error occurs, so a listener set later only
        // affects later dialogs.
        mOnDeclineNotRegisteredDialogListener = listener
    }

    private fun initVkAuth(activity: Activity) {
        mVk = VKAuthorization(
                activity,
                this,
                object : VKAuthorization.VKAuthorizationListener {
                    override fun onLoginStarted() {
                        mListener?.onStarted()
                    }

                    // The data is saved before getEntity is read, so the link sent to the server
                    // comes from this response and not an earlier one.
                    override fun onUserDataReceived(response: EntityVkAuthResponse) {
                        mListener?.onDataReceived(response)
                        mSocialEntity!!.saveDataForRegistration(response)
                        val entity: SocialRegistrationEntity = mSocialEntity!!.getEntity()
                        proceedSocialLogin(response.userId, response.socialRequestId, entity.link)
                    }

                    override fun onErrorLogin() {
                        mListener?.onError("0")
                    }
                }
        )

    }

    private fun initFbAuth(activity: Activity) {
        mFaceBook = FaceBookAuthorization(
                activity,
                this,
                object : FaceBookAuthorization.FaceBookAuthorizationListener {
                    override fun onUserDataReceived(response: EntityFaceBookAuthResponse) {
                        mListener?.onDataReceived(response)
                        mSocialEntity!!.saveDataForRegistration(response)
                        val entity: SocialRegistrationEntity = mSocialEntity!!.getEntity()
                        proceedSocialLogin(response.userId, response.socialRequestId, entity.link)
                    }

                    override fun onError() {
                        mListener?.onError("1")
                    }
                }
        )

    }

    private fun initGplusAuth(activity: AppCompatActivity) {
        mGplus = GplusAuthorization(
                activity,
                this,
                object : GplusAuthorization.GplusAuthorizationListener {
                    override fun onLoginStarted() {}
                    override fun onUserDataReceived(signInResult: GoogleSignInResult) {
                        // A result without an account ends here silently: the listener gets
                        // neither onDataReceived nor onError.
                        if (signInResult.signInAccount == null) {
                            return
                        }
                        mListener?.onDataReceived(wrapGooglePlusResult(signInResult))
                        mSocialEntity!!.saveDataForRegistration(signInResult)
                        val entity: SocialRegistrationEntity = mSocialEntity!!.getEntity()

                        if (signInResult.signInAccount != null)
                            // "4" is also the onError code here and the request id in
                            // wrapGooglePlusResult.
                            proceedSocialLogin(
                                    signInResult.signInAccount!!.id,
                                    "4",
                                    entity.link)
                    }

                    override fun onErrorLogin() {
                        mListener?.onError("4")
                    }
                }
        )
    }

    private fun initMailRuAuth(activity: Activity) {
        mMailRu = MailRuAuthorization(
                activity,
                this,
                object : MailRuAuthorization.MailRuAuthorizationListener {
                    override fun onUserDataReceived(response: EntityMailRuAuthData) {
                        mListener?.onDataReceived(response)
                        mSocialEntity!!.saveDataForRegistration(response)
                        val entity: SocialRegistrationEntity = mSocialEntity!!.getEntity()
                        proceedSocialLogin(response.userId, response.socialRequestId, entity.link)
                    }

                    override fun onErrorLogin() {
                        mListener?.onError("2")
                    }
                }
        )
    }

    private fun initOkAuth(activity: Activity) {
        mOk = OkAuthorization(
                activity,
                this,
                object : OkAuthorization.OkAuthorizationListener {
                    override fun onLoginStarted() {
                        mListener?.onStarted()
                    }

                    override fun onUserDataReceived(response: EntityOkCurrentUserData) {
                        mListener?.onDataReceived(response)
                        mSocialEntity!!.saveDataForRegistration(response)
                        val entity: SocialRegistrationEntity = mSocialEntity!!.getEntity()
                        proceedSocialLogin(response.userId, response.socialRequestId, entity.link)
                    }

                    override fun onErrorLogin() {
                        mListener?.onError("3")
                    }
                }
        )
    }

    /**
     * Calling this again replaces the provider objects without destroying the old ones first.
     */
    fun initSocial(activity: MainActivity, needShowAfterLogin:ShowAfterLogin) {
        mNeedShowAfterLogin = needShowAfterLogin
        mActivity = activity
        NullSafetyView.notNullView(this, R.id.vk_button, NullSafety.OnNotNullListener<View> {
            initVkAuth(activity)
        })
        NullSafetyView.notNullView(this, R.id.fb_button, NullSafety.OnNotNullListener<View> {
            initFbAuth(activity)
        })
        NullSafetyView.notNullView(this, R.id.mail_ru_button, NullSafety.OnNotNullListener<View> {
            initMailRuAuth(activity)
        })
        NullSafetyView.notNullView(this, R.id.ok_button, NullSafety.OnNotNullListener<View> {
            initOkAuth(activity)
        })
        NullSafetyView.notNullView(this, R.id.g_plus_button, NullSafety.OnNotNullListener<View> {
            initGplusAuth(activity)
        })
    }


    /**
     * Builds the request from four strings. For example, userId "123", network id "0" and link L
     * become s_id=123, sn_id=0, device_token from FcmPushUtils and link=L. A null userId is sent
     * as the text "null", because Kotlin's toString on null returns that.
     */
    protected fun proceedSocialLogin(userId: String?, socialNetworkInternalId: String, link: String) {
        val args = Bundle()
        args.putString("s_id", userId.toString())
        args.putString("sn_id", socialNetworkInternalId)
        args.putString("device_token", FcmPushUtils.getDeviceToken())
        args.putString("link", link)
        // The listener receives mActivity as it is at call time, which may still be null.
        mSocialLoginCall = ServerApi.request(args, object : OnServerApiResponseListener<EntitySocialAuthData>(mActivity) {
            override fun onResponse(data: EntitySocialAuthData, type: ResponseType) {
                // The session id is stored before the listener and sendAuthorized run.
                User.saveSessionId(data.sessionId)
                mListener?.onAuthDataReceived(data)
                // True only for ShowAfterLogin.COLLAGE; every other value, NONE included, passes
                // false.
                val isCollage = mNeedShowAfterLogin == ShowAfterLogin.COLLAGE
                AuthUtils.sendAuthorized(mActivity!!, mNeedShowAfterLogin, isCollage)
            }

            override fun onError(e: ServerApiException, message: String?) {
                mListener?.onAuthDataError(e, message)
                // Every server error, whatever its cause, leads to the registration offer after
                // the listener has been told.
                processSocialErrorHandling(mActivity)
            }
        })
    }

    private fun processSocialErrorHandling(activity: MainActivity?) {

        // Accepting goes on to registration, and declining runs whatever handler was set through
        // setOnDeclineNotRegisteredDialogListener.
        DialogUtils.showSocialRegistrationDialog(activity!!,
                DialogInterface.OnClickListener { di, i ->
                    sendRegisterIsRequired(activity)
                },
                mOnDeclineNotRegisteredDialogListener!!)
    }


    private fun sendRegisterIsRequired(activity:MainActivity?) {
        // Does nothing when no social data has been saved, so accepting the dialog then has no
        // visible effect.
        if (getSocialEntity() != null) {
            val bundle = Bundle()
            // The entity is passed serialized so that ConfirmRegistrationFragment can prefill
            // registration from the network's data.
            bundle.putSerializable("social_registration_entity", getSocialEntity())
            bundle.putInt("show_after_login", mNeedShowAfterLogin.type)
            val fragment: Fragment = ConfirmRegistrationFragment.newInstance(bundle)
            activity!!.openFragmentForce(fragment)
        }
    }


    /**
     * Passes all five provider fields, some possibly null, to NullSafety.notNull with a callback
     * that calls enableButton on each one it receives.
     */
    fun enableButtons() {
        NullSafety.notNull(NullSafety.OnNotNullListener<SocialAuthorization> {
            it.enableButton()
        }, mVk, mFaceBook, mOk, mMailRu, mGplus)
    }

    /**
     * Same pattern as enableButtons, calling disableButton instead.
     */
    fun disableButtons() {
        NullSafety.notNull(NullSafety.OnNotNullListener<SocialAuthorization> {
            it.disableButton()
        }, mVk, mFaceBook, mOk, mMailRu, mGplus)
    }

    /**
     * Must be called from the host's onResume so that providers waiting for an external sign-in
     * screen can pick up its result.
     */
    fun onResume() {
        NullSafety.notNull(NullSafety.OnNotNullListener<SocialAuthorization> {
            it.onResume()
        }, mVk, mFaceBook, mOk, mMailRu, mGplus)

    }

    /**
     * Providers are destroyed first, then any pending server login is cancelled through CallUtils
     * so that its callbacks do not reach a destroyed screen.
     */
    fun onDestroy() {
        NullSafety.notNull(NullSafety.OnNotNullListener<SocialAuthorization> {
            it.onDestroy()
        }, mVk, mFaceBook, mOk, mMailRu, mGplus)
        CallUtils.cancel(mSocialLoginCall)
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setOnSocialLoginListener(listener: OnSocialLoginListener) {
        mListener = listener

    }

    companion object {
        /**
         * Adapts a Google result to SocialData so that onDataReceived gets the same type as the
         * other providers; the id falls back to an empty string when there is no account, and the
         * request id is fixed at "4".
         */
        internal fun wrapGooglePlusResult(signInResult: GoogleSignInResult): SocialData {
            return object : SocialData {
                override fun getUserId(): String? =
                    if (signInResult.signInAccount != null) signInResult.signInAccount!!.id else ""
                override fun getSocialRequestId(): String? =
                    "4"
            }
        }
    }
}
