/*
 * Opens OGActivityEn when a view is clicked, using the held Language activity as launcher and
 * intent context.
 */
package gov.elbevan.directory;

import android.content.Intent;
import android.view.View;

class EnglishClickListener implements View.OnClickListener {
	final Language language;

	EnglishClickListener(Language language) {
		this.language = language;
	}

	public void onClick(View v) {
		language.startActivity(new Intent(language, OGActivityEn.class));
	}
}
