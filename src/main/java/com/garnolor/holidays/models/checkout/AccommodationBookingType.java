/*
 * Lists four booking types, each carrying a fixed integer priority from 1 to 4.
 */
package com.garnolor.holidays.models.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum AccommodationBookingType implements Serializable {
    online_booking(1), online_request(2), booking_request(3), undefined(4);

    private int priority;

    AccommodationBookingType(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * Builds a new list of constant names in declaration order, online_booking, online_request,
     * booking_request, undefined, spelled exactly as declared.
     */
    public static List<String> valuesAsStrings(){
        List<String> stringValues = new ArrayList<>();

        for(AccommodationBookingType bt:values()){
            stringValues.add(bt.name());
        }

        return stringValues;
    }
}
