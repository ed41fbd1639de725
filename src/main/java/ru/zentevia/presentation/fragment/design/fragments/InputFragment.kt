/*
 * Builds a scrollable demo screen for the LmTextEdit input field: each section pairs an
 * explanatory text, written with <br> and <i> tags, with a live sample field set up to match it.
 * onCreateView only inflates the layout, and onViewCreated then fills the description TextViews
 * through ViewTextHelper and configures the sample fields, so every lookup depends on the inflated
 * view already existing. The ToolbarHost overrides return fixed answers, so the host shows a plain
 * titled toolbar with the bottom navigation and no search, filter or back action. One sample field
 * gets a listener that switches its error state depending on whether the text is all digits.
 */
package ru.zentevia.presentation.fragment.design.fragments

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.design_system.textField.LmTextEdit

import unnamed.ToolbarHost
import unnamed.ViewTextHelper
import unnamed.TextSink as WrapperTextChangedListener

/**
 * Holds no state of its own; everything it configures lives in the views of the inflated layout,
 * so the setup is applied again each time onViewCreated runs.
 */
class InputFragment : Fragment(), ToolbarHost {

    /**
     * Together with resolveTitle, isSearchVisible and isFilterVisible, this makes the toolbar show
     * only a title, which is the constant label in the companion object.
     */
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isSearchVisible() = false

    override fun isBottomNavVisible() = true

    override fun isBackEnabled() = false

    override fun isFilterVisible() = false

    override fun getSubtitle() = ""

