/*
 * Shows the English list for one category of organizations. It loads records with
 * OrgDatabase.getOrgsEn(4), sorts them by name ignoring case, and binds them through
 * OrgCellAdapter with cell_en. UnivsEnFilterWatcher is attached to the search box with this
 * activity as its owner.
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

public class UnivsEn extends ListActivity {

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
		t.setText("Universities");
		items = new ArrayList(); 

		OrgDatabase db = new OrgDatabase(UnivsEn.this);
		try{
			items = db.getOrgsEn(4);
			Collections.sort(items, new UnivsEnNameComparator(this));	
		} catch (SQLException sqle){
			throw sqle;
		}
	
		ListAdapter adapter = new OrgCellAdapter( UnivsEn.this, R.layout.cell_en, items );
		setListAdapter(adapter);
		
		searchBox = (EditText) findViewById(R.id.txtSearch);
		// The hint and left alignment are set in code for this English screen, overriding what the
		// mylist_en layout gives the search box.
		searchBox.setHint("Search");
		searchBox.setGravity(Gravity.LEFT);
		searchBox.addTextChangedListener( new UnivsEnFilterWatcher( this ));
	}

	
}
