/*
 * Tests whether two points lie strictly closer than a margin by Euclidean distance; a distance
 * equal to the margin is not near.
 */
package com.garnolor.holidays.utils;

import android.graphics.Point;

public class Geometrics {
	
    public static Boolean isNear(Point a, Point b, float margin) {
        double dist = Math.sqrt(Math.pow(a.x - b.x, 2) + Math.pow(a.y - b.y, 2));
        if (dist < margin) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }


}
