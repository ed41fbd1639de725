package ru.zentevia.fragment.looks.lookpage.model

/**
 * What the works-from-look error handlers report to.
 */
internal interface WorksFromLookConsumer {
	fun onError()
}
