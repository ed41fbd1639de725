/*
 * Requests a rubric list from the server and hands the parsed response to caller callbacks,
 * returning the subscription handle so the caller can cancel it. Two private builders also make
 * fixed in-memory rubric lists whose ids are numbered from 1 in list order.
 */
package ru.zentevia.fragment.collage.model

import io.reactivex.disposables.Disposable
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class CatalogueRubricsListModel {

    /**
     * Passes path, rubricId and type to lmService unchanged, so the defaults -1 and "" go out as
     * given; on success only the response is forwarded, and on error the cause is dropped, so
     * onError gets no details.
     */
    fun getCatalogueRubricsList(
        path: String,
        rubricId: Long = -1,
        type: String = "",
        onSuccess: (CatalogueRubricsListResponse) -> Unit,
        onError: () -> Unit
    ): Disposable {
        // The Disposable produced by consume is returned, so the caller owns the subscription and
        // decides when to dispose it.
        return lmService
            .getCatalogueRubricsList(path, rubricId, type)
            .consume(
                onSuccess = { it, _ ->
                    onSuccess.invoke(it)
                },
                onError = {
                    onError.invoke()
                }
            )
    }

    /**
     * Builds 25 rubrics with ids 1 to 25 in the order listed, each with an empty third field and
     * the flag false.
     */
    private fun getTestList(): MutableList<CatalogueRubric> = run {
        var currentSomeId = 0L
        // The lambda increments the captured counter before returning it, so the first id is 1;
        // the counter is local to this call, so each call starts again at 1.
        val getSomeId = { currentSomeId += 1; currentSomeId }
        val newItem = { title: String -> CatalogueRubric(getSomeId(), title, "", false)}

        mutableListOf<CatalogueRubric>(
            newItem.invoke("Платья"),
            newItem.invoke("Юбки"),
            newItem.invoke("Блузки"),
            newItem.invoke("Брюки"),
            newItem.invoke("Костюмы"),
            newItem.invoke("Пиджаки, жакеты"),
            newItem.invoke("Вся одежда"),
            newItem.invoke("Кольца"),
            newItem.invoke("Серьги"),
            newItem.invoke("Браслеты"),
            newItem.invoke("Часы"),
            newItem.invoke("Кулоны"),
            newItem.invoke("Все украшения"),
            newItem.invoke("Ремни и пояса"),
            newItem.invoke("Галстуки, бабочки"),
            newItem.invoke("Шали, палантины"),
            newItem.invoke("Все аксессуары"),
            newItem.invoke("Кожаные сумки"),
            newItem.invoke("Рюкзаки"),
            newItem.invoke("Кошельки"),
            newItem.invoke("Все сумки"),
            newItem.invoke("Обувь ручной работы"),
            newItem.invoke("Нижнее и ночное белье"),
            newItem.invoke("Спортивная одежда"),
            newItem.invoke("Большие размеры")
        )
    }

    /**
     * Builds 25 rubrics from one shared counter: the first 24 take the flag true with ids 1 to 24,
     * and the last takes false with id 25.
     */
    private fun getTestRootList(): MutableList<CatalogueRubric> = run {
        var currentSomeId = 0L
        val getSomeId = { currentSomeId += 1; currentSomeId }
        val newRootItem = { title: String -> CatalogueRubric(getSomeId(), title, "", true)}
        val newItem = { title: String -> CatalogueRubric(getSomeId(), title, "", false)}

        mutableListOf<CatalogueRubric>(
            newRootItem.invoke("Одежда"),
            newRootItem.invoke("Обувь ручной работы"),
            newRootItem.invoke("Аксесуары"),
            newRootItem.invoke("Работы для детей"),
            newRootItem.invoke("Сумки и аксессуары"),
            newRootItem.invoke("Свадебный салон"),
            newRootItem.invoke("Украшения"),
            newRootItem.invoke("Для дома и интерьера"),
            newRootItem.invoke("Посуда"),
            newRootItem.invoke("Материалы для творчества"),
            newRootItem.invoke("Винтаж"),
            newRootItem.invoke("Подарки к праздникам"),
            newRootItem.invoke("Дизайн и реклама"),
            newRootItem.invoke("Фен-шуй и эзотерика"),
            newRootItem.invoke("Картины и панно"),
            newRootItem.invoke("Сувениры и подарки"),
            newRootItem.invoke("Открытки"),
            newRootItem.invoke("Цветы и флористика"),
            newRootItem.invoke("Субкультуры"),
            newRootItem.invoke("Куклы и игрушки"),
            newRootItem.invoke("Канцелярские товары"),
            newRootItem.invoke("Музыкальные инструменты"),
            newRootItem.invoke("Косметика ручной работы"),
            newRootItem.invoke("Русский стиль"),
            newItem.invoke("Для домашних животных")
        )
    }

}
