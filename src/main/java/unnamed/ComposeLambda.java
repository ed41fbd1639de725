package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;

import coil.compose.AsyncImagePainter;

import com.vk.id.group.subscription.common.style.GroupSubscriptionStyle;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt;
import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetState;
import com.vk.id.onetap.compose.button.auth.VKIDButtonKt;
import com.vk.id.onetap.compose.button.auth.VKIDButtonState;
import com.vk.id.onetap.compose.button.auth.VKIDButtonTextProvider;
import com.vk.id.onetap.compose.onetap.OneTapTitleScenario;

import kotlin.Unit;

/**
 * kind picks which composable runs again with the five captured objects and flags.
 */
public final class ComposeLambda implements Function2 {
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	public final int flags;
	public final int kind;

	/**
	 * The first argument is stored in third. Kinds 0, 1, 3, 4 and 5 use third as the callee's
	 * first parameter or as the lambda.
	 */
	public ComposeLambda(Object third, Object first, Object second, Object fourth, Object fifth, int flags, int kind) {
		this.kind = kind;
		this.third = third;
		this.first = first;
		this.second = second;
		this.fourth = fourth;
		this.fifth = fifth;
		this.flags = flags;
	}

	/**
	 * Always kind 2, and here each parameter goes to the field of the matching name.
	 */
	public ComposeLambda(PopupPositionProvider popupPositionProvider, Function0 action, Modifier modifier, ContextMenuColors contextMenuColors, ValueCallback2 content, int flags) {
		kind = 2;
		first = popupPositionProvider;
		second = action;
		third = modifier;
		fourth = contextMenuColors;
		fifth = content;
		this.flags = flags;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		int i;
		// Kinds 0, 2 and 4 pass mixBits(flags | 1), and kind 1 passes mixBits(flags) | 1. Kinds 3
		// and 5 pass flags and the incoming value as they are.
		switch (kind) {
			case 0:
				Modifier imageModifier = (Modifier) third;
				AsyncImagePainter painter = (AsyncImagePainter) first;
				Alignment alignment = (Alignment) second;
				ContentScale contentScale = (ContentScale) fourth;
				ColorFilter colorFilter = (ColorFilter) fifth;
				Composer imageComposer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				// With flags 6, the callee gets mixBits(7).
				coil.compose.b.b(imageModifier, painter, alignment, contentScale, colorFilter, imageComposer, ComposeUtils.mixBits(flags | 1));
				return Unit.a;
			case 1:
				ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) third;
				Composer lambdaComposer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				// Bit 0 is set after mixBits here, not before it as in kinds 0, 2 and 4.
				int lambdaChanged = ComposeUtils.mixBits(flags) | 1;
				// third is the lambda itself, so only the other four objects are passed as
				// arguments.
				composableLambdaImpl.k(first, second, fourth, fifth, lambdaComposer, lambdaChanged);
				return Unit.a;
			case 2:
				PopupPositionProvider popupPositionProvider = (PopupPositionProvider) first;
				Function0 menuAction = (Function0) second;
				Modifier menuModifier = (Modifier) third;
				ContextMenuColors contextMenuColors = (ContextMenuColors) fourth;
				ValueCallback2 menuContent = (ValueCallback2) fifth;
				Composer menuComposer = (Composer) composerArg;
				((Integer) changedArg).getClass();
				androidx.compose.foundation.contextmenu.b.e(popupPositionProvider, menuAction, menuModifier, contextMenuColors, menuContent, menuComposer, ComposeUtils.mixBits(flags | 1));
				return Unit.a;
			case 3:
				GroupSubscriptionStyle groupSubscriptionStyle = (GroupSubscriptionStyle) third;
				GroupSubscriptionSheetState groupSubscriptionSheetState = (GroupSubscriptionSheetState) first;
				ValueCallback2 sheetCallback = (ValueCallback2) second;
				Function0 sheetAction = (Function0) fourth;
				Function2 sheetContent = (Function2) fifth;
				Composer sheetComposer = (Composer) composerArg;
				// Unboxing throws NullPointerException if changedArg is null.
				i = (Integer) changedArg;
				return GroupSubscriptionSheetKt.v(groupSubscriptionStyle, groupSubscriptionSheetState, sheetCallback, sheetAction, sheetContent, flags, sheetComposer, i);
			case 4:
				Transition transition = (Transition) third;
				Transition.TransitionAnimationState transitionAnimationState = (Transition.TransitionAnimationState) first;
				ItemMapper2 animation = (ItemMapper2) fifth;
				Composer transitionComposer = (Composer) composerArg;
				((Integer) changedArg).intValue();
				int transitionChanged = ComposeUtils.mixBits(flags | 1);
				// second and fourth are passed uncast, in the callee's parameter order.
				androidx.compose.animation.core.g.a(transition, transitionAnimationState, second, fourth, animation, transitionComposer, transitionChanged);
				return Unit.a;
			// Covers kind 5 and any kind not listed above.
			default:
				CoroutineScope coroutineScope = (CoroutineScope) third;
				VKIDButtonState vkidButtonState = (VKIDButtonState) first;
				VKIDButtonTextProvider vkidButtonTextProvider = (VKIDButtonTextProvider) second;
				ValueCallback2 buttonCallback = (ValueCallback2) fourth;
				OneTapTitleScenario oneTapTitleScenario = (OneTapTitleScenario) fifth;
				Composer buttonComposer = (Composer) composerArg;
				i = (Integer) changedArg;
				return VKIDButtonKt.c(coroutineScope, vkidButtonState, vkidButtonTextProvider, buttonCallback, oneTapTitleScenario, flags, buttonComposer, i);
		}
	}
}
