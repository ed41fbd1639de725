package ru.zentevia.common.sdUI.uiMoodel

sealed class PropertyUI {

    data class TextPropertyUI(
        val text: String,
        val color: String?,
        val token: String?,
        val actionProperty: ActionPropertyUI?
    ) : PropertyUI()

    /**
     * ActionPropertyUI is a PropertyUI subtype and is also nested as a field in other models. Its
     * type, info and metric can each be null independently.
     */
    data class ActionPropertyUI(
        val type: String?,
        val info: InfoParamsUI?,
        val metric: MetricParamsUI?,
    ) : PropertyUI() {
        data class MetricParamsUI(
            val event: String,
            val params: String?
        )

        data class InfoParamsUI(
            val params: String?,
            val id: String?
        )
    }

    data class VerticalStackUI(
        val backgroundColor: String?,
        val actionProperty: ActionPropertyUI?
    ) : PropertyUI()

    data class ContentStatusPropertyUI(
        val firstBodyTextProperty: TextPropertyUI,
        val secondBodyTextProperty: TextPropertyUI?,
        val headingTextProperty: TextPropertyUI?,
        val imageProperty: ImagePropertyUI,
        val buttonProperty: ButtonPropertyUI?,
        val actionProperty: ActionPropertyUI?,
        val backgroundColor: String?
    ) : PropertyUI() {

        data class ImagePropertyUI(
            val url: String,
            val contentScale: String?,
            val imageSize: ImageSizeUI?,
            val actionProperty: ActionPropertyUI?
        ) {
            /**
             * Height and width are plain non-null Ints, and nothing here checks their range.
             */
            data class ImageSizeUI(
                val height: Int,
                val width: Int
            )
        }

        data class ButtonPropertyUI(
            val actionProperty: ActionPropertyUI?,
            val state: String?,
            val status: String?,
            val iconPosition: String?,
            val iconProperty: IconPropertyUI?,
            val role: String?,
            val label: TextPropertyUI,
            val size: String?
        ) {

            data class IconPropertyUI(
                val iconUrl: String
            )
        }
    }

    data class LineSimplePropertyUI(
        val headLineTextProperty: TextPropertyUI,
        val hintTextProperty: TextPropertyUI?,
        val switchStandaloneProperty: SwitchStandalonePropertyUI?,
        val actionProperty: ActionPropertyUI?
    ) : PropertyUI() {
        companion object {
            /**
             * Because this extension is declared in the companion, callers must import it or call
             * it within that scope. It builds a new instance that keeps the other three fields and
             * replaces only the switch, so passing null removes the switch.
             */
            fun LineSimplePropertyUI.withSwitchProperty(switchProperty: SwitchStandalonePropertyUI?) =
                LineSimplePropertyUI(
                    headLineTextProperty,
                    hintTextProperty,
                    switchProperty,
                    actionProperty
                )
        }

        data class SwitchStandalonePropertyUI(
            val active: Boolean,
            val state: String?,
            val actionProperty: ActionPropertyUI?
        )
    }

    /**
     * The explicit override fixes the printed form to "Null".
     */
    data object Null : PropertyUI() {
        override fun toString(): String {
            return "Null"
        }
    }
}
