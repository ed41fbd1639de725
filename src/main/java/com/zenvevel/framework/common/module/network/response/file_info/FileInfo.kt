/*
 * Outermost holder, leading to Data, then Attributes, then Embed.
 */
package com.zenvevel.framework.common.module.network.response.file_info

data class FileInfo(
    val data: Data
)
