/*
 * Shows a swipeable pager of video thumbnails and titles for one category passed in the "cat"
 * extra, with banner and interstitial ads around it. onCreate filters SplashScreen's shared lists
 * into this activity's own title and id lists and hands them to MyPagerAdapter. It then wires the
 * prev, next and share buttons to the pager. The page listener keeps image_pos equal to the
 * selected page, and every button and thumbnail click reads image_pos to pick a video, so both
 * lists must stay index-aligned with the pages.
 */
package com.fenmeza.t20cricketworldcup2016;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SliderActivity extends Activity {

    /**
     * Index of the selected page. Only onPageSelected writes it; share, prev, next and thumbnail
     * clicks read it.
     */
    private int image_pos = 0;
    String cat;
    TextView next, prev, share;
    private InterstitialAd interstitial;
    AdRequest adRequest;
    /**
     * Titles and video ids for the chosen category, index-aligned so that name_array[i] belongs to
     * url_array[i]. Both stay empty when no "cat" extra was given.
     */
    ArrayList<String> name_array = new ArrayList<String>();
    ArrayList<String> url_array = new ArrayList<String>();

    /**
     * Shows the interstitial only once one has finished loading; otherwise it does nothing until a
     * later call, such as from onResume.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
            // Starts loading the next interstitial right after showing one, so a later call has an
            // ad ready.
            interstitial.loadAd(adRequest);
        }
    }

    /**
     * Rebuilds both lists from SplashScreen's full lists, keeping entry i only when its title
     * contains cat. This is a case-sensitive substring match: cat "dhoni" keeps "dhoni-sixes" but
     * drops "Dhoni-sixes". Each kept index is added to both lists together, which keeps them
     * aligned.
     */
    private void initarrays() {

        name_array = new ArrayList<String>();
        url_array = new ArrayList<String>();

        for (int i = 0; i < SplashScreen.name_array.size(); i++) {

            if (SplashScreen.name_array.get(i).contains(cat)) {
                name_array.add(SplashScreen.name_array.get(i));
                url_array.add(SplashScreen.url_array.get(i));
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wwwallpaperscreen);
        AdView adViews = (AdView) this.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        adViews.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.intersetial_ad_unit_id));
        interstitial.loadAd(adRequest);
        displayInterstitial();

        TextView title = (TextView) findViewById(R.id.title_text);
        Typeface face;
        face = Typeface.createFromAsset(getAssets(), "font/ch.ttf");
        title.setText(getResources().getString(R.string.app_name));
        title.setTypeface(face);

        Intent intent = getIntent();

        // Without the extra, cat stays null and initarrays is skipped, so the pager gets empty
        // lists and shows no pages.
        if (intent.hasExtra("cat")) {

            cat = intent.getStringExtra("cat");
            initarrays();

        }

        prev = (TextView) findViewById(R.id.prev);

        next = (TextView) findViewById(R.id.next);
        share = (TextView) findViewById(R.id.shareit);
        mPagerview = (ViewPager) findViewById(R.id.viewpager);

        // The adapter stores these same list objects, so its pages and the share and thumbnail
        // handlers index the same data.
        mAdapter = new MyPagerAdapter(SliderActivity.this, name_array, url_array);

        mPagerview.setAdapter(mAdapter);
        mPagerview.setOnPageChangeListener(mPageChangeListener);
        mPagerview.setCurrentItem(image_pos);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For an empty category there is no entry at image_pos, so sharing is skipped.
                if (url_array.isEmpty()) {
                    return;
                }
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The shared text holds the app name, a link rebuilt as "<id>_<title>" from the
                // selected page's entries, and a download note.
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n"  + "http://www.dailymotion.com/video/" + url_array.get(image_pos)+"_"+name_array.get(image_pos) + "\n" + "For More Cricket Videos Download free Android app " + "\n" + "https://store.example/app");
                emailIntent.setType("text/plain");
                // Launch the Activity using a Chooser and the text to share
                startActivity(Intent.createChooser(emailIntent, "Share using"));

            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (image_pos < url_array.size()) {
                    // image_pos is not changed here; it follows when the pager reports the new
                    // page through onPageSelected.
                    mPagerview.setCurrentItem(image_pos + 1);
                }

            }
        });
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first page, so the pager is never asked for index -1.
                if (image_pos > 0) {
                    mPagerview.setCurrentItem(image_pos - 1);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private ViewPager mPagerview;
    private MyPagerAdapter mAdapter;

    /**
     * Only onPageSelected does work. It keeps image_pos in step with swipes and button moves
     * alike.
     */
    ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }


        @Override
        public void onPageSelected(int position) {
            image_pos = position;

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

    };

    /**
     * Builds one page per video. Each page is its own inflated root view, and isViewFromObject
     * compares it by identity; destroyItem removes that same view from the container.
     */
    private class MyPagerAdapter extends PagerAdapter {

        private Context mContext;
        private ArrayList<String> items;
        private ArrayList<String> urls;
        private LayoutInflater mInflater;
        /**
         * These hold the views of the most recently built page only, because each instantiateItem
         * call overwrites them.
         */
        private ImageView mImageView;
        private TextView name;

        public MyPagerAdapter(Context context, ArrayList<String> items, ArrayList<String> urls) {
            this.mContext = context;
            this.items = items;
            this.urls = urls;
            mInflater = LayoutInflater.from(context);
        }


        @Override
        public Object instantiateItem(ViewGroup container, int i) {

            View baseLayout;

            baseLayout = mInflater.inflate(R.layout.viewpage_image, null);
            mImageView = (ImageView) baseLayout.findViewById(R.id.wall_imageview);
            name = (TextView) baseLayout.findViewById(R.id.filename);
            // Titles use dashes between words, so "super-over-finish" is shown as "super over
            // finish".
            String replacedString = items.get(i).replace("-", " ");
            name.setText(replacedString);
            Picasso.with(mContext).
                    load("http://www.dailymotion.com/thumbnail/video/" + (String) urls.get(i))
                    .into(mImageView);


            // Both animations run for 2.5 seconds each time the pager builds this page, including
            // when it rebuilds a page it had dropped.
            YoYo.with(Techniques.BounceInUp).duration(2500).playOn(baseLayout.findViewById(R.id.wall_imageview));
            YoYo.with(Techniques.BounceInDown).duration(2500).playOn(baseLayout.findViewById(R.id.filename));


            // Passes the id at image_pos, the currently selected page, to SampleActivity, rather
            // than this page's index i.
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SliderActivity.this, SampleActivity.class);
                    intent.putExtra("url", url_array.get(image_pos));
                    startActivity(intent);
                }
            });

            container.addView(baseLayout);

            return baseLayout;

        }

        @Override
        public int getCount() {
            // The page count comes from the id list. items must be at least as long, which
            // initarrays ensures by adding to both lists together.
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            ((ViewPager) container).removeView((View) object);
        }

    }

    @Override
    protected void onPause() {

        super.onPause();

    }


    @Override
    protected void onResume() {
        // Called before super.onResume, so an interstitial that has loaded since the last check is
        // shown whenever the screen returns to the foreground.
        displayInterstitial();
        super.onResume();
    }

}
