/*
 * Shows a design-system demo screen with two question icons and two HTML help texts, where each
 * icon toggles a half-screen text tooltip. The fragment also acts as a ToolbarHost and reports a
 * fixed toolbar and bottom navigation setup. onViewCreated attaches a TooltipClickListener to each
 * icon. On click, the listener either dismisses the tooltip stored for that icon or builds, shows
 * and stores a new one. FirstTooltipCallback and SecondTooltipCallback share the stored references
 * and set them back to null on dismissal.
 */
package ru.zentevia.presentation.fragment.design.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.design_system.tooltip.LmTooltip
import ru.zentevia.core.utils.TooltipUtils
import ru.zentevia.core.design_system.tooltip.TooltipWidth
import unnamed.ToolbarHost

class TooltipFragment : Fragment(), ToolbarHost {

    /**
     * Holds the tooltip for the first icon. TooltipClickListener writes it after show() and
     * FirstTooltipCallback clears it, so it stays publicly settable for that callback.
     */
    var firstTooltip: LmTooltip.TooltipViewImpl? = null
    /**
     * Holds the tooltip for the second icon, cleared by SecondTooltipCallback.
     */
    var secondTooltip: LmTooltip.TooltipViewImpl? = null

    /**
     * The title is a fixed literal, and the passed context is not used.
     */
    override fun resolveTitle(context: Context): String = "Тултипы"

    override fun getSubtitle(): String = ""

    /**
     * These flags fix the host chrome for this screen: no back arrow, search or filter, scrollable
     * content, and a bottom navigation bar that is visible and not collapsed.
     */
    override fun isBackEnabled(): Boolean = false

