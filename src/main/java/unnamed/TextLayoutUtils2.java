/*
 * Returns a float for offset i of a laid-out text, or 0 when i is negative, the text is empty or i
 * lies past c(iMin, false). Otherwise it finds the ParagraphInfo holding iMin by binary search and
 * returns f minus h from that AndroidParagraph's TextLayout at the paragraph-local index.
 */
package unnamed;

import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.android.TextLayout;

import java.util.ArrayList;

public abstract class TextLayoutUtils2 {
    public static final float getLineHeight(TextLayoutResult textLayoutResult, int i) {
        if (i >= 0) {
            TextLayoutInput textLayoutInput = textLayoutResult.a;
            MultiParagraph multiParagraph = textLayoutResult.b;
            if (textLayoutInput.a.b.length() != 0) {
                // iMin is capped at b_2 - 1 and f - 1; d(i) = 7, b_2 = 5, f = 9 gives 4.
                int iMin = Math.min(multiParagraph.d(i), Math.min(multiParagraph.b_2 - 1, multiParagraph.f - 1));
                if (i <= multiParagraph.c(iMin, false)) {
                    multiParagraph.m(iMin);
                    ArrayList arrayList = multiParagraph.h;
                    ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(AppUtils3.binarySearchParagraph(iMin, arrayList));
                    Paragraph paragraph = paragraphInfo.a;
                    // Subtracting the paragraph's d gives an index local to that paragraph: 4 - 3
                    // = 1.
                    int i2 = iMin - paragraphInfo.d;
                    // A paragraph that is not an AndroidParagraph makes this cast throw
                    // ClassCastException.
                    TextLayout textLayout = ((AndroidParagraph) paragraph).d;
                    return textLayout.f(i2) - textLayout.h(i2);
                }
            }
        }
        return 0.0f;
    }
}
