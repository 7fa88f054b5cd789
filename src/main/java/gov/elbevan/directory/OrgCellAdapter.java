/*
 * Renders each Organization as one row of the cell_en layout, fills six text fields, and wires the
 * dial, browse, email and SMS buttons to listeners that act on that row. Rows are reused: a
 * recycled convertView is filled again instead of being inflated. The browse and email buttons are
 * disabled when the record has no URL or email, so those listeners are attached only for non-empty
 * values.
 */
package gov.elbevan.directory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class OrgCellAdapter extends ArrayAdapter {

	/**
	 * This is the same list given to the superclass, and getView reads rows from it by position.
	 */
	ArrayList items;

	public OrgCellAdapter(Context context, int textViewResourceId,
			ArrayList items) {
		super(context, textViewResourceId, items);
		// this is the list of rowdata
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		
		View v = convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.cell_en, null);

		}

		Organization org = (Organization) items.get(position);

		if (org != null) {
			TextView orgName = (TextView) v.findViewById(R.id.tvCellOrgNameEn);
			TextView orgAddress = (TextView) v.findViewById(R.id.tvCellOrgAddressEn);
			TextView orgPhone = (TextView) v.findViewById(R.id.tvCellOrgPhoneEn);
			TextView orgFax = (TextView) v.findViewById(R.id.tvCellOrgFaxEn);
			TextView orgUrl = (TextView) v.findViewById(R.id.tvCellOrgUrlEn);
			TextView orgEmail = (TextView) v.findViewById(R.id.tvCellOrgEmailEn);
			
			orgName.setText(org.getName());
			orgAddress.setText(org.getAddress());
			orgPhone.setText(org.getPhone());
			orgFax.setText(org.getFax());
			orgUrl.setText(org.getUrl());
			orgEmail.setText(org.getEmail());
		}
		
		//set up the buttons here
		v.findViewById(R.id.btnDial).setOnClickListener( new DialClickListener(this, position ) );
		
		// Enabled state is set in both branches because a recycled row may still carry the state
		// of an earlier record.
		if( org.getUrl().equals("")){
			v.findViewById(R.id.btnBrowse).setEnabled(false);
		} else {
			v.findViewById(R.id.btnBrowse).setEnabled(true);
			v.findViewById(R.id.btnBrowse).setOnClickListener(new BrowseClickListener(this, position ) );
		}
		
		if( org.getEmail().equals("")){
			v.findViewById(R.id.btnEmail).setEnabled(false);
		} else {
			v.findViewById(R.id.btnEmail).setEnabled(true);
			v.findViewById(R.id.btnEmail).setOnClickListener(new EmailClickListener(this, position ) );
		}
		
		v.findViewById(R.id.btnSms).setOnClickListener(new CellSmsListener(this, org));
		
		return v;

	}
}
