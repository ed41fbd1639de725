package unnamed

import ru.zentevia.domain.entity.profile.UpdateShopAddressDataEntity
import ru.zentevia.presentation.fragment.profile.model.Creativity
import ru.zentevia.presentation.fragment.profile.model.Location
import ru.zentevia.presentation.fragment.profile.model.LocationUIModel
import ru.zentevia.presentation.fragment.profile.model.ProfileProperties
import ru.zentevia.presentation.fragment.profile.viewmodel.CreativityChangedState
import ru.zentevia.presentation.fragment.profile.viewmodel.LocationFieldChangedState
import ru.zentevia.presentation.fragment.profile.viewmodel.LocationFieldType
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel
import ru.zentevia.presentation.fragment.profile.viewmodel.PropertiesState

// Several profile editing callbacks share this class; actionId selects which one runs.
class ProfileEditingCallback2(val viewModel: ProfileEditingViewModel, val actionId: Int) : ValueFunction {

    /**
     * Each branch casts arg to the type its caller supplies, so a mismatched argument throws
     * ClassCastException. Branch 13 returns a Boolean and every other branch returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (this.actionId) {

            0 -> {
                // Null login, phone and location labels become empty strings, so PropertiesState
                // always receives non-null text for those fields.
                val properties = arg as ProfileProperties
                this.viewModel.hideLoader()
                this.viewModel.stateCallback.invoke(
                    PropertiesState(
                        properties.shopName,
                        properties.signature.orZero(),
                        properties.login ?: "",
                        properties.status,
                        properties.city?.label ?: "",
                        properties.country?.label ?: "",
                        properties.region?.label ?: "",
                        properties.subway?.label ?: "",
                        properties.about,
                        properties.creativities.joinToString(", ", transform = { SwitchLambda4(11).invoke(it) as CharSequence }),
                        properties.addressShop,
                        properties.email,
                        properties.phone ?: "",
                        properties.canChangeAddress
                    )
                )
                return Unit
            }

            1 -> {
                // Branches 1–4 open the same location picker with different titles. The chosen
                // item is then handled by a new callback: 1 goes to 7, 2 to 10, 3 to 8 and 4 to 9.
                val locations = arg as List<Location>
                this.viewModel.hideLoader()
                val router = this.viewModel.router
                val callback = ProfileEditingCallback2(this.viewModel, 7)
                val title = router.activity.getString(2131952046)
                router.selectLocation(title, locations, callback)
                return Unit
            }

            2 -> {
                val locations = arg as List<Location>
                this.viewModel.hideLoader()
                val router = this.viewModel.router
                val callback = ProfileEditingCallback2(this.viewModel, 10)
                val title = router.activity.getString(2131952049)
                router.selectLocation(title, locations, callback)
                return Unit
            }

            3 -> {
                val locations = arg as List<Location>
                this.viewModel.hideLoader()
                val router = this.viewModel.router
                val callback = ProfileEditingCallback2(this.viewModel, 8)
                val title = router.activity.getString(2131952047)
                router.selectLocation(title, locations, callback)
                return Unit
            }

            4 -> {
                val locations = arg as List<Location>
                this.viewModel.hideLoader()
                val router = this.viewModel.router
                val callback = ProfileEditingCallback2(this.viewModel, 9)
                val title = router.activity.getString(2131952050)
                router.selectLocation(title, locations, callback)
                return Unit
            }

            6 -> {
                val entity = arg as UpdateShopAddressDataEntity
                this.viewModel.hideLoader()
                // originalProfile!! throws if the original profile has not been loaded yet.
                this.viewModel.router.showNameError(this.viewModel.model.originalProfile!!.email, entity.message)
                return Unit
            }

            9 -> {
                val location = arg as LocationUIModel
                this.viewModel.model.setCityLocation(location.id, location.label)
                this.viewModel.stateCallback.invoke(LocationFieldChangedState(LocationFieldType.SubwayField, location.label))
                return Unit
            }

            12 -> {
                val results = arg as List<Creativity>
                // toList() stores a separate list, so later changes to results do not alter the
                // profile.
                this.viewModel.model.editedProfile?.creativities = results.toList()
                this.viewModel.stateCallback.invoke(
                    CreativityChangedState(
                        results.joinToString(", ", transform = { SwitchLambda4(12).invoke(it) as CharSequence })
                    )
                )
                return Unit
            }
            else -> return Unit
        }
    }
}
