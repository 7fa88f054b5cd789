/*
 * English list screen that loads the rows OrgDatabase.getOrgsEn returns for 5 and sorts them with
 * AssocEnNameComparator when there are any. It shows them through OrgCellAdapter and passes this
 * activity to AssocEnFilterWatcher to react to search input.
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

public class AssocEn extends ListActivity {
	EditText searchBox;
	ArrayList items;
    ArrayList filteredItems;
    int queryLength = 0;
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.mylist_en);
		TextView title = (TextView)findViewById(R.id.textView1);
		title.setTypeface(Typeface.createFromAsset(getAssets(), "hacen.ttf"));
		title.setText("Associations");
		items = new ArrayList<>();
		OrgDatabase mDb = new OrgDatabase(this);
        try {
	        items = mDb.getOrgsEn(5);
	        // The sort runs only when at least one row came back; an empty result goes straight to
	        // the adapter.
	        if(items.size() > 0)
	        	Collections.sort(items, new AssocEnNameComparator(this));
        } catch (SQLException sqle) {
        	// The SQLException is rethrown as is, so a database failure ends onCreate.
        	throw sqle;
        }
        
        ListAdapter adapter = new OrgCellAdapter(this, R.layout.cell_en,items);
        this.setListAdapter(adapter);
        searchBox = (EditText) this.findViewById(R.id.txtSearch);
        // The English screen sets the search hint and left alignment in code rather than relying
        // on the shared search box defaults.
        searchBox.setHint("Search");
		searchBox.setGravity(Gravity.LEFT);
        searchBox.addTextChangedListener(new AssocEnFilterWatcher(this));
	}
}
