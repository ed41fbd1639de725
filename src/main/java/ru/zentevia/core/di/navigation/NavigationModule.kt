/*
 * Wires Cicerone routing, meaning one shared Cicerone, its router and holder, and a fragment
 * navigator per container.
 */
package ru.zentevia.core.di.navigation

import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import org.koin.dsl.binds
import org.koin.dsl.module
import ru.zentevia.navigation.INavigator
import ru.zentevia.navigation.navigators.FragmentNavigator
import ru.zentevia.navigation.navigators.router.CustomRouter

val navigationModule = module {
    single { Cicerone.create(CustomRouter()) }
    // Koin keys types by class only, so Cicerone<Router> resolves the CustomRouter single above.
    factory { get<Cicerone<Router>>().getNavigatorHolder() }
    factory { get<Cicerone<CustomRouter>>().router }.binds(arrayOf(Router::class, CustomRouter::class))
    // Callers must pass the container id with parametersOf.
    factory<INavigator<AppCompatActivity>> { (container: Int) -> FragmentNavigator(get<NavigatorHolder>(), container) }
}
