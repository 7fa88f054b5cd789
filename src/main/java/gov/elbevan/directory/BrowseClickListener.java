package gov.elbevan.directory;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

/**
 * Serves CellAdapter and OrgCellAdapter alike. The URL is read from the adapter's items by
 * position at click time; both adapters attach this listener only when the URL is not empty.
 */
class BrowseClickListener implements View.OnClickListener {
    private final int position;
	
	final ArrayAdapter adapter;

	BrowseClickListener(ArrayAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}


	public void onClick(View v) {
	
		Log.d("Browse clicked : ", ((Organization) adapter.getItem(position)).getUrl());
		// The stored string is parsed as is, so its scheme decides which app handles the view
		// intent.
		adapter.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse( ((Organization) adapter.getItem(position)).getUrl() ) ));
		
	}
	
	
}
