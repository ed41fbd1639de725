/*
 * Carries the LinkFragment for WebViewCallbacks, which cast a handler's callback to this type to
 * reach the fragment.
 */
package ru.zentevia.presentation.fragment.links;

import unnamed.PageLoadListener;

class LinkFragment$1 implements PageLoadListener {
    public final LinkFragment fragment;

    public LinkFragment$1(LinkFragment fragment) {
        this.fragment = fragment;
    }
}
