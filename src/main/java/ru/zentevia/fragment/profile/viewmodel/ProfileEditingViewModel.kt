/*
 * Links a profile editing screen to its model and router. Text handlers pass input straight to the
 * model. Picker actions load a list, let the router show it, then write the choice back to the
 * model and emit a render state. Every request switches the loader on and off through render.
 * Saving checks fields in a fixed order and may bind an email first. It then walks through the
 * server's messages one by one and either closes the screen or reloads it.
 */
package ru.zentevia.fragment.profile.viewmodel

import ru.zentevia.fragment.profile.model.ChangeShopAddressResponse
import ru.zentevia.fragment.profile.model.Creativity
import ru.zentevia.fragment.profile.model.EntityLocation
import ru.zentevia.fragment.profile.model.LocationResponse
import ru.zentevia.fragment.profile.model.ProfileEditingModel
import ru.zentevia.fragment.profile.model.ProfileEditingSaveResponse
import ru.zentevia.fragment.profile.model.ProfileProperties
import ru.zentevia.fragment.profile.router.ProfileEditingRouter
import ru.zentevia.server.BooleanDataResponse
import ru.zentevia.server.entities.authorize.passrecover.EntityRecoverPassData
import ru.zentevia.utils.ext.consume

class ProfileEditingViewModel (private val router: ProfileEditingRouter, private val model: ProfileEditingModel) {

    /**
     * Defaults to a no-op, so any state emitted before the view assigns its own renderer is
     * dropped.
     */
    var render: (ProfileEditingState) -> Unit = {}

    /* обработчик ввода имени */
    val nameChanged = { value: String -> model.newName(value) }

    /* обработчик ввода статуса */
    val statusChanged = { value: String -> model.newStatus(value) }

    /* обработчик ввода описания магазина */
    val aboutChanged = { value: String -> model.newAbout(value) }

    /* обработчик выбора направления творчества */
    val creativitiesAction = {
        showLoader()
        model.chooseCreativities({  list: List<Creativity>, selectedList: List<Creativity> ->
            hideLoader()
            selectCreativities(list, selectedList)
        }, {
            hideLoader()
        })
    }

    /* обработчик выбора города */
    val cityAction = {
        showLoader()
        model.chooseCity().consume({ items: LocationResponse, _ ->
            hideLoader()
            // The loader is hidden before the router shows the picker, and on failure nothing else
            // is shown. The region, country and subway actions follow the same pattern.
            selectCity(items.locations)
        }, {
            hideLoader()
        })
    }

    /* обработчик выбора региона */
    val regionAction = {
        showLoader()
        model.chooseRegion().consume( { items: LocationResponse, _ ->
            hideLoader()
            selectRegion(items.locations)
        }, {
            hideLoader()
        })
    }

    /* обработчик выбора страны */
    val countryAction = {
        showLoader()
        model.chooseCountry().consume( { items: LocationResponse, _ ->
            hideLoader()
            selectCountry(items.locations)
        }, {
            hideLoader()
        })
    }

    /* обработчик выбора станции метро */
    val subwayAction = {
        showLoader()
        model.chooseSubway().consume( { items: LocationResponse, _ ->
            hideLoader()
            selectSubway(items.locations)
        }, {
            hideLoader()
        })
    }

    /* обработчик нажатия на кнопку смены пароля */
    val changePasswordAction = {
        showLoader()
        model.recoveryPassword().consume( { _: EntityRecoverPassData, _ ->
            hideLoader()
            router.showPasswordChangedMessage(model.email)
        }, {
            hideLoader()
        })
    }

    /* обработчик нажатия на кнопку смены адреса */
    val changeAddressShopAction = {
        showLoader()
        model.changeShopAddress().consume( { items: ChangeShopAddressResponse, _ ->
            hideLoader()
            // A missing data or message becomes an empty string, so the router always gets a
            // non-null text.
            router.showChangeShopAddressMessage( model.email, items.data?.message ?: "")
        }, {
            hideLoader()
        })
    }

    /* обработчик ввода е-майла в поле привязки */
    val emailChanged = { value: String -> model.newEmail(value) }

    /* обработчик нажатия на кнопку сохранить */
    val saveAction = fun (password: String): Boolean {
            // The checks run in this order and only the first failure is reported. Returning false
            // tells the caller that no request was started.
            if (model.isNewNameEmpty()) {
                router.showEmptyNameMessage()
            } else if (!model.hasRegion()) {
                router.showEmptyRegionMessage()
            } else if (!model.hasCity()) {
                router.showEmptyCityMessage()
            } else if (model.checkNewEmail().not()) {
                router.showWrongEmailMessage()
            } else if (model.isEmailChanged() && password.trim().isEmpty() && model.isEmailAdded().not()) {
                router.showEmptyPasswordMessage()
            } else {
                showLoader()
                // In this case the email must be bound first. A null result counts as failure. The
                // loader stays visible into saveProfile, which hides it.
                if (model.isEmailAdded()) {
                    model.addEmail().consume( { items: BooleanDataResponse, _ ->
                        if (items.data?.result ?: false) saveProfile(password)
                        else {
                            hideLoader()
                            // Pressing OK reloads the properties, so the fields are rendered again
                            // from the loaded profile.
                            router.showMessage("Ошибка", "К сожалению, не удалось привязать email", onOkAction = {
                                loadProperties()
                            })
                        }
                    }, {
                        hideLoader()
                    })
                } else saveProfile(password)
                // True means a request was started, not that the profile was saved.
                return true
            }
        return false
    }

