/*
 * Binds each Organization in the list to a row built from R.layout.cell. Each row gets six text
 * fields and dial, browse, email and SMS buttons. getView reuses a recycled row when the list
 * supplies one and inflates a new one otherwise. It then sets the button state again so nothing
 * carries over from the organization the row showed before.
 */
package gov.elbevan.directory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CellAdapter extends ArrayAdapter {

	/**
	 * Same list handed to the superclass; getView reads rows from it by position.
	 */
	ArrayList items;

	public CellAdapter(Context context, int textViewResourceId,
			ArrayList mappedItems) {
		super(context, textViewResourceId, mappedItems);
		items = mappedItems;
	}

	@Override
	public View getView(final int position, View v, ViewGroup parent) {
		View cell = v;
		// A recycled row arrives as v, so inflating happens only when the list has none to reuse.
		if (cell == null) {
			LayoutInflater vi;
			vi = (LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			cell = vi.inflate(R.layout.cell, null);
		}

		Organization o = (Organization) items.get(position);

		if (o != null) {
			TextView tt1 = (TextView) cell.findViewById(R.id.tvCellOrgName);
			TextView tt2 = (TextView) cell.findViewById(R.id.tvCellOrgAddress);
			TextView tt3 = (TextView) cell.findViewById(R.id.tvCellOrgPhone);
			TextView tt4 = (TextView) cell.findViewById(R.id.tvCellOrgFax);
			TextView tt5 = (TextView) cell.findViewById(R.id.tvCellOrgUrl);
			TextView tt6 = (TextView) cell.findViewById(R.id.tvCellOrgEmail);

			tt1.setText(o.getName());
			tt2.setText(o.getAddress());
			tt3.setText(o.getPhone());
			tt4.setText(o.getFax());
			tt5.setText(o.getUrl());
			tt6.setText(o.getEmail());

		}
		// A new listener is set on every call so a recycled row's button is bound to this position
		// rather than to its previous one.
		cell.findViewById(R.id.btnDial).setOnClickListener(
				new DialClickListener(this, position));

		// Adjust Browse button state
		if (o.getUrl().equals("")) {
			cell.findViewById(R.id.btnBrowse).setEnabled(false);
			cell.findViewById(R.id.btnBrowse).setBackgroundResource(
					R.drawable.browse1_grayed);
		} else {
			// Enabling and restoring the normal background is needed here because a recycled row
			// may come from an organization whose button was grayed out.
			cell.findViewById(R.id.btnBrowse).setEnabled(true);
			cell.findViewById(R.id.btnBrowse).setBackgroundResource(
					R.drawable.browse1);
			cell.findViewById(R.id.btnBrowse).setOnClickListener(
					new BrowseClickListener(this, position));
		}

		// Adjust Email button state
		if (o.getEmail().equals("")) {
			cell.findViewById(R.id.btnEmail).setEnabled(false);
			cell.findViewById(R.id.btnEmail).setBackgroundResource(
					R.drawable.email1_grayed);
		} else {
			cell.findViewById(R.id.btnEmail).setEnabled(true);
			cell.findViewById(R.id.btnEmail).setBackgroundResource(
					R.drawable.email1);
			cell.findViewById(R.id.btnEmail).setOnClickListener(
					new EmailClickListener(this, position));
		}
		cell.findViewById(R.id.btnSms).setOnClickListener(
				new ShareSmsListener(this, o));
		return cell;
	}
}
