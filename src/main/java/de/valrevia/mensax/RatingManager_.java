/*
 * Each getInstance_ call builds a new instance, and the context is not kept.
 */
package de.valrevia.mensax;

import android.content.Context;

public final class RatingManager_ {
    private RatingManager_(Context context) {
    }

    public static RatingManager_ getInstance_(Context context) {
        return new RatingManager_(context);
    }
}
