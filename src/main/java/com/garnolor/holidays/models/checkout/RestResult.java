package com.garnolor.holidays.models.checkout;

import java.io.Serializable;

/**
 * Base of the answers of the native checkout, which the web checkout replaced; no field is read.
 */
public class RestResult implements Serializable {
}
