/*
 * Contract for looking up one ZenvevelModel by sku or id, optionally under an owner, or by a link.
 * Each lookup has a Callback form and a form with a lambda pair.
 */
package com.zenvevel.framework

interface ZenvevelModelService {

    interface Callback{
        fun onSuccess(model: ZenvevelModel)

        fun onFailure(exception: ZenvevelException)
    }

    fun getModel(skuOrId: String, callback: Callback)

    fun getModel(
        skuOrId: String,
        onSuccess: (model: ZenvevelModel) -> Unit,
        onFailure: (exception: ZenvevelException) -> Unit
    )

    fun getModel(owner: String, skuOrId: String, callback: Callback)

    fun getModel(
        owner: String,
        skuOrId: String,
        onSuccess: (model: ZenvevelModel) -> Unit,
        onFailure: (exception: ZenvevelException) -> Unit
    )

    /**
     * The separate name keeps the URL form from clashing with getModel(skuOrId, callback), which
     * also takes a single String.
     */
    fun getModelByLink(url: String, callback: Callback)

    fun getModelByLink(
        url: String,
        onSuccess: (model: ZenvevelModel) -> Unit,
        onFailure: (exception: ZenvevelException) -> Unit
    )
}
