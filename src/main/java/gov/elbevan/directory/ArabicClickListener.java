/*
 * Opens OGActivity when a view is clicked, using the held Language activity as both launcher and
 * intent context.
 */
package gov.elbevan.directory;

import android.content.Intent;
import android.view.View;

class ArabicClickListener implements View.OnClickListener {
	final Language language;

	ArabicClickListener(Language language) {
		this.language = language;
	}

	public void onClick(View v) {
		language.startActivity(new Intent(language, OGActivity.class));
	}
}
