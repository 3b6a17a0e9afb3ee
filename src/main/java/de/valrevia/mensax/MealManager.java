/*
 * Loads a cafeteria's menu as a list of Day objects and broadcasts it to the app. request first
 * parses the menu JSON cached in preferences, then download fetches the same data from the server.
 * A successful fetch replaces both the result and the cache; an IOException leaves the cached days
 * in place. afterInjected must run before download, since it sets the base URL that download
 * appends the cafeteria id to.
 */
package de.valrevia.mensax;

import android.app.Application;
import android.content.Intent;

import de.valrevia.mensax.models.Day;
import de.valrevia.mensax.util.Preferences_;
import de.valrevia.mensax.util.UrlProvider_;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MealManager {
    public static final String ACTION_MEALS = BuildConfig.APPLICATION_ID + ".MEALS";

    Preferences_ mPreferences;
    RatingManager_ mRatingManager;
    UrlProvider_ mUrlProvider;
    private String mMealUrl;

    void afterInjected() {
        mMealUrl = mUrlProvider.getMealUrl();
    }

    public void request(int cafeteriaId, String cafeteriaRatingUid, Application app) throws JSONException {
        download(cafeteriaId, cafeteriaRatingUid, parse(mPreferences.meals(cafeteriaId).get()), app);
    }

    public void download(int cafeteriaId, String cafeteriaRatingUid, List<Day> cache, Application app) throws JSONException {
        List<Day> days = cache;
        try (InputStream in = new URL(mMealUrl + cafeteriaId).openStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            days = parse(text);
            // The cache is written only after parse succeeds, so a malformed response throws
            // JSONException before it can overwrite good data.
            mPreferences.meals(cafeteriaId).put(text);
        } catch (IOException e) {
            // offline, or no menu for this cafeteria: the cache stands
        }
        // Wrapped in an ArrayList because putExtra needs a Serializable value.
        app.sendBroadcast(new Intent(ACTION_MEALS).putExtra("days", new ArrayList<>(days)));
    }

    private static List<Day> parse(String text) throws JSONException {
        JSONArray json = new JSONArray(text);
        List<Day> days = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            days.add(new Day(json.getJSONObject(i)));
        }
        return days;
    }
}
