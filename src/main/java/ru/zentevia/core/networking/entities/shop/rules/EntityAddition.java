package ru.zentevia.core.networking.entities.shop.rules;

/**
 * Written from its callers (the shop rules screens): the addition text of a shop's rules. term
 * starts empty, as the screens test it with isEmpty.
 */
public class EntityAddition {
    private String term = "";

    public String getTerm() { return term; }
    public void setTerm(String term) { this.term = term; }
}
