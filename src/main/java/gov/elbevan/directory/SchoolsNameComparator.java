/*
 * Orders the Schools records by name with compareToIgnoreCase, so a list of "b", "A", "c" sorts to
 * "A", "b", "c".
 */
package gov.elbevan.directory;

import java.util.Comparator;

class SchoolsNameComparator implements Comparator {
    
	final Schools owner;
	
	SchoolsNameComparator(Schools owner) {
        this.owner = owner; 
	}

	public int compareByName(Organization o1, Organization o2) {
       return o1.getName().compareToIgnoreCase(o2.getName());
    }

	public int compare(Object arg0, Object arg1) {
	  return this.compareByName((Organization)arg0, (Organization)arg1);
	}


}
