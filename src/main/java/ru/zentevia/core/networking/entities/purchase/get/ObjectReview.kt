/*
 * Models one review that Gson fills from JSON and that Android components pass around as a
 * Parcelable. A Parcel is read by position, so the Parcel constructor must read fields in the same
 * order that writeToParcel writes them. Images travel only as URL strings: writing collects them
 * through getImagesUrls, and reading rebuilds each URL as a new ImageData.
 */
package ru.zentevia.core.networking.entities.purchase.get

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class ObjectReview() : Serializable, Parcelable {

    @SerializedName("obr_id")
    var obrId: Int? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("feedback")
    var feedback: String? = ""

    @SerializedName("date")
    var date: String? = ""

    /**
     * Gson accepts either "rating" or "rating_stars" as the key for this field.
     */
    @SerializedName(value = "rating", alternate = ["rating_stars"])
    var ratingStars: Float? = 0f

    @SerializedName("object_id")
    var objectId: Long = 0

    @SerializedName("c2c_pr_id")
    var c2cPrId: Int? = null

    /**
     * Filled from either the "user_name" key or the "name" key.
     */
    @SerializedName( value = "user_name", alternate = ["name"])
    var title: String? = ""

    @SerializedName("urlname")
    var urlname: String? = null

    @SerializedName("images")
    var images: List<ImageData>? = null

    constructor(parcel: Parcel) : this() {
        // readValue restores a null that writeValue stored, and the safe cast leaves the field
        // null instead of throwing when the value is not an Int.
        obrId = parcel.readValue(Int::class.java.classLoader) as? Int
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        feedback = parcel.readString()
        date = parcel.readString()
        ratingStars = parcel.readValue(Float::class.java.classLoader) as? Float
        objectId = parcel.readLong()
        c2cPrId = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        urlname = parcel.readString()
        // Only URLs were written, so each ImageData comes back with just url set and its other
        // fields at their defaults.
        images = parcel.createStringArrayList()?.map {
            ImageData().apply {
                url =it
            }
        }
    }

    fun getImagesUrls(): List<String> {
        return mutableListOf<String>().apply {
            // A missing image list is replaced by an empty one
            if (images == null) {
                // The empty list is stored on the object itself, so images stays non-null after
                // any call, including the one made by writeToParcel.
                images = ArrayList()
            }
            images!!.map { add(it.url) }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(obrId)
        parcel.writeValue(status)
        parcel.writeString(feedback)
        parcel.writeString(date)
        parcel.writeValue(ratingStars)
        parcel.writeLong(objectId)
        parcel.writeValue(c2cPrId)
        parcel.writeString(title)
        parcel.writeString(urlname)
        parcel.writeStringList(getImagesUrls())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjectReview> {
        override fun createFromParcel(parcel: Parcel): ObjectReview {
            return ObjectReview(parcel)
        }

        override fun newArray(size: Int): Array<ObjectReview?> {
            return arrayOfNulls(size)
        }
    }
}
