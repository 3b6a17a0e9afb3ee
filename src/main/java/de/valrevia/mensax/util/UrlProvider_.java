/*
 * Builds the menu endpoint from the server URL stored in preferences.
 */
package de.valrevia.mensax.util;

import android.content.Context;

public final class UrlProvider_ {
    private final Preferences_ mPreferences;

    private UrlProvider_(Context context) {
        mPreferences = new Preferences_(context);
    }

    public static UrlProvider_ getInstance_(Context context) {
        return new UrlProvider_(context);
    }

    public String getMealUrl() {
        return mPreferences.serverUrl().get() + "meals/";
    }
}
