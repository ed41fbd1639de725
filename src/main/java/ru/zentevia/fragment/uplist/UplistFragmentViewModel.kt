package ru.zentevia.fragment.uplist

import ru.zentevia.fragment.uplist.parser.UplistTemplateParserFactory

/**
 * ViewModel для UplistFragment.kt
 *
 * @param actionProviderFactory - фабрика для создания провайдеров для обработки нажатий
 * @param templateParserFactory - парсер шаблонов, приходящих с сервера
 * @property view - View-интерфейс (UplistFragmentContract.kt)
 * @property model - Model-интерфейс (UplistFragmentContract.kt)
 * @property router - Router-интерфейс (UplistFragmentContract.kt)
 */
class UplistFragmentViewModel(
    private val actionProviderFactory: UplistFragmentActionFactory,
    internal val templateParserFactory: UplistTemplateParserFactory,
    internal val view: UplistFragmentContract.View,
    internal val model: UplistFragmentContract.Model,
    private val router: UplistFragmentContract.Router
) :
    UplistFragmentContract.ViewModel {

    private var inLoadingState = false // находимся ли в состоянии загрузки

    init {
        // Reloads from the model call load(), so they share the same guard against overlapping
        // loads.
        model.reload = { // в слушателе возможности перегрузки экрана указываем метод перегрузки
            load()
        }
        model.showProgress = { // в слушателе возможности показа/скрытия прогресба указываем метод его показа/скрытия
            setProgressBar(it)
        }
        // The progress bar is shown before any load() call and is hidden on success or on either
        // error.
        setProgressBar(true) // сразу ставим прогресс-бар,
                             // при загруженной первой странице он скрывается

    }

    // загрузка и проставка контента в recyclerview
    override fun load() {
        // A load() call made while a load is running is ignored. The flag is cleared on success
        // and on both error paths; if any path left it set, no later load() would ever run.
        if (!inLoadingState) { // проверяем, что в данный момент не в состоянии загрузки
            setLoadingState(true)
            // Each load creates a new provider, and the parsed items are bound to it.
            val actionProvider =
                actionProviderFactory.getActionProvider(
                    router,
                    model,
                    this@UplistFragmentViewModel
            ) // получаем экземпляр провайдера для обработки нажатий при помощи фабрики
            model.getWork(0,
                success = { // в случае успешной загрузки выбранного поднимаемого товара
                    model.loadUplistFragment(
                        work = it,
                        success = { list ->
                            UplistFragmentActionProvider.rxBusSession.dispose()
                            val itemList = list.map { // преобразуем пришедшие обьекты шаблонов в байндящие обьекты
                                // Templates with no parser return null and are dropped by
                                // filterNotNull, so an unknown templateId never reaches the view.
                                val templateParser =
                                    templateParserFactory.getTemplateParser(it.templateId)
                                templateParser?.parseTemplate(it, actionProvider)
                            }.filterNotNull()
                            view.updateItems(itemList)
                            // передаём провайдеру элементы списка, содержащие исходные данные
                            actionProvider.updateSourceViewDatas(itemList.filterIsInstance<UplistFragmentContract.View.SourceViewData>())
                            setLoadingState(false)
                            setProgressBar(false)
                        },
                        error = { // в случае ошибки загрузки
                            setProgressBar(false)
                            setLoadingState(false)
                        })
                },
                error = {
                    setProgressBar(false)
                    setLoadingState(false)
                })
        }
    }

    /**
     * Установка флага состояния загрузки
     *
     * @param state - значение нового флага
     */
    override fun setLoadingState(state: Boolean) {
        // This only sets the flag; the progress bar is changed separately.
        inLoadingState = state
    }

    /**
     * Установка состояния прогресса загрузки
     *
     * @param state - состояние прогресса (true - в состоянии загрузки, false - не в состоянии загрузки)
     */
    override fun setProgressBar(state: Boolean) {
        view.progressBar(state)
    }
}
