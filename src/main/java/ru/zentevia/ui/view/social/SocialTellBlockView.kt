/*
 * A social block that uses its own layout regardless of region. Init runs the base setup, which
 * inflates via the overridden layoutRes(), and then attaches click handlers to the buttons.
 * setup() must come first, since the buttons exist only after inflation.
 */
package ru.zentevia.ui.view.social

import android.content.Context
import android.util.AttributeSet
import android.view.View

import ru.zentevia.R
import ru.zentevia.utils.ext.openFacebookPage
import ru.zentevia.utils.ext.openInstagramLink
import ru.zentevia.utils.ext.openLinkInBrowser

class SocialTellBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SocialBlockView(context, attrs, defStyleAttr) {

    init {
        setup()
        initListeners()
    }

    override fun layoutRes(): Int {
        return R.layout.ru_layout_social_tell_block
    }

    private fun initListeners() {
        // Each lookup uses ?., so a button absent from the layout simply gets no handler.
        findViewById<View>(R.id.vk_button)?.setOnClickListener {
            context.openLinkInBrowser(context.getString(R.string.zentevia_vk_group_link))
        }
        findViewById<View>(R.id.fb_button)?.setOnClickListener {
            // Facebook and Instagram go through their own context helpers, while the other buttons
            // open string-resource links in a browser.
            context.openFacebookPage()
        }
        findViewById<View>(R.id.ok_button)?.setOnClickListener {
            context.openLinkInBrowser(context.getString(R.string.zentevia_ok_group_link))
        }
        findViewById<View>(R.id.insta_button)?.setOnClickListener {
            context.openInstagramLink()
        }
        findViewById<View>(R.id.pint_button)?.setOnClickListener {
            context.openLinkInBrowser(context.getString(R.string.zentevia_pinterest_group_link))
        }
    }
}
