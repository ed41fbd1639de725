/*
 * Holds a single code string, the innermost level below Attributes.
 */
package com.zenvevel.framework.common.module.network.response.file_info

data class Embed(
    val code: String
)
