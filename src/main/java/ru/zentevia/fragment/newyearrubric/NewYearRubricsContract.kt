/*
 * Declares the contract for a screen that shows an optional header above a list of rubrics.
 * Model.getRubrics hands the parsed NewYearRubricsData to a callback instead of returning it, and
 * Gson maps JSON keys onto the Model types. View gets progress toggles and ViewData whose Items
 * carry click lambdas, and Router opens a chosen Rubric.
 */
package ru.zentevia.fragment.newyearrubric

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

interface NewYearRubricsContract {
    interface View {
        fun progressBar(isVisible: Boolean)
        fun update(viewData: ViewData)
        data class Item(
            val title: String,
            val imageUrl: String,
            val pressed: () -> Unit = {}
        )

        data class ViewData(
            val header: Item?,
            val items: List<Item>,
            val pattern: List<Int>
        )
    }

    interface ViewModel {
        fun load()
    }

    interface Model {
        data class Rubric(
            @SerializedName("title")
            val title: String,
            @SerializedName("image_url")
            val imageUrl: String,
            @SerializedName("catsection_id")
            val sectionId: Long,
            @SerializedName("filters")
            val filterIds: List<Long>?
        )

        data class Header(
            @SerializedName("title")
            val title: String,
            @SerializedName("image_url")
            val imageUrl: String,
        )

        /**
         * The result arrives only through consume, so this signature gives callers no separate
         * failure path.
         */
        fun getRubrics(consume: (NewYearRubricsData) -> Unit)

        class CustomCollageRubricsResponse : EntityDefaultData() {
            @SerializedName("data")
            var data: NewYearRubricsData? = null
        }

        class NewYearRubricsData {
            @SerializedName("header")
            var header: Header? = null
            @SerializedName("rubrics")
            var rubrics: List<Rubric>? = null
            @SerializedName("title")
            var title = ""
            /**
             * Keeps its empty-list default when the key is absent, because Gson sets only the
             * fields present in the JSON.
             */
            @SerializedName("pattern")
            var pattern: List<Int> = listOf()
        }
    }

    interface Router {
        fun openRubric(rubric: Model.Rubric)
    }
}
