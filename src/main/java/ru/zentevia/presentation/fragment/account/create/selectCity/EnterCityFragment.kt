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
import androidx.lifecycle.ViewModelProvider
import com.vk.id.auth.VKIDAuthUiParams
import org.koin.core.Koin
import ru.zentevia.MainActivity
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
         * These argument keys are read back with requireArguments when opening the next screen and
         * after login.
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
         * For callers outside the unauthorized profile screen; that flag is passed as false.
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

    internal val binding by bind(FragmentEnterCityBinding::bind)
    internal val viewModel: EnterCityViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    /**
     * This is set only by picking a suggestion or by restoring saved state. Any edit of the input
     * resets it to null, so confirm does nothing until a suggestion is picked.
     */
    var selectedCity: CityEntity? = null

    internal val cityAdapter by lazy { CitiesDropDownAdapter(requireContext()) }

    override fun onDestroyView() {
        super.onDestroyView()
        AppUiUtils.hideKeyboard(requireContext(), binding.cityInput)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so a picked city survives recreation.
        outState.putParcelable("SELECTED_CITY", selectedCity)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            val bundledCity =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable("SELECTED_CITY", CityEntity::class.java)
                } else {
                    savedInstanceState.getParcelable<Parcelable?>(
                        "SELECTED_CITY"
                    ) as? CityEntity
                }

            // Only a non-null saved city replaces the current selection. It is also pushed into
            // the interactor so both hold the same city.
            if (bundledCity != null) {
                // This is assigned after super.onViewStateRestored, which restores the input's
                // text. A text change clears selectedCity in the watcher, so setting it earlier
                // would be overwritten.
                selectedCity = bundledCity
                viewModel.citiesInteractor.selectedCity = bundledCity
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.yandexAnalytics.reportEvent(AppmetricaEventType.NEW_ACCOUNT_CREATION_SCREEN)
        // This is the PKCE pair. Only the SHA-256 challenge goes out with the auth params. The
        // verifier stays in this closure for the code exchange in getVkAccessToken. A new pair and
        // state are made each time the view is created.
        val codeVerifier = VkIdCodes.generateCodeVerifier()
        val codeChallenge = VkIdCodes.sha256Base64(codeVerifier)
        binding.oneTap.setAuthParams(
            VKIDAuthUiParams.Builder().apply {
                scopes = setOf("phone", "email")
                this.codeChallenge = codeChallenge
                state = UUID.randomUUID().toString()
            }.build()

        )

        binding.oneTap.setCallbacks(onFail = { vkidError ->
            when (vkidError) {
                is VKIDError.NetworkUnavailable -> {
                    showToast(requireContext(), R.string.no_connected_to_internet)
                }

                else -> {
                    showToast(requireContext(), "${requireContext().getString(R.string.something_went_wrong)}. Error = $vkidError")
                }
            }
        }, onSuccess = { vkLoginResult ->
            viewModel.progressVisibleLive.value = true
            if (!vkLoginResult.silentAuth) {
                viewModel.getVkAccessToken(vkLoginResult.payload.code, vkLoginResult.payload.device_id, codeVerifier, presetCityBy = null)
            }
        })

        cityAdapter.setDropDownViewResource(R.layout.simple_support_dropdown_item)
        binding.cityInput.setAdapter(cityAdapter)
        binding.cityInput.externalTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit queries cities with the whole current text.
                text?.let {
                    viewModel.citiesInteractor.loadCitiesBy(it.toString())
                }
                selectedCity = null
                // loadingState is true only while the field is empty.
                if (text.isNullOrEmpty())
                    viewModel.loadingState.value = true
                else
                    viewModel.loadingState.value = false
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }
        binding.confirmButton.setOnClickListener {
            MainActivity.hideKeyboard(requireActivity(), requireView())
            // Regions are loaded for the picked city's region. The outcome arrives as an event on
            // pendingEventLive.
            selectedCity?.let { city ->
                viewModel.getRegions(city.region)
            }
        }

        binding.secondaryButton.setOnClickListener {
            viewModel.showErrorHint(false)
            viewModel.showProgress(false)
            viewModel.showErrorHint(false)
            onBackPressed()
        }

        // The position indexes the interactor's list. That list matches the adapter because the
        // cities observer copies it in whole. This gives null before any list has arrived.
        binding.cityInput.setOnItemClickListener{ _, _, position, _ ->
            selectedCity = viewModel.citiesInteractor.cities.value?.get(position)
        }

        // The adapter's contents are replaced in full with each emitted list.
        viewModel.citiesInteractor.cities.observe(viewLifecycleOwner) {
            cityAdapter.clear()
            cityAdapter.addAll(it)
            cityAdapter.notifyDataSetChanged()
        }

        viewModel.citiesInteractor.error.observe(viewLifecycleOwner) {
            showToast(requireContext(), it)
        }

        viewModel.pendingEventLive.observe(viewLifecycleOwner) { event: Any ->
            when (event) {
                is OnCityEntitiesLoaded -> {
                    viewModel.showErrorHint(false)
                }

                is OnRegionsLoadingSuccess -> {
                    viewModel.showErrorHint(false)
                    (requireActivity() as MainActivity).openFragmentInProfileTab(
                        EnterRegionFragment.newInstance(
                            event.selectedCity,
                            false,
                            requireArguments().getBoolean("IS_NAVIGATE_TO_BASKET"),
                            requireArguments().getBoolean("IS_NAVIGATE_TO_PAY_FORM"),
                            requireArguments().getBoolean("IS_NAVIGATE_TO_BLOG")

                        )
                    )
                }

                is OnNoRegionsFound -> {
                    viewModel.showErrorHint(false)
                    (requireActivity() as MainActivity).openFragmentInProfileTab(
                        makeOnNoRegionsFoundBy(event)
                    )
                }

                is OnEnterVkOrEmailRequired -> {
                    viewModel.showErrorHint(false)
                    (requireActivity() as MainActivity).openFragmentInProfileTab(
                        OnEnterEmailOrVKFragment.newInstance(
                            requireArguments()
                        )
                    )
                }

                is OnShowError -> {
                    viewModel.progressVisibleLive.value = false
                    viewModel.showErrorHint(true, event.message)
                    viewModel.errorTextLive.value =  event.message
                }

                is OnShowToast -> {
                    showToast(requireContext(), event.message)
                }

                else -> {

                }
            }
        }

        // Both this source and the interactor's loading drive the same showProgress, so the latest
        // emission decides visibility.
        viewModel.loading.observe(viewLifecycleOwner) { show ->
            showProgress(show)
        }

        viewModel.citiesInteractor.loading.observe(viewLifecycleOwner) { show ->
            showProgress(show)
        }

        viewModel.progressVisibleLive.observe(viewLifecycleOwner) {
            binding.progress.isVisible = it
        }

        viewModel.errorTextLive.observe(viewLifecycleOwner) {
            binding.errorHint.text = it
        }

        bind(viewModel.authResultFlowPublic, viewLifecycleOwner) { isLoggedIn ->
            if (isLoggedIn) {
                val activity = (requireActivity() as MainActivity)
                // The first set flag wins, in this order: basket, pay form, blog. With none set,
                // it falls back to NONE.
                AuthUtils.login(activity, isSubscribe = false, showAfterLogin = if (arguments?.getBoolean("IS_NAVIGATE_TO_BASKET", false) == true) ShowAfterLogin.BASKET else if (arguments?.getBoolean("IS_NAVIGATE_TO_PAY_FORM", false) == true) ShowAfterLogin.PAY_FORM else if (arguments?.getBoolean("IS_NAVIGATE_TO_BLOG", false) == true) ShowAfterLogin.BLOG else ShowAfterLogin.NONE )
                // The unauthorized profile screen opens CollageFragment after login. Any other
                // entry resets navigation instead.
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
        return appKoin()
    }

    override fun getTitle(context: Context): String {
        return requireContext().getString(R.string.enter_city)
    }
}
