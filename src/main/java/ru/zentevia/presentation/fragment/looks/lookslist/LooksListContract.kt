/*
 * Defines the pieces of a looks list screen: the Model delivers looks through a callback, the
 * ViewModel's load starts the work, the View shows items and a progress bar, and the Router opens
 * one look.
 */
package ru.zentevia.presentation.fragment.looks.lookslist

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

interface LooksListContract {
    interface View {
        fun update(data: ViewData)

        fun progressBar(isVisible: Boolean)

        data class ViewData(val looks: List<ItemData>)

        data class ItemData(
            val title: String,
            val image: String,
            val pressed: () -> Unit
        )
    }

    interface ViewModel {
        fun load()
    }

    interface Model {
        fun getLooks(consume: (GetLooksResponse) -> Unit)

        data class GetLooksResponse(
            val data: List<LookItem>
        ) : EntityDefaultData()

        /**
         * Gson fills these fields from the JSON keys look_id, image and look_name.
         */
        data class LookItem(
            @SerializedName("look_id")
            val id: Long,
            @SerializedName("image")
            val image: String,
            @SerializedName("look_name")
            val title: String
        )
    }

    interface Router {
        fun openLookPage(lookItem: LookItem)

        /**
         * This type is separate from Model.LookItem and carries only an id and a title, with no
         * image.
         */
        data class LookItem(val id: Long, val title: String)
    }
}
