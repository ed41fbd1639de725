/*
 * Loads and removes delivery templates through lmService, turning each reply into plain callbacks
 * and remembering how many templates the last successful load returned. Both calls pass the
 * service request to the shared consume helper with one handler for a parsed response and one for
 * an error.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.model

import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.TemplatesListContract
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.consume

import server.ResponseType

class TemplatesListModel : TemplatesListContract.Model {

    /**
     * Stays 0 until a load succeeds and keeps its previous value when a load fails.
     */
    private var count: Int = 0

    override fun templatesCount(): Int = count

    /**
     * A missing data block falls back to an empty list, a shown add button and empty text; a reply
     * with three templates sets count to 3 before the callback runs.
     */
    override fun loadTemplates(consume: (List<DeliveryTemplate>, Boolean, String) -> Unit) {
        // On failure the caller's callback gets no templates, so the view is still updated.
        consume(
                consume = { result: DeliveryByAgreementTemplatedResponse, _: ResponseType ->
                    val data = result.data
                    val templates = data?.templates ?: listOf()
                    val flag = data?.showButton ?: true
                    val addText = data?.textNewMaster ?: ""
                    count = templates.size
                    consume(templates, flag,addText)
                },
                onError = { _: Response<DeliveryByAgreementTemplatedResponse> -> consume(listOf(), true, "") },
                src = lmService.getDeliveryTemplates())
    }


    override fun removeTemplate(templateId: Long, consume: () -> Unit) {
        // The callback runs whether the removal succeeded or failed
        consume(
                consume = { _: RemoveTemplateResponse, _: ResponseType ->
                    consume()
                },
                onError = { _: Response<RemoveTemplateResponse> ->
                    consume()
                },
                src = lmService.removeTemplate(templateId))
    }

}
