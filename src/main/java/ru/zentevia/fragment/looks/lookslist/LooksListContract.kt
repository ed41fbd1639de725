/*
 * Defines the layer contracts for a looks list: the ViewModel's load triggers the Model's
 * callback-based fetch, the View receives the items and a progress flag, and the Router opens a
 * chosen look.
 */
package ru.zentevia.fragment.looks.lookslist

import com.google.gson.annotations.SerializedName
import ru.zentevia.server.entities.EntityDefaultData

interface LooksListContract {

    interface View {

        data class ViewData(
            val looks: List<ItemData>
        )

        /**
         * Each item carries its own press handler, so the View needs no id to route a tap.
         */
        data class ItemData(
            val title: String,
            val image: String,
            val pressed: () -> Unit
        )

        fun update(data: ViewData)

        fun progressBar(isVisible: Boolean)
    }

    interface ViewModel {
        fun load()
    }

    interface Model {
        data class GetLooksResponse(
            val data: List<LookItem>,

        ) : EntityDefaultData()

        /**
         * Gson maps these fields from the server's JSON keys named in SerializedName.
         */
        data class LookItem(
            @SerializedName("look_id")
            val id: Long,

            @SerializedName("image")
            val image: String,

            @SerializedName("look_name")
            val title: String,
        )

        fun getLooks(consume: (GetLooksResponse) -> Unit)
    }

    interface Router {
        data class LookItem(
            val id :Long,
            val title: String
        )

        fun openLookPage(lookItem: LookItem)
    }
}
