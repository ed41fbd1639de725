/*
 * Requests the custom collage from the service and passes its data payload to the given callback;
 * the failure branch does not call the callback.
 */
package ru.zentevia.fragment.newyearrubric.model

import ru.zentevia.fragment.newyearrubric.NewYearRubricsContract
import ru.zentevia.server.getLmService
import ru.zentevia.utils.ext.consume

class NewYearRubricsModel : NewYearRubricsContract.Model {

    override fun getRubrics(consume: (NewYearRubricsContract.Model.NewYearRubricsData) -> Unit) {
        getLmService().getCustomCollage().consume({ result, _ ->
            consume.invoke(result.data!!)
        }, { ->
            // Errors are ignored
        })
    }
}
