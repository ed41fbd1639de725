package ru.zentevia.data.common.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * templates has no default and cannot be null, but may be empty.
 */
data class GetPagePostItemResponse(
	@AlternateKey("data") val templates: List<GetPagePostItemDataResponse>
): EntityDefaultData()