    override fun isSearchVisible(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    override fun isScrollable(): Boolean = true

    override fun isBottomNavVisible(): Boolean = true

    override fun isCollapsed(): Boolean = false

    /**
     * Search is hidden on this screen, so it returns WORKS as a constant rather than tracking a
     * tab.
     */
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    /**
     * Left as no-ops, because the fragment keeps no selection or toolbar state for these calls to
     * reset.
     */
    override fun clearSelection() {}

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun resetToolbar() {}

    override fun hideKeyboard() {}

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself, and attaching it here would make that later add fail.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.ds_tooltips_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each icon gets its own listener instance, but both run the same logic and are told apart
        // by view id inside onClick.
        val firstIcon = view.findViewById<ImageView>(R.id.gift_question1)
        firstIcon.setOnClickListener(TooltipClickListener(this, view))
        val secondIcon = view.findViewById<ImageView>(R.id.gift_question2)
        secondIcon.setOnClickListener(TooltipClickListener(this, view))


        // FROM_HTML_MODE_LEGACY turns the br tags into line breaks and the i tags into italic
        // spans, so the help text renders as a formatted list.
        view.findViewById<TextView>(R.id.help_text_1).text = HtmlCompat.fromHtml(
            "Чтобы вызвать текстовый тултип можно воспользоваться функцией buildTooltip класса TooltipUtils, передав в нее нужные параметры:<br>" +
                    "1) <i>owner</i> - контекст. Рекомендуется использовать requiredContext()<br>" +
                    "2) <i>id</i> - идентификатор тултипа. Можно сгенерировать на месте, " +
                    "можно предварительно в файле id.xml в ресурсах основного модуля приложения<br>" +

                    "3) <i>anchor</i> - view, на которую должен указывать тултип<br>" +
                    "4) <i>message</i> - текст, который необходимо отобразить. Поддерживает разметку HTML<br>" +

                    "5) <i>gravity</i> - выравнивание тултипа относительно элемента, которым он был вызвван<br>" +
                    "6) <i>width</i> - ширина тултипа, если нужна фиксированная. можно указать кроме числа:<br>" +
                    "\tа) <i>TooltipWidth.FULL_WIDTH</i> - если нужно, чтобы туптип был по всей ширине экрана<br>" +
                    "\tб) <i>TooltipWidth.HALF_WIDTH</i> - если нужно, чтобы туптип был на половину экрана<br>" +

                    "7) <i>listener</i> - обработчик событий скрытия и показа тултипа<br>" +
                    "Если нужно разместить Spannable текст внутри тултипа можно воспользоваться методом buildSpannableTooltip",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Formats the custom tooltip help and its usage sample the same way as help_text_1, with b
        // tags becoming bold spans.
        view.findViewById<TextView>(R.id.help_text_2).text = HtmlCompat.fromHtml(
            "Чтобы сделать тултип содержащий что-то большее чем просто текст нужно воспользоваться методом buildCustomTooltip класса TooltipUtils, передав в него нужные параметры:<br>" +
                    "1) <i>owner</i> - контекст. Рекомендуется использовать requiredContext()<br>" +
                    "2) <i>id</i> - идентификатор тултипа. Можно сгенерировать на месте, " +
                    "можно предварительно в файле id.xml в ресурсах основного модуля приложения<br>" +

                    "3) <i>anchor</i> - view, на которую должен указывать тултип<br>" +
                    "4) <i>gravity</i> - выравнивание тултипа относительно элемента, которым он был вызвван<br>" +
                    "5) <i>layout</i> - ссылка на верстку, которую нужно развернуть внутри тултипа<br>" +

                    "6) <i>width</i> - ширина тултипа, если нужна фиксированная. можно указать кроме числа:<br>" +
                    "\tа) <i>TooltipWidth.MATCH_PARENT</i> - если нужно, чтобы туптип был по всей ширине экрана<br>" +
                    "\tб) <i>TooltipWidth.HALF_SCREEN</i> - если нужно, чтобы туптип был на половину экрана<br>" +

                    "7) <i>configurator</i> - функция для настройки логики внутри тултипа. В качестве входного параметра имеет ламду, внутри которой можно получить доступ к элементам view, развернутого в тултипе.<br>" +
                    "8) <i>listener</i> - обработчик событий скрытия и показа тултипа<br><br>" +

                    "<b>Пример использования:</b><br>" +
                    "val toolTip = TooltipUtils.buildCustomTooltip(<br>" +
                    "\towner = requireContext(),<br>" +
                    "\tid =  View.generateViewId(),<br>" +
                    "\tanchor =  view.findViewById<ImageView>(R.id.gift_question4),<br>" +
                    "\tgravity = LmTooltip.Gravity.TOP,<br>" +
                    "\twidth = 390,<br>" +
                    "\tlayout = R.layout.ds_dialog_example,<br>" +
                    "\tconfigurator = { mView -><br>" +
                    "\t\tmView.findViewById<TextView>(R.id.textView2).text = \"Это пример тултипа. Здесь может быть абсолютно любой контент\"},<br>" +
                    "\tlistener = object: TooltipCallback() {}<br>" +
                    ")<br>" +
                    "tooltip.show()<br><br>" +
                    "<b>Примечание:</b><br>" +
                    "При подготовке view для развертывания внутри тултипа не нужно предусматривать отступы от краев модалки. Они уже выставлены стилями по умолчанию и полностью сооответствуют дизайн-системе. Также стоит отметить, что высота родительского контейнера подготавливаемой View должны быть выставлены как WRAP_CONTENT, а ширина как MATCH_PARENT. Тогда при установке фиксированного размера (при помощи параметра width) вы добьетесь наилучшего результата.",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Declared inner so it can read and write the enclosing fragment's tooltip fields, while owner
     * supplies the context used to build tooltips.
     */
    inner class TooltipClickListener(
        private val owner: Fragment,
        private val rootView: View
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Looks up the tooltip already stored for the clicked icon, and any id other than the
            // two icons yields null.
            val oldTooltip = when (view?.id) {
                R.id.gift_question1 -> firstTooltip
                R.id.gift_question2 -> secondTooltip
                else -> null
            }
            // Acts as a toggle: a click on an icon whose tooltip is visible dismisses it, and its
            // callback then nulls the field. A stored tooltip that is no longer showing is
            // replaced by a new one in the else branch.
            if (oldTooltip?.isShowing() == true) {
                oldTooltip.dismiss()
            } else {
                // The clicked icon serves as both the anchor and the source of the tooltip id, and
                // the tooltip is placed to the LEFT of it with the size value taken from
                // TooltipWidth.HALF_SCREEN.
                val tooltip = TooltipUtils.createTextTooltipView(
                    owner.requireContext(),
                    view?.id ?: View.generateViewId(),
                    view!!,
                    "Что бы вызвать текстовый тултип можно воспользоваться функцией buildTooltip класса TooltipUtils, передав в нее нужные параметры:<br>" +
                            "1) <i>owner</i> - контекст. Рекомендуется использовать requiredContext()<br>" +
                            "2) <i>id</i> - идентификатор тултипа. Можно сгенерировать на месте,  можно предварительно в файле id.xml в ресурсах основного модуля приложения<br>" +
                            "3) <i>anchor</i> - view, на которую должен указывать тултип<br>" +
                            "4) <i>message</i> - текст, который необходимо отобразить. Поддерживает разметку HTML<br>" +
                            "5) <i>gravity</i> - выравнивание тултипа относительно элемента, которым он был взввачн<br>" +
                            "6) <i>width</i> - ширина тултипа, если нужна фиксированная. можно указать кроме числа:<br>" +
                            "\tа) <i>TooltipWidth.FULL_WIDTH</i> - если нужно, чтобы тупткип был по всей ширине экрана<br>" +
                            "\tб) <i>TooltipWidth.HALF_WIDTH</i> - если нужно, чтобы тупткип был на половину экрана<br>" +
                            "7) <i>listener</i> - обработчик событий скрытия и показа тултипа<br>" +
                            "Если нужно разместить Spannable текст внутри тултипа можно воспользоваться методом <b>buildSpannableTooltip</b>",
                    LmTooltip.Gravity.LEFT,
                    TooltipWidth.HALF_SCREEN.size,
                    when (view.id) {
                        // Each icon gets its matching callback so that dismissal clears the right
                        // field, and other ids get no callback.
                        R.id.gift_question1 -> FirstTooltipCallback(this@TooltipFragment)
                        R.id.gift_question2 -> SecondTooltipCallback(this@TooltipFragment)
                        else -> null
                    }
                )
                tooltip.show()
                // The tooltip is stored only after show(), keyed by icon id just like the lookup
                // above, so the next click on the same icon finds it. An id outside both branches
                // leaves the tooltip unstored.
                when (view.id) {
                    R.id.gift_question1 -> firstTooltip = tooltip
                    R.id.gift_question2 -> secondTooltip = tooltip
                }
            }
        }
    }

    companion object {}
}
