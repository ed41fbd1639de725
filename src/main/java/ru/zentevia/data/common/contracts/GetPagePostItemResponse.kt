/*
 * Reads the list of template entries under "data", decoding each as GetPagePostItemDataResponse.
 */
package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetPagePostItemResponse(
	@SerializedName("data") val templates: List<GetPagePostItemDataResponse>
): EntityDefaultData()
