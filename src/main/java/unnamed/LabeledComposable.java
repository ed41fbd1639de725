/*
 * Composable lambda that draws ImageTextCards.ImageTextCard with the title, subtitle, description,
 * modifier and color captured at construction. The captured changed flags get bit 0 set with OR 1
 * and go through ComposeUtils.mixBits before the call, and the lambda returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class LabeledComposable implements ComposableContent {
    public final int changed;
    public final long color;
    public final String description;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;

    public LabeledComposable(String str, String str2, String str3, Modifier modifier, long j, int i) {
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.modifier = modifier;
        this.color = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ImageTextCards.ImageTextCard(this.title, this.subtitle, this.description, this.modifier, this.color, composer, ComposeUtils.mixBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
