/*
 * Renders one list row per video. Each row shows its title from items with dashes turned to
 * spaces, and a thumbnail that Picasso fetches using the video id at the same index in urls. The
 * row count comes from items through ArrayAdapter, so urls must line up with it index by index.
 */
package com.fenmeza.t20cricketworldcup2016;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoFileAdapter extends ArrayAdapter<String> {
    private Context c = null;
    private ArrayList<String> items;
    /**
     * Video ids, read at the same position as items. If urls is shorter than items, getView
     * throws.
     */
    private ArrayList<String> urls;

    public VideoFileAdapter(Context context, int textViewResourceId,
                            ArrayList<String> items, ArrayList<String> url) {

        super(context, textViewResourceId, items);
        this.items = items;
        urls = url;
        c = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;

        // Reuses convertView when one is given, so only new rows are inflated.
        if (v == null) {

            LayoutInflater vi = (LayoutInflater) c
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.videofileitem, null);

        }

        TextView filename = (TextView) v.findViewById(R.id.filename);
        ImageView fileicon = (ImageView) v.findViewById(R.id.fileicon);
        // For example, "last-ball-six" is shown as "last ball six".
        String replacedString = items.get(position).replace("-", " ");
        filename.setText(replacedString);

        Picasso.with(c).load("http://www.dailymotion.com/thumbnail/video/" + (String) urls.get(position))
                .into(fileicon);

        Typeface face;
        face = Typeface.createFromAsset(c.getAssets(), "font/abc.ttf");
        filename.setTypeface(face);

        return v;
    }
}
