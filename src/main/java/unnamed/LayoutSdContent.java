/*
 * Compose function object that stores every argument of an SdBlock call and replays the call when
 * invoked with a Composer. invoke ignores the changed argument it receives and recomputes change
 * flags from the stored ones. It always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import ru.zentevia.common.sdUI.responseModel.ButtonProperty;
import ru.zentevia.common.sdUI.responseModel.ImageProperty;
import ru.zentevia.common.sdUI.responseModel.LayoutSD;
import ru.zentevia.common.sdUI.responseModel.TextProperty;

public final class LayoutSdContent implements Function2 {

    public final Modifier  modifier;

    public final TextProperty title;

    public final TextProperty subtitle;

    public final TextProperty description;

    public final ImageProperty image;

    public final ButtonProperty button;

    public final LayoutSD layout;

    public final Painter painter;

    public final String text1;

    public final String text2;

    public final String text3;

    public final Function0 content;

    /**
     * invoke ORs in bit 0 before passing these bits through ComposeHelper.mixBits; for example, 6
     * becomes 7 before mixing.
     */
    public final int changedFlags;

    /**
     * Passed through mixBits as it is, without bit 0 being set.
     */
    public final int changedFlagsExtra;

    /**
     * Passed to SdBlock unchanged on every invoke.
     */
    public final int defaultFlags;

    public LayoutSdContent(

            Modifier  modifier,

            TextProperty title,

            TextProperty subtitle,

            TextProperty description,

            ImageProperty image,

            ButtonProperty button,

            LayoutSD layout,

            Painter painter,

            String text1,

            String text2,

            String text3,

            Function0 content,

            int changedFlags,

            int changedFlagsExtra,

            int defaultFlags

    ) {

        this.modifier = modifier;

        this.title = title;

        this.subtitle = subtitle;

        this.description = description;

        this.image = image;

        this.button = button;

        this.layout = layout;

        this.painter = painter;

        this.text1 = text1;

        this.text2 = text2;

        this.text3 = text3;

        this.content = content;

        this.changedFlags = changedFlags;

        this.changedFlagsExtra = changedFlagsExtra;

        this.defaultFlags = defaultFlags;
    }

    @Override
    public  Object invoke(Object composerArg, Object changedArg) {

        // The first argument must be a Composer; changedArg is never read, because the flags come
        // from the captured fields.
        Composer composer = (Composer) composerArg;

        int changed = ComposeHelper.mixBits(changedFlags | 1);

        int changedExtra = ComposeHelper.mixBits(changedFlagsExtra);

        SdBlockComposables.SdBlock(

                modifier,

                title,

                subtitle,

                description,

                image,

                button,

                layout,

                painter,

                text1,

                text2,

                text3,

                content,

                composer,

                changed,

                changedExtra,

                defaultFlags

        );

        // Function2 needs a return value, so Unit is returned; the real work is the SdBlock call's
        // effect on the composition.
        return  Unit.INSTANCE;
    }
}
