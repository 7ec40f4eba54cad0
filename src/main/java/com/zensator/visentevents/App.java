/*
 * Keeps the running Application in a static field, so code without a Context can reach it and the
 * ApiInterface that onCreate builds once. The Dagger graph is created last, after Firebase, Hawk
 * and the Logger are set up. Both static getters work only after onCreate has run.
 */
package com.zensator.visentevents;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.zensator.visentevents.api.ApiInterface;
import com.zensator.visentevents.infrastructure.dagger.DaggerAppComponent;

/**
 * Starts what every screen uses: Firebase (its options come from the google_* resources), Hawk storage,
 * the Logger and the Dagger graph of NetModule. Java, because Kotlin cannot call Hawk's setEncryption.
 */
public class App extends Application {
    private static App instance;
    private ApiInterface api;

    public static App getInstance() {
        return instance;
    }

    /**
     * Before onCreate has set instance, this throws NullPointerException.
     */
    public static ApiInterface api() {
        return instance.api;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        Logger.addLogAdapter(new AndroidLogAdapter());
        api = DaggerAppComponent.factory().create(this).api();
    }
}
