// Stand-in for it.sephiroth.android.library.widget.HListView (HListView library, not served here):
// the horizontal list of AbsHListView.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HListView extends AbsHListView {
  public HListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setItemsCanFocus(boolean itemsCanFocus) {
    setDescendantFocusability(itemsCanFocus ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
  }
}
