/*
 * Filters the MunicsEn organization list as the user types. filteredItems is rebuilt from the
 * entries in items whose name, phone, fax, address, URL or email contains the search text. The
 * matches are shown through a new OrgCellAdapter on R.layout.cell_en.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class MunicSearchWatcherEn implements TextWatcher {
	final MunicsEn municsEn;

	MunicSearchWatcherEn(MunicsEn municsEn) {
		this.municsEn = municsEn;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * Only this callback acts; the query comes from searchBox, and queryLength is its full length.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		municsEn.filteredItems = new ArrayList();

		// find records matching the entered string
		municsEn.queryLength = municsEn.searchBox.getText().length();
		for (Organization o : (ArrayList<Organization>) municsEn.items) {
				// Name, address, URL and email are upper-cased on both sides before matching, so
				// "giza" finds "GIZA Road". Phone and fax are matched as typed. An empty query
				// keeps every entry.
				if (o.getName()
						.toUpperCase()
						.contains(
								municsEn.searchBox.getText().toString()
										.toUpperCase()
										.subSequence(0, municsEn.queryLength))
						|| o.getPhone().contains(
								municsEn.searchBox.getText().toString()
										.subSequence(0, municsEn.queryLength))
						|| o.getFax().contains(
								municsEn.searchBox.getText().toString()
										.subSequence(0, municsEn.queryLength))
						|| o.getAddress()
								.toUpperCase()
								.contains(
										municsEn.searchBox.getText()
												.toString()
												.toUpperCase()
												.subSequence(0,
														municsEn.queryLength))
						|| o.getUrl()
								.toUpperCase()
								.contains(
										municsEn.searchBox.getText()
												.toString()
												.toUpperCase()
												.subSequence(0,
														municsEn.queryLength))
						|| o.getEmail()
								.toUpperCase()
								.contains(
										municsEn.searchBox.getText()
												.toString()
												.toUpperCase()
												.subSequence(0,
														municsEn.queryLength))) {
					municsEn.filteredItems.add(o);
				}
		}

		// A new adapter is built on each change, so filteredItems holds only the current matches.
		municsEn.setListAdapter(new OrgCellAdapter(municsEn, R.layout.cell_en,
				municsEn.filteredItems));
	}
}
