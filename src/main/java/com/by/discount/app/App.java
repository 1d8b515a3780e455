/*
 * Starts the app. On creation it records itself as the process-wide instance, builds the
 * dependency graph that every screen's component is built on, and tracks the resumed screen
 * through lifecycle callbacks. getInstance() returns null until onCreate has run, so static code
 * that reads it, such as AppConstants' paths, must run only after that. Code that kept an
 * AppComponent from getAppComponent() before resetComponent() still holds the old graph; only
 * components built afterwards see the new one.
 */
package com.by.discount.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.by.discount.component2.AppComponent;
import com.by.discount.component2.DaggerAppComponent;
import com.by.discount.di.module.AppModule;

/**
 * The application: keeps the one instance and the AppComponent that the screens' components
 * depend on.
 */
public class App extends Application {
    private static App instance;

    private AppComponent appComponent;

    /**
     * Read and written by SecKillFragment, which keeps the flash-sale tab to reopen on here.
     */
    public int activityCount;

    public static App getInstance() {
        return instance;
    }

    /**
     * The screen in front, for dialogs that are shown from outside a screen.
     */
    private Activity topActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the component is built, so anything reached from here on can already call
        // getInstance().
        instance = this;
        appComponent = buildComponent();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Every resume overwrites it, so the last screen to come to the front is the one
                // recorded.
                topActivity = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only while the destroyed screen is still the one recorded; if a newer
                // screen has already resumed, it stays in place.
                if (topActivity == activity) {
                    topActivity = null;
                }
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        });
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Builds a fresh AppComponent, so its singletons (client, cookie jar, repository) start anew.
     */
    public void resetComponent() {
        appComponent = buildComponent();
    }

    private AppComponent buildComponent() {
        return DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }
}
