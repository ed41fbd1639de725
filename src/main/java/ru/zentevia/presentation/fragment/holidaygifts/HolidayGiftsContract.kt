/*
 * Contract for a holiday-gifts screen: the Model fetches rubrics via a Gson-mapped response, the
 * ViewModel's load drives it, the View gets display items and progress visibility, and the Router
 * opens a chosen rubric.
 */
package ru.zentevia.presentation.fragment.holidaygifts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

interface HolidayGiftsContract {

    interface View {

        /**
         * header is nullable; pattern travels with items as a plain integer list.
         */
        data class ViewData(val header: Item?, val items: List<Item>, val pattern: List<Int>)

        /**
         * pressed defaults to a no-op, so items built without a handler do nothing when pressed.
         */
        data class Item(val title: String, val imageUrl: String, val pressed: () -> Unit = {})

        fun update(viewData: ViewData)

        fun progressBar(isVisible: Boolean)
    }

    interface ViewModel {

        fun load()
    }

    interface Router {
        fun openRubric(rubric: Model.Rubric)
    }

    interface Model {

        /**
         * Gson fills data from the JSON "data" object; it stays null if that key is absent.
         */
        class CustomCollageRubricsResponse : EntityDefaultData() {

            @SerializedName("data")
            var data: NewYearRubricsData? = null
        }

        class NewYearRubricsData {

            @SerializedName("title")
            var title: String = ""

            @SerializedName("header")
            var header: Header? = null

            @SerializedName("rubrics")
            var rubrics: List<Rubric>? = null

            @SerializedName("pattern")
            var pattern: List<Int> = listOf()
        }

        data class Header(
            @SerializedName("title")
            val title: String,

            @SerializedName("image_url")
            val imageUrl: String
        )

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

        /**
         * The result arrives through the consume callback rather than a return value, and may be
         * null.
         */
        fun getRubrics(consume: (NewYearRubricsData?) -> Unit)
    }
}
