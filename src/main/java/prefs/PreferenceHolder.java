/*
 * Opens a private SharedPreferences file by name, which GameSettings uses for its game_settings
 * file.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's settings file.
 */
public class PreferenceHolder {
    public final SharedPreferences preferences;

    public PreferenceHolder(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
