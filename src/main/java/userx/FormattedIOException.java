/*
 * IOException whose message is either passed through unchanged or formatted from a pattern with a
 * description and two float values in the default locale.
 */
package userx;

import java.io.IOException;
import java.util.Locale;

public class FormattedIOException extends IOException {

  public FormattedIOException(String message, String description, float actualValue, float expectedValue) {
    super(String.format(Locale.getDefault(), message, description, actualValue, expectedValue));
  }

  public FormattedIOException(String message) {
    super(message);
  }
}
