/*
 * A table cell text view that renders its string as HTML markup in the normal text style, with two
 * pixels of top and bottom padding.
 */
package com.garnolor.holidays.checkout.addition;

import android.content.Context;
import android.text.Html;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public class AdditionTextView extends StyledTextView {

    public AdditionTextView(Context context, String text) {
        super(context);
        setText(Html.fromHtml(text));
        setPadding(0, 2, 0, 2);
        setTextAppearance(context, R.style.normalText);
    }
}
