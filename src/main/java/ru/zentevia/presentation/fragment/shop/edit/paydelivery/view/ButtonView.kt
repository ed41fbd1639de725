package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R

/**
 * Кастомная вью контента блока кнопки на весь блок.
 *
 * Доступные настройки:
 *
 * [buttonLabel] текст на кнопке.
 */
class ButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAGS
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Кнопка блока.
     */
    private val button: AppCompatButton

    var vavv = 0

    /**
     * Значение текста на кнопке.
     */
    var buttonLabel = ""
        set(value) {
            field = value
            // The getter returns the stored field, not the button text, so label changes should go
            // through this setter.
            button.text = value
        }

    /**
     * Действие на нажатие кнопки.
     */
    var pressed: () -> Unit = {}

    /**
     * The initializer of buttonLabel writes the field without calling the setter, so button is not
     * touched before it is assigned here.
     */
    init {
        inflate(context, R.layout.pay_delivery_green_button_ereh, this)
        button = findViewById(R.id.button)
        button.setOnClickListener { pressed.invoke() }
    }
}
