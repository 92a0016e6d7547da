package com.garnolor.holidays.models;

import java.io.Serializable;

/**
 * An entry of the notifications answer's notificationList; the app reads none of its fields.
 */
public class InAppNotification implements Serializable {
}
