package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.data.color.ColorRepository
import unnamed.WorkEditView

/**
 * Colour field of the work edit page, after the ColorFieldHandler of the ru.zentevia.fragment
 * family. A tap on colorView opens the colour list (ClickHandler3 kind 28); setColor shows the
 * chosen colour and stores its id.
 */
class ColorFieldHandler(
    @JvmField val fragment: Fragment,
    @JvmField val activity: MainActivity,
    rootView: View,
    @JvmField val editor: WorkEditView,
) {
    @JvmField val colorView: View = rootView.findViewById(R.id.work_edit_color_block)
    private val colorIcon: View = rootView.findViewById(R.id.work_edit_current_color_icon)
    private val colorBlock: View = rootView.findViewById(R.id.work_edit_current_color_block)
    private val colorTitle: TextView = rootView.findViewById(R.id.work_edit_current_color_title)
    private val colorRepository = KoinJavaComponent.inject<ColorRepository>(ColorRepository::class.java)

    /**
     * Colour id 0 means no colour: the title and swatch are hidden and the stored id is left as it
     * was. Any other id is shown at once; it is written to both models only when the colour list
     * has loaded and holds that id.
     */
    fun setColor(colorId: Int) {
        if (colorId == 0) {
            colorTitle.visibility = View.GONE
            colorBlock.visibility = View.GONE
            editor.reset()
            return
        }
        colorTitle.visibility = View.VISIBLE
        colorBlock.visibility = View.VISIBLE
        fragment.lifecycleScope.launch {
            colorRepository.value.getAll({ colors ->
                colors.firstOrNull { it.id == colorId }?.let { color ->
                    colorIcon.background = color.compileDrawable()
                    colorTitle.text = color.title
                    editor.workFields.colorId = colorId
                    editor.work.colorId = colorId
                    editor.reset()
                }
            }, {})
        }
    }
}
