/*
 * Declares an empty serializable type with no fields or methods.
 */
package ru.zentevia.presentation.fragment.main;

import java.io.Serializable;

public class SaleFragmentRedirectBundle implements Serializable {

}
