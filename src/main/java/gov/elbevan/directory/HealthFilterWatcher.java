/*
 * Keeps the Health list in step with its search box. Each text change scans the activity's items,
 * keeps those whose name, phone, fax, address, URL or email contains the typed text, and shows
 * them through a new CellAdapter. All state lives in the Health activity, whose items and
 * searchBox must be set before the watcher fires.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class HealthFilterWatcher implements TextWatcher {

	final Health health;

	HealthFilterWatcher(Health health) {
		this.health = health;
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
		
		// Both are rebuilt on each keystroke.
		health.filteredItems = new ArrayList<Organization>();
		// Read from searchBox, not from s, so subSequence(0, queryLength) below is always the
		// whole current text.
		health.queryLength = health.searchBox.getText().length();
		
		for (Organization org : (ArrayList<Organization>) health.items) {			
				// Case-sensitive on all six fields; an empty query keeps every item.
				if (org.getName().contains(health.searchBox.getText().toString()
												.subSequence(0, health.queryLength))
						|| org.getPhone().contains(health.searchBox.getText().toString()
																	.subSequence(0, health.queryLength))
						|| org.getFax().contains(health.searchBox.getText().toString()
																.subSequence(0, health.queryLength))
						|| org.getAddress().contains(health.searchBox.getText().toString()
																		.subSequence(0, health.queryLength))
						|| org.getUrl().contains(health.searchBox.getText().toString()
																	.subSequence(0, health.queryLength))
						|| org.getEmail().contains(health.searchBox.getText().toString()
																	.subSequence(0, health.queryLength))) {
					health.filteredItems.add(org);
				}

		}
		
		// Each change installs a new adapter, and matches keep their order from items; e.g. "02"
		// keeps any item with "02" in its phone or fax.
		health.setListAdapter(new CellAdapter(
				health, R.layout.cell, health.filteredItems));
	}

}
