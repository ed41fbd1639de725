/*
 * A demo screen that shows three design-system info blocks and fills three text views with
 * HTML-formatted descriptions of their setter functions. As a ToolbarHost it reports a fixed
 * toolbar setup: title only, bottom navigation shown, no search, filter or back button, and
 * scrollable content. onCreateView only inflates the layout, and onViewCreated then finds each
 * block by id, configures it, and fills the description text views. The block fields are nullable
 * and every use goes through a safe call, so a block missing from the layout has its setup skipped
 * without an error.
 */
package ru.zentevia.presentation.fragment.design.fragments

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.design_system.info.InfoBlockType
import ru.zentevia.core.design_system.info.LmActionBlock
import ru.zentevia.core.design_system.info.LmInfoBlock
import ru.zentevia.core.utils.StringUtils
import unnamed.ActionHelper
import unnamed.ToolbarHost

class InfoFragment : Fragment(), ToolbarHost {
    /**
     * Every toolbar query returns a constant, so the toolbar setup for this screen never depends
     * on its state.
     */
    override fun isSearchVisible(): Boolean = false
    override fun isFilterVisible(): Boolean = false
    override fun isCollapsed(): Boolean = false
    override fun isScrollable(): Boolean = true
    override fun isBackEnabled(): Boolean = false
    override fun isBottomNavVisible(): Boolean = true
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    /**
     * An empty subtitle, so only the title from resolveTitle applies.
     */
    override fun getSubtitle(): String = ""

    /**
     * Nothing to restore, because this screen never changes the toolbar.
     */
    override fun resetToolbar() {
    }

    /**
     * Always returns Unit, never null, and has no side effect, as there is no selection here.
     */
    override fun clearSelection(): Unit? = Unit

    override fun hideKeyboard() {
    }

    /**
     * The context argument is unused; the title is the same fixed string every time.
     */
    override fun resolveTitle(context: Context): String = "Инфоблоки"

