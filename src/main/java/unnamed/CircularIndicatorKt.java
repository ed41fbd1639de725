/*
 * Draws an indeterminate circular progress indicator in Compose from Java. CircularIndicator
 * resolves the track color and stroke cap, turns the dp stroke width into a pixel Stroke, and runs
 * four animated values off one shared infinite transition. It then remembers an
 * IndeterminateArcAction built from those values and hands it, with a semantics-tagged modifier
 * sized to IndicatorSize, to AppUtils2.drawLayoutContent. drawIndicatorArc draws one arc inset by
 * half the stroke width inside the draw area. The remembered slots are read by position, so the
 * order of the rememberedValue calls must stay the same on every composition.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.IntCompanionObject;

public final class CircularIndicatorKt {

    /**
     * Only static members live here, so no instance is ever made.
     */
    private CircularIndicatorKt() {
    }

    /** Draws an indeterminate circular progress indicator made of rotating arcs. */
    public static void CircularIndicator(
            Modifier modifier, long indicatorColor,
            float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed) {
        composer.startRestartGroup(-1119119072);
        // Records whether the composer saw indicatorColor change. That result is later used to
        // decide whether the draw action must be rebuilt.
        int value = composer.changed(indicatorColor) ? 32 : 16;
        int realChanged1 = changed | value | 11264;


        long trackColor2 = trackColor;
        int strokeCap2 = strokeCap;

        // When the composer reports nothing to redo, the else branch skips the whole group and the
        // previous output stays.
        if (composer.shouldExecute((realChanged1 & 9363) != 9362, realChanged1 & 1)) {
            composer.startDefaults();
            int value2;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                value2 = realChanged1 & -57345;
            } else {
                // The default branch sets a transparent track and a square cap. The resolved
                // values go to the draw action and to the restart lambda.
                trackColor2 = ComposeJavaCalls.transparentColor();
                strokeCap2 = ComposeJavaCalls.squareStrokeCap();
                value2 = realChanged1 & -57345;
            }

            composer.endDefaults();
            // Density converts strokeWidth from dp to pixels for the Stroke.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());

            Stroke stroke = ComposeJavaCalls.strokeWithCap(
                    ComposeJavaCalls.dpToPixels(density, strokeWidth),
                    strokeCap2);
            // A single transition drives all four animations so they share one clock.
            InfiniteTransition infiniteTransition = InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
            int targetValue2 = 5;

            int int0 = 0;

            InfiniteRepeatableSpec infiniteRepeatable = ComposeJavaCalls.infiniteRepeatableRestart(
                    AnimationSpecKt.tween(6660, 0, EasingKt.getLinearEasing()));
            // An integer runs from 0 to 5 over 6660 ms and then restarts. 6660 is 5 × 1332, so the
            // integer steps about once per cycle of the 286-degree value below.
            State firstLineHead = InfiniteTransitionKt.animateValue(
                    infiniteTransition, int0, targetValue2, VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE),
                    infiniteRepeatable, null, composer, 33208, 16);

            InfiniteRepeatableSpec animationSpec2 = ComposeJavaCalls.infiniteRepeatableRestart(
                    AnimationSpecKt.tween(1332, 0, EasingKt.getLinearEasing()));

            // A float runs linearly from 0 to 286 every 1332 ms.
            State firstLineTail = InfiniteTransitionKt.animateFloat(infiniteTransition, 0.0f, 286.0f, animationSpec2, null, composer, 4536, 8);

            Object keyframesBuilderArrow = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            // The empty sentinel marks the first composition. The keyframe builder is created and
            // stored once, then reused on later compositions.
            if (keyframesBuilderArrow == empty) {
                keyframesBuilderArrow = new SwitchLambda4(14);
                composer.updateRememberedValue(keyframesBuilderArrow);
            }

            InfiniteRepeatableSpec animationSpec = ComposeJavaCalls.infiniteRepeatableRestart(
                    AnimationSpecKt.keyframes((kotlin.jvm.functions.Function1) keyframesBuilderArrow));

            // Both second-line values animate from 0 to 290, with their timing set by the
            // remembered keyframe builders.
            State secondLineHead = InfiniteTransitionKt.animateFloat(infiniteTransition, 0.0f, 290.0f, animationSpec, null, composer, 4536, 8);

            Object keyframesBuilderArrow2 = composer.rememberedValue();

            if (keyframesBuilderArrow2 == empty) {
                keyframesBuilderArrow2 = new SwitchLambda4(15);
                composer.updateRememberedValue(keyframesBuilderArrow2);
            }

            State secondLineTail = InfiniteTransitionKt.animateFloat(
                    infiniteTransition,
                    0.0f,
                    290.0f,
                    ComposeJavaCalls.infiniteRepeatableRestart(
                            AnimationSpecKt.keyframes((kotlin.jvm.functions.Function1) keyframesBuilderArrow2)),
                    null, composer, 4536, 8);

            // Semantics with merged descendants are applied first, then the size is fixed to
            // IndicatorSize.
            Modifier sizedModifier = ComposeJavaCalls.sizeModifier(
                    SemanticsModifierKt.semantics(modifier, true, (kotlin.jvm.functions.Function1) new SwitchLambda4(16)),
                    IndicatorSize);

            // Non-short-circuit "or" so that every changed() check is recorded
            boolean invalid = composer.changed(stroke) | composer.changed(firstLineHead) | composer.changed(secondLineHead)
                    | composer.changed(secondLineTail) | composer.changed(firstLineTail)
                    | ((((value2 & 112) ^ 48) > 32 && composer.changed(indicatorColor)) || (value2 & 48) == 32);

            Object drawAction = composer.rememberedValue();
            // A new draw action is built only when an input changed or none is stored yet;
            // otherwise the stored one is reused.
            if (invalid || drawAction == empty) {
                drawAction = new IndeterminateArcAction(trackColor2, stroke, strokeWidth, indicatorColor,
                        (InfiniteTransition.TransitionAnimationState) firstLineHead,
                        (InfiniteTransition.TransitionAnimationState) secondLineHead,
                        (InfiniteTransition.TransitionAnimationState) secondLineTail,
                        (InfiniteTransition.TransitionAnimationState) firstLineTail);
                composer.updateRememberedValue(drawAction);
            }

            AppUtils2.drawLayoutContent(sizedModifier, (ValueFunction) drawAction, composer, 0);

        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can invalidate this scope. Otherwise the scope
        // re-runs this function with the same width, modifier, and color, the resolved track and
        // cap, and the original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableInvoker2(strokeWidth, modifier, indicatorColor, trackColor2, strokeCap2, changed));
        }
    }

    /** Draws one arc inside the draw area, inset by half the stroke width. */
    public static void drawIndicatorArc(DrawScope drawScope3, float startAngle, float sweep, long brush1, Stroke stroke2) {
        // Half the stroke width is the inset, so the stroke's outer edge stays inside the bounds.
        float drawScope = stroke2.getWidth() / 2.0f;
        // The upper 32 bits of the packed draw size hold the width as float bits.
        int i = (int) (ComposeJavaCalls.drawSize(drawScope3) >> 32);
        // Arc diameter is the width minus the full stroke. For example, a width of 40 px and a
        // stroke of 4 give an inset of 2 and a diameter of 36.
        float y2 = Float.intBitsToFloat(i) - 2.0F * drawScope;

        // Two floats are packed into each long, with the high bits holding x and the low 32 bits
        // holding y. This gives a top-left of (inset, inset) and a square size of diameter by
        // diameter, both taken from the width.
        DrawScopeHelpers.drawWithDefaultAlpha(
                drawScope3, brush1, startAngle, sweep,
                ((long) Float.floatToRawIntBits(drawScope) << 32) | ((long) Float.floatToRawIntBits(drawScope) & 4294967295L),
                ((long) Float.floatToRawIntBits(y2) << 32) | ((long) Float.floatToRawIntBits(y2) & 4294967295L), 0.0f, stroke2, 832);
    }

    public static final CubicBezierEasing StandardEasing = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    /**
     * The side length given to sizeModifier for the indicator's bounds.
     */
    public static final float IndicatorSize = 40.0f;

    private static final CubicBezierEasing easingA = new CubicBezierEasing(0.2f, 0.0f, 0.8f, 1.0f);
    private static final CubicBezierEasing easingB = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
    private static final CubicBezierEasing easingC = new CubicBezierEasing(0.0f, 0.0f, 0.65f, 1.0f);
    private static final CubicBezierEasing easingD = new CubicBezierEasing(0.1f, 0.0f, 0.45f, 1.0f);
}
