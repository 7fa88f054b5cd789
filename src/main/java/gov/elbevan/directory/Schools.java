/*
 * Shows one category of organizations from OrgDatabase.getOrgs(9), sorted by name ignoring case,
 * as CellAdapter rows with the cell layout. The heading uses a font loaded from the app assets.
 * SchoolsSearchWatcher filters the list using the items, searchBox and queryLength fields kept
 * here.
 */
package gov.elbevan.directory;

import android.app.ListActivity;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

public class Schools extends ListActivity {

	ArrayList items;
	EditText searchBox;
	ArrayList filteredItems;
	int queryLength = 0;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mylist);

		TextView t = (TextView) this.findViewById(R.id.textView1);
		Typeface mTypeface = Typeface.createFromAsset(this.getAssets(),"hacen.ttf");
		t.setTypeface(mTypeface);
		t.setText("مدارس");
		
		items = new ArrayList();
		
		OrgDatabase db = new OrgDatabase(Schools.this);
		try{
			items = db.getOrgs(9);
			Collections.sort(items, new SchoolsNameComparator(this));
		} catch (SQLException sqle){
			throw sqle;
		}
		
		ListAdapter adapter = new CellAdapter(Schools.this, R.layout.cell, items);
		setListAdapter(adapter);
		// The watcher is attached only after the adapter is set, so the first keystroke finds
		// items already loaded and sorted.
		searchBox = (EditText) findViewById(R.id.txtSearch);
		searchBox.addTextChangedListener(new SchoolsSearchWatcher(this));
	}
}
