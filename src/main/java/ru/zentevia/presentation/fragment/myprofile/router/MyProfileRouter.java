package ru.zentevia.presentation.fragment.myprofile.router;

import androidx.fragment.app.Fragment;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.navigation.navigators.router.CustomRouter;

import unnamed.CommonCoordinator;
import unnamed.MyProfileNavigation;
import kotlin.Lazy;

/**
 * The router and the coordinator are requested from Koin in the constructor. The fragment field is the
 * only reassignable state.
 */
public final class MyProfileRouter implements MyProfileNavigation {
    public Fragment fragment;
    public final Lazy customRouter;
    public final Lazy coordinator;


    public MyProfileRouter(Fragment fragment) {
        this.fragment = fragment;
        customRouter = KoinJavaComponent.inject(CustomRouter.class);
        coordinator = KoinJavaComponent.inject(CommonCoordinator.class);
    }
}
