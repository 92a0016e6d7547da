/*
 * Carries one participant's names and salutation code as read-only strings; with no setters or
 * constructor, only serialization or reflection can fill them.
 */
package com.garnolor.holidays.models.checkout;

import java.io.Serializable;

/**
 * One participant of the checkout form.
 */
public class RestPersonalDataForm implements Serializable {
    private String firstName;
    private String lastName;
    private String salutationCode;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSalutationCode() {
        return salutationCode;
    }
}
