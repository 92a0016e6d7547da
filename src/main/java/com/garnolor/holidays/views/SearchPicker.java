/*
 * Compound view showing a number, an upper and a lower label and an icon glyph, filled from XML
 * attributes and changed through setters. The constructor reads the attributes into fields,
 * inflates the layout and pushes the fields into the child views; each setter then stores its
 * value and updates its child at once. Two methods switch all four texts between grey and black.
 */
package com.garnolor.holidays.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnolor.holidays.R;

public class SearchPicker extends LinearLayout {
    private TextView upperTextView;
    private TextView lowerTextView;
    private IconTextView iconTextView;
    private TextView numberTextView;

    private String upperText;
    private String lowerText;
    private String iconString;
    private int numberValue;

    public SearchPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attribute indices: 2 is the number (0 when absent), 3 the upper text, 1 the lower text
        // and 0 the icon; absent strings come back null and show as empty text.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchPicker, 0, 0);

        this.numberValue = typedArray.getInteger(2, 0);

        this.upperText = typedArray.getString(3);

        this.lowerText = typedArray.getString(1);

        this.iconString = typedArray.getString(0);

        typedArray.recycle();

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.view_search_picker, this, true);

        numberTextView = (TextView) view.findViewById(R.id.view_search_picker_number_textView);
        upperTextView = (TextView) view.findViewById(R.id.view_search_picker_upper_textView);
        lowerTextView = (TextView) view.findViewById(R.id.view_search_picker_lower_textView);
        // The icon view is inflated from XML, so its attribute constructor has already applied the
        // icon font and plain setText is enough in updateUI and setIconString.
        iconTextView = (IconTextView) view.findViewById(R.id.view_search_picker_icon);

        updateUI();
    }


    private void updateUI() {
        numberTextView.setText(String.valueOf(numberValue));
        upperTextView.setText(upperText);
        lowerTextView.setText(lowerText);
        iconTextView.setText(iconString);
    }

    public String getUpperText() {
        return upperText;
    }

    public void setUpperText(String upperText) {
        this.upperText = upperText;
        upperTextView.setText(upperText);
    }

    public String getLowerText() {
        return lowerText;
    }

    public void setLowerText(String lowerText) {
        this.lowerText = lowerText;
        lowerTextView.setText(lowerText);
    }

    public int getNumberValue() {
        return numberValue;
    }

    public void setNumberValue(int numberValue) {
        this.numberValue = numberValue;
        numberTextView.setText(String.valueOf(numberValue));
    }

    public void setIconString(String iconString) {
        this.iconString = iconString;
        iconTextView.setText(iconString);
    }

    public void setUiAsDisabled(int mltPpl) {
        numberTextView.setTextColor(getResources().getColor(R.color.hrs_grey_dark));
        upperTextView.setTextColor(getResources().getColor(R.color.hrs_grey_dark));
        lowerTextView.setTextColor(getResources().getColor(R.color.hrs_grey_dark));
        iconTextView.setTextColor(getResources().getColor(R.color.hrs_grey_dark));

    }

    /**
     * Besides restoring black text, this sets the background alpha to 255, fully opaque, while
     * setUiAsDisabled changes only text colours.
     */
    public void setUiAsEnabled() {
        getBackground().setAlpha(255);
        numberTextView.setTextColor(getResources().getColor(R.color.hrs_black));
        iconTextView.setTextColor(getResources().getColor(R.color.hrs_black));
        upperTextView.setTextColor(getResources().getColor(R.color.hrs_black));
        lowerTextView.setTextColor(getResources().getColor(R.color.hrs_black));
    }
}
