package ru.zentevia.core.ciceroneCoordinator.navigationScreens

import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.zentevia.features.catalogue.ui.secondTest.SecondTestFragment

/**
 * Singleton object that builds the catalogue test screens (written from TestCoordinatorImpl).
 */
object NavigationScreens {
    fun buildTestScreen(stringArg: String) = FragmentScreen {
        SecondTestFragment().apply { arguments = bundleOf("string_arg" to stringArg) }
    }
}
