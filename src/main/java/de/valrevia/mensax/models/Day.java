/*
 * Holds one dated menu built from a JSON object with a "date" string and a "meals" array of names.
 * It is Serializable so that lists of days can travel in an Intent.
 */
package de.valrevia.mensax.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Day implements Serializable {
    public final String date;
    public final List<String> meals = new ArrayList<>();

    public Day(JSONObject json) throws JSONException {
        date = json.getString("date");
        JSONArray names = json.getJSONArray("meals");
        for (int i = 0; i < names.length(); i++) {
            meals.add(names.getString(i));
        }
    }
}
