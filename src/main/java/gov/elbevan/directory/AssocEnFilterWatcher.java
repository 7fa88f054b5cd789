/*
 * Narrows the AssocEn list as the user types. Each text change reads the search box, keeps the
 * items whose name, phone, fax, address, URL or email contains that text, stores them in the
 * activity's filteredItems and shows them through a new OrgCellAdapter. Name, address, URL and
 * email are upper-cased on both sides before matching, while phone and fax must match exactly as
 * typed.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class AssocEnFilterWatcher implements TextWatcher {

	/**
	 * Activity whose items, searchBox, filteredItems and queryLength fields this watcher reads and
	 * overwrites directly.
	 */
	final AssocEn assocEn;

	AssocEnFilterWatcher(AssocEn assocEn) {
		this.assocEn = assocEn;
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
		
		// Both are rebuilt on every keystroke.
		assocEn.filteredItems = new ArrayList<Organization>();
		// Taken from searchBox rather than the s argument; as the full length, it makes every
		// subSequence below the whole query.
		assocEn.queryLength = assocEn.searchBox.getText().length();
		
		for(Organization org : (ArrayList<Organization>) assocEn.items){			
				// Example: "main" becomes "MAIN" and matches an address "Main St"; an empty query
				// matches every item because every string contains "".
				if (org.getName()
						.toUpperCase()
						.contains(
								assocEn.searchBox.getText().toString().toUpperCase()
										.subSequence(0, assocEn.queryLength))
						|| org.getPhone()
								.contains(
										assocEn.searchBox.getText().toString()
												.subSequence(0, assocEn.queryLength))
						|| org.getFax()
								.contains(
										assocEn.searchBox.getText().toString()
												.subSequence(0, assocEn.queryLength))
						|| org.getAddress()
								.toUpperCase()
								.contains(
										assocEn.searchBox.getText().toString().toUpperCase()
												.subSequence(0, assocEn.queryLength))
						|| org.getUrl()
								.toUpperCase()
								.contains(
										assocEn.searchBox.getText().toString().toUpperCase()
												.subSequence(0, assocEn.queryLength))
						|| org.getEmail()
									.toUpperCase()
									.contains(
											assocEn.searchBox.getText().toString().toUpperCase()
													.subSequence(0, assocEn.queryLength))) {
					assocEn.filteredItems.add(org); 
				}
		
		}
		
		// A fresh adapter on every change discards the previous result, and matches keep the order
		// they had in items.
		assocEn.setListAdapter(new OrgCellAdapter(
				assocEn, R.layout.cell_en, assocEn.filteredItems));

	}

}
