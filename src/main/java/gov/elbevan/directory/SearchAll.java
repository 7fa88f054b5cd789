/*
 * Lists the records returned by OrgDatabase.getOrgs(0), sorted by name ignoring case, in
 * CellAdapter rows. SearchAllFilterWatcher is attached to the txtSearchAll box to filter them.
 */
package gov.elbevan.directory;

import android.app.ListActivity;
import android.database.SQLException;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class SearchAll extends ListActivity {

	ArrayList  items;
	EditText  searchBox;
	ArrayList  filteredItems;
	int queryLength = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all);
		
		items = new ArrayList(); 

		OrgDatabase db = new OrgDatabase(SearchAll.this);
		try{
			items = db.getOrgs(0);
			Collections.sort(items, new SearchAllNameComparator(this));				
			// The database is closed only after sorting, when the records are already held in
			// items.
			db.close();
		} catch (SQLException sqle){
			throw sqle;
		}
	
		ListAdapter adapter = new CellAdapter( SearchAll.this, R.layout.cell, items );
		setListAdapter(adapter);
		
		searchBox = (EditText) findViewById(R.id.txtSearchAll);
		searchBox.addTextChangedListener( new SearchAllFilterWatcher( this ));
	}
	
	
}
