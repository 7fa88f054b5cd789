/*
 * On each change to the Assoc search box, keeps only the organizations whose name contains the
 * typed text, case-sensitively, and shows them through a new CellAdapter.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class AssocFilterWatcher implements TextWatcher {

	final Assoc assoc;

	AssocFilterWatcher(Assoc assoc) {
		this.assoc = assoc;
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

		assoc.filteredItems = new ArrayList<Organization>();
		assoc.queryLength = assoc.searchBox.getText().length();
		
		for (Organization org : (ArrayList<Organization>) assoc.items){
			// A name shorter than the query cannot contain it, so it is skipped before the test;
			// e.g. a 5-character query never checks "Bank".
			if (assoc.queryLength <= org.getName().length()){
				if (org.getName()
						.contains(
								assoc.searchBox.getText().toString()
										.subSequence(0, assoc.queryLength))) {
					assoc.filteredItems.add(org);
				}
			}
		}
		
		assoc.setListAdapter(new CellAdapter(
				assoc, R.layout.cell, assoc.filteredItems));

	}

}
