// Stand-in for com.zenvevel.obfuscated.service.ZenvevelServices (the 3D-model viewer core that
// com.zenvevel.framework wraps; not served here). The model service can't be had: every request
// fails, with ZenvevelInitializationException before initialize and
// ZenvevelNetworkConnectionException after it.
package com.zenvevel.obfuscated.service

import android.content.Context
import android.graphics.Bitmap
import com.zenvevel.framework.ZenvevelException
import com.zenvevel.framework.ZenvevelInitializationException
import com.zenvevel.framework.ZenvevelModel
import com.zenvevel.framework.ZenvevelModelListService
import com.zenvevel.framework.ZenvevelModelService
import com.zenvevel.framework.ZenvevelNetworkConnectionException
import com.zenvevel.obfuscated.errors.NetworkConnectionException

object ZenvevelServices {
    @Volatile
    private var context: Context? = null

    fun initialize(applicationContext: Context, username: String?) {
        context = applicationContext
    }

    private fun failure(): ZenvevelException =
        if (context == null) {
            ZenvevelInitializationException.create()
        } else {
            ZenvevelNetworkConnectionException.create(
                NetworkConnectionException("The 3D model service is not available", 0)
            )
        }

    val previewLoader = PreviewLoader()

    class PreviewLoader internal constructor() {
        fun loadPreview(
            owner: String,
            id: String,
            width: Int,
            height: Int,
            onSuccess: (Bitmap) -> Unit,
            onFailure: (ZenvevelException) -> Unit
        ) {
            onFailure(failure())
        }
    }

    val modelService: ZenvevelModelService = object : ZenvevelModelService {
        override fun getModel(skuOrId: String, callback: ZenvevelModelService.Callback) =
            callback.onFailure(failure())

        override fun getModel(
            skuOrId: String,
            onSuccess: (model: ZenvevelModel) -> Unit,
            onFailure: (exception: ZenvevelException) -> Unit
        ) = onFailure(failure())

        override fun getModel(owner: String, skuOrId: String, callback: ZenvevelModelService.Callback) =
            callback.onFailure(failure())

        override fun getModel(
            owner: String,
            skuOrId: String,
            onSuccess: (model: ZenvevelModel) -> Unit,
            onFailure: (exception: ZenvevelException) -> Unit
        ) = onFailure(failure())

        override fun getModelByLink(url: String, callback: ZenvevelModelService.Callback) =
            callback.onFailure(failure())

        override fun getModelByLink(
            url: String,
            onSuccess: (model: ZenvevelModel) -> Unit,
            onFailure: (exception: ZenvevelException) -> Unit
        ) = onFailure(failure())
    }

    val modelListService: ZenvevelModelListService = object : ZenvevelModelListService {
        override fun getModelList(callback: ZenvevelModelListService.Callback) =
            callback.onFailure(failure())

        override fun getModelList(
            onSuccess: (modelList: List<ZenvevelModel>) -> Unit,
            onFailure: (exception: ZenvevelException) -> Unit
        ) = onFailure(failure())

        override fun getModelList(offset: Int, callback: ZenvevelModelListService.Callback) =
            callback.onFailure(failure())

        override fun getModelList(
            offset: Int,
            onSuccess: (modelList: List<ZenvevelModel>) -> Unit,
            onFailure: (exception: ZenvevelException) -> Unit
        ) = onFailure(failure())

        override fun getModelList(offset: Int, limit: Int, callback: ZenvevelModelListService.Callback) =
            callback.onFailure(failure())

        override fun getModelList(
            offset: Int,
            limit: Int,
            onSuccess: (modelList: List<ZenvevelModel>) -> Unit,
            onFailure: (exception: ZenvevelException) -> Unit
        ) = onFailure(failure())

        override fun getModelList(owner: String, callback: ZenvevelModelListService.Callback) =
            callback.onFailure(failure())

        override fun getModelList(
            owner: String,
            onSuccess: (modelList: List<ZenvevelModel>) -> Unit,
            onFailure: (exception: ZenvevelException) -> Unit
        ) = onFailure(failure())

        override fun getModelList(owner: String, offset: Int, callback: ZenvevelModelListService.Callback) =
            callback.onFailure(failure())

        override fun getModelList(
            owner: String,
            offset: Int,
            onSuccess: (modelList: List<ZenvevelModel>) -> Unit,
            onFailure: (exception: ZenvevelException) -> Unit
        ) = onFailure(failure())

        override fun getModelList(owner: String, offset: Int, limit: Int, callback: ZenvevelModelListService.Callback) =
            callback.onFailure(failure())

        override fun getModelList(
            owner: String,
            offset: Int,
            limit: Int,
            onSuccess: (modelList: List<ZenvevelModel>) -> Unit,
            onFailure: (exception: ZenvevelException) -> Unit
        ) = onFailure(failure())
    }
}
