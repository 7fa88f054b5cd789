/*
 * Reads and writes the Orgs table of a SQLite database that SQLiteAssetHelper opens from the app's
 * packaged assets. getOrgs and getOrgsEn walk a cursor over the rows, decode the stored name, and
 * build Organization objects. They skip rows whose name decodes to empty and rows with no phone,
 * URL or email. insertOrg and deleteOrg change single rows keyed by OrgID through a writable
 * handle kept in a field.
 */
package gov.elbevan.directory;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class OrgDatabase extends SQLiteAssetHelper {

	private static String DB_PATH = "/data/data/gov.elbevan.og/databases/";

	/**
	 * Database file name handed to the helper together with version 1.
	 */
	private static String DB_NAME = "OrgComInfo1.db";

	/**
	 * Writable handle last opened by insertOrg or deleteOrg.
	 */
	private SQLiteDatabase database;

	private final Context context;

	public OrgDatabase(Context context) {
		// Version is 1 and onUpgrade is empty, so raising the version would run no migration.
		super(context, DB_NAME, null, 1);

		this.context = context;

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	// Stored names drop a 3-character prefix and a 4-character suffix,
	// then are reversed Base64 text.
	private String decodeText(String text) {

		// The input needs at least 7 characters; anything shorter makes substring throw.
		text = text.substring(3, text.length() - 4);

		byte[] data = Base64.decode(
				new StringBuffer(text).reverse().toString(), Base64.DEFAULT);
		// Stays empty if the UTF-8 conversion fails, and callers skip rows whose name is empty.
		String origText = "";

		try {
			origText = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return origText;

	}

	public ArrayList getOrgs(int id) {

		ArrayList items = new ArrayList();

		SQLiteDatabase db_read = getReadableDatabase();

		Cursor cursor;
		// An id of 0 reads every row; any other id keeps only rows with that OrgClassId.
		if (id == 0)
			cursor = db_read.rawQuery("SELECT * FROM Orgs", null);
		else
			cursor = db_read.rawQuery("SELECT * FROM Orgs " + " WHERE OrgClassId = " + id, null);

		cursor.moveToFirst();

		while (cursor.isAfterLast() == false) {
			
			Organization org = new Organization();
			
			org.setName(decodeText(cursor.getString(cursor.getColumnIndex("OrgName"))));
			// The cursor must advance before continue, or the loop would read the same row
			// forever.
			if(org.getName().equals("")) {
				cursor.moveToNext();
				continue;
			}
			// Only the name goes through decodeText; address, phone, fax, URL and email are read
			// as stored.
			org.setAddress(cursor.getString(cursor
					.getColumnIndex("OrgAddress")));
			org.setPhone(cursor.getString(cursor
					.getColumnIndex("OrgPhone")));
			org.setFax(cursor.getString(cursor
					.getColumnIndex("OrgFax")));
			org.setUrl(cursor.getString(cursor
					.getColumnIndex("OrgURL")));
			org.setEmail(cursor.getString(cursor
					.getColumnIndex("OrgEmail")));

			// A row needs at least one of phone, URL or email; e.g. empty phone and URL with an
			// email set is still kept.
			if (!org.getPhone().equals("") || !org.getUrl().equals("") || !org.getEmail().equals(""))
				items.add(org);

			cursor.moveToNext();
		}

		cursor.close();
		// Closed on each call, so every call opens its own readable handle.
		db_read.close();
		return items;
	}

	public void insertOrg(Organization org) {

		database = getWritableDatabase();

		ContentValues values = new ContentValues();
		// OrgID holds the code that deleteOrg later matches.
		values.put("OrgID", org.getCode());
		// The kind goes to OrgClassID, the column that getOrgs and getOrgsEn filter on.
		values.put("OrgClassID", org.getKind());
		values.put("OrgName", org.getName());
		values.put("OrgNameEn", org.getNameEn());
		values.put("OrgAddress", org.getAddress());
		values.put("OrgAddressEn", org.getAddressEn());
		values.put("OrgPhone", org.getPhone());
		values.put("OrgFax", org.getFax());
		values.put("OrgURL", org.getUrl());
		values.put("OrgEmail", org.getEmail());
		// The notes are stored in the OrgMain column.
		values.put("OrgMain", org.getNotes());

		database.insert("Orgs", null, values);
	}

	public void deleteOrg(String orgCode) {
		
		database = getWritableDatabase();
		// Removes every row whose OrgID equals orgCode; if none match, nothing changes.
		database.delete("Orgs", "OrgID=?", new String[] { orgCode });
	}

	/**
	 * Mirrors getOrgs but reads the OrgNameEn and OrgAddressEn columns; phone, fax, URL and email
	 * come from the same columns.
	 */
	public ArrayList getOrgsEn(int id) {

		ArrayList items = new ArrayList();

		SQLiteDatabase db_read = getReadableDatabase();

		Cursor cursor;
		if (id == 0)
			cursor = db_read.rawQuery("SELECT * FROM Orgs", null);
		else
			cursor = db_read.rawQuery("SELECT * FROM Orgs "
					+ " WHERE OrgClassId = " + id, null);

		cursor.moveToFirst();

		while (cursor.isAfterLast() == false) {
			Organization org = new Organization();

			// The En name is decoded the same way, so it follows the same length and format rules.
			org.setName(decodeText(cursor.getString(cursor.getColumnIndex("OrgNameEn"))));
			if(org.getName().equals("")) {
				cursor.moveToNext();
				continue;
			}
			
			org.setAddress(cursor.getString(cursor.getColumnIndex("OrgAddressEn")));
			org.setPhone(cursor.getString(cursor.getColumnIndex("OrgPhone")));
			org.setFax(cursor.getString(cursor.getColumnIndex("OrgFax")));
			org.setUrl(cursor.getString(cursor.getColumnIndex("OrgURL")));
			org.setEmail(cursor.getString(cursor.getColumnIndex("OrgEmail")));

			if (!org.getPhone().equals("") || !org.getUrl().equals("")
					|| !org.getEmail().equals(""))
				items.add(org);

			cursor.moveToNext();
		}
		cursor.close();
		db_read.close();

		return items;
	}

}
