/*
 * Keeps the SchoolsEn list in step with its search box. Each text change rebuilds filteredItems
 * from the items that match the query in name, phone, fax, address, URL or email, then shows them
 * through a new OrgCellAdapter with the cell_en layout. The watcher reads the query from the
 * activity's searchBox rather than from the text passed to onTextChanged.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class SchoolsEnFilterWatcher implements TextWatcher {

	final SchoolsEn schools;

	SchoolsEnFilterWatcher(SchoolsEn schools) {
		this.schools = schools;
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
		
		schools.filteredItems = new ArrayList<Organization>();
		// As the full text length, queryLength makes each subSequence below the whole query.
		schools.queryLength = schools.searchBox.getText().length();
		
		for (Organization org : (ArrayList<Organization>) schools.items) {
				// Case-sensitive substring test on six fields; an empty query keeps every
				// item.
				if (org.getName()
						.contains(
								schools.searchBox.getText().toString()
										.subSequence(0, schools.queryLength))
						|| org.getPhone()
								.contains(
										schools.searchBox.getText().toString()
												.subSequence(0, schools.queryLength))
						|| org.getFax()
								.contains(
										schools.searchBox.getText().toString()
												.subSequence(0, schools.queryLength))
						|| org.getAddress()
								.contains(
										schools.searchBox.getText().toString()
												.subSequence(0, schools.queryLength))
						|| org.getUrl()
								.contains(
										schools.searchBox.getText().toString()
												.subSequence(0, schools.queryLength)) 
						|| org.getEmail()
									.contains(
											schools.searchBox.getText().toString()
													.subSequence(0, schools.queryLength))) {
					schools.filteredItems.add(org);
				}
		}

		// Replacing the adapter on each change discards the previous filter; matches keep their
		// order from items, e.g. "Ro" keeps "Rose School" but not "rose school".
		schools.setListAdapter(new OrgCellAdapter(
				schools, R.layout.cell_en, schools.filteredItems));
	}

}
