/*
 * Filters the HealthEn organization list as the user types. Each text change rebuilds
 * filteredItems from the entries in items whose name, phone, fax, address, URL or email contains
 * the search text. It then shows the result through a new OrgCellAdapter using R.layout.cell_en.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class HealthSearchWatcherEn implements TextWatcher {
	final HealthEn healthEn;

	HealthSearchWatcherEn(HealthEn healthEn) {
		this.healthEn = healthEn;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * Only this callback does work, and it reads the text from searchBox rather than from s.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		healthEn.filteredItems = new ArrayList();

		// find records matching the entered string
		healthEn.queryLength = healthEn.searchBox.getText().length();
		for (Organization o : (ArrayList<Organization>) healthEn.items) {
				// Matching is case-sensitive on all six fields. subSequence(0, queryLength) spans
				// the whole text, so an empty box keeps every entry; typing 25 keeps an entry
				// whose phone contains 25.
				if (o.getName().contains(
						healthEn.searchBox.getText().toString()
								.subSequence(0, healthEn.queryLength))
						|| o.getPhone().contains(
								healthEn.searchBox.getText().toString()
										.subSequence(0, healthEn.queryLength))
						|| o.getFax().contains(
								healthEn.searchBox.getText().toString()
										.subSequence(0, healthEn.queryLength))
						|| o.getAddress().contains(
								healthEn.searchBox.getText().toString()
										.subSequence(0, healthEn.queryLength))
						|| o.getUrl().contains(
								healthEn.searchBox.getText().toString()
										.subSequence(0, healthEn.queryLength))
						|| o.getEmail().contains(
								healthEn.searchBox.getText().toString()
										.subSequence(0, healthEn.queryLength))) {
					healthEn.filteredItems.add(o);
				}
		}

		// A new adapter is built on each change. filteredItems holds only the current matches.
		healthEn.setListAdapter(new OrgCellAdapter(healthEn, R.layout.cell_en,
				healthEn.filteredItems));
	}
}
