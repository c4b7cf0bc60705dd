package app.ui.checkable;

import android.widget.Checkable;

/**
 Interface a View can implement to support checking as a behavior/view
 */
public interface CheckableView extends Checkable {

  /**
   * Sets the one listener told of checked-state changes; a later call replaces it.
   */
  void setOnCheckedChangeListener(CheckedChangeListener listener);
}
