/*
 * Shows one category of organizations from OrgDatabase.getOrgs(4), sorted by name ignoring case,
 * as CellAdapter rows under a heading in a font from the app assets. UnivsFilterWatcher is given
 * this activity, whose items, searchBox and queryLength fields it can use.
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

public class Univs extends ListActivity {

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
		t.setText("جامعات"); 

		
		OrgDatabase db = new OrgDatabase(Univs.this);
		try{
			// items is assigned only here. An SQLException from loading is rethrown and ends
			// onCreate before any adapter or watcher is set up.
			items = db.getOrgs(4);
			Collections.sort(items, new UnivsNameComparator(this));	
			
		} catch (SQLException sqle){
			throw sqle;
		}
	
		ListAdapter adapter = new CellAdapter( Univs.this, R.layout.cell, items );
		setListAdapter(adapter);
		
		searchBox = (EditText) findViewById(R.id.txtSearch);
		searchBox.addTextChangedListener( new UnivsFilterWatcher( this ));
	}

	
}
