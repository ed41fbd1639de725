package ru.zentevia.presentation.fragment.myprofile.router;

import androidx.fragment.app.Fragment;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.navigation.navigators.router.CustomRouter;

import unnamed.CommonCoordinator;
import unnamed.MyProfileNavigation;
import unnamed.ValueHolder;

/**
 * Both router dependencies are requested from Koin in the constructor. The fragment field is the
 * only reassignable state.
 */
public final class MyProfileRouter implements MyProfileNavigation {
    public Fragment fragment;
    public final ValueHolder customRouter;
    public final ValueHolder otherRouter;


    public MyProfileRouter(Fragment fragment) {
        this.fragment = fragment;
        customRouter = KoinJavaComponent.a(CustomRouter.class, null, 6);
        otherRouter = KoinJavaComponent.a(CommonCoordinator.class, null, 6);
    }
}
