/*
 * Turns one server-driven UI element from JSON into an ElementSD through Gson. deserialize reads
 * the mandatory type, an optional idData with a placeholder default, an optional layout and an
 * optional array of child elements. Each child is handed back to the deserialization context as
 * ElementSD, so nesting is resolved recursively. It then builds a property object that matches the
 * type: text, verticalStack, contentStatus and lineSimple each read their own keys from the nested
 * property object and pass sub-objects to the text, image, button and action helpers. Any other
 * type leaves the property null.
 */
package ru.zentevia.core.di.network.sduiDeserializer

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.zentevia.common.sdUI.responseModel.ContentStatusProperty
import ru.zentevia.common.sdUI.responseModel.ElementSD
import ru.zentevia.common.sdUI.responseModel.IdDataSD
import ru.zentevia.common.sdUI.responseModel.LayoutSD
import ru.zentevia.common.sdUI.responseModel.LineSimpleProperty
import ru.zentevia.common.sdUI.responseModel.VerticalStackProperty
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer

/**
 * Declared for Any, so the target type it serves depends on how it is registered; every call that
 * returns gives an ElementSD.
 */
class SDUIElementDeserializer : JsonDeserializer<Any> {

    override fun deserialize(json: JsonElement, typeOfT: Type, deserializer: JsonDeserializationContext): Any {

        val jObject = json.getAsJsonObject()

        // get returns null for a missing "type" and getAsString then throws, so an element without
        // a type, or with a JSON null type, fails the whole deserialization.
        val type = jObject.get(TYPE).getAsString()

        // An absent idData becomes a placeholder IdDataSD, so the element never carries a null id;
        // an explicit JSON null here fails the non-null cast.
        val idData = when (jObject.keySet().contains(IDDATA)) {
            true -> {
                deserializer.deserialize<Any>(
                    jObject.get(IDDATA),
                    IdDataSD::class.java
                ) as IdDataSD
            }
            false -> {
                IdDataSD("", 0, null)
            }
        }

        // The cast is nullable, so both a missing key and a JSON null layout give null.
        val layout = when (jObject.keySet().contains(LAYOUT)) {
            true -> {
                deserializer.deserialize<Any>(
                    jObject.get(LAYOUT),
                    LayoutSD::class.java
                ) as LayoutSD?
            }
            false -> {
                null
            }
        }

        val elements = when (jObject.keySet().contains(ELEMENTS)) {
            true -> {
                // A non-array value throws ClassCastException here, and each entry must be an
                // object. An absent key gives null while [] gives an empty list, so the two cases
                // stay distinct.
                val array = jObject.get(ELEMENTS) as JsonArray
                ArrayList<ElementSD>(array.size()).apply {
                    array.forEach { jObjectElement: JsonElement ->
                        add(
                            deserializer.deserialize<Any>(
                                jObjectElement.getAsJsonObject(),
                                ElementSD::class.java
                            ) as ElementSD
                        )
                    }
                }
            }
            false -> {
                null
            }
        }

        val property =
            when (jObject.keySet().contains(TYPE)) {
                true -> {
                    when (jObject.get(TYPE).getAsString()) {
                        // There is no try block here, unlike contentStatus and lineSimple, so
                        // anything thrown while reading a text property escapes deserialize.
                        TEXT -> {
                            //PROPERTY
                            val property = jObject.getAsJsonObject(PROPERTY)
                            //PROPERTY

                            getTextProperty(property)
                        }
                        VERTICAL_STUCK -> {
                            when (jObject.keySet().contains(PROPERTY)) {
                                true -> {
                                    //PROPERTY
                                    val property = jObject.getAsJsonObject(PROPERTY)
                                    // Three-way color rule: a missing key gives null, a JSON null
                                    // gives an empty string, and a string is kept. For example,
                                    // {"backgroundColor":null} yields "" while {} yields null. The
                                    // value is named verticalStack but holds that color.
                                    val verticalStack = when (property.keySet().contains(BACKGROUND_COLOR)) {
                                        true -> property.get(BACKGROUND_COLOR).takeUnless { it.isJsonNull }?.getAsString() ?: ""
                                        false -> null
                                    }
                                    //PROPERTY

                                    val actionProperty =
                                        getActionProperty(property)

                                    VerticalStackProperty(verticalStack, actionProperty)
                                }
                                // A verticalStack without a property object still yields an
                                // element, only with a null property.
                                false -> null
                            }
                        }
                        // Any exception inside this block, whether from a wrong JSON shape or from
                        // a helper, turns the property into null while the element itself is still
                        // returned.
                        CONTENT_STATUS -> {
                            try {
                                //PROPERTY
                                val property = jObject.getAsJsonObject(PROPERTY)
                                // firstBody and imageProperty are read without a key check, unlike
                                // the optional parts below, whose absence is mapped to null before
                                // any helper sees them.
                                val firstBody = property.getAsJsonObject(FIRST_BODY_TEXT_PROPERTY)
                                val secondBody =
                                    when (property.keySet().contains(SECOND_BODY_TEXT_PROPERTY)) {
                                        true -> property.getAsJsonObject(SECOND_BODY_TEXT_PROPERTY)
                                        false -> null
                                    }
                                val heading =
                                    when (property.keySet().contains(HEADING_TEXT_PROPERTY)) {
                                        true -> property.getAsJsonObject(HEADING_TEXT_PROPERTY)
                                        false -> null
                                    }
                                val imageProperty = property.getAsJsonObject(IMAGE_PROPERTY)
                                val buttonProperty =
                                    when (property.keySet().contains(BUTTON_PROPERTY)) {
                                        true -> property.getAsJsonObject(BUTTON_PROPERTY)
                                        false -> null
                                    }
                                val backgroundColor =
                                    when (property.keySet().contains(BACKGROUND_COLOR)) {
                                        // Same color rule as verticalStack: a missing key gives
                                        // null and a JSON null gives an empty string.
                                        true -> property.get(BACKGROUND_COLOR).takeUnless { it.isJsonNull }?.getAsString() ?: ""
                                        false -> null
                                    }
                                //PROPERTY


                                ContentStatusProperty(
                                    getTextProperty(firstBody),
                                    secondBody?.let { getTextProperty(it) },
                                    heading?.let { getTextProperty(it) },
                                    getImageProperty(imageProperty),
                                    buttonProperty?.let { getButtonProperty(it) },
                                    getActionProperty(property),
                                    backgroundColor
                                )
                            }catch (e:Exception){
                                null
                            }

                        }
                        LINE_SIMPLE -> {
                            try {
                                //PROPERTY
                                val property = jObject.getAsJsonObject(PROPERTY)
                                val headLine = property.getAsJsonObject(HEADLINE_TEXT_PROPERTY)
                                val hint =
                                    when (property.keySet().contains(HINT_TEXT_PROPERTY)) {
                                        true -> property.getAsJsonObject(HINT_TEXT_PROPERTY)
                                        false -> null
                                    }
                                val switcher =
                                    when (property.keySet().contains(SWITCH_STANDALONE_PROPERTY)) {
                                        true -> {
                                            val switchStandaloneProperty =
                                                property.getAsJsonObject(SWITCH_STANDALONE_PROPERTY)
                                            // active is read without a guard; if it is missing,
                                            // get returns null and the call throws, which the
                                            // catch below turns into a null property for the whole
                                            // line.
                                            val active =
                                                switchStandaloneProperty.get(ACTIVE).getAsBoolean()

                                            val state =
                                                when (switchStandaloneProperty.keySet().contains(
                                                    STATE
                                                )) {
                                                    // state follows the same rule: a missing key gives
                                                    // null and a JSON null gives an empty string.
                                                    true -> switchStandaloneProperty.get(STATE).takeUnless { it.isJsonNull }?.getAsString() ?: ""
                                                    false -> null
                                                }
                                            // The switch's action is read from the switch object
                                            // itself, separately from the line's own action.
                                            val action = getActionProperty(
                                                switchStandaloneProperty
                                            )
                                            LineSimpleProperty.SwitchStandaloneProperty(
                                                active,
                                                state,
                                                action
                                            )
                                        }
                                        false -> null
                                    }

                                // Here the action is read only when a nested "action" object exists.
                                // Like the other branches, the whole property object goes to parseActionProperty.
                                val action =
                                    when (property.keySet().contains(ACTION)) {
                                        // Only presence is checked. For example, with
                                        // "action":{...} in property the line gets
                                        // getActionProperty(property); without that key its action
                                        // stays null.
                                        true -> property.getAsJsonObject(ACTION)
                                        false -> null
                                    }
                                //PROPERTY



                                LineSimpleProperty(
                                    getTextProperty(headLine),
                                    hint?.let { getTextProperty(it) },
                                    switcher,
                                    action?.let { getActionProperty(property) }
                                )
                            } catch (e: Exception) {
                                null
                            }
                        }
                        else -> {
                            // Unknown types keep their type, layout and children, and only the
                            // property is null, so they are not dropped from the tree.
                            null
                        }
                    }
                }
                false -> {
                    null
                }
            }

        // type comes from the first read rather than from the when, so it is kept even when
        // property is null.
        return ElementSD(idData, type, layout, elements, property)
    }