    /**
     * Assigned in onViewCreated from findViewById; they stay null until then and whenever the
     * layout lacks the id.
     */
    private var actionBlock: LmActionBlock? = null
    private var infoBlock: LmInfoBlock? = null
    private var linkInfoBlock: LmInfoBlock? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(2131558608, container, false)
    }

    /**
     * The blocks are set up first and the descriptions last. In the nested ActionHelper chain,
     * Kotlin evaluates the inner call before the outer one. The innermost call gets
     * info_first_part and the id info_second_part. Its result, cast to TextView, is the target of
     * the outer call, which gets info_third_part. The view that call returns gets item 6 through
     * HtmlCompat.fromHtml in legacy mode. A failed cast throws ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val defaultColor = 2131099827
        val defaultTextColor = 2131099813

        actionBlock = view.findViewById(R.id.info_action_block)
        // setBlockText is called through the class with the block as its argument, inside let so
        // it runs only when the view was found.
        actionBlock?.let { LmActionBlock.setBlockText(it, "После нажатия на крестик это сообщение исчезнет") }
        actionBlock?.setBlockTextColor(defaultTextColor)
        actionBlock?.setBlockColor(defaultColor)
        // The CLOSE action hides the block with GONE, so it also stops taking layout space. The
        // lambda reads the field again through a safe call rather than capturing a non-null copy.
        actionBlock?.setBlockType(InfoBlockType.CLOSE) {
            actionBlock?.visibility = View.GONE
        }
        actionBlock?.setBlockActionColor(2131099812)

        infoBlock = view.findViewById(R.id.info_info_block)
        // This block gets a title and colors but no subtext and no icon, unlike linkInfoBlock
        // below.
        infoBlock?.let { LmInfoBlock.setBlockTitle(it, "Инфомационный блок без иконки") }
        infoBlock?.setBlockTextColor(defaultTextColor)
        infoBlock?.setBlockColor(2131099839)

        // The span text is built before linkInfoBlock is configured because it is handed over as
        // the subtext at the line after setBlockTextColor.
        val subTitleText = SpannableString("Подробнее")

        // The same word is passed both as the whole spannable content and as the text to mark
        // clickable.
        StringUtils.setClickableSpannable(
            subTitleText,
            "Подробнее",
            2131099834,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // requireContext throws IllegalStateException if the click arrives after the
                    // fragment has been detached.
                    Toast.makeText(requireContext(), "Обработчик работает", Toast.LENGTH_LONG).show()
                }
            }
        )

        linkInfoBlock = view.findViewById(R.id.info_link_info_block)
        // The title string holds a bold tag; whether it is rendered as markup depends on
        // setBlockTitle.
        linkInfoBlock?.let { LmInfoBlock.setBlockTitle(it, "Инфомационный блок c иконкой, <b>разметкой</b>, и ссылкой на подробности в поле дополнительного текста") }
        linkInfoBlock?.setBlockTextColor(defaultTextColor)
        // The subtext is the clickable SpannableString, so tapping the word shows the toast.
        linkInfoBlock?.let { LmInfoBlock.setBlockSubtext(it, subTitleText) }
        linkInfoBlock?.setBlockColor(defaultColor)
        // Context.getDrawable returns null for a missing drawable, and that null is passed on to
        // setBlockIcon as is.
        linkInfoBlock?.setBlockIcon(requireContext().getDrawable(2131231046))

        (ActionHelper.setHtmlTextAndFindView(
            "Для размещения данного блока нужно реализовать объект класса LmInfoBlock в коде, например так:<br><i>val infoBlock = LmInfoBlock(requireContext())</i> или разместить сообществующий компонент в xml файле.<br>" +
                    "Управлять содержимым блока можно при помощи соответвующих функций:<br>" +
                    "1) setBlockColor(color: Int?) - установка фонового цвета блока. Без применения этой функции будет приглушенный зеленый<br>" +
                    "2) setBlockText(text: CharSequence?, isHtml: Boolean = false) - установка основого текста внутри блока. Может получить на вход Spannable. Если необязательный параметр isHtml, указан как true, то функция может обработать html-разметку.<br>" +
                    "3) setBlockTextColor(color: Int?) - установка цвета основного текста внутри блока. Без применения этой функции будет насыщенный черный<br>" +
                    "4) setBlockSubtext(text: CharSequence?, isHtml: Boolean = false) - установка дополнительного текста внутри блока, который находится чуть ниже основного. Может получить на вход Spannable. Если необязательный параметр isHtml, указан как true, то функция может обработать html-разметку.<br>" +
                    "5) setBlockSubtextColor(color: Int?) - установка цвета текста внутри блока. Без применения этой функции будет насыщенный черный<br>" +
                    "Примечание: Если text и subtext будут являться пустыми строками или null то блок не отобразится вообще так как нет никакого смысла отображать его без текста",
            0,
            ActionHelper.setHtmlTextAndFindView(
                "Для размещения данного блока нужно реализовать объект класса LmActionBlock в коде, например так:<br><i>val actionBlock = LmActionBlock(requireContext())</i> или разместить сообществующий компонент в xml файле.<br>" +
                        "Управлять содержимым блока можно при помощи соответвующих функций:<br>" +
                        "1) setBlockText(text: CharSequence?, isHtml: Boolean = false) - установка текста внутри блока. Может получить на вход Spannable. Если необязательный параметр isHtml, указан как true, то функция может обработать html-разметку. Если в переменную прилетит пустая строка или null то блок не отобразится вообще так как нет никакого смысла отображать его без текста<br>" +
                        "2) setBlockTextColor(color: Int?) - установка цвета текста внутри блока. Без применения этой функции будет насыщенный черный<br>" +
                        "3) setBlockColor(color: Int?) - установка фонового цвета блока. Без применения этой функции будет приглушенный зеленый<br>" +
                        "4) setBlockAction(type: InfoBlockType, action: () -> Unit) - установка типа кнопки действия. Сюда же передается функция, которая должна выполниться при нажатии на кнопку. Поддерживаются следующие типы:<br>" +
                        "\ta) NONE - без кнопки<br>" +
                        "\tб) CLOSE - крестик<br>" +
                        "\tв) DOTS - три точки<br>" +
                        "\tг) BUTTON - обычная кнопка<br>" +
                        "Без применения этой функции по умолчанию будет применет NONE<br>" +
                        "5) setBlockActionColor(color: Int?) - установка цвета кнопки действия, если выбран тип DOTS или CLOSE. Без применения этой функции будет насыщенный черный",
                0,
                view.findViewById(R.id.info_first_part),
                view,
                R.id.info_second_part
            ) as TextView,
            view,
            R.id.info_third_part
        ) as TextView).text = HtmlCompat.fromHtml(
            "6) setBlockIcon - установка иконки внутри блока. Есть две версии данной функции, одна принимает ресурс на вход, а вторая строку-путь до изображения. Если не будет установлено - иконка не будет отображена.",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * An empty companion object that adds no members.
     */
    companion object {}
}
