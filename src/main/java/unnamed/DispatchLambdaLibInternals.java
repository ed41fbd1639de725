// Moved out of DispatchLambda.java unchanged: cases 0 and 1, that no app file builds; kept out of the build.
// The case bodies below are kept as text, exactly as they stood in DispatchLambda.
package unnamed;

// (case 1 imported ru.zentevia.core.compose_design_system.components.infoBlock.InfoBlockKt)

final class DispatchLambdaLibInternals {
}
/*
    // cases 0 and 1 (only RoutePresenter/RoutePresenterAction (2) and OwnShopFragment (3) build DispatchLambda; compose
    // text internal androidx.compose.foundation.text.p, PurchaseFragment.companion, InfoBlockKt and AppUtils.getString2 exist nowhere)
            case 0: {
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.payload;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int selectionMask = RecomposeScopeImplKt.updateChangedFlags(1);
                androidx.compose.foundation.text.p.c(manager, this.useAltText, composer, selectionMask);
                return Unit.INSTANCE;
            }
            case 1: {
                PurchaseStatus status = (PurchaseStatus) this.payload;
                Composer composer = (Composer) arg1;
                int composition = ((Integer) arg2).intValue();
                PurchaseFragment.Companion companion = PurchaseFragment.companion;

                // This is false only when the low two bits equal exactly 2. For example, 6 gives
                // false, while 7 and 4 give true.
                boolean canRecompose = (composition & 3) != 2;
                Composer impl = (Composer) composer;

                // The info block is emitted only when this check passes. Otherwise impl.b0 runs
                // and nothing is drawn.
                if (impl.shouldExecute(canRecompose, composition & 1)) {
                    OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    String message;
                    InfoBlockType infoType;
                    int resId;

                    // Определяю тип карточки
                    if (status == PurchaseStatus.PURCHASE_NOT_PAY) {
                        // Only PURCHASE_NOT_PAY gets the explanatory style; every other status
                        // gets the caution style.
                        infoType = InfoBlockType.EXPLANATORY;
                    } else {
                        infoType = InfoBlockType.CAUTION;
                    }

                    // Пытаюсь выбрать подходящий текст
                    switch (status.ordinal()) {
                        // The text depends only on the ordinal and useAltText: 15 with useAltText,
                        // 15 without it, 14 picking by useAltText, and every other ordinal the
                        // default text. Because ordinals are compared, reordering PurchaseStatus
                        // changes which status shows which text.
                        case 15: {
                            if (this.useAltText) {
                                resId = 2131953232;
                            } else {
                                switch (status.ordinal()) {
                                    case 15:
                                        resId = 2131953233;
                                        break;
                                    default: {
                                        switch (status.ordinal()) {
                                            case 14:
                                                resId = this.useAltText ? 2131953828 : 2131953827;
                                                break;
                                            default:
                                                resId = 2131953827;
                                                break;
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                        default: {
                            switch (status.ordinal()) {
                                case 15:
                                    resId = 2131953233;
                                    break;
                                default:
                                    switch (status.ordinal()) {
                                        case 14:
                                            resId = this.useAltText ? 2131953828 : 2131953827;
                                            break;
                                        default:
                                            resId = 2131953827;
                                            break;
                                    }
                                    break;
                            }
                            break;
                        }
                    }

                    message = AppUtils.getString2(impl, resId);

                    // Вывожу информационный блок с текстом
                    InfoBlockKt.InfoBlock(
                            message,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            infoType,
                            impl,
                            0,
                            254
                    );
                } else {
                    impl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
*/
