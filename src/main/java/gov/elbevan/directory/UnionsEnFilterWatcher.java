/*
 * Refilters the UnionsEn list on every change to its search box. Each change rebuilds
 * filteredItems from the items whose name, phone, fax, address, URL or email contains the typed
 * text, then shows them through a new OrgCellAdapter with the cell_en layout. The watcher reads
 * and writes the UnionsEn activity's fields directly and ignores the arguments passed to
 * onTextChanged.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class UnionsEnFilterWatcher implements TextWatcher {

	final UnionsEn unionsEn;

	UnionsEnFilterWatcher(UnionsEn unionsEn) {
		this.unionsEn = unionsEn;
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
						
		unionsEn.filteredItems = new ArrayList<Organization>();
		// The full text length, so every subSequence below is the entire query.
		unionsEn.queryLength = unionsEn.searchBox.getText().length();
		
		for (Organization org : (ArrayList<Organization>) unionsEn.items) {
				// Case-sensitive on all six fields, with no upper-casing; an empty query keeps
				// every item.
				if (org.getName()
						.contains(
								unionsEn.searchBox.getText().toString()
										.subSequence(0, unionsEn.queryLength))
						|| org.getPhone()
								.contains(
										unionsEn.searchBox.getText().toString()
												.subSequence(0, unionsEn.queryLength))
						|| org.getFax()
								.contains(
										unionsEn.searchBox.getText().toString()
												.subSequence(0, unionsEn.queryLength))
						|| org.getAddress()
								.contains(
										unionsEn.searchBox.getText().toString()
												.subSequence(0, unionsEn.queryLength))
						|| org.getUrl()
								.contains(
										unionsEn.searchBox.getText().toString()
												.subSequence(0, unionsEn.queryLength)) 
						|| org.getEmail()
									.contains(
											unionsEn.searchBox.getText().toString()
													.subSequence(0, unionsEn.queryLength))) {
					unionsEn.filteredItems.add(org);
				}
		}

		// A new adapter replaces the old one each time; matches keep their order from items, e.g.
		// "Un" keeps "Union Hall" but not "union hall".
		unionsEn.setListAdapter(new OrgCellAdapter(
				unionsEn, R.layout.cell_en, unionsEn.filteredItems));
	}

}
