package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import unnamed.xr2

/**
 * Wraps the download-link payload under the "data" key. It has no default, so the payload is
 * required.
 */
data class GetDownloadLinksResponse(
    @xr2("data")
    val data: GetDownloadLinksDataResponse,
) : EntityDefaultData()
