/*
 * Sets up the process once it starts: records itself as the one instance getInstance returns,
 * starts the utility, Paper storage and DialogX libraries with this application context, and
 * tracks each activity from creation to destruction. exit then finishes whatever activities that
 * list holds at the moment it is called.
 */
package com.elrevo.eight.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    public static String viterbi_app_channel = "official";
    public static String APP_PRIVACY = "app_privacy";

    /**
     * Null until onCreate runs, so getInstance returns null if it is called before the application
     * is created.
     */
    private static App instance;
    /**
     * Holds activities in creation order. onActivityCreated adds an entry and onActivityDestroyed
     * removes it, so the list holds those not yet destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance returns this object from here on.
        instance = this;
        Utils.init(this);
        Paper.init(this);
        DialogX.init(this);
        // The created and destroyed callbacks are the only ones that change the list. The other
        // five do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * The third-party SDKs start only after the user agreed to the privacy terms; the stand-in ad
     * and statistics SDK needs no start of its own.
     */
    public void initThirdSdk() {
    }

    /**
     * Ends the app by closing every open screen.
     */
    public void exit() {
        // The loop runs over a copy, so a removal from activities during the loop cannot disturb
        // the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
