package ru.zentevia.core.listeners;

/**
 * onBackPressed is the single abstract method, so a lambda can implement it.
 */
public interface OnBackPressedListener {

    default boolean once() {
        return true;
    }

    /**
     *  Возвращаемое значение - обработано ли нажатие на кнопку назад.
     *  True - обработано, и кнопку нужно учитывать дальше
     *  false - не обработано, и кнопку нужно пробросить дальше
     */
    boolean onBackPressed();

}
