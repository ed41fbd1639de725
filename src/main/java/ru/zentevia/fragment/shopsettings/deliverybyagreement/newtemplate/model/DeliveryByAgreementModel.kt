/*
 * Loads, caches and saves delivery templates through lmService and reports results through
 * callbacks. The constructor's id picks the template to load. The copy flag renames the loaded
 * template and makes saving create a new template instead of updating. Countries are fetched once
 * and then reused from a list shared by later calls.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.model

import com.google.gson.Gson

import ru.zentevia.fragment.shop.edit.delivery.model.Country
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.profile.MasterType
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class DeliveryByAgreementModel(
        val id: Long,
        val copy: Boolean
) : DeliveryByAgreementContract.Model {

    private var countries = mutableListOf<Country>()

    /**
     * Delegates to MasterType.isPhysical with the master type stored on User.
     */
    override fun withoutPriceAllowed() = MasterType.isPhysical(User.getMasterType())

    override fun saveTemplate(template: DeliveryByAgreementContract.Model.SaveTemplateParams,
                              consume: (Boolean) -> Unit) {
        val json = Gson().toJson(template)

        // An existing template is updated unless it is being copied
        if (id > 0 && !copy) {
            lmService.updateDeliveryTemplate(id, json).consume(
                    onSuccess = { _, _ -> consume(true) },
                    onError = { consume(false) }
            )
        } else {
            lmService.createDeliveryTemplate(json, true).consume(
                    onSuccess = { _, _ -> consume(true) },
                    onError = { consume(false) }
            )
        }
    }

    override fun getCountries(consume: (List<Country>) -> Unit) {
        // An empty server result leaves the cache empty, so the next call asks the server again;
        // an error passes an empty list on and caches nothing.
        if (countries.isNotEmpty()) {
            consume(countries)
            return
        }

        lmService.getCountries().consume(
                onSuccess = { result, _ ->
                    countries.clear()
                    val list = result.data?.countries ?: mutableListOf()
                    countries.addAll(list)
                    consume(countries)
                },
                onError = { consume(mutableListOf()) }
        )
    }

    override fun loadTemplate(consume: (DeliveryByAgreementData) -> Unit) {
        lmService.getDeliveryTemplateData(id).consume(
                onSuccess = { result, _ ->
                    result.deliveryByAgreementData!!.also {
                        if (copy) {
                            it.name = "Копия ${it.name}"
                        }
                        consume(it)
                    }
                },
                onError = {}
        )
    }
}
