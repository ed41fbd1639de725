/*
 * Builds the fragments for two help screens and passes each to NavigationEvent.open. The FAQ page
 * gets a fixed page id and a localized title, read from resources through the given Context, in
 * its argument Bundle. The disclaimer screen gets only the RULES type code under
 * "disclaimer_type", so it needs no Context.
 */
package ru.zentevia.core.utils

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerFragment
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerType
import ru.zentevia.presentation.fragment.faq.FaqPageFragment

class HelpUtils {
    companion object {
        fun showPrivacyPolicy(context: Context) {
            val bundle = Bundle().apply {
                putString(FaqPageFragment.idKey, "privacy_policy")
                putString(
                    FaqPageFragment.titleKey,
                    context.getString(R.string.help_about_privacy_connection)
                )
            }
            NavigationEvent.open(FaqPageFragment().apply { arguments = bundle })
        }

        fun showRulesDisclaimer() {
            NavigationEvent.open(
                DisclaimerFragment().apply {
                    arguments = Bundle().apply {
                        putInt("disclaimer_type", DisclaimerType.RULES.code)
                    }
                }
            )
        }
    }
}