    /**
     * Key and type names used by deserialize; the type values are compared against the element's
     * "type" string.
     */
    companion object {
        const val IDDATA = "idData"
        const val LAYOUT = "layout"
        const val ELEMENTS = "elements"
        const val PROPERTY = "property"
        const val TYPE = "type"

        //property
        const val BACKGROUND_COLOR = "backgroundColor"

        //action
        const val ACTION = "action"
        //action

        //text
        const val TEXT = "text"

        //contentStatus
        const val CONTENT_STATUS = "contentStatus"
        const val FIRST_BODY_TEXT_PROPERTY = "firstBodyTextProperty"
        const val SECOND_BODY_TEXT_PROPERTY = "secondBodyTextProperty"
        const val HEADING_TEXT_PROPERTY = "headingTextProperty"
        const val IMAGE_PROPERTY = "imageProperty"
        const val BUTTON_PROPERTY = "buttonProperty"

        //verticalStack
        const val VERTICAL_STUCK = "verticalStack"

        //lineSimple
        const val LINE_SIMPLE = "lineSimple"
        const val HEADLINE_TEXT_PROPERTY = "headLineTextProperty"
        const val HINT_TEXT_PROPERTY = "hintTextProperty"
        const val SWITCH_STANDALONE_PROPERTY = "switchStandaloneProperty"
        const val ACTIVE = "active"
        const val STATE = "state"
    }
}
