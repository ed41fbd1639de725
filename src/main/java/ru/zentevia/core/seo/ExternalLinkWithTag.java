/*
 * An external link that also carries a Bundle and a tag string.
 */
package ru.zentevia.core.seo;

import android.os.Bundle;

import ru.zentevia.core.seo.parsing.ExternalLink;

public interface ExternalLinkWithTag extends ExternalLink {
    Bundle getBundle();

    String getTag();
}
