/*
 * Names two origins, LIST and DETAIL_PAGE, as plain enum constants.
 */
package com.garnolor.holidays.models;

public enum VacancyOrigin {
    LIST, DETAIL_PAGE
}
