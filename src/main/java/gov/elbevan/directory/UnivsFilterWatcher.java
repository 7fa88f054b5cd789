/*
 * Keeps the Univs list in step with its search box. On each text change it rebuilds filteredItems
 * from the items whose name, phone, fax, address, URL or email contains the typed text exactly,
 * then shows them through a new CellAdapter with the cell layout. The Univs activity holds the
 * items, query and results, and its items and searchBox must be set first.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class UnivsFilterWatcher implements TextWatcher {

	final Univs univs;

	UnivsFilterWatcher(Univs univs) {
		this.univs = univs;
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

		univs.filteredItems = new ArrayList<Organization>();
		// Taken from searchBox rather than s; as the full length, it makes every subSequence below
		// the whole query.
		univs.queryLength = univs.searchBox.getText().length();
		
		for (Organization org : (ArrayList<Organization>) univs.items){
				// Case-sensitive; an empty query keeps every item.
				if (org.getName()
						.contains(
								univs.searchBox.getText().toString()
										.subSequence(0, univs.queryLength))
						|| org.getPhone()
								.contains(
										univs.searchBox.getText().toString()
												.subSequence(0, univs.queryLength))
						|| org.getFax()
								.contains(
										univs.searchBox.getText().toString()
												.subSequence(0, univs.queryLength))
						|| org.getAddress()
								.contains(
										univs.searchBox.getText().toString()
												.subSequence(0, univs.queryLength))
						|| org.getUrl()
								.contains(
										univs.searchBox.getText().toString()
												.subSequence(0, univs.queryLength))
						|| org.getEmail()
									.contains(
											univs.searchBox.getText().toString()
													.subSequence(0, univs.queryLength))) {
					univs.filteredItems.add(org);
				}
		}
		
		// Each change installs a fresh adapter; e.g. "Uni" keeps "University Park" but not
		// "university park".
		univs.setListAdapter(new CellAdapter(
				univs, R.layout.cell, univs.filteredItems));
	}

}
