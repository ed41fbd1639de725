/*
 * Shows a button with an optional three-dots button that opens a popup menu built from the menu
 * list. A tap on the main button calls pressed, and a chosen popup entry calls the pressed action
 * of the DotsMenuItem at the same position. The popup is rebuilt on every tap of the dots button,
 * so a replaced menu shows up on the next tap.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract.View.DotsMenuItem

/**
 * Кастомная вью контента блока кнопки и меню с 3 точками.
 */
@SuppressLint("SetTextI18n")
class ButtonAndMenuDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STATE
) : ConstraintLayout(context, attrs, defStyle), PopupMenu.OnMenuItemClickListener {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private val menuButton: ImageButton
    private val button: AppCompatButton

    init {
        // Inflating must come first, because both findViewById calls below look up views in this
        // layout.
        inflate(context, R.layout.pay_delivery_green_button_menu_ereh, this)
        menuButton = findViewById(R.id.menu_dots_button)
        button = findViewById(R.id.button)
        // The lambda reads pressed at click time, so assigning pressed after construction still
        // takes effect.
        button.setOnClickListener { pressed.invoke() }
        menuButton.setOnClickListener {
            PopupMenu(context, menuButton).apply {
                setOnMenuItemClickListener(this@ButtonAndMenuDotsView)
                // Порядок пункта совпадает с его индексом в списке menu
                this@ButtonAndMenuDotsView.menu.forEachIndexed { index, item ->
                    menu.add(Menu.NONE, Menu.NONE, index, item.label)
                }
            }.show()
        }
    }

    var srcViews = listOf<String>()

    /**
     * Видимость кнопки меню с 3 точками.
     */
    var showMenuButton = true
        set(value) {
            // GONE also frees the button's space in the layout, unlike INVISIBLE.
            menuButton.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    /**
     * Статус доступности кнопки.
     */
    var enable = true
        set(value) {
            // A disabled button does not fire its click listener, so pressed is not invoked.
            button.isEnabled = value
            field = value
        }

    /**
     * Идентификатор запроса.
     */
    var request = ""

    /**
     * Текст на кнопке.
     */
    var buttonLabel: String
        get() = button.text.toString()
        set(value) = button.setText(value)

    /**
     * Действие на нажатие кнопки меню.
     */
    var menuPressed: () -> Unit = {}

    /**
     * Действие на нажатие кнопки.
     */
    var pressed: () -> Unit = {}

    /**
     * Модель данных в виде коллекции моделей [DotsMenuItem]
     *
     * @see DotsMenuItem
     */
    var menu = listOf<DotsMenuItem>()

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The order given to an entry when it was added is its list index. With three items the
        // orders are 0, 1 and 2, so tapping the third entry invokes menu[2].pressed. Returning
        // true marks the click as handled.
        menu[item.order].pressed.invoke()
        return true
    }

}
