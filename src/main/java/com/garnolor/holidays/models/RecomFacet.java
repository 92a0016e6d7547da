package com.garnolor.holidays.models;

import java.io.Serializable;

/**
 * An entry of the recommendation answer's recfacet list; the app reads none of its fields.
 */
public class RecomFacet implements Serializable {
}
