/*
 * Shows the English list for one category of organizations. It loads records with
 * OrgDatabase.getOrgsEn(6), sorts them by name ignoring case, and binds them through
 * OrgCellAdapter with cell_en. UnionsEnFilterWatcher is attached to the search box with this
 * activity as its owner.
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

public class UnionsEn extends ListActivity {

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
		t.setText("Unions");
				
		items = new ArrayList(); 

		
		OrgDatabase db = new OrgDatabase(UnionsEn.this);
		try{
			items = db.getOrgsEn(6);
			// Sorting reorders items in place, before the adapter is created over the same list.
			Collections.sort(items, new UnionsEnNameComparator(this));
		} catch (SQLException sqle){
			throw sqle;
		}
	
		ListAdapter adapter = new OrgCellAdapter( UnionsEn.this, R.layout.cell_en, items );
		setListAdapter(adapter);
		
		searchBox = (EditText) findViewById(R.id.txtSearch);
		searchBox.addTextChangedListener( new UnionsEnFilterWatcher( this ));
	}

	
}