    /**
     * The context is not used, so the title is the same fixed label in every locale and
     * configuration.
     */
    override fun resolveTitle(context: Context): String {
        return FRAGMENT_LABEL
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun isScrollable(): Boolean {
        return true
    }

    override fun getBottomNavButton() = BottomNavButton.NONE

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, while passing the container still lets the layout's root parameters
        // apply.
        val view = inflater.inflate(2131558609, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The calls below are nested, so the inner one runs first: it fills the first description
        // and finds the second TextView, which the outer call then fills before returning the
        // sample field that gets disabled.
        super.onViewCreated(view, savedInstanceState)
        // Each helper call puts the text into the given TextView and returns the view with the given id
        (ViewTextHelper.setTextAndFind(
            "Поле ввода можно сделать недоступным, выставив значение параметра isEnabled равным false<br><i>textInput.isEnabled = false</i>",
            0,
            ViewTextHelper.setTextAndFind(
                "Для размещения поля ввода необходимо разместить компонент LmTextEdit в файле xml, либо создать его программно, например так:<br><i>val textInput = LmTextEdit(requireContext())</i><br>Никаких дополнительных стилей применять не надо, компонент по умолчанию настроен",
                0,
                view.findViewById<TextView>(2131364331),
                view,
                2131364384
            ) as TextView,
            view,
            2131364263
        ) as LmTextEdit).isEnabled = false

        (ViewTextHelper.setTextAndFind(
            "У поля ввода есть множество дополнительных опций:<br>" +
                    "1) Заголовок, отображается над полем ввода:<br><i>textInput.setTitleText(\"Доставка\")</i><br>" +
                    "2) Подсказка, отображается под полем ввода сверху:<br><i>textInput.setHelperText(\"Подсказка\")</i><br>" +
                    "3) Префикс, нередактируемый текст перед основным текстом внутри поля ввода:<br><i>textInput.setPrefixText(\"Количество:\")</i><br>" +
                    "4) Суффикс, нередактируемый текст после основного текста внутри поля ввода:<br><i>textInput.setSuffixText(\"шт.\")</i><br>" +
                    "5) Лимит символов в текстовом поле. Поле ввода не даст ввести больше символов, чем указано:<br>textInput.setMaxCharacters(3)</i><br>" +
                    "6) Иконка в конце поля ввода:<br><i>textInput.setEndIcon(R.drawable.ds_icon_eye)</i><br>" +
                    "7) Слушатель событий внутри поля ввода. Поддерживается отслеживание изменений текста (событие onTextChanged) и нажатия на иконку в конце поля ввода (событие onEndIconClick)",
            0,
            view.findViewById<TextView>(2131364387),
            view,
            2131364264
        ) as LmTextEdit).setTitleText("Доставка")
        // Each of these lines looks up the same sample field again by id; its title was set by the
        // call above, and here it becomes a numeric field limited to three characters, with a
        // helper line, placeholder, prefix, suffix and end icon.
        view.findViewById<LmTextEdit>(2131364264).setHelperText("Можно вводить только цифры")
        view.findViewById<LmTextEdit>(2131364264).setPlaceholderText("0")
        view.findViewById<LmTextEdit>(2131364264).setPrefixText("Количество:")
        view.findViewById<LmTextEdit>(2131364264).setSuffixText("шт.")
        view.findViewById<LmTextEdit>(2131364264).setInputType(InputType.TYPE_CLASS_NUMBER)
        view.findViewById<LmTextEdit>(2131364264).setMaxCharacters(3)
        view.findViewById<LmTextEdit>(2131364264).setEndIcon(2131231041)
        // Only showMessage does any work; appendText and setText are left empty, so those events
        // change nothing on this screen.
        view.findViewById<LmTextEdit>(2131364264).setListener(object : WrapperTextChangedListener {
            override fun appendText(text: CharSequence) {
            }

            override fun setText(text: CharSequence) {
            }

            override fun showMessage(text: String?) {
                // Checks the text for any character that is not a digit; for example "12a" sets
                // the flag, while "123", an empty string or null leave it false.
                var hasNonDigit = false
                text?.forEach {
                    if (it.isDigit().not()) {
                        hasNonDigit = true
                        // This labelled return only skips to the next character, so the scan still
                        // visits every character, but once set the flag stays true and the outcome
                        // is the same.
                        return@forEach
                    }
                }

                // A non-digit shows the error text with false as the second argument; an
                // all-digit, empty or null text hides any error shown before.
                if (hasNonDigit) {
                    view.findViewById<LmTextEdit>(2131364264).showError(
                        "Ошибка",
                        false
                    )
                } else {
                    view.findViewById<LmTextEdit>(2131364264).hideError()
                }
            }
        })

        (ViewTextHelper.setTextAndFind(
            "7) Тип вводимой информации. Конечно, приведенный выше пример это плохая практика. Если нужно ограничить тип вводимой информации только цифрами, то подсказка здесь не лучший выход. Лучше применить следующее решение:<br><i>textInput.setInputType(EditorInfo.TYPE_CLASS_NUMBER)</i><br>" +
                    "Так мы сможем точно гарантировать, что в поле ввода не попадет ничего кроме цифр",
            0,
            view.findViewById<TextView>(2131364382),
            view,
            2131364267
        ) as LmTextEdit).setInputType(InputType.TYPE_CLASS_NUMBER)

        (ViewTextHelper.setTextAndFind(
            "8) Заглушка, отображается, когда в поле ввода нет текста:<br>" +
                    "<i>textInput.setPlaceholderText(\"Введите текст\")</i><br>" +
                    "9) Иконка в начале поля ввода:<br><i>textInput.setStartIcon(R.drawable.ds_icon_search)</i><br>" +
                    "10) Кнопка очистки. Имеет больший приоритет, чем иконка в конце поля ввода:<br><i>textInput.setHasClearButton(true)</i>",
            0,
            view.findViewById<TextView>(2131364385),
            view,
            2131364265
        ) as LmTextEdit).setPlaceholderText("Поиск")
        // The search sample gets both a clear button and an end icon; the description set just
        // above states that the clear button takes priority over the end icon.
        view.findViewById<LmTextEdit>(2131364265).setStartIcon(2131231047)
        view.findViewById<LmTextEdit>(2131364265).setHasClearButton(true)
        view.findViewById<LmTextEdit>(2131364265).setEndIcon(2131231041)

        (ViewTextHelper.setTextAndFind(
            "11) Многострочность. Из поля ввода легко сделать многострочное, присвоив параметру multiline значение true, вот так<br>" +
                    "<i>textInput.setHasClearButton(true)</i><br>" +
                    "Поле тут же примет нужный размер, сделает поле прукручиваемым при превышение контентом объема поля, скроет иконки, префиксы, суффиксы и кнопки очистки, поскольку они не зарегламентированы в дизайн-системе, даже если вы их присвоите по ошибке.<br>Кстати, приоритет прокрутки, при помещении многострочного поля ввода в прокручиваемый контейнер, отдается именно полю, это также настроено по умолчанию.",
            0,
            view.findViewById<TextView>(2131364383),
            view,
            2131364266
        ) as LmTextEdit).setMultiline(true)
    }

    /**
     * This callback and the two below are left empty, as the screen has no keyboard handling,
     * selection or toolbar state of its own to reset.
     */
    override fun hideKeyboard() {
    }

    override fun clearSelection() {
    }

    override fun resetToolbar() {
        return Unit
    }

    companion object {
        /**
         * Returned by resolveTitle as the toolbar title, whatever context is passed.
         */
        private const val FRAGMENT_LABEL = "Формы"
    }
}
