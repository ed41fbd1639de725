/*
 * Declares a package-private class with no state and an empty constructor.
 */
package ru.zentevia.presentation.fragment.masters;

class MasterItemBuilder {

        public MasterItemBuilder() {
        }

}
