/*
 * A screen that starts shop creation when the confirm button is tapped: it shows a progress panel,
 * asks the server for the e-mail status and then routes to the next screen. Statuses 0 and 1 lead
 * to e-mail screens. Status 2 checks for a phone and then creates the shop, opening either the
 * collage screen or the phone binding screen. Each successful route pops this screen with a back
 * press before MainActivity opens the next one, while a failed request only hides the progress
 * panel.
 */
package ru.zentevia.fragment.shopcreation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.collage.CollageFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.main.ShowAfterLogin
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class StartCreateShopFragment: Fragment(), NamedFragmentCallback {
    override fun isRootScreen(): Boolean {
        return false
    }

    /**
     * Hides any progress panel left from an earlier request; this needs progressPanel to be set
     * already in onViewCreated.
     */
    override fun onResumeFragment() {
        progressPanel.visibility = View.GONE
    }

    override fun notifyBackPressed() {}

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun getFragmentName(context: Context?): String {
        return "Создание магазина"
    }

    override fun canShowToolbarShadow(): Boolean {
        return false
    }

    override fun getAnalyticFragmentName(context: Context?): String {
        return "Создание магазина"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_start_create_shop, container, false)
    }

    /**
     * Chains up to three server calls, and every fail callback hides the progress panel so the
     * user can tap again.
     */
    private fun createShop() {
        progressPanel.visibility = View.VISIBLE
        lmService.getStatusEmail().consume (success = { response, responseType ->
            // The e-mail status returned by the server selects the next screen
            when (response.data?.status) {
                0 -> {
                    activity?.onBackPressed()
                    (activity as? MainActivity)?.openFragmentForce(CreateShopWithEmailFragment())
                }
                1 -> {
                    activity?.onBackPressed()
                    (activity as? MainActivity)?.openFragmentForce(ConfirmEmailCreateShopFragment())
                }
                // A phone on file leads to createShopPhoneAndMailExist; otherwise the shop is
                // created here and the phone binding screen follows.
                2 -> {
                    lmService.hasPhone().consume(success = { response, responseType ->
                        if (response.data?.result == true) {
                            createShopPhoneAndMailExist()
                        } else {
                            lmService.createShop().consume(success = { response, responseType ->
                                if(response.data?.success == true) {
                                    // A successful creation opens phone binding with
                                    // needSkipButton false, so the user gets no skip option.
                                    activity?.onBackPressed()
                                    (activity as? MainActivity)?.openFragmentForce(
                                        PhoneBindingFragment.newInstance(needSkipButton = false, askOenTime = true, showAfterLogin = ShowAfterLogin.COLLAGE))
                                } else if (response.data?.success == false && response.data?.phone_needed == true) {
                                    // When creation fails because the server reports that a phone
                                    // is needed, the same screen opens but with needSkipButton
                                    // true.
                                    activity?.onBackPressed()
                                    (activity as? MainActivity)?.openFragmentForce(
                                        PhoneBindingFragment.newInstance(needSkipButton = true, askOenTime = true, showAfterLogin = ShowAfterLogin.COLLAGE))
                                }
                            }, fail = { response ->
                                progressPanel.visibility = View.GONE
                            })
                        }
                    }, fail = { response ->
                        progressPanel.visibility = View.GONE
                    })
                }
            }
        }, fail = { response ->
            progressPanel.visibility = View.GONE
        })
    }
    /**
     * As a lateinit property, reading it before onViewCreated throws
     * UninitializedPropertyAccessException, so onResumeFragment and createShop depend on the view
     * existing.
     */
    lateinit var progressPanel: View

    /**
     * A successful creation replaces this screen with the collage screen.
     */
    fun createShopPhoneAndMailExist() {
        lmService.createShop().consume(success = { response, responseType ->
            if(response.data?.success == true) {
                activity?.onBackPressed()
                (activity as? MainActivity)?.openFragmentForce(CollageFragment.newInstance())
            }
        }, fail = { response ->
            progressPanel.visibility = View.GONE
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressPanel = view.findViewById(R.id.progress_panel)
        progressPanel.visibility = View.GONE
        // Each tap starts a new createShop request chain.
        view.findViewById<View>(R.id.confirm_button).setOnClickListener{createShop()}
    }

}
