/*
 * Shows the English list for one category of organizations. It loads records with
 * OrgDatabase.getOrgsEn(9), sorts them by name ignoring case, and binds them through
 * OrgCellAdapter with cell_en. SchoolsEnFilterWatcher on the search box works from the items,
 * searchBox and queryLength fields here.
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

public class SchoolsEn extends ListActivity {

	ArrayList  items;
	EditText  searchBox;
	ArrayList  filteredItems;
	int queryLength = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mylist_en);
		
		TextView t = (TextView) this.findViewById(R.id.textView1);
		Typeface mTypeface = Typeface.createFromAsset(this.getAssets(),"hacen.ttf");
		t.setTypeface(mTypeface);
		t.setText("Schools");
		
		
		items = new ArrayList(); 

	
		OrgDatabase db = new OrgDatabase(SchoolsEn.this);
		try{
			items = db.getOrgsEn(9);
			// Sorting happens before the adapter is built, so rows appear in case-insensitive name
			// order from the start.
			Collections.sort(items, new SchoolsEnNameComparator(this));				
		} catch (SQLException sqle){
			throw sqle;
		}
	
		ListAdapter adapter = new OrgCellAdapter( SchoolsEn.this, R.layout.cell_en, items );
		setListAdapter(adapter);
		
		searchBox = (EditText) findViewById(R.id.txtSearch);
		searchBox.addTextChangedListener( new SchoolsEnFilterWatcher( this ));
	}
	
}
