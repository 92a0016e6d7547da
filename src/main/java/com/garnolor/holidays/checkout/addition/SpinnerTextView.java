/*
 * A spinner label that shows the given string unchanged, sized to wrap its content inside a
 * TableRow.
 */
package com.garnolor.holidays.checkout.addition;

import android.content.Context;
import android.widget.TableRow;
import android.widget.TextView;

import com.garnolor.holidays.R;

/**
 * used as spinner label
 */
public class SpinnerTextView extends TextView {

  public SpinnerTextView(Context context, String splittedMonth) {
    super(context);

    setText(splittedMonth);
    // Only the left edge is padded, by 16 pixels, so the label is indented from the row start
    // without changing its height.
    setPadding(16, 0, 0, 0);
    setLayoutParams(new TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT));
    setTextAppearance(context, R.style.normalText);
  }
}
