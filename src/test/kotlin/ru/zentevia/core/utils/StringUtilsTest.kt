/*
 * Pins down StringUtils: its checks of e-mail, full name, address, keyword and price; its trimming
 * of zero decimals and its int parse that does not throw; the query fragments it builds for the
 * cart recount; and its html helpers for item pictures, video previews and autocomplete bolding.
 * Each case compares against an exact expected value, so changing a pattern or format shows up as
 * the named failing input.
 */
package ru.zentevia.core.utils

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork

/** The input rules of the order, work and search forms, the cart recount's parameters, and the html of item texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StringUtilsTest {
    @Test
    fun deliveryFormFieldsAcceptOnlyWellFormedText() {
        assertTrue(StringUtils.isEmailCorrect("anna.b@mail.example.org"))
        assertFalse(StringUtils.isEmailCorrect("anna@example"))          // no top-level domain
        assertFalse(StringUtils.isEmailCorrect("an na@example.org"))
        // Cyrillic letters and a hyphenated surname pass, while a digit as the second word fails.
        assertTrue(StringUtils.isFioCorrect("Анна Смирнова-Орлова"))
        assertFalse(StringUtils.isFioCorrect("Анна"))                    // a full name has at least two words
        assertFalse(StringUtils.isFioCorrect("Анна 2"))
        // An address may hold dots, commas, a slash, № and parentheses, but not angle brackets or
        // "!".
        assertTrue(StringUtils.isAddressCorrect("ул. Ленина, д. 5/1, кв. №12 (вход со двора)"))
        assertFalse(StringUtils.isAddressCorrect("Ленина <5>!"))
        // A keyword may mix letters, digits, spaces, a hyphen and %, but "!" is refused.
        assertTrue(StringUtils.isKeywordCorrect("кольцо 12 - 100%"))
        assertFalse(StringUtils.isKeywordCorrect("123"))                 // digits alone are no keyword
        assertFalse(StringUtils.isKeywordCorrect("ring!"))
    }

    @Test
    fun priceInputIsWholeOrHasTwoSignificantDecimals() {
        // With decimals off, only a whole number above zero with no leading zero passes: "0",
        // "0150", "15.5" and a blank all fail. The price is the failure message.
        listOf("1500" to true, "0" to false, "0150" to false, "15.5" to false, " " to false).forEach { (price, ok) ->
            assertEquals(price, ok, StringUtils.priceIsCorrect(price, false))
        }
        // With decimals on, a fraction must have exactly two digits and must not be .00. So 5.25
        // and 5.50 pass, while 5.00, "5.", ".5" and 1.234 fail. Whole 1500 still passes, but "00"
        // and an empty string do not.
        listOf("5.25" to true, "5.50" to true, "1500" to true, "5.00" to false, "5." to false, ".5" to false,
            "1.234" to false, "00" to false, "" to false).forEach { (price, ok) ->
            assertEquals(price, ok, StringUtils.priceIsCorrect(price, true))
        }
        // Only an all-zero fraction is cut: 12.00 gives 12 and 12.50 is left as is. "0.0" gives an
        // empty string, not "0".
        assertEquals("12", StringUtils.cutZeroDecimalsAfterDot("12.00"))
        assertEquals("12.50", StringUtils.cutZeroDecimalsAfterDot("12.50"))
        assertEquals("", StringUtils.cutZeroDecimalsAfterDot("0.0"))
        // Text that cannot be parsed and null both give 0 instead of throwing.
        assertEquals(0, StringUtils.safeParseInt("12a"))
        assertEquals(0, StringUtils.safeParseInt(null))
    }

    @Test
    fun cartRecountSendsEachWorkWithItsCount() {
        // Each EntityCartWork becomes &items[objectId]=num in list order, so works 5×2 and 7×1
        // give &items[5]=2&items[7]=1. An empty list gives an empty string, which can be appended
        // unchanged.
        val works = listOf(5L to 2, 7L to 1).map { (id, n) -> EntityCartWork().apply { objectId = id; num = n } }
        assertEquals("&items[5]=2&items[7]=1", StringUtils.getFieldsForCartCalculate(works))
        // The changed-items variant uses changed_items[...] keys and covers only the works passed
        // in, here work 7.
        assertEquals("&changed_items[7]=1", StringUtils.getChangedFieldsForCartCalculate(works.drop(1)))
        assertEquals("", StringUtils.getFieldsForCartCalculate(emptyList()))
    }

    @Test
    fun itemHtmlGivesItsPicturesOnceAndVideoFramesBecomePreviewLinks() {
        // Of the five img tags, the repeated first URL is kept once, and the http .PNG link and
        // the gif are left out. Only the https jpg and png links come back, with their query
        // strings, in document order.
        val html = "<p>Ваза</p><img src=\"https://images.example/a/1.jpg?w=200\"><img src=\"https://images.example/a/1.jpg?w=200\">" +
            "<img src=\"http://cdn.example/b.PNG\"><img src=\"https://cdn.example/c.png\"><img src=\"https://cdn.example/d.gif\">"
        assertEquals(listOf("https://images.example/a/1.jpg?w=200", "https://cdn.example/c.png"), StringUtils.getImageLinks(html))
        assertTrue(StringUtils.hasImage(html))
        // hasImage is false when only a left-out format is present, and it is false for null.
        assertFalse(StringUtils.hasImage("<img src=\"https://cdn.example/d.gif\">"))
        assertFalse(StringUtils.hasImage(null))

        // The iframe is replaced by a link to its src that wraps a preview image named
        // ic_video_preview_logo. The text around it is kept.
        val video = StringUtils.replaceEmbedLinksToImagePreview("до <iframe width=\"560\" src=\"https://video.example/embed/abc\"></iframe> после")
        assertTrue(video, video.startsWith("до <a href=\"https://video.example/embed/abc\">"))
        assertTrue(video, video.contains("ic_video_preview_logo") && video.endsWith("</a> после") && !video.contains("iframe"))
    }

    @Test
    fun autocompleteBoldsTheTypedPartAndNamesStartUpperCase() {
        // "лог" matches "Вологда" at index 2, so one BOLD span covers 2 to 5 with the end
        // exclusive. It is flagged exclusive-exclusive, so text inserted at either edge stays
        // plain.
        val text = StringUtils.getAutoCompleteBoldText("Вологда", "лог")
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals(2 to 5, text.getSpanStart(bold) to text.getSpanEnd(bold))
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(bold))
        // When nothing matches, no StyleSpan is added.
        assertTrue(StringUtils.getAutoCompleteBoldText("Вологда", "тверь").getSpans(0, 7, StyleSpan::class.java).isEmpty())
        // Only the first letter is upper-cased and the rest are lower-cased. Null gives an empty
        // string.
        assertEquals("Казань", StringUtils.firstUpperCase("кАЗАНЬ"))
        assertEquals("", StringUtils.firstUpperCase(null))
    }
}
