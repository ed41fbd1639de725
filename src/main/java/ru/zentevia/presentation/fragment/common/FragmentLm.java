/*
 * Declares an empty abstract Fragment base with no members of its own.
 */
package ru.zentevia.presentation.fragment.common;

import androidx.fragment.app.Fragment;

public abstract class FragmentLm extends Fragment {
}
