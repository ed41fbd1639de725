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
import unnamed.SduiPropertyParser
import unnamed.p61
import unnamed.q61

/**
 * Builds one ElementSD from a JSON object. Every child under "elements" goes back through the
 * context as ElementSD.
 */
class SDUIElementDeserializer : q61 {

    override fun deserialize(json: JsonElement, typeOfT: Type, deserializer: p61): Any {

        val jObject = json.f()

        // Read without the keySet check used for TYPE below, so that check guards only the
        // property branch.
        val type = jObject.r(TYPE).n()

        // A missing idData gives IdDataSD("", 0, null), not null, so every ElementSD carries an
        // idData.
        val idData = when (jObject.keySet().contains(IDDATA)) {
            true -> {
                deserializer.a(
                    jObject.r(IDDATA),
                    IdDataSD::class.java
                ) as IdDataSD
            }
            false -> {
                IdDataSD("", 0, null)
            }
        }

        val layout = when (jObject.keySet().contains(LAYOUT)) {
            true -> {
                deserializer.a(
                    jObject.r(LAYOUT),
                    LayoutSD::class.java
                ) as LayoutSD?
            }
            false -> {
                null
            }
        }

        // Absent "elements" gives null, while an empty array gives an empty list. A non-array
        // value makes the cast throw out of deserialize.
        val elements = when (jObject.keySet().contains(ELEMENTS)) {
            true -> {
                val array = jObject.r(ELEMENTS) as JsonArray
                // Pre-sized to the array length; children keep their JSON order.
                ArrayList<ElementSD>(array.size()).apply {
                    array.forEach { jObjectElement: JsonElement ->
                        add(
                            deserializer.a(
                                jObjectElement.f(),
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

        // The property parser is chosen by type. A missing type or an unknown type leaves the
        // property null, but the element is still returned.
        val property =
            when (jObject.keySet().contains(TYPE)) {
                true -> {
                    when (jObject.r(TYPE).n()) {
                        // Unlike contentStatus and lineSimple, this branch has no try/catch, so
                        // any exception while reading or parsing the property leaves deserialize.
                        TEXT -> {
                            //PROPERTY
                            val property = jObject.s(PROPERTY)
                            //PROPERTY

                            SduiPropertyParser.parseTextProperty(property)
                        }
                        // Without a "property" key the verticalStack element gets a null property
                        // instead of failing.
                        VERTICAL_STUCK -> {
                            when (jObject.keySet().contains(PROPERTY)) {
                                true -> {
                                    //PROPERTY
                                    val property = jObject.s(PROPERTY)
                                    val verticalStack = when (property.keySet().contains(BACKGROUND_COLOR)) {
                                        // A present key with a null value becomes "", an absent
                                        // key becomes null, so the two cases stay distinguishable.
                                        // The same rule is used for the other colors and for
                                        // state.
                                        true -> property.r(BACKGROUND_COLOR).n() ?: ""
                                        false -> null
                                    }
                                    //PROPERTY

                                    val actionProperty =
                                        SduiPropertyParser.parseActionProperty(property)

                                    VerticalStackProperty(verticalStack, actionProperty)
                                }
                                false -> null
                            }
                        }
                        CONTENT_STATUS -> {
                            // Any exception here drops only this property to null. The element is
                            // still built. firstBody and imageProperty are read with no presence
                            // check; secondBody, heading, button and backgroundColor are optional.
                            try {
                                //PROPERTY
                                val property = jObject.s(PROPERTY)
                                val firstBody = property.s(FIRST_BODY_TEXT_PROPERTY)
                                val secondBody =
                                    when (property.keySet().contains(SECOND_BODY_TEXT_PROPERTY)) {
                                        true -> property.s(SECOND_BODY_TEXT_PROPERTY)
                                        false -> null
                                    }
                                val heading =
                                    when (property.keySet().contains(HEADING_TEXT_PROPERTY)) {
                                        true -> property.s(HEADING_TEXT_PROPERTY)
                                        false -> null
                                    }
                                val imageProperty = property.s(IMAGE_PROPERTY)
                                val buttonProperty =
                                    when (property.keySet().contains(BUTTON_PROPERTY)) {
                                        true -> property.s(BUTTON_PROPERTY)
                                        false -> null
                                    }
                                val backgroundColor =
                                    when (property.keySet().contains(BACKGROUND_COLOR)) {
                                        true -> property.r(BACKGROUND_COLOR).n() ?: ""
                                        false -> null
                                    }
                                //PROPERTY


                                ContentStatusProperty(
                                    SduiPropertyParser.parseTextProperty(firstBody),
                                    secondBody?.let { SduiPropertyParser.parseTextProperty(it) },
                                    heading?.let { SduiPropertyParser.parseTextProperty(it) },
                                    SduiPropertyParser.parseImageProperty(imageProperty),
                                    buttonProperty?.let { SduiPropertyParser.parseButtonProperty(it) },
                                    SduiPropertyParser.parseActionProperty(property),
                                    backgroundColor
                                )
                            }catch (e:Exception){
                                // The parse failure is swallowed; the caller sees only a null
                                // property.
                                null
                            }

                        }
                        LINE_SIMPLE -> {
                            // headLine is read with no presence check. hint, switcher and action
                            // are optional. Any exception turns the whole lineSimple property to
                            // null.
                            try {
                                //PROPERTY
                                val property = jObject.s(PROPERTY)
                                val headLine = property.s(HEADLINE_TEXT_PROPERTY)
                                val hint =
                                    when (property.keySet().contains(HINT_TEXT_PROPERTY)) {
                                        true -> property.s(HINT_TEXT_PROPERTY)
                                        false -> null
                                    }
                                val switcher =
                                    when (property.keySet().contains(SWITCH_STANDALONE_PROPERTY)) {
                                        true -> {
                                            val switchStandaloneProperty =
                                                property.s(SWITCH_STANDALONE_PROPERTY)
                                            val active =
                                                switchStandaloneProperty.r(ACTIVE).d()

                                            val state =
                                                when (switchStandaloneProperty.keySet().contains(
                                                    STATE
                                                )) {
                                                    true -> switchStandaloneProperty.r(STATE).n() ?: ""
                                                    false -> null
                                                }
                                            // The switch's action is parsed from the switch object
                                            // itself.
                                            val action = SduiPropertyParser.parseActionProperty(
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

                                // Here the action comes from a nested "action" object. The other
                                // branches pass the whole property object to parseActionProperty.
                                val action =
                                    when (property.keySet().contains(ACTION)) {
                                        true -> property.s(ACTION)
                                        false -> null
                                    }
                                //PROPERTY



                                LineSimpleProperty(
                                    SduiPropertyParser.parseTextProperty(headLine),
                                    hint?.let { SduiPropertyParser.parseTextProperty(it) },
                                    switcher,
                                    action?.let { SduiPropertyParser.parseActionProperty(it) }
                                )
                            } catch (e: Exception) {
                                null
                            }
                        }
                        else -> {
                            null
                        }
                    }
                }
                false -> {
                    null
                }
            }

        // type is passed on as read, even when property ended up null.
        return ElementSD(idData, type, layout, elements, property)
    }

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
