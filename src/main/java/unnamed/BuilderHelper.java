/*
 * Static helpers that build Android platform builders; each call returns a new Font.Builder or
 * ContentInfo.Builder, seeded from a font, from a clip and source, or from an existing
 * ContentInfo, and noOp does nothing.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.fonts.Font;
import android.view.ContentInfo;

public abstract class BuilderHelper {
  public static void noOp() {}

  public static Font.Builder newFontBuilder(Font font) {
    return new Font.Builder(font);
  }

  public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }

  public static ContentInfo.Builder copyContentInfoBuilder(ContentInfo original) {
    return new ContentInfo.Builder(original);
  }
}
