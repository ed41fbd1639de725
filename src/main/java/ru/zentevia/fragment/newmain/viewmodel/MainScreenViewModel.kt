/*
 * Runs main-screen loading. Construction shows the progress bar and makes pull-to-refresh force a
 * load. Each load fetches templates from the model, turns each one into a view item through the
 * parser chosen by its templateId, and hands only the non-null results to the view. inLoadingState
 * blocks overlapping loads until one of the callbacks ends the request.
 */
package ru.zentevia.fragment.newmain.viewmodel

import ru.zentevia.fragment.collage.UPDATE_EMAIL_NOT_CONFIRMED_LABEL
import ru.zentevia.fragment.newmain.MainScreenActionFactory
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newmain.parser.TemplateParserFactory
import ru.zentevia.common.rxBus.RxBus

class MainScreenViewModel(private val actionProviderFactory: MainScreenActionFactory,
						  private val templateParserFactory: TemplateParserFactory,
						  private val view: MainScreenContract.View,
						  private val model: MainScreenContract.Model,
						  private val router: MainScreenContract.Router) : MainScreenContract.ViewModel {

	private var inLoadingState = false

	init {
		with(view) {
			progressBar(true)
			setOnRefresh { load(true) }
		}
	}

	/**
	 * Загружает главный экран
	 * @param forced Загружать ли, даже если модель не требует перезагрузки
	 */
	override fun load(forced: Boolean) {
		// Example: with needReload false and forced false, the call returns at once; a refresh
		// passes forced true but is still dropped while a load is running.
		if ((model.needReload() || forced).not() || inLoadingState) return
		RxBus.publish(UPDATE_EMAIL_NOT_CONFIRMED_LABEL)
		val actionProvider = actionProviderFactory.getActionProvider(router, model)
		// The flag is set before the request, so a callback that fires synchronously clears it
		// instead of being followed by a stale true.
		inLoadingState = true
		model.loadMainScreen({ templates ->
			view.updateItems(templates.mapNotNull { template ->
				templateParserFactory.getTemplateParser(template.templateId)?.parseTemplate(template, actionProvider)
			})
			with(view) {
				progressBar(false)
				refreshFinished()
			}
			inLoadingState = false
		}, {
			with(view) {
				progressBar(false)
				refreshFinished()
			}
			inLoadingState = false
		})
	}
}
