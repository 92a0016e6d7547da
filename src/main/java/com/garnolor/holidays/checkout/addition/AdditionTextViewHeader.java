/*
 * A plain-text bold header label; the color is set after the text appearance, so the black color
 * resource overrides whatever color the style brings.
 */
package com.garnolor.holidays.checkout.addition;

import android.content.Context;

import com.garnolor.holidays.R;
import com.garnolor.holidays.views.StyledTextView;

public class AdditionTextViewHeader extends StyledTextView {

    public AdditionTextViewHeader(Context context, String title) {
        super(context);
        setText(title);
        setTextAppearance(context, R.style.normalTextBold);
        setTextColor(context.getResources().getColor(R.color.hrs_black));
    }
}
