/*
 * Turns taps on headers drawn by StickyHeaderDecoration into onHeaderClicked calls. Each event the
 * RecyclerView offers for interception is passed to a GestureDetector. On a single tap, the
 * detector asks the decoration which header holder lies under the tap point. Subclasses supply
 * only the click handling.
 */
package ru.zentevia.ui.view.stickyheader;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.presentation.fragment.cart.first.master.adapter.ViewHolderMasterBlock;

public abstract class StickyHeaderTouchListener implements RecyclerView.OnItemTouchListener {

  private final GestureDetector mTapDetector;
  private final StickyHeaderDecoration mDecoration;

  protected StickyHeaderTouchListener(Context context, StickyHeaderDecoration decor) {
    mTapDetector = new GestureDetector(context, new SingleTapDetector());
    mDecoration = decor;
  }

  /**
   * Intercepts, and so withholds from list items, only those events the detector reports as
   * handled.
   */
  @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
    return mTapDetector.onTouchEvent(e);
  }

  @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {}
  @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

  protected abstract void onHeaderClicked(int position);


  private class SingleTapDetector extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onDoubleTap(MotionEvent e) {
      return true;
    }

    /**
     * The holder found is cast to ViewHolderMasterBlock, so the decoration must return headers of
     * that type. Tap coordinates are truncated to whole pixels. A null holder means no header was
     * hit, and the tap is left unconsumed.
     */
    @Override public boolean onSingleTapUp(MotionEvent e) {
      ViewHolderMasterBlock header = (ViewHolderMasterBlock) mDecoration.findHeaderHolderByPosition((int) e.getX(), (int) e.getY());
      if (header != null) {
        onHeaderClicked(header.getCurrentPosition());
        return true;
      }
      return false;
    }
  }
}
