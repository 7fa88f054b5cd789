/*
 * Starts the HealthLevelsEn screen on click, launched from the HealthEn activity this listener was
 * built with.
 */
package gov.elbevan.directory;

import android.content.Intent;
import android.view.View;

class HealthLevelsClickListenerEn implements View.OnClickListener {
	final HealthEn healthEn;

	HealthLevelsClickListenerEn(HealthEn healthEn) {
		this.healthEn = healthEn;
	}

	public void onClick(View v) {
		healthEn.startActivity(new Intent(healthEn, HealthLevelsEn.class));
	}
}
