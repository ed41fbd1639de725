/*
 * Declares an emoji-matching step over a text range and a result accessor.
 */
package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface EmojiMatcher {
    Object getResult();

    boolean matchAt(CharSequence charSequence, int i, int i2, TypefaceEmojiRasterizer typefaceEmojiRasterizer);
}
