package app.ui.checkable;

/**
 Told when a CheckableView's checked state changes
 */
public interface CheckedChangeListener {
  void onCheckedChanged(CheckableView view, boolean isChecked);
}
