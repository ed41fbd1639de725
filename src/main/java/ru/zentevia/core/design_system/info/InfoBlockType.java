package ru.zentevia.core.design_system.info;

/**
 * Written from its callers (LmActionBlock, InfoBlockTypeSwitchMap2, InfoFragment): the action control an
 * LmActionBlock shows. The ordinal is what the block's type attribute holds; 0, the default, is NONE.
 */
public enum InfoBlockType {
    NONE,
    CLOSE,
    DOTS,
    BUTTON
}
