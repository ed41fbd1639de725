/*
 * Payload of the activation response: a result flag, toast text and master_id, each keeping its
 * default when absent.
 */
package ru.zentevia.core.networking.entities.loyalty

import com.google.gson.annotations.SerializedName

class ResponseData {
  @SerializedName("result")
  var result: Boolean = false

  @SerializedName("toast")
  var toast: String = ""

  @SerializedName("master_id")
  var masterId: Long = 0L
}
