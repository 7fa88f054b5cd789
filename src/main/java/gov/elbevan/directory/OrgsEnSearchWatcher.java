/*
 * Filters the English organization list as the user types. On every text change it rebuilds
 * owner.filteredItems from owner.items and installs a new OrgCellAdapter over the result. The full
 * list is left untouched, so deleting characters widens the matches again.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class OrgsEnSearchWatcher implements TextWatcher {

	 final OrgsEn owner ;
	
	 OrgsEnSearchWatcher (OrgsEn owner){
		this.owner = owner;
	 }
	 
	 public void afterTextChanged(Editable s) {
		 
	 } 

	    public void beforeTextChanged(CharSequence s, int start, int count, int after)
	    {
	        
	    } 

	    public void onTextChanged(CharSequence s, int start, int before, int count) 
	    { 
	    	owner.filteredItems = new ArrayList();
	    	// This holds the length of all the typed text, so each subSequence(0, queryLength)
	    	// below is the complete query.
	    	owner.queryLength = owner.searchBox.getText().length();
	    	
	    	// text fields match case-insensitively, phone and fax as typed
	        for( Organization o : (ArrayList<Organization>)owner.items ) {
	        	
	        	// A record is kept if any field contains the query. For example "lib" is
	        	// upper-cased to "LIB" and matches a name "City Library", while "555" must appear
	        	// exactly in the phone or fax. An empty query keeps every record.
	        	if(
	        			o.getName().toUpperCase().contains ( owner.searchBox.getText().toString().toUpperCase().subSequence(0, owner.queryLength)  )
	        				|| o.getPhone().contains ( owner.searchBox.getText().toString().subSequence(0, owner.queryLength)  ) 
	        				|| o.getFax().contains ( owner.searchBox.getText().toString().subSequence(0, owner.queryLength)  )
	        				|| o.getAddress().toUpperCase().contains ( owner.searchBox.getText().toString().toUpperCase().subSequence(0, owner.queryLength)  ) 
	        				|| o.getUrl().toUpperCase().contains ( owner.searchBox.getText().toString().toUpperCase().subSequence(0, owner.queryLength)  ) 
	        				|| o.getEmail().toUpperCase().contains ( owner.searchBox.getText().toString().toUpperCase().subSequence(0, owner.queryLength)  )        				){
	        		owner.filteredItems.add( o );
	        	}
	       } 

	       // Replaces the adapter of the activity, so the list shows only these matches until the
	       // next change.
	       owner.setListAdapter(new OrgCellAdapter(owner, R.layout.cell_en, owner.filteredItems));
	       
	    } 

}
