/*
 * A frame layout that acts as a checkable view: every click toggles its checked state, and each
 * change of state reaches the registered listener through a Runnable posted to the view's message
 * queue. The dispatching flag is set while that listener runs, so a setChecked call made from
 * inside the listener updates the state without posting another notification.
 */
package app.ui.checkable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 A FrameLayout that implements the Checkable interface
 */
public abstract class CheckableFrameLayout extends FrameLayout implements CheckableView {
  public boolean checked;

  public CheckedChangeListener listener;

  /**
   * True only inside the posted listener call, so a change made by the listener does not queue a
   * further callback.
   */
  public boolean dispatching;

  public CheckableFrameLayout(Context context) {
    super(context);
    setClickable(true);
  }

  public CheckableFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CheckableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setClickable(true);
  }

  @Override public boolean isChecked() {
    return checked;
  }

  @Override public boolean performClick() {
    toggle();
    return super.performClick();
  }

  @Override public void setChecked(boolean checked) {
    if (this.checked != checked) {
      this.checked = checked;

      if (dispatching) {
        return;
      }
      // The listener is notified later on the view's message queue, not during this call
      post(new Runnable() {
        @Override public void run() {
          dispatching = true;
          if (listener != null) {
            listener.onCheckedChanged(CheckableFrameLayout.this, CheckableFrameLayout.this.checked);
          }
          dispatching = false;
        }
      });
    }
  }

  @Override public void setOnCheckedChangeListener(CheckedChangeListener listener) {
    this.listener = listener;
  }

  @Override public void toggle() {
    setChecked(!checked);
  }
}
