/*
 * Stores the application context in a static field when the process starts, so getContext returns
 * it from anywhere, and returns null before onCreate has run.
 */
package tarot.tarotcard.palmistry.free.MAin;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context for the ad loads in ZaheratMAnager.
 */
public class AppController extends Application {

    static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
