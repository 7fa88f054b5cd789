package gov.elbevan.directory;

import android.app.ProgressDialog;
import android.database.SQLException;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import org.ksoap2.serialization.SoapObject;

import java.util.Vector;

// Update table data from source
class UpdateTask extends AsyncTask<Void, Void, Void> {
	ProgressDialog progressDialog;

	final Language language;

	// Taken before the fetch, so a change made while it runs is fetched again by the next update.
	String startDate;

	// Set once both fetches answered; SoapClient gives null for a fetch that failed.
	boolean fetched;

	UpdateTask(Language language) {
		this.language = language;
	}

	protected void onPreExecute() {
		super.onPreExecute();
		startDate = language.getCurrentDate();
		// The dialog is indeterminate and not cancelable, so the user waits until onPostExecute
		// dismisses it.
		progressDialog = ProgressDialog.show(language, "دليلي",
				"جاري التحديث", true, false);
		progressDialog.show();
	}

	/**
	 * Runs on the background thread. It applies server deletions first, then replaces every record
	 * changed since the stored last-update date. The database is closed on every path, including
	 * when an exception escapes.
	 */
	protected Void doInBackground(Void... unused) {

		String lastUpdate = language.getLastUpdate();
		OrgDatabase orgDb = new OrgDatabase(language);
		SoapObject st;
		try {
			// Fetch records deleted since the last update
			Vector deletes = SoapClient.fetchOrgDeleted(lastUpdate);
			if (deletes == null)
				return null;

			// Delete these records from local database
			if (deletes.size() > 0)
				for (int i = 0; i < deletes.size(); i++) {
					// Delete org with code deletes[i]
					Log.d("Deleted org : ", deletes.elementAt(i).toString());
					orgDb.deleteOrg(deletes.elementAt(i).toString());
				}

			// Fetch records updated since the last update
			Vector orgList = SoapClient.fetchOrgUpdates(lastUpdate);
			if (orgList == null)
				return null;
			fetched = true;
			Log.d("Records : ", String.valueOf(orgList.size()));

			if (orgList.size() > 0) {
				// Add records to database
				for (int i = 0; i < orgList.size(); i++) {
					st = (SoapObject) orgList.elementAt(i);

					Organization org = new Organization();
					org.setCode(st.getPropertyAsString("OrgID"));
					org.setName(st.getPropertyAsString("OrgName"));
					org.setNameEn(st.getPropertyAsString("OrgNameEn"));
					org.setAddress(st.getPropertyAsString("OrgAddress"));
					org.setAddressEn(st.getPropertyAsString("OrgAddressEn"));
					org.setPhone(st.getPropertyAsString("OrgPhone"));
					org.setFax(st.getPropertyAsString("OrgFax"));
					org.setUrl(st.getPropertyAsString("OrgURL"));
					org.setEmail(st.getPropertyAsString("OrgEmail"));
					org.setNotes(st.getPropertyAsString("OrgMain"));
					org.setKind(st.getPropertyAsString("OrgClassID"));

					// Replace any existing record with the updated one
					orgDb.deleteOrg(org.getCode());
					// Deleting by code before inserting means a record that was already stored, or
					// fetched twice, ends up as a single row.
					orgDb.insertOrg(org);
				}
				return null;
			} else {
				return null;
			}
		} catch (SQLException e) {
			throw e;
		} finally {
			orgDb.close();
		}
	}

	protected void onPostExecute(Void unused) {
		super.onPostExecute(unused);
		progressDialog.dismiss();
		// A failed fetch is not reported as done, and the next update asks again from the same date.
		if (!fetched)
			return;

		Toast toast = Toast.makeText(language, "تم التحديث", Toast.LENGTH_LONG);
		toast.show();

		// The date is saved only after doInBackground returned normally, so a run that throws
		// fetches again from the previous date.
		language.saveLastUpdate(startDate);
	}
}
