/*
 * Orders Organization records alphabetically by name, ignoring case, so "apple" comes before
 * "Banana" and "abc" ties with "ABC".
 */
package gov.elbevan.directory;

import java.util.Comparator;

class OrgNameComparator implements Comparator {
    
	final Assoc assoc;
	
	OrgNameComparator(Assoc assoc) {
        this.assoc = assoc; 
	}

	public int compareByName(Organization o1, Organization o2) {
       return o1.getName().compareToIgnoreCase(o2.getName());
    }

	public int compare(Object arg0, Object arg1) {
	  return this.compareByName((Organization)arg0, (Organization)arg1);
	}


}
