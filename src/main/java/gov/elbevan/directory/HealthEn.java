/*
 * English health list screen that loads the rows OrgDatabase.getOrgsEn returns for 7 and sorts
 * them with HealthComparatorEn. It shows them through OrgCellAdapter, with HealthSearchWatcherEn
 * on the search box. A levels button also gets the hacen.ttf font and a
 * HealthLevelsClickListenerEn, and each helper is given this activity.
 */
package gov.elbevan.directory;

import android.app.ListActivity;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

public class HealthEn extends ListActivity {

	EditText searchBox;
    ArrayList items;
    ArrayList filteredItems;
    int queryLength = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_list_en);
        
        TextView title = (TextView)findViewById(R.id.textView1);
		title.setTypeface(Typeface.createFromAsset(getAssets(), "hacen.ttf"));
		// btnLevels must exist in health_list_en as a Button, or the calls below throw a
		// NullPointerException.
		Button levels = (Button) findViewById(R.id.btnLevels);
		levels.setTypeface(Typeface.createFromAsset(getAssets(), "hacen.ttf"));
		levels.setOnClickListener(new HealthLevelsClickListenerEn(this));
		// Placeholder; getOrgsEn replaces it below.
		items = new ArrayList<>();
		OrgDatabase mDb = new OrgDatabase(this);
        try {
	        items = mDb.getOrgsEn(7);
	        Collections.sort(items, new HealthComparatorEn(this));
        } catch (SQLException sqle) {
        	// A SQLException is rethrown unchanged, ending onCreate.
        	throw sqle;
        }
        
        // Uses the English cell layout and adapter, built over the already sorted list.
        ListAdapter adapter = new OrgCellAdapter(this, R.layout.cell_en,items);
        this.setListAdapter(adapter);
        searchBox = (EditText) this.findViewById(R.id.txtSearch);
        searchBox.addTextChangedListener(new HealthSearchWatcherEn(this));
    }

}
