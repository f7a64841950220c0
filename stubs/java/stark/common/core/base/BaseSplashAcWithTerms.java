// Stand-in for the maker's common library (the original is not available).
package stark.common.core.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the splash screen. The maker's terms dialog is not rebuilt in this stand-in; the class
 * only marks the splash activity.
 */
public abstract class BaseSplashAcWithTerms extends AppCompatActivity {
}
