/*
 * Runs the registration screen where the user picks a city. Each edit of the city field asks the
 * cities interactor to load matching cities; the emitted list is copied into the dropdown adapter,
 * and a tapped row becomes selectedCity. The action button hands that city to the interactor, and
 * the view model then moves registration to its next step. The picked city is held both here and
 * in the interactor, and it survives recreation through the saved instance state. The same screen
 * also offers VK ID one-tap login. The argument flags written by newInstance decide how the view
 * model is built and where the app goes once login succeeds.
 */
package ru.zentevia.presentation.fragment.account.create.selectCity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vk.id.auth.VKIDAuthUiParams
import org.koin.core.Koin
import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.account.create.ErrorFieldsExceptionHandler
import ru.zentevia.presentation.fragment.account.OtpBlockHandler
import ru.zentevia.domain.entity.registration.RegistrationField
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import com.vk.id.VKIDAuthFail
import ru.zentevia.R
import ru.zentevia.common.utils.VkIdCodes
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.utils.AuthUtils
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.databinding.FragmentEnterCityBinding
import ru.zentevia.presentation.fragment.account.models.registration.CityEntity
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import unnamed.AppUiUtils
import unnamed.KoinHolder
import unnamed.ToolbarHost
import unnamed.appKoin
import java.util.UUID

