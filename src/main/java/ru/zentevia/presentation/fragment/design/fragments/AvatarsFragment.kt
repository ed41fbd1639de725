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

/**
 * One page of the design docs. It implements ToolbarHost so DesignDocsFragment can read its tab
 * label from resolveTitle.
 */
class AvatarsFragment : Fragment(), ToolbarHost {

    override val isSearchVisible: Boolean
        get() = false

    override val lastSearchTab: LastSelectedSearchTab
        get() = LastSelectedSearchTab.WORKS

    override val isBackEnabled: Boolean
        get() = false

    override val toolbarContent: ToolbarContent
        get() = ToolbarContent.TITLE

    override val isFilterVisible: Boolean
        get() = false

    override val isCollapsed: Boolean
        get() = false

    override fun resetToolbar() {
    }

    override val isBottomNavVisible: Boolean
        get() = true

    override val bottomNavButton: BottomNavButton
        get() = BottomNavButton.NONE

    override fun clearSelection() {
    }

    override fun resolveTitle(context: Context?): String {
        // Shown as this page's tab label. The context is not used.
        return "Аватар"
    }

    override val subtitle: String
        get() = ""

    override val isScrollable: Boolean
        get() = true

    override fun hideKeyboard(): Unit? = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_avatars, container, false)
    }

    /**
     * The texts are filled here, after inflation. Each id must exist in fragment_avatars as a
     * TextView. A missing id makes the text assignment throw NullPointerException, and a view of
     * another type throws ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The code inside this HTML is display text only and never runs. FROM_HTML_MODE_LEGACY
        // turns <br> into line breaks and <i> into italics.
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

        // The snippet here is shown to the reader, not executed.
        view.findViewById<TextView>(R.id.textUse).text =
            HtmlCompat.fromHtml(
                "Для создания аватаров рекомендуется использовать компонент LmAvatar, он доступен для использования как в xml, так и в коде, следующим образом:<br>" +
                        "<i>val avatar = LmAvatar(requiredContext())</i>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        // Uses the same legacy HTML mode as the texts above, so line breaks and italics render
        // alike.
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
