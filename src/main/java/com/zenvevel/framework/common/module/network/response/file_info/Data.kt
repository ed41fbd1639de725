/*
 * Pairs a string id with its Attributes, one level below FileInfo.
 */
package com.zenvevel.framework.common.module.network.response.file_info

data class Data(
    val id: String,
    val attributes: Attributes
)
