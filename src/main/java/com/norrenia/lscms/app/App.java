/*
 * Sets up process-wide helpers when the app starts and keeps track of the activity in front.
 * onCreate stores the instance for getInstance, initialises the Utils helper that other code reads
 * through Utils.getApp, and registers TemplateJsApi with DWebView. It then subscribes to activity
 * lifecycle events: a resume records the activity, and that activity's destruction clears it.
 */
package com.norrenia.lscms.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.welmenia.media.style.webview.jsbridge.TemplateJsApi;
import com.welmenia.media.tbs.DWebView;

/**
 * The application: sets the app's parts going and keeps the activity on top.
 */
public class App extends Application {
    /**
     * Null until onCreate runs, and set once per process.
     */
    private static App instance;
    private Activity topActivity;

    public static App getInstance() {
        return instance;
    }

    /**
     * The last resumed activity, or null once it is destroyed with none resumed after it.
     */
    public Activity getTopActivity() {
        return topActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        // JS APIs the pages call through DWebView's bridge
        DWebView.register(new TemplateJsApi());
        // These callbacks come on the main thread for every activity in the process; only resume
        // and destroy are used here.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Compared by identity, so destroying some other activity leaves the recorded one
                // in place.
                if (topActivity == activity) {
                    topActivity = null;
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
    }
}
