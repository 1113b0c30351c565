/*
 * Feeds the rep-scheme strings to a ListView, one row per array entry, with the string as the row
 * text.
 */
package com.obviza.pullups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class WorkoutPlanAdapter extends BaseAdapter {

    Context context;
    String[] reps;
    LayoutInflater inflater;

    public WorkoutPlanAdapter(Context context, String[] reps) {
        this.context = context;
        this.reps = reps;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return reps.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A fresh row is inflated on every call and convertView is not reused, so the row text always
     * comes straight from reps[position].
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.item_workout, null);
        TextView textView = convertView.findViewById(R.id.tv_item);
        textView.setText(reps[position]);
        return convertView;
    }
}
