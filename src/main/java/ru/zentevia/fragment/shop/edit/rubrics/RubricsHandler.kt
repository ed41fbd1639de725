/*
 * Loads the work sections tree when constructed, maps each server section and its sub-sections
 * into edit entities, and hands the list to the listener, or reports a load error. The request
 * starts in the constructor, so listener calls can arrive any time after construction. Calling
 * cancel disposes the stored subscription.
 */
package ru.zentevia.fragment.shop.edit.rubrics

import android.os.Bundle
import io.reactivex.disposables.Disposable
import ru.zentevia.server.entities.workforedit.EntityWorkForEditSection
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class RubricsHandler(
        arguments: Bundle,
        private val listener: RubricsHandlerListener
) {

    interface RubricsHandlerListener {
        fun onDataReceived(sections: List<EntityWorkForEditSection>)
        fun onDataNotFound(parentRubricEntity: EntityWorkForEditSection)
        fun onErrorLoading()
    }

    private var workSectionsDataCall: Disposable? = null

    init {
        init(arguments)
    }

    private fun init(arguments: Bundle) {
        // Only two levels are mapped, so sub-sections get no subSections of their own.
        workSectionsDataCall = lmService.getSections().consume({ result, _ ->
            val sections = result.data.map {
                EntityWorkForEditSection().apply {
                    id = it.id
                    sectionName = it.name
                    subSections = ArrayList(
                            it.subSections.map { sub ->
                                EntityWorkForEditSection().apply {
                                    id = sub.id
                                    sectionName = sub.name
                                }
                            }
                    )
                }
            }
            listener.onDataReceived(sections)
        }, {_ ->
            listener.onErrorLoading()
        })

    }

    fun cancel() {
        // Does nothing when no subscription was stored.
        workSectionsDataCall?.dispose()
    }
}
