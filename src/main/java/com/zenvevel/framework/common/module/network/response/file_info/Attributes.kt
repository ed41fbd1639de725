/*
 * Holds a name, an owner and an Embed, and alias may be null.
 */
package com.zenvevel.framework.common.module.network.response.file_info

data class Attributes(
    val name: String,
    val alias: String?,
    val owner: String,
    val embed: Embed
)
