/*
 * Forwards catalogue rubric requests to the networking service and adapts its callbacks: success
 * gets only the response object, and failure gets a call with no arguments. The Disposable
 * returned by the service goes straight back to the caller. Two private builders make fixed lists
 * of 25 rubrics with sequential ids.
 */
package ru.zentevia.presentation.fragment.collage.model

import io.reactivex.disposables.Disposable

import ru.zentevia.core.networking.getLmService

class CatalogueRubricsListModel {
    /**
     * rubricId defaults to -1 and isFake to false, and both pass to the service unchanged.
     */
    fun getCatalogueRubricsList(
        path: String,
        rubricId: Long = -1L,
        isFake: Boolean = false,
        onSuccess: (CatalogueRubricsListResponse) -> Unit,
        onError: () -> Unit
    ): Disposable {
        // The service's second success argument and its error argument are dropped here, so
        // callers cannot see them.
        return getLmService().getCatalogueRubricsList(path, rubricId, isFake = isFake,
            onSuccess = { data, _ -> onSuccess(data) },
            onError = { onError() }
        )
    }

    //region Fake Testing Data
    private fun getTestList(): MutableList<CatalogueRubric> {
        // The counter is local to each call, so ids restart at 1 every time the list is built.
        var counter = 0L
        // Pre-increment returns the new value, so the first item gets id 1, not 0.
        val inc = { ++counter }

        // The third positional argument is always an empty string, and every item has isRoot
        // false.
        val lamb: (String) -> CatalogueRubric = { title ->
            CatalogueRubric(id = inc(), title = title, "", isRoot = false)
        }

        // Arguments are evaluated in order, so ids follow list order, from Платья at 1 to Большие
        // размеры at 25.
        return mutableListOf(
            lamb("Платья"),
            lamb("Юбки"),
            lamb("Блузки"),
            lamb("Брюки"),
            lamb("Костюмы"),
            lamb("Пиджаки, жакеты"),
            lamb("Вся одежда"),
            lamb("Кольца"),
            lamb("Серьги"),
            lamb("Браслеты"),
            lamb("Часы"),
            lamb("Кулоны"),
            lamb("Все украшения"),
            lamb("Ремни и пояса"),
            lamb("Галстуки, бабочки"),
            lamb("Шали, палантины"),
            lamb("Все аксессуары"),
            lamb("Кожаные сумки"),
            lamb("Рюкзаки"),
            lamb("Кошельки"),
            lamb("Все сумки"),
            lamb("Обувь ручной работы"),
            lamb("Нижнее и ночное белье"),
            lamb("Спортивная одежда"),
            lamb("Большие размеры")
        )
    }

    /**
     * Builds rubrics the same way as getTestList but sets the root flag per item.
     */
    private fun getTestRootList(): MutableList<CatalogueRubric> {
        // Both lambdas below share this one counter, so ids run 1 to 25 without gaps across the
        // two builders.
        var counter = 0L
        val inc = { ++counter }

        // This builder sets isRoot true; lamb below is identical except that it sets isRoot false.
        val lamb2: (String) -> CatalogueRubric = { title ->
            CatalogueRubric(
                id = inc(),
                title = title,
                "",
                isRoot = true
            )
        }

        val lamb: (String) -> CatalogueRubric = { title ->
            CatalogueRubric(
                id = inc(),
                title = title,
                "",
                isRoot = false
            )
        }

        // Only the last entry uses lamb, so it alone has isRoot false (id 25).
        return mutableListOf(
            lamb2("Одежда"),
            lamb2("Обувь ручной работы"),
            lamb2("Аксесуары"),
            lamb2("Товары для детей"),
            lamb2("Сумки и аксесуары"),
            lamb2("Свадебный салон"),
            lamb2("Украшения"),
            lamb2("Для дома и интерьера"),
            lamb2("Посуда"),
            lamb2("Материалы для творчества"),
            lamb2("Винтаж"),
            lamb2("Подарки к праздникам"),
            lamb2("Дизайн и реклама"),
            lamb2("Фен-шуй и эзотерика"),
            lamb2("Картины и панно"),
            lamb2("Сувениры и подарки"),
            lamb2("Открытки"),
            lamb2("Цветы и флористика"),
            lamb2("Субкультуры"),
            lamb2("Куклы и игрушки"),
            lamb2("Канцелярские товары"),
            lamb2("Музыкальные инструменты"),
            lamb2("Косметика ручной работы"),
            lamb2("Русский стиль"),
            lamb("Для домашних животных")
        )
    }
    //endregion
}
