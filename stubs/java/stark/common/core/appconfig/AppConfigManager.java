// Stand-in for the maker's common library (the original is not available).
package stark.common.core.appconfig;

/** The app's remote configuration; this stand-in holds none, only the shared instance. */
public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }
}
