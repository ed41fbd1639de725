/*
 * A compound view that inflates a layout with a main button and a menu button, sends main-button
 * clicks to the pressed callback and builds a popup from the menu list on each menu-button click.
 * Each popup item id encodes its list position, and onMenuItemClick maps the id back to that entry
 * and runs its pressed action. The showMenuButton and enable setters write straight into the
 * inflated child views.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zentevia.R
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

class ButtonAndMenuDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PopupMenu.OnMenuItemClickListener {

    private var menuButton: ImageButton
    private var bindButton: AppCompatButton

    var srcViews = listOf<String>()
    var showMenuButton: Boolean = true
        set(value) {
            field = value
            menuButton.visibility = if(value) VISIBLE else GONE
        }
    var enable: Boolean = true
        set(value) {
            field = value
            bindButton.isEnabled = value
        }
    var request = ""
    var pressed: () -> Unit = {}
    var menuPressed: () -> Unit = {}

    init {
        inflate(context, R.layout.layout_button_and_menu_dots, this)
        menuButton = findViewById(R.id.menu_button)
        bindButton = findViewById(R.id.button)

        bindButton.setOnClickListener {
            pressed()
        }

        menuButton.setOnClickListener {
            // The popup is rebuilt from the current menu list on every click, so entries assigned
            // after init appear the next time it opens.
            val popup = PopupMenu(context, menuButton)
            // Item ids start at 1 and follow the position in the menu list
            menu.forEachIndexed { index, dotsMenuItem ->
                popup.menu.add(Menu.FIRST, index + 1, Menu.NONE, dotsMenuItem.label)
            }
            popup.gravity = Gravity.TOP
            popup.setOnMenuItemClickListener(this@ButtonAndMenuDotsView)
            popup.show()
        }
    }

    var buttonLabel: String
        get() = bindButton.text.toString()
        set(value) {
            bindButton.text = value
        }

    var menu = listOf<PayDeliveryFragmentContract.View.DotsMenuItem>()

    /**
     * @return True if the listener has consumed the event, false otherwise.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Converts the id back into a list index: the second entry gets id 2 and is found at
        // menu[1].
        menu[item.itemId - 1].pressed()
        return true
    }
}
