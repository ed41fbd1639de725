/*
 * Shows a design-system demo screen for modal dialogs: it inflates a host layout, then for each of
 * two sections passes a long HTML-formatted description, a TextView, the root view and a button id
 * to DescriptionBinder.bindDescription, casts the returned value to MaterialButton and gives it a
 * click listener. The first listener opens a plain text dialog through DialogUtils.showHtmlDialog.
 * The second inflates an example layout, wraps it in an LmAlertDialog, fills one field and adds a
 * positive button. The remaining ToolbarHost overrides return fixed answers that set up a
 * title-only, scrollable screen with the bottom bar shown.
 */
package ru.zentevia.presentation.fragment.design.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.design_system.view.dialog.LmAlertDialog
import ru.zentevia.core.utils.dialog.DialogUtils
import unnamed.DescriptionBinder
import unnamed.ToolbarHost

/**
 * Экран дизайн-системы с описанием модальных окон.
 */
class ModalFragment : Fragment(), ToolbarHost {
    /**
     * Inflates with attachToRoot set to false because the fragment manager adds the returned view
     * to the container itself. Attaching it here as well would give the view a parent twice and
     * fail.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ds_modals_fragment_host, container, false)
    }

    /**
     * Runs after onCreateView has returned, so the findViewById lookups on view search the
     * inflated ds_modals_fragment_host layout. If bindDescription returns anything that is not a
     * MaterialButton, the as casts throw ClassCastException and the screen fails while it is being
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (DescriptionBinder.bindDescription("К типовым модальным окнам относятся обычные модальные окна с текстом, заголовком, и несколькими кнопками. Чтобы вызвать такое окно можно воспользоваться одной из функций класса DialogUtils, передав в нее нужные параметры.<br>Под реалии дизайн-системы адаптированы следующие методы:<br>" +
                "1) <i>showMessage</i> - метод для вывода обычного тектового сообщения с одной кнопкой. Имеется поддержка HTML разметки.<br>" +
                "2) <i>showMessageWithTitle</i> - метод для вывода обычного текстового сообщения с опциональным заголовком и одной кнопкой. Имеется поддержка HTML разметки.<br>" +
                "3) <i>showMessageWithSpannableText</i> - метод для вывода Spannable текстового сообщения с опциональным заголовком и одной кнопкой.<br>" +
                "4) <i>showMessageWithTwoButton</i> - метод для вывода обычного тектового сообщения с опциональным заголовком и двумя кнопками. Имеется поддержка HTML разметки.<br>" +
                "Методы задокументированы, с описанием принимаемых на вход параметров. При необходимости можно добавить дополнительные методы при условии, что они будут универсальны и потенциально могут быть использованы в других местах.",
            0,
            view.findViewById<TextView>(R.id.small_modal_desc),
            view,
            R.id.small_modal_button,
        ) as MaterialButton).setOnClickListener {
            val title = "Обычное модальное окно"
            val message = "Сообщение для простого модального окна"
            // The trailing listener ignores both of its arguments, so pressing the dialog's button
            // runs no code from this screen. Title and message are fixed strings, and a new dialog
            // is shown on every click.
            DialogUtils.showHtmlDialog(requireContext(), message, title, null) { _, _ -> }
        }

        (DescriptionBinder.bindDescription("Чтобы сделать модальное окно содержащее что-то большее чем просто текст нужно воспользоваться классом LmAlertDialog.<br>" +
                "Данный класс содержит два конструктора, подходящих под разные нужды:<br>" +
                "1) Первый принимает на вход помимо контекста ссылку на ресурс, содержащую верстку, для тех кто предпочитает xml.<br>" +
                " 2) Второй получает на вход View, которую затем помещает внутри модального окна.<br>" +
                "Кроме того класс содержит набор функций, которые позволят конфигурировать ваше будущее модальное окно:<br>" +
                " 1) hideCloseButton() - при вызове скрывает крестик в углу модального окна<br>" +
                "2) setCancelable(state: Boolean) - принимает на вход state, в зависимости от него делает возможным скрытие окна нажатием за его пределами.<br>" +
                "3) setPositiveButton(text: String, listener: DialogInterface.OnClickListener) - добавляет кнопку, рекоммендуемую для положительных действий, принимает на вход название кнопки и обработчик события при нажатии<br>" +
                "4) setNegativeButton(text: String, listener: DialogInterface.OnClickListener) - добавляет кнопку, рекоммендуемую для отрицательных действий, принимает на вход название кнопки и обработчик события при нажатии<br>" +
                "5) setNeutralButton(text: String, listener: DialogInterface.OnClickListener) - добавляет кнопку, рекоммендуемую для нейтральных действий, принимает на вход название кнопки и обработчик события при нажатии<br>" +
                "6) setOnCancelListener(listener: DialogInterface.OnCancelListener) - устанавливает обработчик событий, который срабатывает, например, при клике за пределами модального окна<br>" +
                "7) configurateView(configurator: (View) -> Unit) - функция для настройки логики внутри модального окна. В качестве входного параметра имеет ламду, внутри которой можно получить доступ к элементам view, развернутого в модальном окне.<br>" +
                "8) setWidth(fixedWidth: Int) - функция, выставляющяя фиксированную ширину для модального окна.<br>" +
                "9) show() - функция инициирующая показ созданного окна.<br>" +
                "<br>" +
                "<b>Пример использования:</b><br>" +
                "val alert = LmAlertDialog(requireContext(), R.layout.ds_dialog_example);<br>" +
                "alert.configurateView { view -><br>" +
                "\tview.findViewById<TextView>(R.id.textView2).text = \"\"<br>" +
                "}<br>" +
                "alert.setFixedWidth(390)<br>" +
                "alert.setPositiveButton(\"Закрыть\") { _, _ -> }<br>" +
                "alert.show()<br><br>" +
                "<b>Примечание:</b>" +
                "<br>При подготовке view для развертывания внутри модального окна не нужно предусматривать отступы от краев модалки. Они уже выставлены стилями по умолчанию и полностью сооответствуют дизайн-системе. Также стоит отметить, что высота родительского контейнера подготавливаемой View должны быть выставлены как WRAP_CONTENT, а ширина как MATCH_PARENT. Тогда при установке фиксированного размера (при помощи функции setWidth()) вы добьетесь наилучшего результата.",
            0,
            view.findViewById<TextView>(R.id.simple_modal_desc),
            view,
            R.id.simple_modal_button,
        ) as MaterialButton).setOnClickListener {
            // This local view shadows the onViewCreated parameter, so from here to the end of the
            // listener view means the dialog content, not the screen. A fresh layout and dialog
            // are built on each click, so nothing carries over between clicks. Because the root is
            // null, the inflated view has no parent when LmAlertDialog receives it.
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.ds_dialog_example, null)
            val dialog = LmAlertDialog(requireContext(), view)
            dialog.configurateView {
                // The lambda ignores its own parameter and uses the captured view. That view is
                // the same object passed to the constructor, so the text lands in the content the
                // dialog shows.
                view.findViewById<TextView>(R.id.user_name_editText).text = "Тестовый Пользователь"
            }
            // The empty listener means the button runs no extra code of its own; show is called
            // only after the content and button are set.
            dialog.setPositiveButton("Закрыть") { _, _ -> }
            dialog.show()
        }
    }

    /**
     * TITLE selects a title-only toolbar, and its text comes from resolveTitle below.
     */
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    /**
     * Ignores context and returns the same fixed string on every call.
     */
    override fun resolveTitle(context: Context): String? {
        return "Модалки"
    }

    /**
     * True tells the host that this screen's content scrolls.
     */
    override fun isScrollable(): Boolean {
        return true
    }

    /**
     * This method and the next three all return false, so the host shows no back, filter or search
     * controls and does not collapse the toolbar.
     */
    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    override fun isSearchVisible(): Boolean {
        return false
    }

    /**
     * An empty string means the toolbar carries no subtitle.
     */
    override fun getSubtitle(): String {
        return ""
    }

    /**
     * Returns WORKS on every call, whatever has happened on this screen.
     */
    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    /**
     * Left empty, like clearSelection and resetToolbar: the fragment holds no fields for these
     * calls to change.
     */
    override fun hideKeyboard() {
    }

    override fun clearSelection() {
    }

    /**
     * NONE marks no bottom navigation button as selected, while isBottomNavVisible still keeps the
     * bar shown.
     */
    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun resetToolbar() {
    }

    companion object {}
}
