// Stands in for the app's missing list tag handler for Html.fromHtml (written from HtmlImagesRequest's calls):
// each <li> starts on its own line with a bullet.
package ru.zentevia.presentation.fragment.faq

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

class BulletTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!tag.equals("li", ignoreCase = true)) return
        if (opening) {
            if (output.isNotEmpty() && output[output.length - 1] != '\n') output.append('\n')
            output.append("\u2022 ")
        } else {
            output.append('\n')
        }
    }
}
