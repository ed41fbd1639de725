package ru.zentevia.presentation.fragment.looks.lookslist.router;

import unnamed.LooksListRouterContract;

/**
 * Declares no members of its own beyond the contract.
 */
public final class LooksListRouter implements LooksListRouterContract {
}
