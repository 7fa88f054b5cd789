/*
 * Filters the UnivsEn list as the user types. Each text change recomputes queryLength and
 * filteredItems, keeps the items whose name, phone, fax, address, URL or email contains the query,
 * and sets a new OrgCellAdapter with the cell_en layout. Name, address, URL and email are
 * upper-cased on both sides before matching; phone and fax must match exactly as typed.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class UnivsEnFilterWatcher implements TextWatcher {

	final UnivsEn univsEn;

	UnivsEnFilterWatcher(UnivsEn univsEn) {
		this.univsEn = univsEn;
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
		
		
		
		univsEn.filteredItems = new ArrayList<Organization>();
		// As the whole text length, queryLength makes each subSequence below the entire query.
		univsEn.queryLength = univsEn.searchBox.getText().length();
		
		for (Organization org : (ArrayList<Organization>) univsEn.items) {
				// Example: "tech" becomes "TECH" and matches the name "Tech Institute"; an empty
				// query keeps every item.
				if (org.getName()
						.toUpperCase()
						.contains(
								univsEn.searchBox.getText().toString().toUpperCase()
										.subSequence(0, univsEn.queryLength))
						|| org.getPhone()
								.contains(
										univsEn.searchBox.getText().toString()
												.subSequence(0, univsEn.queryLength))
						|| org.getFax()
								.contains(
										univsEn.searchBox.getText().toString()
												.subSequence(0, univsEn.queryLength))
						|| org.getAddress()
								.toUpperCase()
								.contains(
										univsEn.searchBox.getText().toString().toUpperCase()
												.subSequence(0, univsEn.queryLength))
						|| org.getUrl()
								.toUpperCase()
								.contains(
										univsEn.searchBox.getText().toString().toUpperCase()
												.subSequence(0, univsEn.queryLength))
						|| org.getEmail()
									.toUpperCase()
									.contains(
											univsEn.searchBox.getText().toString().toUpperCase()
													.subSequence(0, univsEn.queryLength))) {
					univsEn.filteredItems.add(org);
				}
		}

		// The adapter is replaced on each change, and matches keep their original order.
		univsEn.setListAdapter(new OrgCellAdapter(
				univsEn, R.layout.cell_en, univsEn.filteredItems));
	}

}
