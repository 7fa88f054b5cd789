/*
 * English list screen that loads the rows OrgDatabase.getOrgsEn returns for 2 and sorts them with
 * MinistryComparatorEn. It shows them through OrgCellAdapter and passes this activity to
 * MinistrySearchWatcherEn for search input.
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

public class MinistriesEn extends ListActivity {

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
        title.setText("Ministries");
        // Placeholder; getOrgsEn supplies the real list below.
        items = new ArrayList<>();
		OrgDatabase mDb = new OrgDatabase(this);
        try {
	        items = mDb.getOrgsEn(2);
	        Collections.sort(items, new MinistryComparatorEn(this));
	        
        } catch (SQLException sqle) {
        	// A SQLException is rethrown as is and ends onCreate.
        	throw sqle;
        }
        
        ListAdapter adapter = new OrgCellAdapter(this, R.layout.cell_en,items);
        this.setListAdapter(adapter);
        searchBox = (EditText) this.findViewById(R.id.txtSearch);
        // The hint and left gravity are set in code for the English screen.
        searchBox.setHint("Search");
		searchBox.setGravity(Gravity.LEFT); 
        searchBox.addTextChangedListener(new MinistrySearchWatcherEn(this));
        
    }


}
