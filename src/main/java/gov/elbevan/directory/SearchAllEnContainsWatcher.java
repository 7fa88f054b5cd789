/*
 * Filters every organization listed by SearchAllEn as the search text changes. Each change
 * recomputes queryLength and filteredItems, keeps the items whose name, phone, fax, address, URL
 * or email contains the text, and sets a new OrgCellAdapter over them. Name, address, URL and
 * email are compared upper-cased; phone and fax must match exactly as typed.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class SearchAllEnContainsWatcher implements TextWatcher {
	
	final SearchAllEn searchAllEn;

	SearchAllEnContainsWatcher(SearchAllEn searchAllEn){
		this.searchAllEn = searchAllEn;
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
		
		searchAllEn.filteredItems = new ArrayList<Organization>();
		// Equal to the full text length, so subSequence(0, queryLength) yields the whole query.
		searchAllEn.queryLength = searchAllEn.searchBox.getText().length();
		
		for (Organization org : (ArrayList<Organization>) searchAllEn.items) {
			// Example: "north" becomes "NORTH" and matches the name "North Hall"; an empty query
			// matches every item.
			if (org.getName()
					.toUpperCase()
					.contains(
							searchAllEn.searchBox.getText().toString().toUpperCase()
									.subSequence(0, searchAllEn.queryLength))
					|| org.getPhone()
							.contains(
									searchAllEn.searchBox.getText().toString()
											.subSequence(0, searchAllEn.queryLength))
					|| org.getFax()
							.contains(
									searchAllEn.searchBox.getText().toString()
											.subSequence(0, searchAllEn.queryLength))
					|| org.getAddress()
							.toUpperCase()
							.contains(
									searchAllEn.searchBox.getText().toString().toUpperCase()
											.subSequence(0, searchAllEn.queryLength))
					|| org.getUrl()
							.toUpperCase()
							.contains(
									searchAllEn.searchBox.getText().toString().toUpperCase()
											.subSequence(0, searchAllEn.queryLength))
					|| org.getEmail()
								.toUpperCase()
								.contains(
										searchAllEn.searchBox.getText().toString().toUpperCase()
												.subSequence(0, searchAllEn.queryLength))) {
				searchAllEn.filteredItems.add(org);
			}
		}

		// A new adapter is set on every change, and matches stay in their original order.
		searchAllEn.setListAdapter(new OrgCellAdapter(
				searchAllEn, R.layout.cell_en, searchAllEn.filteredItems));
	}

}
