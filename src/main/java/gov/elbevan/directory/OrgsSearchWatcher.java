package gov.elbevan.directory;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class OrgsSearchWatcher implements TextWatcher {

	 final Orgs owner;
	 
	 OrgsSearchWatcher(Orgs o){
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
	    	// subSequence(0, queryLength) is the whole query, so the full typed text is matched.
	    	owner.queryLength = owner.searchBox.getText().length();
	    	
	    	// keep entries whose fields contain the typed text
	        for( Organization o : (ArrayList<Organization>)owner.items ) {
	        	// Matching is case-sensitive. An empty query keeps every entry, since contains("")
	        	// is true.
	        	if(
	        				o.getName().contains ( owner.searchBox.getText().toString().subSequence(0, owner.queryLength)  )
	        				|| o.getPhone().contains ( owner.searchBox.getText().toString().subSequence(0, owner.queryLength)  ) 
	        				|| o.getFax().contains ( owner.searchBox.getText().toString().subSequence(0, owner.queryLength)  )
	        				|| o.getAddress().contains ( owner.searchBox.getText().toString().subSequence(0, owner.queryLength)  ) 
	        				|| o.getUrl().contains ( owner.searchBox.getText().toString().subSequence(0, owner.queryLength)  )
	        				|| o.getEmail().contains ( owner.searchBox.getText().toString().subSequence(0, owner.queryLength)  )
	        			){
	        		owner.filteredItems.add( o );
	        	}
	       } 

	       // A new adapter is set on each keystroke. items is never changed, so deleting text
	       // brings entries back.
	       owner.setListAdapter(new CellAdapter(owner , R.layout.cell, owner.filteredItems));
	       
	    } 

}
