/*
 * Updates the SearchAll list while the user types. Each change rebuilds filteredItems from the
 * items whose name, phone, fax, address, URL or email contains the search text exactly, then shows
 * them through a new CellAdapter with the cell layout. The SearchAll activity holds all the state,
 * and its items and searchBox must be set before the watcher fires.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class SearchAllFilterWatcher implements TextWatcher {
	
	final SearchAll searchAll;
	
	SearchAllFilterWatcher(SearchAll searchAll) {
		this.searchAll = searchAll;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start,
			int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {

		searchAll.filteredItems = new ArrayList<Organization>();
		// Read from searchBox rather than s; as the full length, it makes every subSequence below
		// the whole text.
		searchAll.queryLength = searchAll.searchBox.getText().length();
		
		for (Organization org : (ArrayList<Organization>) searchAll.items){
				// Case-sensitive; an empty query keeps every item.
				if (org.getName()
						.contains(
								searchAll.searchBox.getText().toString()
										.subSequence(0, searchAll.queryLength))
						|| org.getPhone()
								.contains(
										searchAll.searchBox.getText().toString()
												.subSequence(0, searchAll.queryLength))
						|| org.getFax()
								.contains(
										searchAll.searchBox.getText().toString()
												.subSequence(0, searchAll.queryLength))
						|| org.getAddress()
								.contains(
										searchAll.searchBox.getText().toString()
												.subSequence(0, searchAll.queryLength))
						|| org.getUrl()
								.contains(
										searchAll.searchBox.getText().toString()
												.subSequence(0, searchAll.queryLength))
						|| org.getEmail()
									.contains(
											searchAll.searchBox.getText().toString()
													.subSequence(0, searchAll.queryLength))) {
					searchAll.filteredItems.add(org);
				}
		}
		
		// Each change installs a fresh adapter, so results never build on the previous filter;
		// e.g. "Ro" keeps "Road 5" but not "road 5".
		searchAll.setListAdapter(new CellAdapter(
				searchAll, R.layout.cell, searchAll.filteredItems));
	}

}
