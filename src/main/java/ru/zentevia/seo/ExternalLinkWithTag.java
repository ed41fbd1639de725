/*
 * Link parser that also exposes a fragment tag and argument bundle.
 */
package ru.zentevia.seo;

import android.os.Bundle;

import ru.zentevia.seo.parsing.ExternalLink;

public interface ExternalLinkWithTag extends ExternalLink {
    String getTag();
    Bundle getBundle();
}
