package com.garnolor.holidays.models.checkout;

import java.io.Serializable;

/**
 * Base of the optional extras of a cart service (native cart, which the web checkout replaced); no field is read.
 */
public class RestOptionalSubElement implements Serializable {
}
