/*
 * Parcelable handle to one model: public id, title and optional sku, plus internal owner and embed
 * values that are used for previews and for building the viewer URL. Instances come from the
 * internal create factories or from a Parcel. getPreview hands owner and id to the shared preview
 * loader, which reports back through either a Callback or two lambdas.
 */
package com.zenvevel.framework

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.zenvevel.obfuscated.model.ModelInfo
import com.zenvevel.obfuscated.service.ZenvevelServices

class ZenvevelModel private constructor(
    val id: String,
    val title: String,
    internal val owner: String,
    internal val embed: String,
    val sku: String?
) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them; the first four must be
     * non-null, so a parcel holding null in one of those slots throws at !!, while sku may be
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()
    )

    interface Callback {
        fun onSuccess(bitmap: Bitmap)
        fun onFailure(exception: ZenvevelException)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order matters: changing it here without changing the Parcel constructor mixes up
     * the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(owner)
        parcel.writeString(embed)
        parcel.writeString(sku)
    }

    /**
     * The Callback methods are passed as function references, so both overloads reach the loader
     * the same way.
     */
    fun getPreview(width: Int, height: Int, callback: Callback) {
        ZenvevelServices.previewLoader.loadPreview(
            owner,
            id,
            width,
            height,
            callback::onSuccess,
            callback::onFailure
        )
    }

    fun getPreview(
        width: Int,
        height: Int,
        onSuccess: (bitmap: Bitmap) -> Unit,
        onFailure: (exception: ZenvevelException) -> Unit
    ) {
        ZenvevelServices.previewLoader.loadPreview(
            owner,
            id,
            width,
            height,
            onSuccess,
            onFailure
        )
    }

    companion object CREATOR : Parcelable.Creator<ZenvevelModel> {
        override fun createFromParcel(parcel: Parcel): ZenvevelModel {
            return ZenvevelModel(parcel)
        }

        override fun newArray(size: Int): Array<ZenvevelModel?> {
            return arrayOfNulls(size)
        }

        internal fun create(modelInfo: ModelInfo): ZenvevelModel {
            return ZenvevelModel(
                modelInfo.id, modelInfo.title,
                modelInfo.owner, modelInfo.embed,
                modelInfo.sku
            )
        }

        internal fun create(
            id: String,
            title: String,
            owner: String,
            embed: String,
            sku: String?
        ): ZenvevelModel {
            return ZenvevelModel(
                id, title, owner, embed,
                sku
            )
        }
    }
}
