/*
 * Keeps the Unions list matched to its search box. On each text change it rebuilds filteredItems
 * from the items whose name, phone, fax, address, URL or email contains the typed text, then shows
 * them through a new CellAdapter with the cell layout. All state lives in the Unions activity,
 * whose items and searchBox must be set first.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class UnionsFilterWatcher implements TextWatcher {

	final Unions unions;

	UnionsFilterWatcher(Unions unions) {
		this.unions = unions;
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
				
		unions.filteredItems = new ArrayList<Organization>();
		// Read from searchBox, not s, so subSequence(0, queryLength) always covers the whole text.
		unions.queryLength = unions.searchBox.getText().length();
		
		for (Organization org : (ArrayList<Organization>) unions.items) {
				// Case-sensitive; an empty query keeps every item.
				if (org.getName()
						.contains(
								unions.searchBox.getText().toString()
										.subSequence(0, unions.queryLength))
						|| org.getPhone()
								.contains(
										unions.searchBox.getText().toString()
												.subSequence(0, unions.queryLength))
						|| org.getFax()
								.contains(
										unions.searchBox.getText().toString()
												.subSequence(0, unions.queryLength))
						|| org.getAddress()
								.contains(
										unions.searchBox.getText().toString()
												.subSequence(0, unions.queryLength))
						|| org.getUrl()
								.contains(
										unions.searchBox.getText().toString()
												.subSequence(0, unions.queryLength)) 
						|| org.getEmail()
									.contains(
											unions.searchBox.getText().toString()
													.subSequence(0, unions.queryLength))) {
					unions.filteredItems.add(org);
				}
		}

		// Set afresh on every change, with matches in their order from items; e.g. "55" keeps any
		// item with "55" in its phone or fax.
		unions.setListAdapter(new CellAdapter(
				unions, R.layout.cell, unions.filteredItems));
	}

}
