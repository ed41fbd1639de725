/*
 * Composable phone-number field that resolves defaults for its optional parameters and forwards
 * everything to InputFieldKt.renderInputField with a new PhonePrefixTransformation. It follows the
 * Compose calling convention: changed carries per-parameter bits from the caller, defaults marks
 * omitted parameters, and dirty collects whether each argument differs from the last composition.
 * When every slot reads as same or static, the composer may skip the body. After the group ends,
 * an InputFieldComposableLambda holding the resolved arguments is stored in the scope that
 * endRestartGroup returns.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;

import ru.zentevia.core.compose_design_system.components.input.model.InputType;
import ru.zentevia.features.basket.ui.secondStep.utils.PhonePrefixTransformation;

public abstract class PhoneNumberInputKt {
	public static final void PhoneNumberInput(String value, Modifier modifier, String label, String placeholder, InputType inputType, KeyboardOptions keyboardOptions, ValueFunction onValueChange, String helperText, ValueFunction onAction, Composer composer, int changed, int defaults) {
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(671932442);
		int baseDirty;
		// Each parameter has a 3-bit slot after bit 0. When value's slot bits are zero the caller
		// knows nothing, so composer.changed decides: 4 for different, 2 for same.
		if ((changed & 6) == 0) {
			baseDirty = (composerImpl.changed(value) ? 4 : 2) | changed;
		} else {
			baseDirty = changed;
		}
		// 0x30 fills the modifier slot, bits 4-6, as static without comparing the argument.
		int dirty = baseDirty | 0x30;
		// Bit 2 of defaults is label, parameter index 2. When it is set, 0x1b0 (0x180 for label
		// plus 0x30 for modifier) marks the slot without any comparison.
		int labelDefault = defaults & 4;
		String label2;
		if (labelDefault != 0) {
			dirty = baseDirty | 0x1b0;
			label2 = label;
		} else if ((changed & 0x180) == 0) {
			label2 = label;
			dirty |= composerImpl.changed(label) ? 256 : 128;
		} else {
			label2 = label;
		}
		int placeholderDefault = defaults & 8;
		String placeholder2;
		if (placeholderDefault != 0) {
			dirty |= 0xc00;
			placeholder2 = placeholder;
		} else if ((changed & 0xc00) == 0) {
			placeholder2 = placeholder;
			dirty |= composerImpl.changed(placeholder) ? 2048 : 1024;
		} else {
			placeholder2 = placeholder;
		}
		// 0x36000 fills the inputType slot (0x6000) and the keyboardOptions slot (0x30000) without
		// comparing them.
		int dirtyWithDefaults = 0x36000 | dirty;
		int onValueChangeDefault = defaults & 0x40;
		int dirty2;
		ValueFunction onValueChange2;
		if (onValueChangeDefault != 0) {
			// With onValueChange defaulted, 0x1b6000 marks the inputType, keyboardOptions and
			// onValueChange slots in one step.
			dirty2 = dirty | 0x1b6000;
			onValueChange2 = onValueChange;
		} else {
			onValueChange2 = onValueChange;
			// changedInstance compares the lambda instance: 0x100000 when it differs, 0x80000
			// otherwise.
			dirty2 = dirtyWithDefaults | (composerImpl.changedInstance(onValueChange) ? 1048576 : 524288);
		}
		int helperTextFlag;
		String helperText2;
		// helperText's slot is bits 22-24. It is compared unless defaulted, giving 0x800000 for
		// different and 0x400000 for same, and a defaulted value counts as same.
		if ((defaults & 0x80) == 0) {
			helperText2 = helperText;
			if (composerImpl.changed(helperText)) {
				helperTextFlag = 8388608;
			} else {
				helperTextFlag = 4194304;
			}
		} else {
			helperText2 = helperText;
			helperTextFlag = 4194304;
		}
		int dirty3 = dirty2 | helperTextFlag;
		// onAction's slot is bits 25-27 and is compared only when the caller left it unknown.
		if ((0x6000000 & changed) == 0) {
			dirty3 |= composerImpl.changedInstance(onAction) ? 67108864 : 33554432;
		}
		Modifier modifier2;
		InputType inputType2;
		KeyboardOptions keyboardOptions2;
		// The mask keeps bit 0 and the lowest bit of each of the nine slots. A result of 0x2492492
		// means every slot reads as same or static with bit 0 clear, so the body may be skipped.
		if (composerImpl.shouldExecute((0x2492493 & dirty3) != 38347922, dirty3 & 1)) {
			composerImpl.startDefaults();
			// Bit 0 of changed set with composerImpl.getDefaultsInvalid() false: the caller's arguments are kept as
			// passed.
			if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
				composerImpl.skipToGroupEnd();
				if ((defaults & 0x80) != 0) {
					// 0xfe3fffff clears helperText's slot to unknown, so renderInputField makes
					// its own comparison for it.
					dirty3 &= 0xfe3fffff;
				}
				modifier2 = modifier;
				inputType2 = inputType;
				keyboardOptions2 = keyboardOptions;
			} else {
				// On this path modifier, inputType and keyboardOptions take their defaults
				// whatever the defaults bits are. Label, placeholder, onValueChange and helperText
				// take theirs only when their bit is set.
				modifier2 = Modifier.Companion;
				if (labelDefault != 0) {
					label2 = null;
				}
				if (placeholderDefault != 0) {
					placeholder2 = null;
				}
				inputType2 = InputType.PHONE_NUMBER;
				Object defaultOptions = KeyboardOptions.h;
				KeyboardType.b.getClass();
				int keyboardType = KeyboardType.f;
				ImeAction.b.getClass();
				int imeAction = ImeAction.j;
				// Only the keyboard type and IME action are passed explicitly; the constructor's
				// remaining options are left out.
				keyboardOptions2 = new KeyboardOptions(0, null, keyboardType, imeAction, null, null, null, 115, null);
				if (onValueChangeDefault != 0) {
					// The default onValueChange is built only when the slot holds
					// Composer.Companion.getEmpty(), then stored, so recompositions reuse one instance.
					Object remembered = composerImpl.rememberedValue();
					Composer.Companion.getClass();
					if (remembered == Composer.Companion.getEmpty()) {
						remembered = new SwitchLambda(2);
						composerImpl.updateRememberedValue(remembered);
					}
					onValueChange2 = (ValueFunction) remembered;
				}
				if ((defaults & 0x80) != 0) {
					// The default helper text is a string resource read through the composer, and
					// its slot is then cleared as in the skip branch.
					helperText2 = AppUtils.getString(composerImpl, 2131952628);
					dirty3 &= 0xfe3fffff;
				}
			}
			composerImpl.endDefaults();
			OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
			// A new transformation instance is created on each run of the body.
			PhonePrefixTransformation transformation = new PhonePrefixTransformation();
			// The shift moves the upper slots down so they can be packed into renderInputField's
			// second changed word.
			int shifted = dirty3 >> 15;
			// The first changed word moves value, label and placeholder to their indexes in
			// renderInputField, with placeholder going from bits 10-12 to bits 25-27. The second
			// word carries onValueChange, helperText and onAction, and marks inputType static with
			// 6 and keyboardOptions static with 0xc00.
			InputFieldKt.renderInputField(value, modifier2, label2, null, null, null, null, false, placeholder2, transformation, inputType2, onValueChange2, helperText2, keyboardOptions2, onAction, null, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, (dirty3 & 0xe) | 0x180030 | (dirty3 & 0x380) | ((dirty3 << 15) & 0xe000000), (shifted & 0x380) | ((shifted & 0x70) | 6) | 0xc00 | ((dirty3 >> 12) & 0xe000), 4161720);
		} else {
			// When the body is skipped, the caller's arguments are kept as passed for the stored
			// lambda.
			composerImpl.skipToGroupEnd();
			modifier2 = modifier;
			inputType2 = inputType;
			keyboardOptions2 = keyboardOptions;
		}
		RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
		// A null scope gets no lambda; otherwise the lambda receives changed and defaults as they
		// were received, together with the resolved values.
		if (scope != null) {
			scope.d = new InputFieldComposableLambda(value, modifier2, label2, placeholder2, inputType2, keyboardOptions2, onValueChange2, helperText2, onAction, changed, defaults);
		}
	}
}
