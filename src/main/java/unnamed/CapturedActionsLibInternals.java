// Moved out of CapturedActions.java unchanged: variants 0, 1 and 2, with the imports only they used. No file of the
// tree builds a CapturedActions of these variants (SubheaderWithChecklistParser builds variant 3); they are
// Compose-runtime internals (ComposerImpl, ComposerChangeListWriter and shrunk members). Kept out of the build.
// The text below is kept exactly as it stood in CapturedActions, each line behind "//".
package unnamed;

final class CapturedActionsLibInternals {
}
//import android.content.Context;
//import android.widget.ImageView;
//import android.widget.TextView;
//import androidx.collection.MutableIntObjectMap;
//import androidx.compose.animation.core.InfiniteRepeatableSpec;
//import androidx.compose.animation.core.InfiniteTransition;
//import androidx.compose.animation.core.TargetBasedAnimation;
//import androidx.compose.runtime.ComposerImpl;
//import androidx.compose.runtime.MovableContentStateReference;
//import androidx.compose.runtime.SlotReader;
//import androidx.compose.runtime.SnapshotMutableStateImpl;
//import androidx.compose.runtime.changelist.ChangeList;
//import androidx.compose.runtime.changelist.ComposerChangeListWriter;
//import ru.zentevia.presentation.fragment.filters.FilterFragment;
//
//            case 0:
//                ComposerImpl composerImpl = (ComposerImpl) this.first;
//                ChangeList changeList = (ChangeList) this.second;
//                SlotReader slotReader = (SlotReader) this.third;
//                MovableContentStateReference movableContentStateReference = (MovableContentStateReference) this.fourth;
//                // Each swapped field is saved first and restored on both the normal and the
//                // exception path. The nested catches restore innermost first, so the composer ends
//                // unchanged even if J throws.
//                ComposerChangeListWriter changeListWriter = composerImpl.N;
//                ChangeList savedChangeList = changeListWriter.b_2;
//                try {
//                    changeListWriter.b_2 = changeList;
//                    SlotReader savedReader = composerImpl.H;
//                    int[] savedArray = composerImpl.p;
//                    MutableIntObjectMap savedMap = composerImpl.w;
//                    // These two are nulled only after their old values are saved, and the
//                    // enclosing catch puts them back.
//                    composerImpl.p = null;
//                    composerImpl.w = null;
//                    try {
//                        composerImpl.H = slotReader;
//                        boolean savedFlag = changeListWriter.e;
//                        // The flag is cleared only for the duration of the J call.
//                        changeListWriter.e = false;
//                        try {
//                            composerImpl.J(movableContentStateReference.a, movableContentStateReference.g, movableContentStateReference.b, true);
//                            changeListWriter.e = savedFlag;
//                            composerImpl.H = savedReader;
//                            composerImpl.p = savedArray;
//                            composerImpl.w = savedMap;
//                            changeListWriter.b_2 = savedChangeList;
//                            return Unit.INSTANCE;
//                        } catch (Throwable th) {
//                            changeListWriter.e = savedFlag;
//                            throw th;
//                        }
//                    } catch (Throwable th2) {
//                        composerImpl.H = savedReader;
//                        composerImpl.p = savedArray;
//                        composerImpl.w = savedMap;
//                        throw th2;
//                    }
//                } catch (Throwable th3) {
//                    changeListWriter.b_2 = savedChangeList;
//                    throw th3;
//                }
//            case 1:
//                TextView textView = (TextView) this.first;
//                FilterFragment filterFragment = (FilterFragment) this.second;
//                View view = (ImageView) this.third;
//                View view2 = (ImageView) this.fourth;
//                // Each view is null-checked, so any of them may be absent. A detached fragment has
//                // no context, and then the text is set to null.
//                if (textView != null) {
//                    Context context = filterFragment.getContext();
//                    textView.setText(context != null ? context.getText(2131952498) : null);
//                }
//                if (view != null) {
//                    // 8 is View.GONE, so the images take no layout space.
//                    view.setVisibility(8);
//                }
//                if (view2 != null) {
//                    view2.setVisibility(8);
//                }
//                return Unit.INSTANCE;
//            case 2:
//                Number number = (Number) this.first;
//                InfiniteTransition.TransitionAnimationState transitionAnimationState = (InfiniteTransition.TransitionAnimationState) this.second;
//                Number number2 = (Number) this.third;
//                InfiniteRepeatableSpec infiniteRepeatableSpec = (InfiniteRepeatableSpec) this.fourth;
//                // Compared with equals, so an Integer 1 and a Float 1.0 count as different and
//                // trigger a reset. Equal bounds leave the running animation alone.
//                if (!number.equals(transitionAnimationState.a) || !number2.equals(transitionAnimationState.b)) {
//                    transitionAnimationState.a = number;
//                    transitionAnimationState.b = number2;
//                    // The spec is replaced only together with new bounds. A spec change alone with
//                    // the same bounds is ignored.
//                    transitionAnimationState.e = infiniteRepeatableSpec;
//                    transitionAnimationState.f = new TargetBasedAnimation<>(infiniteRepeatableSpec, transitionAnimationState.c_2, number, number2, null, 16, null);
//                    ((SnapshotMutableStateImpl) transitionAnimationState.this$0.c_2).setValue(Boolean.TRUE);
//                    transitionAnimationState.g = false;
//                    transitionAnimationState.h = true;
//                }
//                return Unit.INSTANCE;
