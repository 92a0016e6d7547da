package com.garnolor.holidays.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads each font from assets/fonts/<name>.ttf once and keeps it for the life of the process.
 */
public class TypeFaceProvider {

    private static final HashMap<String, Typeface> typefaces = new HashMap<>();

    /**
     * Synchronized because HashMap is not thread-safe. A font that fails to load throws and is not
     * cached.
     */
    public static synchronized Typeface getTypeFace(Context context, String name) {
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/" + name + ".ttf");
            typefaces.put(name, typeface);
        }
        return typeface;
    }
}