class EnterCityFragment : Fragment(R.layout.fragment_enter_city),
    ToolbarHost, KoinHolder {

    companion object {
        /**
         * Stores the five flags under string keys. The view model factory, the VK login call, the
         * auth variant screen and the post-login routing all read them back under the same keys,
         * so renaming a key here means renaming it at every read.
         */
        fun newInstance(
            isUnauthorizedProfileScreen: Boolean,
            isCreateShop: Boolean,
            isShowBasket: Boolean,
            isNavigateToPayForm: Boolean,
            isNavigateToBlog: Boolean
        ): EnterCityFragment {
            val fragment = EnterCityFragment()
            val args = Bundle()
            args.putBoolean("IS_CREATE_SHOP_FLAG", isCreateShop)
            args.putBoolean("is_unauthorized_profile_screen", isUnauthorizedProfileScreen)
            args.putBoolean("IS_NAVIGATE_TO_BASKET", isShowBasket)
            args.putBoolean("IS_NAVIGATE_TO_PAY_FORM", isNavigateToPayForm)
            args.putBoolean("IS_NAVIGATE_TO_BLOG", isNavigateToBlog)
            fragment.arguments = args
            return fragment
        }

        /**
         * Passes false for the unauthorized-profile flag, so after a successful login this screen
         * resets navigation instead of opening CollageFragment.
         */
        fun newInstance(
            isCreateShop: Boolean,
            isShowBasket: Boolean,
            isNavigateToPayForm: Boolean,
            isNavigateToBlog: Boolean
        ): EnterCityFragment {
            return newInstance(
                false,
                isCreateShop,
                isShowBasket,
                isNavigateToPayForm,
                isNavigateToBlog
            )
        }

    }

    // Bound to the current view on each read, so it never outlives a destroyed view.
    internal val binding get() = FragmentEnterCityBinding.bind(requireView())
    // The shop-creation flag picks the registrant (IS_MASTER) and the environment asked for; the
    // three after-login flags go on to the next registration step.
    internal val viewModel: EnterCityViewModel by viewModels {
        // The factory runs on the first read of viewModel and reads binding, which calls
        // requireView(). So that first read must happen while the view exists; here it happens in
        // onViewCreated. Errors for the CITY_ID registration field are mapped to the city input.
        val activity = requireActivity() as MainActivity
        val isCreateShop = requireArguments().getBoolean("IS_CREATE_SHOP_FLAG")
        EnterCityViewModel.providesFactory(
            OtpBlockHandler(activity),
            ImplScreenNavigator(isCreateShop, activity),
            UserContext(isCreateShop),
            lifecycleScope,
            resources,
            ErrorFieldsExceptionHandler(mapOf(RegistrationField.CITY_ID to binding.cityEdit)),
            requireArguments().getBoolean("IS_NAVIGATE_TO_BASKET"),
            requireArguments().getBoolean("IS_NAVIGATE_TO_PAY_FORM"),
            requireArguments().getBoolean("IS_NAVIGATE_TO_BLOG")
        )
    }
    /**
     * Cleared by every text change and set only by a row click or by restoring saved state. So the
     * action button only acts when a row has been picked since the field was last edited.
     */
    var selectedCity: CityEntity? = null

    /**
     * Created once per fragment instance, so it outlives view recreation; the cities observer
     * refills it for each new view.
     */
    internal val cityAdapter by lazy { CitiesDropDownAdapter(requireContext()) }

    override fun onDestroyView() {
        super.onDestroyView()
        AppUiUtils.hideKeyboard(requireContext(), binding.cityEdit)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when no city has been picked; on restore, null is ignored and the current
        // value is kept.
        outState.putParcelable("SELECTED_CITY", selectedCity)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // From API 33 (TIRAMISU) the typed getParcelable is used. Older versions read the value
        // untyped, and the safe cast turns a value of any other type into null.
        if (savedInstanceState != null) {
            val bundledCity =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable("SELECTED_CITY", CityEntity::class.java)
                } else {
                    savedInstanceState.getParcelable<Parcelable?>(
                        "SELECTED_CITY"
                    ) as? CityEntity
                }

            if (bundledCity != null) {
                // Both holders get the restored city, so the action button and the view model
                // agree on the same selection.
                selectedCity = bundledCity
                viewModel.citiesInteractor.selectedCity = bundledCity
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YandexAnalytics.reportTypedEvent(AppmetricaEventType.NEW_ACCOUNT_CREATION_SCREEN)
        // A fresh verifier is made on each view creation. Its SHA-256 challenge goes to the
        // one-tap button, and the verifier itself stays captured here and is sent with the
        // returned auth code, so the two always come from the same pair.
        val codeVerifier = VkIdCodes.generateCodeVerifier()
        val codeChallenge = VkIdCodes.sha256Base64(codeVerifier)
        binding.oneTap.setAuthParams(
            VKIDAuthUiParams.Builder().apply {
                scopes = setOf("phone", "email")
                this.codeChallenge = codeChallenge
                state = UUID.randomUUID().toString()
            }.build()

        )

        // The success callback ignores its arguments. A failed API call shows the no-connection
        // toast, and any other failure shows the generic message with the error appended. For an
        // auth code, the progress panel is shown even when the login was silent, but only a
        // non-silent code starts loadVkId's login.
        binding.oneTap.setCallbacks({ _, _ -> }, onFail = { _, vkidError ->
            when (vkidError) {
                is VKIDAuthFail.FailedApiCall -> {
                    ToastUtils.showCustomToast(requireContext(), getString(R.string.no_connected_to_internet))
                }

                else -> {
                    ToastUtils.showCustomToast(requireContext(), "${requireContext().getString(R.string.something_went_wrong)}. Error = $vkidError")
                }
            }
        }, onAuthCode = { vkLoginResult, silentAuth ->
            viewModel.progressVisibleLive.value = true
            if (!silentAuth) {
                // The auth code and the PKCE verifier go to the view model's VK login.
                viewModel.loginVkId(vkLoginResult.code, "", codeVerifier, vkLoginResult.deviceId, requireArguments().getBoolean("IS_CREATE_SHOP_FLAG"))
            }
        })

        cityAdapter.setDropDownViewResource(R.layout.simple_support_dropdown_item)
        binding.cityEdit.editText?.setAdapter(cityAdapter)
        binding.cityEdit.externalTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Every edit starts a city load with the current text, including an empty one.
            // loadingState is true only for null or empty text: "" gives true and "Mo" gives
            // false.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                text?.let {
                    viewModel.citiesInteractor.loadCitiesBy(it.toString())
                }
                selectedCity = null
                if (text.isNullOrEmpty())
                    viewModel.loadingState.value = true
                else
                    viewModel.loadingState.value = false
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }
        binding.actionButton.setOnClickListener {
            // With no city picked, a tap only hides the keyboard and nothing else happens.
            AppUiUtils.hideKeyboard(requireActivity(), requireView())
            // The picked city goes to the interactor, and the view model moves on to the next
            // registration step with it.
            selectedCity?.let { city ->
                viewModel.citiesInteractor.selectedCity = city
                viewModel.onMoveNextPageClicked()
            }
        }

        // Clears the error hint and the progress before leaving through the activity's back
        // dispatcher.
        binding.secondaryButton.setOnClickListener {
            viewModel.showErrorHint(false)
            viewModel.showProgress(false)
            viewModel.showErrorHint(false)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The position indexes the interactor's current list, which matches the adapter's rows
        // because the observer below copies that list in full. If no list has been emitted yet,
        // the selection stays null.
        binding.cityEdit.setOnItemClickListener{ _, _, position, _ ->
            selectedCity = viewModel.citiesInteractor.cities.value?.get(position)
        }

        // The adapter's contents are replaced in full with each emitted list: its own cities, which its rows read
        // (after the field's first filtering, ArrayAdapter's clear/addAll would change only its filter's copy).
        viewModel.citiesInteractor.cities.observe(viewLifecycleOwner) {
            cityAdapter.cities.clear()
            cityAdapter.cities.addAll(it)
            cityAdapter.notifyDataSetChanged()
        }

        viewModel.citiesInteractor.error.observe(viewLifecycleOwner) {
            ToastUtils.showCustomToast(requireContext(), it)
        }

        // Events clear the error hint except OnShowError, which sets it, and OnShowToast, which
        // leaves it alone. Both region outcomes advance to the next step in the same way, and
        // event types not listed are ignored.
        viewModel.pendingEventLive.observe(viewLifecycleOwner) { event: Any ->
            when (event) {
                is OnCityEntitiesLoaded -> {
                    viewModel.showErrorHint(false)
                }

                is OnRegionsLoadingSuccess -> {
                    viewModel.showErrorHint(false)
                    // The program has no region step; registration goes on with the picked city.
                    viewModel.onMoveNextPageClicked()
                }

                is OnNoRegionsFound -> {
                    viewModel.showErrorHint(false)
                    viewModel.onMoveNextPageClicked()
                }

                is OnEnterVkOrEmailRequired -> {
                    viewModel.showErrorHint(false)
                    // The VK-or-e-mail choice is the auth variant screen; it gets this screen's arguments.
                    (requireActivity() as MainActivity).showFragment(
                        SelectAuthVariantFragment().apply { arguments = this@EnterCityFragment.requireArguments() }
                    )
                }

                is OnShowError -> {
                    // The message goes both to the error hint and to errorTextLive, whose observer
                    // shows it as the field's helper text; the progress panel is hidden first.
                    viewModel.progressVisibleLive.value = false
                    viewModel.showErrorHint(true, event.message)
                    viewModel.errorTextLive.value = event.message
                }

                is OnShowToast -> {
                    ToastUtils.showCustomToast(requireContext(), event.message)
                }

                else -> {

                }
            }
        }

        // Two loading sources feed showProgress, so whichever emits last decides it: for example,
        // the view model reporting false hides progress even while a city load is still running.
        viewModel.loading.observe(viewLifecycleOwner) { show ->
            viewModel.showProgress(show)
        }

        viewModel.citiesInteractor.loading.observe(viewLifecycleOwner) { show ->
            viewModel.showProgress(show)
        }

        // The panel's visibility follows only progressVisibleLive, which is also set directly by
        // the VK auth callback and by OnShowError.
        viewModel.progressVisibleLive.observe(viewLifecycleOwner) {
            binding.progressPanel.progressLayout.isVisible = it
        }

        viewModel.errorTextLive.observe(viewLifecycleOwner) {
            binding.cityEdit.setHelperText(it)
        }

        // Only a true value acts. The after-login target is the first true flag in the order
        // basket, pay form, blog; with both the basket and blog flags set, BASKET wins. The
        // unauthorized-profile flag then chooses between opening CollageFragment and resetting
        // navigation.
        viewModel.authResultFlowPublic.bind(viewLifecycleOwner) { isLoggedIn ->
            if (isLoggedIn) {
                val activity = (requireActivity() as MainActivity)
                AuthUtils.login(activity, isSubscribe = false, showAfterLogin = if (arguments?.getBoolean("IS_NAVIGATE_TO_BASKET", false) == true) ShowAfterLogin.BASKET else if (arguments?.getBoolean("IS_NAVIGATE_TO_PAY_FORM", false) == true) ShowAfterLogin.PAY_FORM else if (arguments?.getBoolean("IS_NAVIGATE_TO_BLOG", false) == true) ShowAfterLogin.BLOG else ShowAfterLogin.NONE )
                if (requireArguments().getBoolean("is_unauthorized_profile_screen", false)) {
                    activity.openFragmentInActivity(CollageFragment())
                } else {
                    activity.resetNavigation()
                }
            }
        }

    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun getKoin(): Koin {
        // Koin dependencies for this screen come from the application-wide container.
        return appKoin()
    }

    /**
     * The title is read from the fragment's own context; the context parameter is not used.
     */
    override fun resolveTitle(context: Context): String {
        return requireContext().getString(R.string.enter_city)
    }

    /**
     * Toolbar and navigation setup for this screen: title only, no back arrow, bottom navigation
     * shown and no selection, search or filter controls. The last three hooks do nothing here.
     */
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun isBackEnabled(): Boolean = false
    override fun isBottomNavVisible(): Boolean = true
    override fun isCollapsed(): Boolean = false
    override fun isFilterVisible(): Boolean = false
    override fun isScrollable(): Boolean = true
    override fun isSearchVisible(): Boolean = false
    override fun clearSelection() {}
    override fun hideKeyboard() {}
    override fun resetToolbar() {}
}
