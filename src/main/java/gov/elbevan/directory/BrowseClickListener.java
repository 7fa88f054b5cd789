package gov.elbevan.directory;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

/**
 * The URL is read from adapter.items by position at click time. OrgCellAdapter attaches this
 * listener only when the URL is not empty.
 */
class BrowseClickListener implements View.OnClickListener {
    private final int position;
	
	final OrgCellAdapter adapter;

	BrowseClickListener(OrgCellAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}


	public void onClick(View v) {
	
		Log.d("Browse clicked : ", ((Organization) adapter.items.get(position)).getUrl());
		// The stored string is parsed as is, so its scheme decides which app handles the view
		// intent.
		adapter.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse( ((Organization) adapter.items.get(position)).getUrl() ) ));
		
	}
	
	
}
