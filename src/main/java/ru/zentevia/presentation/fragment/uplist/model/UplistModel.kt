/*
 * Fetches the uplist page and payment link data through two use cases resolved from Koin. Each
 * request is launched in the scope it was given, and the outcome goes to the caller's success or
 * error lambda. Page entities become the contract's Template and TemplateItem objects. Failures
 * reach onError without their cause.
 */
package ru.zentevia.presentation.fragment.uplist.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.domain.entity.common.SDUIScreenDataEntity
import ru.zentevia.domain.entity.common.TemplateItemSDUIEntity
import ru.zentevia.domain.usecase.common.GetPageUplistUseCase
import ru.zentevia.domain.usecase.common.GetPaymentInfoUseCase
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract
import unnamed.UplistModelContract
import unnamed.intOrZero
import unnamed.toPayLinkData

class UplistModel(
    override val work: UplistWork,
    private val scope: CoroutineScope
) : UplistModelContract {
	
	/**
	 * Reading it before anything assigns it throws UninitializedPropertyAccessException;
	 * GotoPaymentAction calls it before requesting payment info.
	 */
	override lateinit var showProgress: (Boolean) -> Unit
	
    /**
     * inject is lazy, so each use case is resolved from Koin on first use, not at construction.
     */
    private val getPageUplistUseCase: GetPageUplistUseCase by KoinJavaComponent.inject(GetPageUplistUseCase::class.java)
    private val getPaymentInfoUseCase: GetPaymentInfoUseCase by KoinJavaComponent.inject(GetPaymentInfoUseCase::class.java)

    override fun loadUplistFragment(
        work: UplistWork,
        onSuccess: (List<UplistFragmentContract.Model.Template>) -> Unit,
        onError: () -> Unit
    ) {
        scope.launch {
            val time = System.currentTimeMillis()
            // Sends the work's name, image, price and object id. Missing action ids become
            // intOrZero's result. A null item list stays null in the Template.
            getPageUplistUseCase(work.name, work.imageUrl,
                work.price, work.objectId).fold(onSuccess = {
                onSuccess.invoke(it.map<SDUIScreenDataEntity, UplistFragmentContract.Model.Template> { t ->
                    UplistFragmentContract.Model.Template(
                        templateId = t.templateId,
                        params = t.params,
                        action = UplistFragmentContract.Model.Action(
                            id = t.action?.actionId.intOrZero()
                        ),
                        items = t.items?.map<TemplateItemSDUIEntity, UplistFragmentContract.Model.TemplateItem> { i ->
                            UplistFragmentContract.Model.TemplateItem(
                                params = i.params,
                                action = UplistFragmentContract.Model.Action(
                                    id = i.action?.actionId.intOrZero()
                                )
                            )
                        })
                })
            }, onFailure = { onError() })
        }
    }

    override fun getPaymentInfo(
        type: String,
        id: String?,
        onSuccess: (EntityPayLinkData) -> Unit,
        onError: () -> Unit
    ) {
        scope.launch {
            // A null id is sent as an empty string. GotoPaymentAction passes a JSON object string
            // such as {"object_id":"42"}.
            getPaymentInfoUseCase(type, id.orEmpty()).fold(onSuccess = {
                onSuccess.invoke(it.toPayLinkData())
            }, onFailure = { onError() })
        }
    }


}
