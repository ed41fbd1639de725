/*
 * Hosts the profile editing screen. onCreateView wires a router, a model and a view model together
 * and hands the view model's action callbacks to ProfileEditingView. The view model sends
 * ProfileEditingState objects back through the render callback, which picks the view update by
 * state subtype. Any save that returns true sets needReloadProfile, and onDestroy then publishes a
 * reload event on RxBus so the profile screen can refresh after editing ends.
 */
package ru.zentevia.fragment.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.R.string
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.profile.model.ProfileEditingModel
import ru.zentevia.fragment.profile.router.ProfileEditingRouter
import ru.zentevia.fragment.profile.view.ProfileEditingView
import ru.zentevia.fragment.profile.viewmodel.CreativityChangedState
import ru.zentevia.fragment.profile.viewmodel.LoaderVisibilityChangedState
import ru.zentevia.fragment.profile.viewmodel.LocationFieldChangedState
import ru.zentevia.fragment.profile.viewmodel.LocationFieldType
import ru.zentevia.fragment.profile.viewmodel.ProfileEditingState
import ru.zentevia.fragment.profile.viewmodel.ProfileEditingViewModel
import ru.zentevia.fragment.profile.viewmodel.PropertiesState
import ru.zentevia.common.rxBus.RxBus

class ProfileEditingFragment : Fragment(), NamedFragmentCallback {

    /**
     * Nullable because it exists only after onCreateView; the render callback reaches it through a
     * safe call.
     */
    private var profileEditingView: ProfileEditingView? = null

    /**
     * Sticky flag: once any save returns true it stays true until the fragment is destroyed.
     */
    private var needReloadProfile: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast requires the hosting activity to be a MainActivity; any other host, or no
        // attached activity, makes it throw.
        val router = ProfileEditingRouter(activity as MainActivity)
        val model = ProfileEditingModel()
        val viewModel = ProfileEditingViewModel(router, model)
        // In onSaveAction, saveAction sits on the left of || so it runs on every save. A later
        // false cannot clear an earlier true: saves returning true and then false still leave the
        // flag true.
        profileEditingView = ProfileEditingView(
            fragment = this,
            onCityAction = viewModel.cityAction,
            onRegionAction = viewModel.regionAction,
            onCountryAction = viewModel.countryAction,
            onSubwayAction = viewModel.subwayAction,
            onChangePasswordAction = viewModel.changePasswordAction,
            onChangeShopAdressAction = viewModel.changeAddressShopAction,
            onCreativityAction = viewModel.creativitiesAction,
            onSaveAction = {
                needReloadProfile = viewModel.saveAction(it) || needReloadProfile
            },
            nameChanged = viewModel.nameChanged,
            statusChanged = viewModel.statusChanged,
            aboutChanged = viewModel.aboutChanged,
            emailChanged = viewModel.emailChanged
        )
        // Content stays hidden until the first PropertiesState arrives and render makes it
        // visible.
        profileEditingView?.contentView?.visibility = View.GONE
        // The renderer is installed before loadProperties starts loading, so states produced by
        // the load have a renderer to reach.
        viewModel.setRender { state ->
            profileEditingView?.let { view ->
                render(view, state)
            }
        }
        viewModel.loadProperties()
        return profileEditingView?.view
    }

    /**
     * States that match none of the branches are ignored.
     */
    private fun render(view: ProfileEditingView, state: ProfileEditingState) {
        if (state is PropertiesState) {
            // Every text field is trimmed before display except phone, which is passed as is;
            // canChangeAddress goes straight through.
            view.update(
                shopName = state.shopName.trim(),
                status = state.status.trim(),
                country = state.country.trim(),
                region = state.region.trim(),
                city = state.city.trim(),
                subway = state.subway.trim(),
                about = state.about.trim(),
                creativities = state.creativities.trim(),
                address = state.addressShop.trim(),
                email = state.email.trim(),
                phone = state.phone,
                canChangeAddress = state.canChangeAddress
            )
            view.contentView.visibility = View.VISIBLE
        } else if (state is LocationFieldChangedState) {
            // Sends one changed location label to its own field and leaves the other fields
            // untouched.
            when (state.type) {
                LocationFieldType.CountryField -> view.updateCountry(state.label)
                LocationFieldType.CityField -> view.updateCity(state.label)
                LocationFieldType.RegionField -> view.updateRegion(state.label)
                LocationFieldType.SubwayField -> view.updateSubway(state.label)
            }
        } else if (state is LoaderVisibilityChangedState) {
            // The save button stays disabled while the loader is shown and is re-enabled when the
            // loader hides.
            if (state.isVisible) {
                view.progressBar.visibility = View.VISIBLE
                view.saveButton.isEnabled = false
            } else {
                view.progressBar.visibility = View.GONE
                view.saveButton.isEnabled = true
            }
        } else if (state is CreativityChangedState) {
            view.updateCreativities(state.creativities.trim())
        }
    }

    /**
     * Both names come from the same string resource and fall back to an empty string when no
     * context is given.
     */
    override fun getAnalyticFragmentName(context: Context?): String {
        return context?.getString(string.edit_profile_screen_name) ?: ""
    }

    override fun getFragmentName(context: Context?): String {
        return context?.getString(string.edit_profile_screen_name) ?: ""
    }

    override fun notifyBackPressed() {}

    override fun onResumeFragment() {}

    override fun canShowToolbarShadow() = true

    override fun hasNotEndedActions() = false

    override fun isRootScreen() = false

    /**
     * The view releases its resources first; the reload event is published only if a save set the
     * flag.
     */
    override fun onDestroy() {
        super.onDestroy()
        profileEditingView?.onDestroy()
        if (needReloadProfile) {
            RxBus.publish(ProfileFragment.RELOAD_PROFILE)
        }
    }

}
