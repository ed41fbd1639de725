package unnamed;

import androidx.preference.Preference;

public interface SummaryProvider {

	/**
	 * Returns the summary for the given preference.
	 */
	CharSequence getSummary(Preference preference);
}
