package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.changelist.ChangeList;
import androidx.compose.runtime.changelist.ComposerChangeListWriter;

import kotlin.Unit;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.filters.FilterFragment;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.action.ShopRulesFragmentActionProvider;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.parser.SubheaderWithChecklistParser;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

/**
 * One class holds four captured objects for five different actions. variant decides how they are
 * cast and used.
 */
public final class CapturedActions implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CapturedActions(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) this.first;
                ChangeList changeList = (ChangeList) this.second;
                SlotReader slotReader = (SlotReader) this.third;
                MovableContentStateReference movableContentStateReference = (MovableContentStateReference) this.fourth;
                // Each swapped field is saved first and restored on both the normal and the
                // exception path. The nested catches restore innermost first, so the composer ends
                // unchanged even if J throws.
                ComposerChangeListWriter changeListWriter = composerImpl.N;
                ChangeList savedChangeList = changeListWriter.b_2;
                try {
                    changeListWriter.b_2 = changeList;
                    SlotReader savedReader = composerImpl.H;
                    int[] savedArray = composerImpl.p;
                    MutableIntObjectMap savedMap = composerImpl.w;
                    // These two are nulled only after their old values are saved, and the
                    // enclosing catch puts them back.
                    composerImpl.p = null;
                    composerImpl.w = null;
                    try {
                        composerImpl.H = slotReader;
                        boolean savedFlag = changeListWriter.e;
                        // The flag is cleared only for the duration of the J call.
                        changeListWriter.e = false;
                        try {
                            composerImpl.J(movableContentStateReference.a, movableContentStateReference.g, movableContentStateReference.b, true);
                            changeListWriter.e = savedFlag;
                            composerImpl.H = savedReader;
                            composerImpl.p = savedArray;
                            composerImpl.w = savedMap;
                            changeListWriter.b_2 = savedChangeList;
                            return Unit.INSTANCE;
                        } catch (Throwable th) {
                            changeListWriter.e = savedFlag;
                            throw th;
                        }
                    } catch (Throwable th2) {
                        composerImpl.H = savedReader;
                        composerImpl.p = savedArray;
                        composerImpl.w = savedMap;
                        throw th2;
                    }
                } catch (Throwable th3) {
                    changeListWriter.b_2 = savedChangeList;
                    throw th3;
                }
            case 1:
                TextView textView = (TextView) this.first;
                FilterFragment filterFragment = (FilterFragment) this.second;
                View view = (ImageView) this.third;
                View view2 = (ImageView) this.fourth;
                // Each view is null-checked, so any of them may be absent. A detached fragment has
                // no context, and then the text is set to null.
                if (textView != null) {
                    Context context = filterFragment.getContext();
                    textView.setText(context != null ? context.getText(2131952498) : null);
                }
                if (view != null) {
                    // 8 is View.GONE, so the images take no layout space.
                    view.setVisibility(8);
                }
                if (view2 != null) {
                    view2.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 2:
                Number number = (Number) this.first;
                InfiniteTransition.TransitionAnimationState transitionAnimationState = (InfiniteTransition.TransitionAnimationState) this.second;
                Number number2 = (Number) this.third;
                InfiniteRepeatableSpec infiniteRepeatableSpec = (InfiniteRepeatableSpec) this.fourth;
                // Compared with equals, so an Integer 1 and a Float 1.0 count as different and
                // trigger a reset. Equal bounds leave the running animation alone.
                if (!number.equals(transitionAnimationState.a) || !number2.equals(transitionAnimationState.b)) {
                    transitionAnimationState.a = number;
                    transitionAnimationState.b = number2;
                    // The spec is replaced only together with new bounds. A spec change alone with
                    // the same bounds is ignored.
                    transitionAnimationState.e = infiniteRepeatableSpec;
                    transitionAnimationState.f = new TargetBasedAnimation<>(infiniteRepeatableSpec, transitionAnimationState.c_2, number, number2, null, 16, null);
                    ((SnapshotMutableStateImpl) transitionAnimationState.this$0.c_2).setValue(Boolean.TRUE);
                    transitionAnimationState.g = false;
                    transitionAnimationState.h = true;
                }
                return Unit.INSTANCE;
            case 3:
                ShopRulesFragmentContract.View.MetaInfo shopRulesFragmentContract$View$MetaInfo = (ShopRulesFragmentContract.View.MetaInfo) this.first;
                SubheaderWithChecklistParser subheaderWithChecklistParser = (SubheaderWithChecklistParser) this.second;
                ShopRulesFragmentActionProvider shopRulesFragmentActionProvider = (ShopRulesFragmentActionProvider) this.third;
                ShopRulesFragmentContract.Model.Template shopRulesFragmentContract$Model$Template = (ShopRulesFragmentContract.Model.Template) this.fourth;
                // Locally handled metadata passes its payload to the mapper. Otherwise the action
                // is looked up by the template's action id.
                if (shopRulesFragmentContract$View$MetaInfo.handledLocally) {
                    subheaderWithChecklistParser.subheaderMapper.invoke(shopRulesFragmentContract$View$MetaInfo.payload);
                } else {
                    ShopRuleAction action = shopRulesFragmentActionProvider.getAction(shopRulesFragmentContract$Model$Template.getAction().getId());
                    // An unknown id yields null, and then nothing happens.
                    if (action != null) {
                        NavigationHelpers.registerCallbacks(action, shopRulesFragmentContract$Model$Template.getParams(), null, 6);
                    }
                }
                return Unit.INSTANCE;
            default:
                Function0 builder = (Function0) this.first;
                WorkActionHandler handler = (WorkActionHandler) this.second;
                IndexingInfo info = (IndexingInfo) this.third;
                Bundle bundle = (Bundle) this.fourth;
                // The captured action runs before the page opens. If it throws, openWorkPage is
                // never called.
                builder.invoke();
                handler.openWorkPage(info, bundle);
                return Unit.INSTANCE;
        }
    }
}
