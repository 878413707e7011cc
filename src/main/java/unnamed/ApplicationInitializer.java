/*
 * Callback contract for setup code that receives the Android Application instance.
 */
package unnamed;

import android.app.Application;

public interface ApplicationInitializer {
	void initApplication(Application app);
}
