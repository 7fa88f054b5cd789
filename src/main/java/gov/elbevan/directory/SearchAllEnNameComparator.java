/*
 * Compares organizations by name with compareToIgnoreCase, so "ABC" and "abc" sort as equal.
 */
package gov.elbevan.directory;

import java.util.Comparator;

class SearchAllEnNameComparator implements Comparator {
	final SearchAllEn searchAllEn;

	SearchAllEnNameComparator(SearchAllEn searchAllEn) {
		this.searchAllEn = searchAllEn;
	}

	public int compareNames(Organization a, Organization b) {
		return a.getName().compareToIgnoreCase(b.getName());
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		// A non-Organization argument fails the cast with ClassCastException.
		return compareNames((Organization) lhs, (Organization) rhs);
	}
}
