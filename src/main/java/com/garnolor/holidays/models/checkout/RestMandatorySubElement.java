package com.garnolor.holidays.models.checkout;

import java.io.Serializable;

/**
 * A mandatory extra of a cart service (native cart, which the web checkout replaced); no field is read.
 */
public class RestMandatorySubElement implements Serializable {
}
