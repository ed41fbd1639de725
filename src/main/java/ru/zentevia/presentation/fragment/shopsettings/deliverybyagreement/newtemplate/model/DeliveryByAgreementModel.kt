/*
 * Loads, copies and saves delivery-by-agreement templates for a fragment, running each use case
 * call in the fragment's lifecycle scope and reporting back through callbacks. templateId and copy
 * choose the path: a positive id loads an existing template and any other id fetches defaults for
 * a new one. Saving creates a template when the id is not positive or copy is set, and updates it
 * otherwise. The country list is fetched once and cached for later calls. Use cases are resolved
 * lazily from Koin on first use.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson

import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import ru.zentevia.domain.entity.settings.DeliveryByAgreementDataEntity
import ru.zentevia.domain.usecase.settings.CreateDeliveryTemplateUseCase
import ru.zentevia.domain.usecase.settings.GetCountriesUseCase
import ru.zentevia.domain.usecase.settings.GetDataForNewDeliveryTemplateUseCase
import ru.zentevia.domain.usecase.settings.GetDeliveryTemplateDataUseCase
import ru.zentevia.domain.usecase.settings.UpdateDeliveryTemplateUseCase
import ru.zentevia.presentation.fragment.shop.edit.delivery.model.AfterCreateModalUIModel
import ru.zentevia.presentation.fragment.shop.edit.delivery.model.CountryUIModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract.Model.SaveTemplateParams

import unnamed.DeliveryByAgreementHandler
import unnamed.DeliveryDataSource
import unnamed.DispatchingBinaryLambda
import unnamed.toUiModel

class DeliveryByAgreementModel(
    private val fragment: Fragment,
    private val templateId: Long,
    private val copy: Boolean,
    private val notifyClients: Boolean = false,
) : DeliveryDataSource {

    /**
     * Filled by the first successful getCountries call; while it is empty, every call goes to the
     * use case.
     */
    private val countries = ArrayList<CountryUIModel>()

    private val createUseCase : Lazy<CreateDeliveryTemplateUseCase> = KoinJavaComponent.inject(CreateDeliveryTemplateUseCase::class.java)
    private val updateUseCase : Lazy<UpdateDeliveryTemplateUseCase> = KoinJavaComponent.inject(UpdateDeliveryTemplateUseCase::class.java)
    private val loadTemplateUseCase : Lazy<GetDeliveryTemplateDataUseCase> = KoinJavaComponent.inject(GetDeliveryTemplateDataUseCase::class.java)
    private val newTemplateDataUseCase : Lazy<GetDataForNewDeliveryTemplateUseCase> = KoinJavaComponent.inject(GetDataForNewDeliveryTemplateUseCase::class.java)
    private val countriesUseCase: Lazy<GetCountriesUseCase> = KoinJavaComponent.inject(GetCountriesUseCase::class.java)

    fun getCountries(handler: DeliveryByAgreementHandler) {
        if (countries.isNotEmpty()) {
            handler.invoke(countries)
            return
        }

        fragment.lifecycleScope.launch {
            // On failure the handler gets a fresh empty list and the cache stays empty, so the
            // next call retries the request.
            countriesUseCase.value.getCountries().fold(
                onSuccess = { data ->
                    countries.clear()
                    countries.addAll(data.countries.map { CountryUIModel(it.countryId, it.name, it.current) })
                    handler.invoke(countries)
                },
                onFailure = { handler.invoke(ArrayList<CountryUIModel>()) }
            )
        }
    }

    fun loadTemplate(handler: DeliveryByAgreementHandler) {
        fragment.lifecycleScope.launch {
            val result = if (templateId > 0) {
                loadTemplateUseCase.value(templateId)
            } else newTemplateDataUseCase.value.getDataForNewDeliveryTemplate()

            // Only a success reaches the handler. With copy set, the loaded entity is rebuilt with
            // its name prefixed by a fixed label, so the copy carries a distinct name.
            result.onSuccess { entity ->
                handler.invoke(
                    if (copy) DeliveryByAgreementDataEntity.createDataEntity(entity, "Копия ${entity.name}").toUiModel()
                    else entity.toUiModel()
                )
            }
        }
    }

    fun saveTemplate(
        params: SaveTemplateParams,
        callback: DispatchingBinaryLambda
    ) {
        // The params are serialized to JSON on the calling thread before the coroutine starts, and
        // the same string goes to either create or update.
        val jsonString: String = Gson().toJson(params)
        fragment.lifecycleScope.launch {
            // New templates and copies are created, existing ones are updated
            val result = if (templateId <= 0 || copy) {
                createUseCase.value.createDeliveryTemplate(jsonString, 1, notifyClients)
            } else updateUseCase.value(templateId, jsonString)

            // The callback gets true plus the server's after-create modal when the response
            // carries one, or false and null on any failure.
            result.fold(
                onSuccess = { data ->
                    callback.invoke(true, data?.modal?.let { AfterCreateModalUIModel(it.text, it.type, it.title) })
                },
                onFailure = { callback.invoke(false, null) }
            )
        }
    }
}
