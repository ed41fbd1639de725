/*
 * Defines the contract for a sold-work screen, split into view, view model, router and model
 * parts. The model fetches a GetSoldWorkResponse asynchronously and reports back through a success
 * or error callback. The response types are parsed from JSON by Gson, with keys bound through
 * SerializedName. The view renders a ViewData snapshot and a progress indicator. Screen
 * transitions go through Router methods, some of which take model types directly.
 */
package ru.zentevia.presentation.fragment.looks.soldwork

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

interface LookSoldWorkContract {

    interface View {
        var censorImages : Boolean
        var openCart: (() -> Unit)?

        fun update(viewData: ViewData)
        fun progressBar(isVisible: Boolean)

        /**
         * Click handling travels inside the data as lambdas (imagesPressed, openShop, each item's
         * pressed), so the view triggers actions without referencing the router.
         */
        data class ViewData(
            val title: String,
            val images: List<String>,
            val categories: List<ViewCategory>,
            val masterWorks: List<ViewMasterWork>,
            val imagesPressed : () -> Unit,
            val openShop: () -> Unit
        )

        data class ViewCategory(
            val title: String,
            val pressed: () -> Unit
        )

        data class ViewMasterWork(
            val image: String,
            val pressed: () -> Unit
        )
    }

    interface ViewModel {
        fun load()
    }

    interface Router {
        fun openSection(title: String, sectionId: Long)
        fun openWork(work: Model.MasterWork)
        fun openShop(response: Model.GetSoldWorkResponse)
        fun openImageViewer(imageUrls: List<String>)
        fun openCart()
    }

    interface Model {
        /**
         * The result comes only through these callbacks, not a return value; the error lambda
         * takes no arguments, so callers get no failure detail.
         */
        fun getSoldWork(
            success: (response: GetSoldWorkResponse) -> Unit,
            error: () -> Unit
        )

        /**
         * Nests the payload under the JSON "data" key and inherits from EntityDefaultData.
         */
        data class GetSoldWorkResponse(val data: GetSoldWorkData) : EntityDefaultData()

        /**
         * Gson binds each property by its SerializedName key, so a property can be renamed freely,
         * but editing the key string breaks parsing of that field.
         */
        data class GetSoldWorkData(
            @SerializedName("object_id") val workId: Long,
            @SerializedName("user_id") val userId : Long,
            @SerializedName("name") val title: String,
            @SerializedName("images") val images: List<Image>,
            @SerializedName("parent_section") val categories: List<Category>,
            @SerializedName("avatar") val avatar: String,
            @SerializedName("user_name") val userName: String,
            @SerializedName("user_address") val userAddress: String,
            @SerializedName("items_count") val itemsCount: Int,
            @SerializedName("master_fb_count") val masterFbCount: Int,
            @SerializedName("master_rating") val masterRating: String,
            @SerializedName("in_circle") val inCircle: Boolean,
            @SerializedName("c_id") val cId: Long,
            @SerializedName("in_favorite") val inFavorites: Boolean,
            @SerializedName("url_name") val longUrl: String,
            @SerializedName("share_url") val shortUrl: String,
            @SerializedName("carousel") val masterWorks: List<MasterWork>,
            @SerializedName("brand_story_page") val hasBrandStory: Boolean = false,
            @SerializedName("brand_logo") val brandLogo: String = ""
        )

        data class Image(
            @SerializedName("large_img_url") val url: String
        )

        data class Category(
            @SerializedName("id") val id: Long,
            @SerializedName("caption") val title: String
        )

        /**
         * A carousel entry maps small_img_url, whereas Image maps large_img_url.
         */
        data class MasterWork(
            @SerializedName("object_id") val id: Long,
            @SerializedName("small_img_url") val image: String
        )
    }
}
