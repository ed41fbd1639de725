/*
 * Declares the main-screen contract: two loaders report through a success callback and a finish
 * callback, needReload answers whether to load again, and onServicesRemoved is a hook for removed
 * services; nested classes give the Gson shape of server templates.
 */
package ru.zentevia.common.model.itemEntity

import com.google.gson.annotations.SerializedName
import unnamed.NoArgAction2
import unnamed.ValueFunction

interface MainScreenContractModel {

    fun loadWorks(onSuccess: ValueFunction, onFinish: NoArgAction2)
    fun loadMainScreen(onSuccess: ValueFunction, onFinish: NoArgAction2)
    fun needReload(): Boolean
    fun onServicesRemoved()

    /**
     * A screen block with a template id, a free-form model map, an action and child items that may
     * be null.
     */
    data class Template(
        @SerializedName("template") val templateId: Int,
        @SerializedName("model") val params: Map<String, Any>,
        @SerializedName("action") val action: Action,
        @SerializedName("items") val items: List<TemplateItem>?,
    )

    data class TemplateItem(
        @SerializedName("model") val params: Map<String, Any>,
        @SerializedName("action") val action: Action,
    )

    /**
     * An action carries only an integer id.
     */
    data class Action(
        @SerializedName("id") val id: Int
    )
}
