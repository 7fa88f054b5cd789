/*
 * Static screen that only inflates the English health levels layout and has no logic of its own.
 */
package gov.elbevan.directory;

import android.app.Activity;
import android.os.Bundle;

public class HealthLevelsEn extends Activity {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_levels_en);
    }
}
