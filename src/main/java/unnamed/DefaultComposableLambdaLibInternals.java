// Moved out of DefaultComposableLambda.java unchanged: cases 0-18 and 20-23, that no app file builds; kept out of the build.
// The case bodies below are kept as text, exactly as they stood in DefaultComposableLambda.
package unnamed;

final class DefaultComposableLambdaLibInternals {
}
/*
    // (only DefaultComposableLambda(24) CompositionLocals, (26) CompositionLocalHolder and (28) CampaignPaymentAction are built;
    //  these cases read ComposableSingletons$...Kt.lambdaKeyIndex/defaultIndex and the shrunk ComposeViewAdapter.t, which exist nowhere)
            case 0: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 1: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 2: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 3: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 4: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 5: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 6: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 7: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 8: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 9: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 10: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 11: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 12: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 13: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 14: {
                int key = ComposableSingletons$ZenteviaIconButtonKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 15: {
                int key = ComposableSingletons$ZenteviaLineSimpleKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 16: {
                int key = ComposableSingletons$ZenteviaLineSimpleKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 17: {
                int key = ComposableSingletons$ZenteviaLineSimpleKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 18: {
                int key = ComposableSingletons$ZenteviaLineSimpleKt.lambdaKeyIndex;
                return Unit.INSTANCE;
            }
            case 20: {
                int key = ComposableSingletons$ToolaTipKt.defaultIndex;
                return Unit.INSTANCE;
            }
            case 21: {
                int key = ComposeViewAdapter.t;
                return Unit.INSTANCE;
            }
            case 22: {
                int key = ComposeViewAdapter.t;
                return Unit.INSTANCE;
            }
            case 23: {
                int key = ComposeViewAdapter.t;
                return Unit.INSTANCE;
            }
*/