    /* загрузка свойств профиля для редактирования */
    fun loadProperties() {
        showLoader()
        // Null city, country, region, subway and phone values become empty strings, and creativity
        // labels are joined with ", ".
        model.loadProfileForEdit( { items: ProfileProperties ->
            hideLoader()
            render(PropertiesState(items.shopName, items.status, items.city?.label ?: "", items.country?.label ?: "", items.region?.label ?: "",
                items.subway?.label ?: "", items.about, items.creativities.joinToString(", ") { it.label }, items.addressShop,
                items.email, items.phone ?: "", items.canChangeAddress))
        }, {
            hideLoader()
        })
    }

    /**
     * Expects the loader to be showing already. It is hidden as soon as the response or failure
     * arrives.
     */
    fun saveProfile(password: String) {
        model.save(password).consume( { list: ProfileEditingSaveResponse, _ ->
            hideLoader()
            val successCount = list.data.size
            // Messages are shown one at a time, and each OK moves to the next. With codes [0, 0]
            // the last OK closes the screen. With [0, 5] the last OK reloads the properties
            // instead.
            var index = 0
            var finishEditing = true
            fun showMessage() {
                val title = list.data[index].title
                val message = list.data[index].message
                val code = list.data[index].code
                // экран закрывается, только если все сообщения пришли с кодом 0
                finishEditing = finishEditing && list.data[index].code == 0
                val okAction = {
                    index++
                    if (code == 10) {
                        loadProperties()
                        router.openDeliveryTemplatesList()
                    }
                    else if (index < successCount) showMessage()
                    else if (finishEditing) {
                        router.closeProfileEditingScreen()
                    } else {
                        loadProperties()
                    }
                }
                // Only attached for code 10. Because finishEditing is already false at that point,
                // cancel always leads to loadProperties.
                val cancelAction = {
                    if (finishEditing) {
                        router.closeProfileEditingScreen()
                    } else {
                        loadProperties()
                    }
                }
                router.showMessage(title, message, code, onOkAction = okAction, onCancelAction = if (code == 10) cancelAction else null)
            }
            // An empty list counts as full success and closes the screen at once.
            if (list.data.isEmpty()) router.closeProfileEditingScreen() else showMessage()
        }, {
            hideLoader()
        })
    }

    private fun selectCreativities(list: List<Creativity>, selectedList: List<Creativity>) {
        router.selectCreativities(list, selectedList) { items ->
            model.newCreativities(items)
            render(CreativityChangedState(items.joinToString(", ") { it.label }))
        }
    }

    /**
     * Picking a city resets the subway to the "-1" id with an empty label. The apply blocks only
     * run the resets after the main setter; their receiver is not used.
     */
    private fun selectCity(list: List<EntityLocation>) {
        router.selectCity(list) { item ->
            model.newCity(item.id, item.label).apply {
                model.newSubway("-1", "") // устанавливаем станцию метро по умолчанию
            }
            render(LocationFieldChangedState(LocationFieldType.CityField, item.label))
        }
    }

    /**
     * Picking a region resets the city and the subway below it.
     */
    private fun selectRegion(list: List<EntityLocation>) {
        router.selectRegion(list) { item ->
            model.newRegion(item.id, item.label).apply {
                model.newCity("-1", "")  // устанавливаем город по умолчанию
            }.apply {
                model.newSubway("-1", "") // устанавливаем станцию метро по умолчанию
            }
            render(LocationFieldChangedState(LocationFieldType.RegionField, item.label))
        }
    }

    /**
     * Picking a country resets the region, city and subway, so no lower level keeps a value from
     * the old country.
     */
    private fun selectCountry(list: List<EntityLocation>) {
        router.selectCountry(list) { item ->
            model.newCountry(item.id, item.label).apply {
                model.newRegion("-1", "")  // устанавливаем регион по умолчанию
            }.apply {
                model.newCity("-1", "")  // устанавливаем город по умолчанию
            }.apply {
                model.newSubway("-1", "") // устанавливаем станцию метро по умолчанию
            }
            render(LocationFieldChangedState(LocationFieldType.CountryField, item.label))
        }
    }

    private fun selectSubway(list: List<EntityLocation>) {
        router.selectSubway(list) { item ->
            model.newSubway(item.id, item.label)
            render(LocationFieldChangedState(LocationFieldType.SubwayField, item.label))
        }
    }

    /**
     * The loader is toggled through the same render callback as the other states.
     */
    private fun hideLoader() {
        render(LoaderVisibilityChangedState(false))
    }

    private fun showLoader() {
        render(LoaderVisibilityChangedState(true))
    }
}
