/*
 * Filters the MinistriesEn organization list as text changes. filteredItems is rebuilt from the
 * entries in items whose name, phone, fax, address, URL or email contains the search text. The
 * matches are shown through a new OrgCellAdapter on R.layout.cell_en.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class MinistrySearchWatcherEn implements TextWatcher {
	final MinistriesEn ministriesEn;

	MinistrySearchWatcherEn(MinistriesEn ministriesEn) {
		this.ministriesEn = ministriesEn;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * Only this callback acts; the query is read from searchBox rather than s, and queryLength is
	 * its full length.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		ministriesEn.filteredItems = new ArrayList();

		// find records matching the entered string
		ministriesEn.queryLength = ministriesEn.searchBox.getText().length();
		for (Organization o : (ArrayList<Organization>) ministriesEn.items) {
				// Name, address, URL and email are compared after upper-casing both sides, so
				// "cairo" finds "Cairo St". Phone and fax are compared as typed. An empty query
				// matches every entry, since every string contains the empty prefix.
				if (o.getName()
						.toUpperCase()
						.contains(
								ministriesEn.searchBox.getText().toString()
										.toUpperCase()
										.subSequence(0, ministriesEn.queryLength))
						|| o.getPhone().contains(
								ministriesEn.searchBox.getText().toString()
										.subSequence(0, ministriesEn.queryLength))
						|| o.getFax().contains(
								ministriesEn.searchBox.getText().toString()
										.subSequence(0, ministriesEn.queryLength))
						|| o.getAddress()
								.toUpperCase()
								.contains(
										ministriesEn.searchBox.getText()
												.toString()
												.toUpperCase()
												.subSequence(0,
														ministriesEn.queryLength))
						|| o.getUrl()
								.toUpperCase()
								.contains(
										ministriesEn.searchBox.getText()
												.toString()
												.toUpperCase()
												.subSequence(0,
														ministriesEn.queryLength))
						|| o.getEmail()
								.toUpperCase()
								.contains(
										ministriesEn.searchBox.getText()
												.toString()
												.toUpperCase()
												.subSequence(0,
														ministriesEn.queryLength))) {
					ministriesEn.filteredItems.add(o);
				}
		}

		// A new adapter is built on each change. filteredItems holds only the current matches.
		ministriesEn.setListAdapter(new OrgCellAdapter(ministriesEn,
				R.layout.cell_en, ministriesEn.filteredItems));
	}
}
