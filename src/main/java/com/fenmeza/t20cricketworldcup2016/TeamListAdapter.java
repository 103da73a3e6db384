/*
 * Binds each team name in the array to a teamitem row, reusing an offered row or inflating a new
 * one. Every bind animates the label and sets its custom font.
 */
package com.fenmeza.t20cricketworldcup2016;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class TeamListAdapter extends ArrayAdapter<String> {

    private Context c = null;
    private String[] items;

    public TeamListAdapter(Context context, int textViewResourceId, String[] items) {

        super(context, textViewResourceId, items);
        this.items = items;
        c = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;

        // Inflates only when no row is offered for reuse; a recycled row keeps its layout and just
        // gets new text.
        if (v == null) {

            LayoutInflater vi = (LayoutInflater) c
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.teamitem, null);

        }

        TextView filename = (TextView) v.findViewById(R.id.textteamname);

        // Runs on every bind, so rows scrolled back into view bounce again.
        YoYo.with(Techniques.BounceInUp).duration(1800).playOn(v.findViewById(R.id.textteamname));
        filename.setText(items[position]);
        Typeface face;
        // The font is loaded from assets again on every bind, not once per adapter.
        face = Typeface.createFromAsset(c.getAssets(), "font/abc.ttf");
        filename.setTypeface(face);

        return v;
    }

}
