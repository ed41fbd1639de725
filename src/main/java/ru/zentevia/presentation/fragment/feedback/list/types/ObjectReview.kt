/*
 * Holds one review, filled by Gson from JSON keys, with alternate keys accepted for the rating and
 * the title. It can be passed between Android components as Parcelable or Serializable. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them. Images are not
 * parcelled, so an instance rebuilt from a parcel has images null.
 */
package ru.zentevia.presentation.fragment.feedback.list.types

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.zentevia.core.networking.entities.purchase.get.C2CFeedback

class ObjectReview() : Parcelable, Serializable {
    @SerializedName("obr_id")
    var obrId: Int? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("feedback")
    var feedback: String? = ""

    @SerializedName("date")
    var date: String? = ""

    @SerializedName(value = "rating", alternate = ["rating_stars"])
    var ratingStars: Float? = 0f

    @SerializedName("object_id")
    var objectId: Long = 0L

    @SerializedName("c2c_pr_id")
    var c2cPrId: Int? = null

    @SerializedName(value = "user_name", alternate = ["name"])
    var title: String? = ""

    @SerializedName("urlname")
    var urlname: String? = null

    @SerializedName("images")
    var images: List<C2CFeedback.ImageData>? = null

    /**
     * Must mirror writeToParcel field for field; the nullable Int and Float fields go through
     * readValue so that null survives, while objectId uses readLong.
     */
    constructor(parcel: Parcel) : this() {
        obrId = parcel.readValue(Int::class.java.classLoader) as Int?
        status = parcel.readValue(Int::class.java.classLoader) as Int?
        feedback = parcel.readString()
        date = parcel.readString()
        ratingStars = parcel.readValue(Float::class.java.classLoader) as Float?
        objectId = parcel.readLong()
        c2cPrId = parcel.readValue(Int::class.java.classLoader) as Int?
        title = parcel.readString()
        urlname = parcel.readString()
    }

    fun getImagesUrls(): List<String> {
        val array = ArrayList<String>()
        // A null list is replaced by an empty one, so the result is empty instead of failing, and
        // images stays non-null afterwards.
        if (images == null) images = ArrayList()
        for (objectImage in images!!)
            array.add(objectImage.url)
        return array
    }

    /**
     * Writes nine fields and leaves out images; any change here must be repeated in the parcel
     * constructor.
     */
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
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework uses this creator to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ObjectReview> {
        override fun createFromParcel(parcel: Parcel): ObjectReview {
            return ObjectReview(parcel)
        }

        override fun newArray(size: Int): Array<ObjectReview?> {
            return arrayOfNulls(size)
        }
    }
}
