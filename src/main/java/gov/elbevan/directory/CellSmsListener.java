/*
 * Composes a text message describing one organization and opens the messaging screen with it
 * prefilled; OrgCellAdapter attaches it to the SMS button of each row.
 */
package gov.elbevan.directory;

import android.content.Intent;
import android.view.View;

class CellSmsListener implements View.OnClickListener {
	private final Organization organization;
    
	final OrgCellAdapter adapter;
    
	CellSmsListener(OrgCellAdapter adapter, Organization o) {
		this.adapter = adapter;
		this.organization = o;
	}


	public void onClick(View v) {
		
		String smsBody = organization.getName() + "\n" + organization.getAddress();
		
		// Each empty field is skipped, so name "Clinic", address "Main St", phone "555" and empty
		// fax, URL and email give "Clinic\nMain St\ntel:555".
		if( !organization.getPhone().equals("") ) smsBody += "\n" + "tel:"  + organization.getPhone();
		if( !organization.getFax().equals("") ) smsBody += "\n" + "fax:"  + organization.getFax();
		if( !organization.getUrl().equals("") ) smsBody += "\n" + organization.getUrl();
		if( !organization.getEmail().equals("") ) smsBody += "\n" + organization.getEmail();
		
	    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
	    sendIntent.putExtra("sms_body", smsBody); 
	    sendIntent.setType("vnd.android-dir/mms-sms");
	    adapter.getContext().startActivity(sendIntent);	
	    
	}
	
	
}
