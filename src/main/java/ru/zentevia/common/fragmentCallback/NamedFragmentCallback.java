package ru.zentevia.common.fragmentCallback;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.Unit;

/**
 * Only getFragmentName and getAnalyticFragmentName must be implemented; every other method has a
 * default.
 */
public interface NamedFragmentCallback {
    default boolean needHideKeyboard() {
        return true;
    }

    String getFragmentName(Context context);

    default boolean hasShareButton() {
        return false;
    }

    /**
     * Этот метод переопределяется в тех фрагментах, в которых нужно вызвать переданное действие.
     */
    default Unit getShareAction() {
        // By default nothing is done and Kotlin's Unit singleton is returned.
        return Unit.INSTANCE;
    }

    /**
     * Этот метод переопределяется в тех фрагментах, в которых нужно скрыть BottomNavigationView.
     */
    default boolean canShowBottomAppBar() {
        return true;
    }

    /**
     * Этот метод переопределяется в тех фрагментах, в которых нужно показать Toolbar без тени.
     */
    default boolean canShowToolbarShadow() {
        return false;
    }

    default BottomNavButton getBottomAppBarTab() {
        return BottomNavButton.NONE;
    }

    @NonNull
    default ToolbarContent getActionBarContent() {
        return ToolbarContent.TITLE;
    }

    @NonNull
    default LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    /**
     * Empty string, not null, when a fragment keeps no query.
     */
    default String lastSearchQuery() {
        return "";
    }

    default boolean isRootScreen() {
        return false;
    }

    /**
     * Second required name; unlike getFragmentName it takes a non-null context.
     */
    String getAnalyticFragmentName(@NonNull Context context);

    /**
     * Этот метод переопределяется в тех фрагментах, в которых есть неоконченные процессы: (загрузка изображения,
     * сохранение данных в БД и т.п.). С помощью метода {@link #notifyBackPressed()} можно показать сообщение об этом.
     */
    default boolean hasNotEndedActions() {
        return false;
    }

    default void notifyBackPressed() {

    }

    default void onResumeFragment() {

    }
}
