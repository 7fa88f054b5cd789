/*
 * Opens the HealthLevels screen from the Health activity whenever the listened view is clicked.
 */
package gov.elbevan.directory;

import android.content.Intent;
import android.view.View;

class HealthLevelsClickListener implements View.OnClickListener {

	final Health health;

	HealthLevelsClickListener(Health health) {
		this.health = health;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(health, HealthLevels.class);
		health.startActivity(intent);
	}

}
