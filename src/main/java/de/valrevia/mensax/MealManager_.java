/*
 * Subclass of MealManager that fills its dependencies from a Context and moves request and
 * download onto a BackgroundExecutor thread. Construction and rebind both set the context, create
 * mPreferences, mRatingManager and mUrlProvider, then call afterInjected, so that hook sees all
 * three set. The request and download overrides return at once, and the superclass work runs later
 * off the caller's thread.
 */
package de.valrevia.mensax;

import android.app.Application;
import android.content.Context;

import de.valrevia.mensax.models.Day;
import de.valrevia.mensax.util.Preferences_;
import de.valrevia.mensax.util.UrlProvider_;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

public final class MealManager_ extends MealManager {
    private Context context_;

    private MealManager_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Each call builds a new instance, and none is cached.
     */
    public static MealManager_ getInstance_(Context context) {
        return new MealManager_(context);
    }

    private void init_() {
        mPreferences = new Preferences_(context_);
        mRatingManager = RatingManager_.getInstance_(context_);
        mUrlProvider = UrlProvider_.getInstance_(context_);
        afterInjected();
    }

    /**
     * Re-creates all three dependencies from the new context and runs afterInjected again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void request(final int cafeteriaId, final String cafeteriaRatingUid, final Application app) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    MealManager_.super.request(cafeteriaId, cafeteriaRatingUid, app);
                } catch (Throwable e) {
                    // Any Throwable from the superclass call goes to the default uncaught
                    // exception handler as a failure on this background thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public void download(final int cafeteriaId, final String cafeteriaRatingUid, final List<Day> cache, final Application app) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    MealManager_.super.download(cafeteriaId, cafeteriaRatingUid, cache, app);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
