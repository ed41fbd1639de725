/*
 * Shows the avatar page of the design system. onCreateView only inflates a static layout.
 * onViewCreated then fills three text views with HTML-formatted guidance on the three avatar
 * sizes, the LmAvatar component and its border properties. The ToolbarHost members return the same
 * constants as DesignDocsFragment and ButtonsFragment. resolveTitle supplies the label that
 * DesignDocsFragment puts on this page's tab.
 */
package ru.zentevia.presentation.fragment.design.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import unnamed.ToolbarHost

class AvatarsFragment : Fragment(), ToolbarHost {

    override fun isSearchVisible(): Boolean = false

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun isBackEnabled(): Boolean = false

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isFilterVisible(): Boolean = false

    override fun isCollapsed(): Boolean = false

    override fun resetToolbar() {
    }

    override fun isBottomNavVisible(): Boolean = true

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun clearSelection() {
    }

    /**
     * DesignDocsFragment reads this string as the tab label; the context argument is not used.
     */
    override fun resolveTitle(context: Context?): String {
        return "Аватар"
    }

    override fun getSubtitle(): String = ""

    override fun isScrollable(): Boolean = true

    override fun hideKeyboard() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // The text is filled in later, in onViewCreated, once this view exists.
        return inflater.inflate(R.layout.fragment_avatars, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each lookup needs a TextView with that ID in fragment_avatars; if the ID is missing,
        // setting text fails at runtime. The Kotlin snippet is display text only and never runs.
        // HTML parsing collapses the spaces and tabs, so only <br> starts a new line, and <i> sets
        // the snippet in italics.
        view.findViewById<TextView>(R.id.textGridInfo).text =
            HtmlCompat.fromHtml("Согласно дизайн системе аватары в приложении Android могут быть трех размеров:<br>" +
                    "• 24dp - для панели навигации <br>" +
                    "• 32dp - для корзины <br>" +
                    "• 64dp для личного кабинета<br> " +
                    "При размещении компонента необходимо указывать соответсвующие размеры из файла dimens.xml для ширины и высоты, например так:<br>" +
                    "<i>val avatar = LmAvatar(requiredContext()).apply {<br>" +
                    "        \t    id = generateViewId()<br>" +
                    "        \t    layoutParams = LayoutParams(<br>" +
                    "\t\t" + "R.dimen.ds_64_dimen,<br>" +
                    "\t\t" + "R.dimen.ds_64_dimen<br>" +
                    "\t)<br>" +
                    "        }</i>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        // This shows the short constructor call, while the text above shows the full one with
        // layout params.
        view.findViewById<TextView>(R.id.textUse).text =
            HtmlCompat.fromHtml(
                "Для создания аватаров рекомендуется использовать компонент LmAvatar, он доступен для использования как в xml, так и в коде, следующим образом:<br>" +
                        "<i>val avatar = LmAvatar(requiredContext())</i>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        // The border properties and values named here are only shown to the reader. Nothing in
        // this fragment applies them to a view.
        view.findViewById<TextView>(R.id.textInfo).text = HtmlCompat.fromHtml(
            "В дизайн-системе разегламентировано два размера обводки для аватаров, если она необходима. Описаны ниже.<br>" +
                    "Указать цвет обводки и ее размер можно в xml с помощью свойств avatar_border_color и avatar_border_width.<br>" +
                    "В коде изменение данных параметров также доступно через изменение свойств borderColor:<br>" +
                    "<i>avatar.borderColor = R.color.ds_orange_primary</i><br>" +
                    "и borderWidth:<br>" +
                    "<i>avatar.borderWidth = 2.dp</i>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    companion object {}
}
