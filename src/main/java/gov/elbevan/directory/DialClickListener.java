package gov.elbevan.directory;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;

/**
 * Serves CellAdapter and OrgCellAdapter alike. The listener holds a position, not an
 * organization, so the phone number is read from the adapter's items when the button is clicked.
 */
class DialClickListener implements View.OnClickListener {
    private final int position;
    
	final ArrayAdapter adapter;
    
	DialClickListener(ArrayAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}


	public void onClick(View v) {
		
		// ACTION_CALL places the call directly instead of opening the dialer, which requires the
		// CALL_PHONE permission.
		Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ((Organization) adapter.getItem(position)).getPhone() ));
		adapter.getContext().startActivity(callIntent);
		
	}
	
	
}
