/*
 * Filters the Ministries organization list on every keystroke. filteredItems is rebuilt from the
 * entries in items whose name, phone, fax, address, URL or email contains the search text. The
 * result is shown through a new CellAdapter on R.layout.cell.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class MinistrySearchWatcher implements TextWatcher {
	final Ministries ministries;

	MinistrySearchWatcher(Ministries ministries) {
		this.ministries = ministries;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * Only this callback does work; the text is read from searchBox, not from s.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		ministries.filteredItems = new ArrayList();

		// find records matching the entered string
		ministries.queryLength = ministries.searchBox.getText().length();
		for (Organization o : (ArrayList<Organization>) ministries.items) {
				// Comparison is case-sensitive on all six fields. subSequence(0, queryLength) is
				// the full text, so an empty box keeps every entry, and typing 10 keeps any entry
				// whose phone or fax contains 10.
				if (o.getName().contains(
						ministries.searchBox.getText().toString()
								.subSequence(0, ministries.queryLength))
						|| o.getPhone().contains(
								ministries.searchBox.getText().toString()
										.subSequence(0, ministries.queryLength))
						|| o.getFax().contains(
								ministries.searchBox.getText().toString()
										.subSequence(0, ministries.queryLength))
						|| o.getAddress().contains(
								ministries.searchBox.getText().toString()
										.subSequence(0, ministries.queryLength))
						|| o.getUrl().contains(
								ministries.searchBox.getText().toString()
										.subSequence(0, ministries.queryLength))
						|| o.getEmail().contains(
								ministries.searchBox.getText().toString()
										.subSequence(0, ministries.queryLength))) {
					ministries.filteredItems.add(o);
				}
		}

		// Installing a new adapter over the fresh list makes the view show only the current
		// matches.
		ministries.setListAdapter(new CellAdapter(ministries, R.layout.cell,
				ministries.filteredItems));
	}
}
