/*
 * Checks that OrgDatabase.getOrgs and getOrgsEn each drop a row whose name is empty in their
 * language, while that row still appears in the other language. Two class-3 rows, each named in
 * one language only, are inserted in encoded form. getName returns the decoded name of the list's
 * language.
 */
package gov.elbevan.directory;

import static gov.elbevan.directory.AppTestSupport.insert;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrgDatabaseTest {
	private static List<String> names(List<?> orgs) {
		List<String> names = new ArrayList<>();
		for (Object org : orgs) {
			names.add(((Organization) org).getName());
		}
		return names;
	}

	@Test
	public void aRowWithAnEmptyNameIsSkippedInThatLanguageOnly() {
		insert("1", 3, "", "English only", "", "", "5551", "", "", "");
		insert("2", 3, "عربي فقط", "", "", "", "", "", "", "a@example.org");
		OrgDatabase db = new OrgDatabase(RuntimeEnvironment.getApplication());
		assertEquals(List.of("عربي فقط"), names(db.getOrgs(3)));
		assertEquals(List.of("English only"), names(db.getOrgsEn(3)));
	}
}
