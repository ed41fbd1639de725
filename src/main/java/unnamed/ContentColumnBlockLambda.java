/*
 * Composable body that draws a full-size card with the theme's background colour and corner
 * radius, and puts ContentColumnBlock inside it with the four texts and two callbacks captured at
 * construction. The composer decides through shouldExecute whether the body runs. When it runs it
 * emits the card; otherwise the whole group is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;

public final class ContentColumnBlockLambda implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;

    public ContentColumnBlockLambda(String firstText, String secondText, String thirdText, String fourthText, Function0 onFirstAction, Function0 onSecondAction) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // True unless the low two bits equal exactly 2. For example, changed 6 (binary 110) gives
        // 2, so false, while changed 1 gives 1, so true.
        boolean parametersChanged = (intValue & 3) != 2;
        // Bit 0 of the changed flags goes to shouldExecute as its flag argument.
        int forceFlag = intValue & 1;
        if (composer.shouldExecute(parametersChanged, forceFlag)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Fraction 1.0 makes the card take the whole available width and height.
            Modifier fillElement = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            // The theme background colour and corner radius are read through the composer each
            // time this runs, so theme changes apply here. The card's content runs ContentColumnBlock
            // with the captured texts and callbacks.
            CardKt.Card(ComposeJavaCalls.backgroundModifier(fillElement, ZenteviaTheme.getColors(composer).getBackground(),
                    ComposeJavaCalls.roundedCornerShape(ZenteviaTheme.getDimens(composer).getCornerRadius())), null, null, null, null,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-377348193, true, (Function3) (scope, content, contentChanged) -> {
                        // The inner lambda reads this instance's fields each time it runs, and
                        // passes 0 as ContentColumnBlock's changed flags.
                        ContentColumnBlockKt.ContentColumnBlock(this.firstText, this.secondText, this.thirdText, this.fourthText, this.onFirstAction, this.onSecondAction, (Composer) content, 0);
                        return Unit.INSTANCE;
                    }, composer, 54),
                    composer, 196608, 30);
        } else {
            // Runs when shouldExecute rejects both flags, and emits no content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
