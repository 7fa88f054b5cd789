/*
 * Shows one category of organizations loaded by OrgDatabase.getOrgs(6), sorted by name ignoring
 * case, as CellAdapter rows under a heading in a font from the app assets. UnionsFilterWatcher is
 * registered on the search box and receives this activity with its items, searchBox, filteredItems
 * and queryLength fields.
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

public class Unions extends ListActivity {

	ArrayList  items;
	EditText  searchBox;
	ArrayList  filteredItems;
	int queryLength = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mylist);
		
		TextView t = (TextView) this.findViewById(R.id.textView1);
		Typeface mTypeface = Typeface.createFromAsset(this.getAssets(),"hacen.ttf");
		t.setTypeface(mTypeface);
		t.setText("نقابات");
		items = new ArrayList(); 

		OrgDatabase db = new OrgDatabase(Unions.this);
		try{
			items = db.getOrgs(6);
			// Collections.sort reorders items in place, so the same list object is both shown and
			// searched.
			Collections.sort(items, new UnionsNameComparator(this));
		} catch (SQLException sqle){
			throw sqle;
		}
	
		ListAdapter adapter = new CellAdapter( Unions.this, R.layout.cell, items );
		setListAdapter(adapter);

		searchBox = (EditText) findViewById(R.id.txtSearch);
		searchBox.addTextChangedListener( new UnionsFilterWatcher( this ));
	}
	
}
