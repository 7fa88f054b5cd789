/*
 * Arabic list screen that loads the rows OrgDatabase.getOrgs returns for 5 and sorts them with
 * OrgNameComparator. It shows them through CellAdapter and passes this activity to
 * AssocFilterWatcher, so typing in the search box drives that watcher.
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

public class Assoc extends ListActivity {

	EditText searchBox;
	ArrayList items;
    ArrayList filteredItems;
    int queryLength = 0;
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.mylist);
		TextView title = (TextView)findViewById(R.id.textView1);
		title.setTypeface(Typeface.createFromAsset(getAssets(), "hacen.ttf"));
		title.setText("جمعيات");
		// Placeholder only; the database result replaces it on the next assignment.
		items = new ArrayList<>();
		OrgDatabase mDb = new OrgDatabase(this);
        try {
	        items = mDb.getOrgs(5);
	        Collections.sort(items, new OrgNameComparator(this));
        } catch (SQLException sqle) {
        	// Rethrowing unchanged makes the SQLException escape onCreate instead of leaving the
        	// screen with an empty list.
        	throw sqle;
        }
        
        // The list is sorted before the adapter is built over it, so rows appear in comparator
        // order.
        ListAdapter adapter = new CellAdapter(this, R.layout.cell,items);
        this.setListAdapter(adapter);
        searchBox = (EditText) this.findViewById(R.id.txtSearch);
        searchBox.addTextChangedListener(new AssocFilterWatcher(this));
	}

}
