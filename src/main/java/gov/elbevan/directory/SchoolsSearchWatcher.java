/*
 * Filters the Schools list on every change of the search text. It rebuilds owner.filteredItems
 * from owner.items with a plain, case-sensitive substring test over six fields, then installs a
 * new CellAdapter over the matches. owner.items itself is not changed, so shortening the query
 * brings earlier matches back.
 */
package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class SchoolsSearchWatcher implements TextWatcher {

	 final Schools owner;
	 
	 SchoolsSearchWatcher(Schools o){
		 owner = o;
	 }
	
	 public void afterTextChanged(Editable s) 
	 {
		 
	 } 

	    public void beforeTextChanged(CharSequence s, int start, int count, int after)
	    {
	        
	    } 

	    public void onTextChanged(CharSequence s, int start, int before, int count) 
	    { 
	    	owner.filteredItems = new ArrayList();
	    	// This is the full text length, so subSequence(0, queryLength) takes every typed
	    	// character: for "Al" it is 2 and the test uses "Al".
	    	owner.queryLength = owner.searchBox.getText().length();
	    	
	    	// keep entries whose fields contain the typed text
	        for( Organization o : (ArrayList<Organization>)owner.items ) {
	        	// Matching is case-sensitive, and an empty query keeps everything.
	        	if(
	        				o.getName().contains ( owner.searchBox.getText().toString().subSequence(0, owner.queryLength)  )
	        				|| o.getPhone().contains ( owner.searchBox.getText().toString().subSequence(0, owner.queryLength)  ) 
	        				|| o.getFax().contains ( owner.searchBox.getText().toString().subSequence(0, owner.queryLength)  )
	        				|| o.getAddress().contains ( owner.searchBox.getText().toString().subSequence(0, owner.queryLength)  ) 
	        				|| o.getUrl().contains ( owner.searchBox.getText().toString().subSequence(0, owner.queryLength)  )
	        				|| o.getEmail().contains ( owner.searchBox.getText().toString().subSequence(0, owner.queryLength)  )
	        			){
	        		// Matches are added in the order of owner.items, so the filtered list stays
	        		// sorted by name.
	        		owner.filteredItems.add( o );
	        	}
	       } 

	       owner.setListAdapter(new CellAdapter(owner , R.layout.cell, owner.filteredItems));
	       
	    } 

}
