/*
 * Wires Cicerone navigation into Koin: one shared Cicerone around a CustomRouter supplies the
 * navigator holder and router, and fragment navigators are built per container id.
 */
package ru.zentevia.core.di.koin.navigation

import androidx.appcompat.app.AppCompatActivity
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import org.koin.dsl.binds
import org.koin.dsl.module
import ru.zentevia.navigation.INavigator
import ru.zentevia.navigation.navigators.FragmentNavigator
import ru.zentevia.navigation.navigators.router.CustomRouter

val navigationModule = module {
    // Single keeps holder and router from one Cicerone instance.
    single { Cicerone.create(CustomRouter())}
    factory { get<Cicerone<CustomRouter>>().navigatorHolder }
    // Binds lets callers request Router or CustomRouter.
    factory { get<Cicerone<CustomRouter>>().router as CustomRouter } binds arrayOf(Router::class, CustomRouter::class)
    // Callers must pass the container id as a Koin parameter.
    factory<INavigator<AppCompatActivity>> { (id: Int) ->
        FragmentNavigator(
            get(),
            id
        )
    }
}
