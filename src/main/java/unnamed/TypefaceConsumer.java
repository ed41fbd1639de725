package unnamed;

import android.graphics.Typeface;

/** Интерфейс, определяющий действия по применению текстового шрифта. */
public interface TypefaceConsumer {

    /**
     * Применить шрифт.
     *
     * @param typeface шрифт.
     */
    void applyTypeface(Typeface typeface);

}
