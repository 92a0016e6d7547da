package com.garnolor.holidays.models;

import java.io.Serializable;
import java.util.List;

/**
** @file InAppNotificationList.java
** <p>Class represent the List out of InAppNotification Objects
*/
public class InAppNotificationList implements Serializable {
    /**
     * Stays null until the setter runs; there is no default empty list.
     */
    private List<InAppNotification> notificationList;
    public List<InAppNotification> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(List<InAppNotification> notificationList) {
        this.notificationList = notificationList;
    }
}
