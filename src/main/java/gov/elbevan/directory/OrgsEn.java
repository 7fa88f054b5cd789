/*
 * Shows the English list for one category of organizations. It loads records with
 * OrgDatabase.getOrgsEn(3), sorts them by name ignoring case, and binds them through
 * OrgCellAdapter. Each change in the search box runs OrgsEnSearchWatcher, which reads items,
 * searchBox and queryLength from this activity and swaps in a filtered adapter.
 */
package gov.elbevan.directory;

import android.app.ListActivity;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

public class OrgsEn extends ListActivity {

	/**
	 * This is the full sorted list. The watcher filters from it on every change, so it must be
	 * loaded before any text is typed.
	 */
	ArrayList  items;
	EditText  searchBox;
	ArrayList  filteredItems;
	int queryLength = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mylist_en);
		
		TextView t = (TextView) this.findViewById(R.id.textView1);
		Typeface mTypeface = Typeface.createFromAsset(this.getAssets(),"hacen.ttf");
		t.setTypeface(mTypeface);
		t.setText("Organizations");
		
		items = new ArrayList(); 

		OrgDatabase db = new OrgDatabase(OrgsEn.this);
		try{
			items = db.getOrgsEn(3);
			Collections.sort(items, new OrgsEnNameComparator(this));	
		} catch (SQLException sqle){
			throw sqle;
		}
	
		ListAdapter adapter = new OrgCellAdapter( OrgsEn.this, R.layout.cell_en, items );
		setListAdapter(adapter);
		
		searchBox = (EditText) findViewById(R.id.txtSearch);
		searchBox.setHint("Search");
		searchBox.setGravity(Gravity.LEFT);
		searchBox.addTextChangedListener( new OrgsEnSearchWatcher( this )  );
	}

	
}
