package ru.zentevia.common.model.itemEntity

import com.google.gson.annotations.SerializedName as AlternateKey
import unnamed.NoArgAction2
import unnamed.ValueFunction

interface MainScreenContractModel {

    fun loadWorks(onSuccess: ValueFunction, onFinish: NoArgAction2)
    fun loadMainScreen(onSuccess: ValueFunction, onFinish: NoArgAction2)
    fun needReload(): Boolean
    fun onServicesRemoved()

    /**
     * Only items may be null. Params maps hold untyped values under string keys, so readers must
     * check and cast each one.
     */
    data class Template(
        @AlternateKey("template") val templateId: Int,
        @AlternateKey("model") val params: Map<String, Any>,
        @AlternateKey("action") val action: Action,
        @AlternateKey("items") val items: List<TemplateItem>?,
    )

    data class TemplateItem(
        @AlternateKey("model") val params: Map<String, Any>,
        @AlternateKey("action") val action: Action,
    )

    data class Action(
        @AlternateKey("id") val id: Int
    )
}
