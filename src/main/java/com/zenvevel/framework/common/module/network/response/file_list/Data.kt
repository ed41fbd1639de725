/*
 * Pairs an entry id with its Attributes inside a FileList response.
 */
package com.zenvevel.framework.common.module.network.response.file_list

data class Data (
    val id: String,
    val attributes: Attributes
)
