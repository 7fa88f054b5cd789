/*
 * Shows the English list of records from OrgDatabase.getOrgsEn(0), sorted by name ignoring case,
 * through OrgCellAdapter with cell_en. It closes the database once the records are loaded.
 * SearchAllEnContainsWatcher on txtSearchAll receives this activity, whose items, searchBox and
 * queryLength fields it can use.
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

public class SearchAllEn extends ListActivity {

	ArrayList  items;
	EditText  searchBox;
	ArrayList  filteredItems;
	int queryLength = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_en);
		
		TextView t = (TextView) this.findViewById(R.id.textView1);
		Typeface mTypeface = Typeface.createFromAsset(this.getAssets(),"hacen.ttf");
		// Only the font of the heading is replaced here; no setText call follows, so its text
		// comes from the all_en layout.
		t.setTypeface(mTypeface);
		
		
		items = new ArrayList(); 

		OrgDatabase db = new OrgDatabase(SearchAllEn.this);
		try{
			items = db.getOrgsEn(0);
			Collections.sort(items, new SearchAllEnNameComparator(this));	
			db.close();
		} catch (SQLException sqle){
			throw sqle;
		}
	
		ListAdapter adapter = new OrgCellAdapter( SearchAllEn.this, R.layout.cell_en, items );
		setListAdapter(adapter);
		
		searchBox = (EditText) findViewById(R.id.txtSearchAll);
		searchBox.addTextChangedListener( new SearchAllEnContainsWatcher( this ));
	}

	
}
