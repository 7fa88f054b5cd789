/*
 * Arabic list screen that loads the rows OrgDatabase.getOrgs returns for 1 and sorts them with
 * MunicComparator. It shows them through CellAdapter and passes this activity to
 * MunicSearchWatcher, which reacts as the search text changes.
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

public class Munics extends ListActivity {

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
		title.setText("بلديات");
		// Placeholder; getOrgs replaces it below.
		items = new ArrayList<>();
		OrgDatabase mDb = new OrgDatabase(this);
        try {
	        items = mDb.getOrgs(1);
	        Collections.sort(items, new MunicComparator(this));
        } catch (SQLException sqle) {
        	// Rethrown unchanged, so a database failure ends onCreate.
        	throw sqle;
        }
        
        // The list is already sorted here, so rows keep comparator order in the adapter.
        ListAdapter adapter = new CellAdapter(this, R.layout.cell,items);
        
        this.setListAdapter(adapter);
        searchBox = (EditText) this.findViewById(R.id.txtSearch);
        searchBox.addTextChangedListener(new MunicSearchWatcher(this));
    }

}
