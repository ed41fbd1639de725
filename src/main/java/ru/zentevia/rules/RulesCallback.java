package ru.zentevia.rules;

/**
 * Load entry points; loadLoyaltyLicense exists only on Rules, not here.
 */
public interface RulesCallback {
    void loadRules();
    void loadCopyRights();
    void loadTerms();
}
