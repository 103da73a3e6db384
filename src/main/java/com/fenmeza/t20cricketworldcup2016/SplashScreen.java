package com.fenmeza.t20cricketworldcup2016;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

public class SplashScreen extends Activity {
	ImageView imageView, imageView2;

	/**
	 * Milliseconds before moving on to MainActivity.
	 */
	private static int SPLASH_TIME_OUT = 2000;
	/**
	 * Index-aligned lists read by other screens: name_array[i] is the title of the video whose id
	 * is url_array[i]. init_data refills them each time the splash is created.
	 */
	public static ArrayList<String> name_array = new ArrayList<String>();
	public static ArrayList<String> url_array = new ArrayList<String>();
	public static String[] teams = { "Pakistan", "New Zealand", "Australia",
			"India", "England", "South Africa", "West Indies", "Sri Lanka",
			"Bangladesh", "Zimbabwe" };
	public static String[] teams_search = { "Pak", "zea", "aus", "india",
			"engl", "africa", "west", "lanka", "bangla", "zimb" };
	public static String[] player = { "Shahid Khan Afidi", "Herschelle Gibbs",
			"MS Dhoni", "Criss Gayle", "AB Deviller" };
	public static String[] player_search = { "shahid", "gibbs", "dhoni",
			"gayle", "Devil" };
	public static String[] worldcups = { "2007", "2009", "2010", "2012",
			"2014" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash);

		init_data();
		YoYo.with(Techniques.FadeIn).duration(1800)
				.playOn(findViewById(R.id.spllll));

		// Open the main activity once the splash timeout has elapsed
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// This method will be executed once the timer is over
				// Start your app main activity
				Intent i = new Intent(SplashScreen.this, MainActivity.class);
				startActivity(i);
				// close this activity
				finish();
			}
		}, SPLASH_TIME_OUT);
	}

	private void init_data() {
		name_array.clear();
		url_array.clear();

		String murlArray[] = getResources()
				.getStringArray(R.array.cricketurlArray);

		for (int i = 0; i < murlArray.length; i++) {

			// Last path segment is "<videoId>_<name>"
			String separated[] = spliturl(murlArray[i]).split("_");
			name_array.add(separated[1]);
			url_array.add(separated[0]);

		}
	}

	private String spliturl(String l) {
		String text;
		text = l.substring(l.lastIndexOf("/") + 1);
		return text;
	}
}
