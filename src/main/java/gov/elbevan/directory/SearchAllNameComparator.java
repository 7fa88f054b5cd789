/*
 * Orders organizations alphabetically by name with compareToIgnoreCase, so letter case never
 * changes their order.
 */
package gov.elbevan.directory;

import java.util.Comparator;

class SearchAllNameComparator implements Comparator {
	final SearchAll searchAll;
	
	SearchAllNameComparator(SearchAll searchAll) {
		this.searchAll = searchAll;
	}
	
    public int compareNames(Organization a, Organization b) {
        return a.getName().compareToIgnoreCase(b.getName());
    }

	@Override
	public int compare(Object lhs, Object rhs) {
		// Casts raw objects, so a non-Organization throws ClassCastException.
		return compareNames((Organization)lhs, (Organization)rhs);
	}
	
}
