/*
 * Implements DescriptionBlockCallback, holds only a fragment reference and declares no members of
 * its own.
 */
package ru.zentevia.presentation.fragment.workpage

import unnamed.DescriptionBlockCallback

class DescriptionBlockListener(
    private val fragment: WorkPageFragment,
) : DescriptionBlockCallback
