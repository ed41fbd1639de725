package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * Wraps the download-link payload under the "data" key. It has no default, so the payload is
 * required.
 */
data class GetDownloadLinksResponse(
    @xr2("data")
    val data: GetDownloadLinksDataResponse,
) : EntityDefaultData()
