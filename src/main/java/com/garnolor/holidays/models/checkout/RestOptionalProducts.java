/*
 * Names three optional products as enum constants with no extra data.
 */
package com.garnolor.holidays.models.checkout;

public enum RestOptionalProducts {
    ERV, EP_TICKET, RIT_TICKET
}
