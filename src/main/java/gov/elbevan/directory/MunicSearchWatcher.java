/*
 * Filters the Munics organization list on each text change. filteredItems is rebuilt from the
 * entries in items whose name, phone, fax, address, URL or email contains the search text. It is
 * then shown through a new CellAdapter on R.layout.cell.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class MunicSearchWatcher implements TextWatcher {

	final Munics munics;

	MunicSearchWatcher(Munics munics) {
		this.munics = munics;
	}

	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * Only this callback does work, and it reads the query from searchBox rather than from s.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		munics.filteredItems = new ArrayList();

		// find records matching the entered string
		munics.queryLength = munics.searchBox.getText().length();
		for (Organization o : (ArrayList<Organization>) munics.items) {
				// All six fields are matched case-sensitively against the whole text; an empty box
				// keeps every entry because every string contains "".
				if (o.getName().contains(
						munics.searchBox.getText().toString()
								.subSequence(0, munics.queryLength))
						|| o.getPhone().contains(
								munics.searchBox.getText().toString()
										.subSequence(0, munics.queryLength))
						|| o.getFax().contains(
								munics.searchBox.getText().toString()
										.subSequence(0, munics.queryLength))
						|| o.getAddress().contains(
								munics.searchBox.getText().toString()
										.subSequence(0, munics.queryLength))
						|| o.getUrl().contains(
								munics.searchBox.getText().toString()
										.subSequence(0, munics.queryLength))
						|| o.getEmail().contains(
								munics.searchBox.getText().toString()
										.subSequence(0, munics.queryLength))) {
					munics.filteredItems.add(o);
				}
		}

		// The new adapter replaces the previous one, so the view shows only the current matches.
		munics.setListAdapter(new CellAdapter(munics, R.layout.cell,
				munics.filteredItems));
	}
}
