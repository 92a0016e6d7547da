/*
 * Adds to RestOptionalSubElement a choosen flag that starts false and a showPrice flag that starts
 * true.
 */
package com.garnolor.holidays.models.checkout;

public class RestChoiceOptionalSubElement extends RestOptionalSubElement {
    private boolean choosen = false;
    private boolean showPrice = true;

    public boolean isChoosen() {
        return choosen;
    }

    public void setChoosen(boolean choosen) {
        this.choosen = choosen;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }
}
