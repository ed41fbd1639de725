/*
 * Contract for fetching lists of ZenvevelModel. Every query shape comes in a Callback form and in
 * a matching form with a pair of lambdas, and each one reports either a list or a
 * ZenvevelException.
 */
package com.zenvevel.framework

interface ZenvevelModelListService {

    interface Callback {
        fun onSuccess(
            modelList: List<ZenvevelModel>
        )

        fun onFailure(exception: ZenvevelException)
    }

    /**
     * The shortest forms leave offset and limit entirely to the implementation.
     */
    fun getModelList(callback: Callback)

    fun getModelList(
        onSuccess: (modelList: List<ZenvevelModel>) -> Unit,
        onFailure: (exception: ZenvevelException) -> Unit
    )

    fun getModelList(offset: Int, callback: Callback)

    fun getModelList(
        offset: Int,
        onSuccess: (modelList: List<ZenvevelModel>) -> Unit,
        onFailure: (exception: ZenvevelException) -> Unit
    )

    fun getModelList(offset: Int, limit: Int, callback: Callback)

    fun getModelList(
        offset: Int,
        limit: Int,
        onSuccess: (modelList: List<ZenvevelModel>) -> Unit,
        onFailure: (exception: ZenvevelException) -> Unit
    )

    /**
     * The owner overloads start with a String, so their signatures don't clash with the Int offset
     * forms that take the same number of arguments.
     */
    fun getModelList(owner: String, callback: Callback)

    fun getModelList(
        owner: String,
        onSuccess: (modelList: List<ZenvevelModel>) -> Unit,
        onFailure: (exception: ZenvevelException) -> Unit
    )

    fun getModelList(owner: String, offset: Int, callback: Callback)

    fun getModelList(
        owner: String,
        offset: Int,
        onSuccess: (modelList: List<ZenvevelModel>) -> Unit,
        onFailure: (exception: ZenvevelException) -> Unit
    )

    /**
     * This is the full form, with owner, offset and limit; each shorter overload drops parameters
     * from the end of this list.
     */
    fun getModelList(owner: String, offset: Int, limit: Int, callback: Callback)

    fun getModelList(
        owner: String,
        offset: Int,
        limit: Int,
        onSuccess: (modelList: List<ZenvevelModel>) -> Unit,
        onFailure: (exception: ZenvevelException) -> Unit
    )
}
