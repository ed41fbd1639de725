/*
 * Runs a sheet-state action as a no-argument function. invoke picks a block by kind, builds it
 * with the stored SheetState, launches it in the stored coroutine scope and returns Unit right
 * after handing it off. Kinds 0 to 2 use blocks from the customizable bottom sheet singletons, and
 * any other kind uses the pop-up one.
 */
package ru.zentevia.core.compose_design_system.components.bottomsheet;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import kotlinx.coroutines.internal.ContextScope;

import ru.zentevia.common.ext.CoroutineExtKt;

import kotlin.jvm.functions.Function0;

final public class BottomSheetAction implements Function0 {
    /**
     * Chooses the case in invoke; any value outside 0 to 2, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Every launched block runs in this scope, across all calls of invoke.
     */
    public final ContextScope scope;
    /**
     * Passed into each block, so the block acts on the sheet this action was built for.
     */
    public final SheetState sheetState;

    public BottomSheetAction(ContextScope scope, SheetState sheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // Each case first reads a field of the singleton class so that it is initialised.
        switch (this.kind) {
            case 0: {
                ComposableLambdaImpl composableLambda = ComposableSingletons$ZenteviaBottomSheetCustomizableKt.composableLambda;
                ComposableSingletons$ZenteviaBottomSheetCustomizableKt$2 block = new ComposableSingletons$ZenteviaBottomSheetCustomizableKt$2(this.sheetState, null);
                // launch gets the scope, three nulls, the block and 15, and every case uses this
                // same call shape.
                CoroutineExtKt.launch(this.scope, null, null, null, block, 15);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambdaImpl composableLambda = ComposableSingletons$ZenteviaBottomSheetCustomizableKt.composableLambda;
                ComposableSingletons$ZenteviaBottomSheetCustomizableKt$4 block = new ComposableSingletons$ZenteviaBottomSheetCustomizableKt$4(this.sheetState, null);
                CoroutineExtKt.launch(this.scope, null, null, null, block, 15);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableLambdaImpl composableLambda = ComposableSingletons$ZenteviaBottomSheetCustomizableKt.composableLambda;
                ComposableSingletons$ZenteviaBottomSheetCustomizableKt$lambda$1445308769$1$1$3$1$1 block = new ComposableSingletons$ZenteviaBottomSheetCustomizableKt$lambda$1445308769$1$1$3$1$1(this.sheetState, null);
                CoroutineExtKt.launch(this.scope, null, null, null, block, 15);
                return Unit.INSTANCE;
            }
            default: {
                int stable = ComposableSingletons$ZenteviaBottomSheetPopUpKt.stable;
                ComposableSingletons$ZenteviaBottomSheetPopUpKt$2 block = new ComposableSingletons$ZenteviaBottomSheetPopUpKt$2(this.sheetState, null);
                CoroutineExtKt.launch(this.scope, null, null, null, block, 15);
                return Unit.INSTANCE;
            }
        }
    }
}
