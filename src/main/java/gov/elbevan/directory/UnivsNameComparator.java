package gov.elbevan.directory;

import java.util.Comparator;

/**
 * Sorts organizations alphabetically by name without regard to case.
 */
class UnivsNameComparator implements Comparator {
	final Univs univs;

	UnivsNameComparator(Univs univs) {
		this.univs = univs;
	}

	public int compareNames(Organization a, Organization b) {
		return a.getName().compareToIgnoreCase(b.getName());
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		// Casts raw arguments; a non-Organization throws ClassCastException.
		return compareNames((Organization) lhs, (Organization) rhs);
	}
	
}
