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
		
		// cachedItems and pageIndex hold the results and the query length; both are rebuilt on
		// each keystroke.
		health.cachedItems = new ArrayList<Organization>();
		health.pageIndex = health.searchBox.getText().length();
		
		for (Organization org : (ArrayList<Organization>) health.items) {			
				// Case-sensitive on all six fields; an empty query keeps every item.
				if (org.getName().contains(health.searchBox.getText().toString()
												.subSequence(0, health.pageIndex))
						|| org.getPhone().contains(health.searchBox.getText().toString()
																	.subSequence(0, health.pageIndex))
						|| org.getFax().contains(health.searchBox.getText().toString()
																.subSequence(0, health.pageIndex))
						|| org.getAddress().contains(health.searchBox.getText().toString()
																		.subSequence(0, health.pageIndex))
						|| org.getUrl().contains(health.searchBox.getText().toString()
																	.subSequence(0, health.pageIndex))
						|| org.getEmail().contains(health.searchBox.getText().toString()
																	.subSequence(0, health.pageIndex))) {
					health.cachedItems.add(org);
				}

		}
		
		health.setListAdapter(new CellAdapter(
				health, R.layout.cell, health.cachedItems));
	}

}
