/*
 * Wraps the single code string nested inside each Attributes value.
 */
package com.zenvevel.framework.common.module.network.response.file_list

data class Embed (
    val code: String
)
