/*
 * Adds to RestOptionalSubElement a single choosen flag, false by default.
 */
package com.garnolor.holidays.models.checkout;

public class RestFixedOptionalSubElement extends RestOptionalSubElement {
    private boolean choosen;

    public boolean isChoosen() {
        return choosen;
    }

    public void setChoosen(boolean choosen) {
        this.choosen = choosen;
    }
}
