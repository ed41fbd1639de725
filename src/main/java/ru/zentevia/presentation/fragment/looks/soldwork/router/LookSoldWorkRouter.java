/*
 * Implements LookSoldWorkNavigation without declaring any members of its own.
 */
package ru.zentevia.presentation.fragment.looks.soldwork.router;

import unnamed.LookSoldWorkNavigation;

public final class LookSoldWorkRouter implements LookSoldWorkNavigation {
}
