package gov.elbevan.directory;

import java.util.Comparator;

/**
 * Compares organizations by name with compareToIgnoreCase, so letter case is ignored.
 */
class UnivsEnNameComparator implements Comparator {
	final UnivsEn univsEn;

	UnivsEnNameComparator(UnivsEn univsEn) {
		this.univsEn = univsEn;
	}

	public int compareNames(Organization a, Organization b) {
		return a.getName().compareToIgnoreCase(b.getName());
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		// A non-Organization argument throws ClassCastException at the cast.
		return compareNames((Organization) lhs, (Organization) rhs);
	}
}
