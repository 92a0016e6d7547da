/*
 * Counter control with plus and minus buttons for a number of adults, a number of children or one
 * child's age. The mode, given directly or derived from XML flags, fixes the lower and upper
 * limits; updateValueUI clamps the value into them, renders it and dims the button at a reached
 * limit. Each press changes the value by one, refreshes the display, notifies the optional
 * listener and rechecks the buttons.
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
import com.garnolor.holidays.utils.DisplayUtil;

public class PeoplePicker extends LinearLayout {

    private static final int MIN_ADULT_COUNT = 1;
    private static final int MAX_ADULT_COUNT = 40;

    private static final int MIN_CHILD_COUNT = 0;
    private static final int MAX_CHILD_COUNT = 10;

    private static final int MIN_CHILD_AGE = 0;
    private static final int MAX_CHILD_AGE = 17;

    private TextView titleTextView;
    private TextView valueTextView;

    private IconTextView plusButton;
    private IconTextView minusButton;

    private String title;

    private int value;

    private int upperValueLimit;
    private int lowerValueLimit;

    private PeoplePickerListener peoplePickerListener;

    private MODE mode;

    /**
     * Programmatic constructor; the value is clamped to the mode's limits during init, e.g.
     * CHILD_COUNT with 12 shows 10.
     */
    public PeoplePicker(Context context, MODE mode, String title, int numberValue) {
        super(context);

        this.mode = mode;
        this.title = title;
        this.value = numberValue;

        init(context);
    }

    public PeoplePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PeoplePicker, 0, 0);

        this.title = typedArray.getString(3);

        final int numberValue = typedArray.getInteger(2, 0);
        this.value = numberValue;

        // The child flag (index 1) is checked before the adult flag (index 0), so both set gives
        // CHILD_AGE and neither gives CHILD_COUNT.
        final boolean isChildMode = typedArray.getBoolean(1, false);
        final boolean isAdultMode = typedArray.getBoolean(0, false);

        if(isChildMode){
            mode = MODE.CHILD_AGE;
        }else if(isAdultMode){
            mode = MODE.ADULT_COUNT;
        }else{
            mode = MODE.CHILD_COUNT;
        }

        typedArray.recycle();

        init(context);
    }

    private void init(final Context context){
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.view_people_picker, this, true);

        titleTextView = (TextView) view.findViewById(R.id.view_people_picker_title_textView);
        valueTextView = (TextView) view.findViewById(R.id.view_people_picker_number_textView);
        plusButton = (IconTextView) view.findViewById(R.id.view_people_picker_plus_button);
        minusButton = (IconTextView) view.findViewById(R.id.view_people_picker_minus_button);

        // Child age rows get a 12 dp left title margin, converted to pixels for the current
        // density, plus the normal text style and black text.
        if(mode == MODE.CHILD_AGE){
            final LayoutParams linearParams = new LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            final float dpMargin = 12f;
            final int marginLeft = DisplayUtil.dpToPx(dpMargin, context);
            linearParams.setMargins(marginLeft, 0, 0, 0);
            titleTextView.setLayoutParams(linearParams);
            titleTextView.setTextAppearance(context, R.style.normalText);
            titleTextView.setTextColor(getResources().getColor(R.color.hrs_black));
            valueTextView.setTextColor(getResources().getColor(R.color.hrs_black));

        }

        // The limits must be set before updateValueUI below, which clamps against them; until this
        // point both are 0.
        if(mode == MODE.CHILD_AGE){
            lowerValueLimit = MIN_CHILD_AGE;
            upperValueLimit = MAX_CHILD_AGE;
        }else if(mode == MODE.ADULT_COUNT) {
            lowerValueLimit = MIN_ADULT_COUNT;
            upperValueLimit = MAX_ADULT_COUNT;
        }else{
            lowerValueLimit = MIN_CHILD_COUNT;
            upperValueLimit = MAX_CHILD_COUNT;
        }

        updateValueUI();

        plusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value may pass the limit here and updateValueUI pulls it back, e.g. 40
                // adults plus one becomes 41 and then 40, yet the listener is still told of the
                // press.
                value++;
                updateValueUI();
                if(peoplePickerListener != null){
                    peoplePickerListener.onPlusPressed();
                }
                checkButtons();
            }
        });

        minusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                value--;
                updateValueUI();
                if(peoplePickerListener != null){
                    peoplePickerListener.onMinusPressed();
                }
                checkButtons();
            }
        });

    }

    /**
     * Only the branch for a reached limit runs: at the upper limit only plus is dimmed to half
     * alpha and minus is left as it was, and strictly between the limits both return to full
     * alpha. E.g. adults at 1 dims minus; one press to 2 restores both.
     */
    private void checkButtons(){
        if(value == upperValueLimit){
           plusButton.setAlpha(0.5f);
        }else if(value == lowerValueLimit){
           minusButton.setAlpha(0.5f);
        }else{
            plusButton.setAlpha(1.0f);
            minusButton.setAlpha(1.0f);
        }

    }


    /**
     * Clamps the value into the mode's range before showing it, and in CHILD_AGE a value of 0 is
     * shown as "< 1". It also rewrites the title, so setValue and setTitle, which only store, take
     * visible effect once this runs.
     */
    public void updateValueUI(){
        if(value > upperValueLimit){
            value = upperValueLimit;
        }else if(value < lowerValueLimit){
            value = lowerValueLimit;
        }
            if(mode == MODE.CHILD_AGE) {
                if(value == 0){
                    valueTextView.setText("< 1");
                }else{
                    valueTextView.setText(String.valueOf(value));
                }
            }else{
                valueTextView.setText(String.valueOf(value));
            }
        titleTextView.setText(title);

        checkButtons();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int numberValue) {
        this.value = numberValue;
    }

    /**
     * Selects the range: ADULT_COUNT 1 to 40, CHILD_COUNT 0 to 10, CHILD_AGE 0 to 17.
     */
    public enum MODE {
        ADULT_COUNT, CHILD_COUNT, CHILD_AGE
    }

    public void setPeoplePickerListener(PeoplePickerListener listener) {
        peoplePickerListener = listener;
    }

    public interface PeoplePickerListener {
        abstract public void onPlusPressed();

        abstract public void onMinusPressed();
    }
}
