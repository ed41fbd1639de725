/*
 * Holds the template id returned from creation; defaults to 0.
 */
package ru.zentevia.fragment.shop.edit.delivery.model

import com.google.gson.annotations.SerializedName

class CreateTemplateData {
    @SerializedName("tpl_id")
    var tplId : Long = 0
}
