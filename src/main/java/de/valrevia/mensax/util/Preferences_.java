/*
 * Gives typed access to the private "Preferences" store, which holds the server base URL and one
 * cached menu JSON string per cafeteria.
 */
package de.valrevia.mensax.util;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class Preferences_ extends SharedPreferencesHelper {
    public Preferences_(Context context) {
        super(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }

    public StringPrefField serverUrl() {
        return stringField("serverUrl", "http://localhost:8080/");
    }

    public StringPrefField meals(int cafeteriaId) {
        // The key is "meals" plus the id, for example "meals3". The default "[]" parses to an
        // empty day list.
        return stringField("meals" + cafeteriaId, "[]");
    }
}
