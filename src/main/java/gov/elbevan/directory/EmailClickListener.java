package gov.elbevan.directory;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;

/**
 * Serves CellAdapter and OrgCellAdapter alike, as its Dial and Browse siblings do. The address is
 * read from the adapter's items by position at click time; both adapters attach this listener
 * only when the e-mail is not empty.
 */
class EmailClickListener implements View.OnClickListener {
	private final int position;

	final ArrayAdapter adapter;

	EmailClickListener(ArrayAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {
		// ACTION_SENDTO with a mailto URI opens an e-mail app with the address filled in.
		adapter.getContext().startActivity(new Intent(Intent.ACTION_SENDTO,
				Uri.parse("mailto:" + ((Organization) adapter.getItem(position)).getEmail())));
	}
}
