/*
 * Exposes the CompositionDataRecord companion as a constant to every implementing type.
 */
package unnamed;

import androidx.compose.ui.tooling.CompositionDataRecord;

public interface CompositionDataRecordHolder {

    CompositionDataRecord.Companion companion = CompositionDataRecord.Companion.a;
}
