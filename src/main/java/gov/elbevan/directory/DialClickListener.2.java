package gov.elbevan.directory;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DialClickListener implements View.OnClickListener {
	final CellAdapter adapter;

	private final int position;

	DialClickListener(CellAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * The phone number is read at click time by position. ACTION_CALL places the call directly
	 * instead of opening the dialer.
	 */
	public void onClick(View v) {
		adapter.getContext()
				.startActivity(
						new Intent(
								Intent.ACTION_CALL,
								Uri.parse("tel:"
										+ ((Organization) adapter.items
												.get(position)).getPhone())));
	}
}
