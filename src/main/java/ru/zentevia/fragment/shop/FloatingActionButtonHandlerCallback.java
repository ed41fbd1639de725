/*
 * Callback contract for moving a floating action button by an offset and animating it.
 */
package ru.zentevia.fragment.shop;

interface FloatingActionButtonHandlerCallback {
  void applyTranslation(float offset);
  void updateOffset(float current);
  void startFloatingActionButtonAnimationToOffset();
  void startFloatingActionButtonAnimationToZero();
}
