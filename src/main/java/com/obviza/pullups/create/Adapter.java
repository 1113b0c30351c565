/*
 * Binds a list of Exercise objects to rows that show a set number and a rep count, with minus and
 * plus controls. The controls replace the Exercise at their position in the list passed in, so the
 * caller holding that list sees the edited counts.
 */
package com.obviza.pullups.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obviza.pullups.R;

import java.util.List;

public class Adapter extends ArrayAdapter<Exercise> {

    private Context context;
    private List<Exercise> reps;

    public Adapter(Context context, int resource, List<Exercise> objects) {
        super(context, resource, objects);
        this.context = context;
        this.reps = objects;
    }

    @Override
    public int getCount() {
        return reps.size();
    }

    @Override
    public Exercise getItem(int position) {
        return reps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows can be recycled, so the texts and both click listeners are set again on every call to
     * match the current position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.reps_item, null);
        }
        TextView tvSet = convertView.findViewById(R.id.tv_set);
        tvSet.setText(String.valueOf(reps.get(position).getSet()));
        ImageView minus = convertView.findViewById(R.id.iv_minus);
        ImageView plus = convertView.findViewById(R.id.iv_plus);
        TextView rep = convertView.findViewById(R.id.tv_rep);


        // Keeps the rep count within 1..100. The entry is replaced rather than edited, and its set
        // number is rebuilt as position + 1, which matches a list built with sets numbered from 1.
        minus.setOnClickListener(v -> {
            int x = reps.get(position).getRep();
            if (x > 1) {
                x--;
                reps.set(position, new Exercise(position + 1, x));
                rep.setText(String.valueOf(reps.get(position).getRep()));
            }
        });

        plus.setOnClickListener(v -> {
            int x = reps.get(position).getRep();
            if (x < 100) {
                x++;
                reps.set(position, new Exercise(position + 1, x));
                rep.setText(String.valueOf(reps.get(position).getRep()));
            }
        });
        rep.setText(String.valueOf(reps.get(position).getRep()));
        return convertView;
    }
}
