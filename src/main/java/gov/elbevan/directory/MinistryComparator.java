/*
 * Sorts Organization entries by name without regard to case; compare casts its raw arguments, so a
 * non-Organization element throws ClassCastException.
 */
package gov.elbevan.directory;

import java.util.Comparator;

class MinistryComparator implements Comparator {

	final Ministries ministries;

	MinistryComparator(Ministries ministries) {
		this.ministries = ministries;
	}

	public int compareByName(Organization org1, Organization org2) {
		return org1.getName().compareToIgnoreCase(org2.getName());
	}

	public int compare(Object a, Object b) {
		return compareByName((Organization) a, (Organization) b);
	}
}
