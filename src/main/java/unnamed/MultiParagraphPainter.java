/*
 * Draws every paragraph of a MultiParagraph onto one canvas, in list order. Each paragraph gets
 * the same brush, alpha, shadow, decoration, draw style and blend mode. After each paragraph is
 * drawn, the canvas is called with zero and that paragraph's b() value before the next one is
 * drawn.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.ArrayList;

public abstract class MultiParagraphPainter {
    public static final void drawParagraphs(MultiParagraph multiParagraph, Canvas canvas, Brush brush, float alpha, Shadow shadow, TextDecoration textDecoration, DrawStyle drawStyle, int blendMode) {
        ArrayList list = multiParagraph.h;
        int size = list.size();
        // An empty paragraph list draws nothing and leaves the canvas untouched.
        for (int index = 0; index < size; ++index) {
            // Each entry's a must be an AndroidParagraph, or the cast throws ClassCastException.
            ParagraphInfo paragraphInfo = (ParagraphInfo)list.get(index);
            ((AndroidParagraph)paragraphInfo.a).g(canvas, brush, alpha, shadow, textDecoration, drawStyle, blendMode);
            // move down by the height of the paragraph just drawn
            canvas.o(0.0f, ((AndroidParagraph)paragraphInfo.a).b());
        }
    }
}
