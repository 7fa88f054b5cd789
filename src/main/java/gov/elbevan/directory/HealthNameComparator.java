/*
 * Sorts organizations by name, ignoring case, so "bank" and "Bank" compare equal.
 */
package gov.elbevan.directory;

import java.util.Comparator;

class HealthNameComparator implements Comparator {
	
	final Health health;
	
	HealthNameComparator(Health health) {
		this.health = health;
	}

	public int compareNames(Organization a, Organization b) {
		return a.getName().compareToIgnoreCase(b.getName());
	}
	
	@Override
	public int compare(Object lhs, Object rhs) {
		// Casts its raw arguments; a non-Organization throws ClassCastException.
		return compareNames((Organization)lhs, (Organization)rhs);
	}
}
