/*
 * Adapts a list of strings to a spinner, using the platform's simple spinner layouts for the
 * closed view and the drop-down rows. Both kinds of view go through row, which reuses convertView
 * when it is already a TextView and sets the string at that position.
 */
package com.dorlania.pubgstats.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Region spinner rows. getItem returns the row's position, which the caller parses as an index
 * into its own list.
 */
public class SpinnerAdapter extends BaseAdapter {

    private final List<String> list;
    private final Context context;

    public SpinnerAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, android.R.layout.simple_spinner_dropdown_item);
    }

    private View row(int position, View convertView, int layout) {
        // The platform spinner layouts have a TextView as root, so the cast of the inflated view
        // holds. Any convertView that is not a TextView is ignored and a new row is inflated.
        TextView row = convertView instanceof TextView ? (TextView) convertView : (TextView) View.inflate(context, layout, null);
        // getCount bounds the positions the spinner asks for, so list.get stays inside the list.
        row.setText(list.get(position));
        return row;
    }
}
