package settings;

import android.content.Context;

import prefs.PreferenceHolder;

/**
 * Saved game settings: music and sound (both on at first) and the highest level reached in each
 * game (1 at first). The games save a level under the key that its getter reads.
 */
public final class GameSettings {

    public static PreferenceHolder preferenceHolder;

    /** Opens the settings file; the application calls it on start. */
    public static void init(Context context) {
        preferenceHolder = new PreferenceHolder(context, "game_settings");
    }

    public static boolean isMusicOn() {
        return preferenceHolder.preferences.getBoolean("key_music_on", true);
    }

    public static void setMusicOn(boolean on) {
        preferenceHolder.preferences.edit().putBoolean("key_music_on", on).apply();
    }

    public static boolean isSoundOn() {
        return preferenceHolder.preferences.getBoolean("key_sound_on", true);
    }

    public static void setSoundOn(boolean on) {
        preferenceHolder.preferences.edit().putBoolean("key_sound_on", on).apply();
    }

    public static int getMaxLevel() {
        return getLevel("key_guess_level");
    }

    public static int getPopLevel() {
        return getLevel("key_pop_level");
    }

    public static int getZcbzLevel() {
        return getLevel("key_zcbz_level");
    }

    public static int getKtccyLevel() {
        return getLevel("key_ktccy_level");
    }

    public static int getXczcyLevel() {
        return getLevel("key_xczcy_level");
    }

    private static int getLevel(String key) {
        return preferenceHolder.preferences.getInt(key, 1);
    }
}
