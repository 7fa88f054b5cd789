/*
 * Composes a text message describing one organization and opens the messaging screen with it
 * prefilled. CellAdapter passes it the record for the row, and the phone and fax get the label
 * prefixes given here.
 */
package gov.elbevan.directory;

import android.content.Intent;
import android.view.View;

class ShareSmsListener implements View.OnClickListener {
	private final Organization organization;
	
	final CellAdapter adapter;
    
	ShareSmsListener(CellAdapter adapter, Organization o) {
		this.adapter = adapter;
		this.organization = o;
	}


	public void onClick(View v) {
		
		// Name and address always appear. Empty phone, fax, URL and email are skipped, so a record
		// with only a URL gives name, address and URL on three lines.
		String smsBody = organization.getName() + "\n" + organization.getAddress();
		
		if( !organization.getPhone().equals("") ) smsBody += "\n" + "هاتف:" + organization.getPhone();
		if( !organization.getFax().equals("") ) smsBody += "\n" + "فاكس:" + organization.getFax();
		if( !organization.getUrl().equals("") ) smsBody += "\n" + organization.getUrl();
		if( !organization.getEmail().equals("") ) smsBody += "\n" + organization.getEmail();
		
	    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
	    sendIntent.putExtra("sms_body", smsBody); 
	    sendIntent.setType("vnd.android-dir/mms-sms");
	    adapter.getContext().startActivity(sendIntent);	
	    
	}
	
	
}
