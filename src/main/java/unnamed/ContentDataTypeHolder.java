/*
 * Publishes the ContentDataType companion value a as an interface constant.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentDataType;

public interface ContentDataTypeHolder {
    ContentDataType.Companion contentDataType = ContentDataType.Companion.a;
}
