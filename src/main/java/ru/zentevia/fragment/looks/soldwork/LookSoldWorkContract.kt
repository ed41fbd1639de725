/*
 * Declares the contracts for a screen that shows one sold work: a view model that starts loading,
 * a model that fetches the work data, a view that renders prepared data, and a router for
 * navigation. Gson maps server JSON onto the Model classes by their serialized names. The View
 * classes hold only display strings and click lambdas, so every handler must be built before the
 * data reaches the view. Router calls take either raw Model objects or plain titles and ids.
 */
package ru.zentevia.fragment.looks.soldwork

import com.google.gson.annotations.SerializedName
import ru.zentevia.server.entities.EntityDefaultData

interface LookSoldWorkContract {

    interface ViewModel {
        fun load()
    }

    interface Model {
        /**
         * Results come back through the success or error callback instead of a return value; the
         * error callback carries no details of the failure.
         */
        fun getSoldWork(success: (LookSoldWorkContract.Model.GetSoldWorkResponse) -> Unit, error: () -> Unit)

       data class GetSoldWorkResponse(
            val data: GetSoldWorkData
        ) : EntityDefaultData()

        /**
         * Several JSON keys map to differently named fields: object_id to workId, user_id to
         * masterId, parent_section to categories and carousel to masterWorks. Gson does not
         * enforce Kotlin non-null types, so a missing key can still leave a null in a String
         * field.
         */
        data class GetSoldWorkData(
           @SerializedName("object_id")
           val workId: Long,

           @SerializedName("user_id")
           val masterId: Long,

           @SerializedName("name")
           val title: String,

           @SerializedName("images")
           val images: List<Image>,

           @SerializedName("parent_section")
           val categories: List<Category>,

           @SerializedName("avatar")
           val avatar: String,

           @SerializedName("user_name")
           val userName: String,

           @SerializedName("user_address")
           val userAddress: String,

           @SerializedName("items_count")
           val itemsCount: Int,

           @SerializedName("master_fb_count")
           val masterFbCount: Int,

           @SerializedName("master_rating")
           val masterRating: String,

           @SerializedName("in_circle")
           val inCircle: Boolean,

           @SerializedName("c_id")
           val cId: Long,

           @SerializedName("in_favorite")
           val inFavorites: Boolean,

           @SerializedName("url_name")
           val longUrl: String,

           @SerializedName("share_url")
           val shortUrl: String,

           @SerializedName("carousel")
           val masterWorks: List<MasterWork>
       )

        data class Category(
            @SerializedName("id")
            val id: Long,
            @SerializedName("caption")
            val title: String
        )

        data class MasterWork(
            @SerializedName("object_id")
            val id: Long,

            @SerializedName("small_img_url")
            val image: String
        )

        data class Image(
            @SerializedName("large_img_url")
            val url: String
        )
    }

    interface View {
        fun update(viewData: ViewData)
        fun progressBar(isVisible: Boolean)
        /**
         * A mutable property, so the cart action can be assigned from outside after the view
         * exists.
         */
        var openCart: () -> Unit

        /**
         * Carries no Model types, so click handling is decided by whoever builds it.
         */
        data class ViewData(
            val title: String,
            val images: List<String>,
            val categories: List<ViewCategory>,
            val masterWorks: List<ViewMasterWork>,
            val imagesPressed: () -> Unit,
            val openShop: () -> Unit
        )

        data class ViewMasterWork(
            val image: String,
            val pressed: () -> Unit
        )

        data class ViewCategory(
            val title: String,
            val pressed: () -> Unit
        )
    }

    interface Router {
        fun openImageViewer(imageUrls: List<String>)
        fun openSection(title: String, sectionId: Long)
        fun openWork(work: LookSoldWorkContract.Model.MasterWork)
        /**
         * Takes the whole response, so the shop screen receives every master field rather than
         * only an id.
         */
        fun openShop(response: LookSoldWorkContract.Model.GetSoldWorkResponse)
        fun openCart()
    }
}
