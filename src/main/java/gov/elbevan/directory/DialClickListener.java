package gov.elbevan.directory;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The listener holds a position, not an organization, so the phone number is read from
 * adapter.items when the button is clicked.
 */
class DialClickListener implements View.OnClickListener {
    private final int position;
    
	final OrgCellAdapter adapter;
    
	DialClickListener(OrgCellAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}


	public void onClick(View v) {
		
		// ACTION_CALL places the call directly instead of opening the dialer, which requires the
		// CALL_PHONE permission.
		Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ((Organization) adapter.items.get(position)).getPhone() ));
		adapter.getContext().startActivity(callIntent);
		
	}
	
	
}
