/*
 * Shows Operator entries as rows with an icon and a name. The same items list goes to ArrayAdapter
 * and is read back by position, and getDropDownView hands off to getView, so the closed view and
 * the drop-down list draw identical rows.
 */
package com.lanbefen.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.recharge.Operator;

import java.util.ArrayList;

public class IconTextArrayAdapter extends ArrayAdapter<Operator> {

	ArrayList<Operator> items;
	LayoutInflater inflater;
	int layoutResId;

	public IconTextArrayAdapter(Activity context, int layoutResId, int textViewResourceId,
	                            ArrayList<Operator> items) {
		// Both row methods are overridden, so the shape of each row comes from layoutResId and not
		// from the textViewResourceId passed here.
		super(context, textViewResourceId, items);
		this.items = items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.layoutResId = layoutResId;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getView(position, convertView, parent);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is not reused. The layout must
		// contain views with ids img and txt, or the calls below throw.
		View row = inflater.inflate(layoutResId, parent, false);
		ImageView icon = (ImageView) row.findViewById(R.id.img);
		icon.setImageResource(items.get(position).getImageResource());
		TextView text = (TextView) row.findViewById(R.id.txt);
		text.setText(items.get(position).getName());
		return row;
	}
}
