package gov.elbevan.directory;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

class BrowseClickListener implements View.OnClickListener {
	final CellAdapter adapter;

	private final int position;

	BrowseClickListener(CellAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * The URL is passed to Uri.parse as stored. CellAdapter attaches this listener only when the
	 * URL is non-empty.
	 */
	public void onClick(View v) {
		Log.d("Browse clicked : ", ((Organization) adapter.items.get(position))
				.getUrl());
		adapter.getContext().startActivity(
				new Intent(Intent.ACTION_VIEW,
						Uri.parse(((Organization) adapter.items.get(position))
								.getUrl())));
	}
}
