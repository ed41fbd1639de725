/*
 * Holds the list of announces passed at construction in a public final field and declares no
 * behavior.
 */
package ru.zentevia.presentation.fragment.account.create.inputdata;

import java.util.List;

import unnamed.Announce;

public final  class AnnouncesCheckboxGroup {

    public final  List announces;

    public AnnouncesCheckboxGroup(List<? extends Announce> announces) {
        this.announces = announces;
    }
}
