/*
 * Holds the named fields of one file-list entry, including its Embed.
 */
package com.zenvevel.framework.common.module.network.response.file_list

data class Attributes (
    val name: String,
    val owner: String,
    val alias: String?,
    val public: String,
    val embed: Embed
)
