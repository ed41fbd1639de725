package ru.zentevia.presentation.fragment.newmain.view;

import unnamed.PagerTransformer;

public final class CoverFlowTransformer implements PagerTransformer {
    /**
     * Default shrink amount. It is public, so it can be changed after construction.
     */
    public float shrinkFactor=0.08f;
}
