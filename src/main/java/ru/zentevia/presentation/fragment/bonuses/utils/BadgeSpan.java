/*
 * Draws a short label as a rounded, colored badge inline in text, in place of the characters the
 * span covers. getSize reserves the badge width in the line. draw then paints the background
 * rectangle and the label on top of it. Both methods measure the label at a 12dp text size, so the
 * drawn width matches the reserved width.
 */
package ru.zentevia.presentation.fragment.bonuses.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import unnamed.AppHelpers;

public final class BadgeSpan extends ReplacementSpan {
   public final String text;
   public final int backgroundColor;
   public final int textColor;

   public BadgeSpan(String text, int backgroundColor, int textColor) {
      super();
      this.text = text;
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
   }

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      // The span's own text is drawn, not the covered characters. The size is set before measuring
      // so that the width agrees with getSize.
      paint.setTextSize(AppHelpers.dpToPxFloat(12.0F));
      float horizontalPadding = AppHelpers.dpToPx(4);
      float radius = AppHelpers.dpToPx(4);
      float textWidth = paint.measureText(this.text, 0, this.text.length());
      float badgeWidth = textWidth + horizontalPadding * 2;
      paint.setColor(this.backgroundColor);
      RectF rectF = new RectF(x, (float)top, x + badgeWidth, (float)bottom);
      canvas.drawRoundRect(rectF, radius, radius, paint);
      // Worked case: with top 0 and bottom 40 the center is 20. An ascent of -28 and a descent of
      // 8 give a height of 36, so the baseline is 20 - 18 + 28 = 30 and the glyphs span from 2 to
      // 38.
      Paint.FontMetrics fontMetrics = paint.getFontMetrics();
      float textHeight = fontMetrics.descent - fontMetrics.ascent;
      // Baseline that centers the text vertically inside the badge
      float textBaseline = rectF.centerY() - textHeight / 2.0F - fontMetrics.ascent;
      paint.setColor(this.textColor);
      canvas.drawText(this.text, x + horizontalPadding, textBaseline, paint);
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      float originalTextSize = paint.getTextSize();
      paint.setTextSize(AppHelpers.dpToPxFloat(12.0F));
      // The width is 8dp plus the measured label, the same as draw's text plus two 4dp pads. The
      // text size is restored afterwards, and fm is left untouched, so line height does not
      // change.
      int size = (int)(AppHelpers.dpToPx(8) + paint.measureText(this.text, 0, this.text.length()));
      paint.setTextSize(originalTextSize);
      return size;
   }
}
