/*
 * Maps an integer screen id to a Fragment, through both Cicerone's Creator and Transformer5, so
 * either interface yields the same screen. It also holds small static helpers that read or write
 * Configuration and BitmapFactory.Options fields, return Bitmap.Config constants, cast Objects to
 * platform types, and throw exceptions with built messages. The helpers keep no state; the only
 * instance state is the final screen id, which is fixed at construction.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import java.util.ConcurrentModificationException;

import kotlin.Pair;

import ru.zentevia.core.ciceroneCoordinator.basket.BasketScreens;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment;
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment;
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerFragment;
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerType;
import ru.zentevia.presentation.fragment.rules.RulesFragment;
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment;

public final class FragmentCreator2 implements Creator<FragmentFactory, Fragment>, Transformer5 {
	/**
	 * Picks the fragment in transform: 21 to 25 map to specific screens, and every other value
	 * gives the auth-variant screen.
	 */
	public final int screenId;

	public FragmentCreator2(int screenId) {
		this.screenId = screenId;
	}

	public static int getFontWeightAdjustment(Configuration configuration) {
		return configuration.fontWeightAdjustment;
	}

	public static Bitmap.Config rgbaF16Config() {
		return Bitmap.Config.RGBA_F16;
	}

	public static Bitmap.Config getOutConfig(BitmapFactory.Options options) {
		return options.outConfig;
	}

	public static ColorSpace toColorSpace(Object value) {
		return (ColorSpace) value;
	}

	public static OnBackInvokedDispatcher toOnBackInvokedDispatcher(Object value) {
		return (OnBackInvokedDispatcher) value;
	}

	public static void throwConcurrentModification() {
		throw new ConcurrentModificationException();
	}

	/**
	 * The message is the builder's text followed by the index. For example, a builder holding
	 * "Index: " with index 5 gives "Index: 5". The builder passed in is changed as a side effect.
	 */
	public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
		builder.append(index);
		String message = builder.toString();
		throw new IndexOutOfBoundsException(message);
	}

	public static void setColorMode(Configuration configuration, int colorMode) {
		configuration.colorMode = colorMode;
	}

	public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
		options.inPreferredColorSpace = inPreferredColorSpace;
	}

	public static void throwAlreadyAttached(Fragment fragment, String prefix) {
		// For example, prefix "Fragment " gives "Fragment <fragment.toString()> is already
		// attached to a FragmentManager.".
		throw new IllegalStateException(new StringBuilder(prefix).append(fragment.toString())
				.append(" is already attached to a FragmentManager.").toString());
	}

	public static void throwRuntimeException(Object value, String prefix) {
		String message = new StringBuilder(prefix).append(value).toString();
		throw new RuntimeException(message);
	}

	/**
	 * Builds prefix, start, separator, end and a closing parenthesis in that order. For example,
	 * "Range(", 1.0, ", " and 2.0 give "Range(1.0, 2.0)".
	 */
	public static void throwIllegalStateForRange(String prefix, float start, Object separator, float end) {
		throw new IllegalStateException(new StringBuilder(prefix).append(start).append(separator).append(end).append(")")
				.toString());
	}

	public static int getColorMode(Configuration configuration) {
		return configuration.colorMode;
	}

	public static Bitmap.Config hardwareConfig() {
		return Bitmap.Config.HARDWARE;
	}

	public static void throwIllegalState(Object value, String prefix) {
		String message = new StringBuilder(prefix).append(value).toString();
		throw new IllegalStateException(message);
	}

	@Override
	public Fragment create(FragmentFactory factory) {
		// Delegates to transform, so Creator and Transformer5 callers get the same mapping; the
		// cast holds because every branch returns a Fragment.
		return (Fragment) transform(factory);
	}

	@Override
	public Object transform(final Object input) {
		final int n = this.screenId;
		final FragmentFactory factory = (FragmentFactory) input;
		// Calling getClass on the factory in each branch throws NullPointerException for a null
		// input, even though the factory is not otherwise used.
		switch (n) {
		case 21: {
			BasketScreens screens = BasketScreens.INSTANCE;
			factory.getClass();
			// Passes the flag pattern false, true, false, false to the city-entry screen factory.
			return EnterCityFragment.Companion.newInstance(EnterCityFragment.Companion, false, true, false, false);
		}
		case 22: {
			BasketScreens screens = BasketScreens.INSTANCE;
			factory.getClass();
			PurchasesFragment.Companion.getClass();
			return new PurchasesFragment();
		}
		case 23: {
			BasketScreens screens = BasketScreens.INSTANCE;
			factory.getClass();
			final DisclaimerFragment.Companion companion = DisclaimerFragment.Companion;
			final Integer code = DisclaimerType.PERSONAL_RULES.code;
			// The screen reads its variant from the "disclaimer_type" key, set here to the
			// PERSONAL_RULES code.
			final Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair<String, Integer>("disclaimer_type", code));
			companion.getClass();
			final Fragment fragment = new DisclaimerFragment();
			fragment.setArguments(bundle);
			return fragment;
		}
		case 24: {
			BasketScreens screens = BasketScreens.INSTANCE;
			factory.getClass();
			return new RulesFragment();
		}
		case 25: {
			BasketScreens screens = BasketScreens.INSTANCE;
			factory.getClass();
			CatalogRubricsFragment.Companion.getClass();
			return new CatalogRubricsFragment();
		}
		default: {
			BasketScreens screens = BasketScreens.INSTANCE;
			factory.getClass();
			final Fragment fragment = SelectAuthVariantFragment.Companion.newInstance(SelectAuthVariantFragment.Companion);
			final Bundle arguments = new Bundle();
			arguments.putBoolean("IS_NAVIGATE_TO_BASKET", true);
			// Replaces the fragment's arguments with a bundle that holds only
			// IS_NAVIGATE_TO_BASKET set to true.
			fragment.setArguments(arguments);
			return fragment;
		}
		}
	}
}
