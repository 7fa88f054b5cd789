package gov.elbevan.directory;

import java.util.Comparator;

/**
 * Sorts organizations by name, ignoring case, using compareToIgnoreCase.
 */
class UnionsEnNameComparator implements Comparator {
	final UnionsEn unionsEn;

	UnionsEnNameComparator(UnionsEn unionsEn) {
		this.unionsEn = unionsEn;
	}

	public int compareNames(Organization a, Organization b) {
		return a.getName().compareToIgnoreCase(b.getName());
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		// Raw arguments are cast; a non-Organization throws ClassCastException.
		return compareNames((Organization) lhs, (Organization) rhs);
	}

}
