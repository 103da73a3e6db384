/*
 * Shows one ListView whose adapter and row-tap handler are replaced by four buttons: videos,
 * teams, players and world cups. Its data are static lists and arrays on SplashScreen, which must
 * be filled before this activity is created, as the splash does before starting it. A video row
 * starts SampleActivity with that row's id in the "url" extra, and a category row starts
 * SliderActivity with the matching search term in the "cat" extra.
 */
package com.fenmeza.t20cricketworldcup2016;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Home screen: the videos that SplashScreen loaded, or the teams, players and world cups, each
 * of which opens SliderActivity on its search term.
 */
public class MainActivity extends Activity {
    /**
     * Shared by every view: each show method swaps both its adapter and its click listener.
     */
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        list = (ListView) findViewById(R.id.list);
        // Videos are shown first, before any button is tapped.
        showVideos();

        findViewById(R.id.videos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideos();
            }
        });
        findViewById(R.id.teams).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategories(SplashScreen.teams, SplashScreen.teams_search);
            }
        });
        findViewById(R.id.players).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategories(SplashScreen.player, SplashScreen.player_search);
            }
        });
        // A world cup is searched by its year, which is also its name.
        findViewById(R.id.worldcups).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategories(SplashScreen.worldcups, SplashScreen.worldcups);
            }
        });
    }

    private void showVideos() {
        list.setAdapter(new VideoFileAdapter(this, R.layout.videofileitem,
                SplashScreen.name_array, SplashScreen.url_array));
        // The listener is replaced along with the adapter, because a position means a different
        // list in each view.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, SampleActivity.class);
                // Position indexes url_array directly, so it must match name_array in length and
                // order; row 0 sends x4c2p01 with the catalogue the tests load.
                intent.putExtra("url", SplashScreen.url_array.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Lists names; tapping row i opens SliderActivity on search[i].
     */
    private void showCategories(String[] names, final String[] search) {
        list.setAdapter(new TeamListAdapter(this, R.layout.teamitem, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, SliderActivity.class);
                // search must be at least as long as names and in the same order; for players, row
                // 4 "AB Deviller" sends "Devil".
                intent.putExtra("cat", search[position]);
                startActivity(intent);
            }
        });
    }
}
