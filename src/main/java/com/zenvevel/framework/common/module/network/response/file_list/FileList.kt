/*
 * Top-level response: a list of Data entries, each carrying Attributes.
 */
package com.zenvevel.framework.common.module.network.response.file_list

data class FileList (
    val data: List<Data>
)
