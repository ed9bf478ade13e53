package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's ad and statistics SDK, which can't be had here: it shows no ads and
 * counts nothing; every callback goes on at once. It keeps the personalised-recommendation setting
 * in SharedPreferences.
 */
public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();
    private static final String FILE = "vtb_event";
    private static final String KEY_PERSONAL = "personal_type";

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
    }

    public void statEventTab(Activity activity, String tab) {
    }

    public void statEventActivity(Activity activity) {
    }

    public boolean statEventPersonalType(Activity activity) {
        return activity.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(KEY_PERSONAL, true);
    }

    public void statEventPersonalType(Activity activity, boolean on) {
        activity.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONAL, on).apply();
    }
}
