/*
 * Drives the real activities under Robolectric, always running SplashScreen through its timer
 * first so that the static catalogue on SplashScreen is filled. Each test then builds the next
 * screen from the Intent or extras the app would pass. Home tests click rows and buttons and read
 * the Intents the shadows recorded. Slider tests build SliderActivity with or without a "cat" term
 * and check paging, sharing and playback.
 */
package com.fenmeza.t20cricketworldcup2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app at SplashScreen, as Android does, and follows it through its screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Number of videos the splash loads; the adapter counts and end indexes below depend on it.
     */
    private static final int CATALOGUE = 12;

    /** Runs the splash through its timeout and returns the Intent it started. */
    private Intent startApp() {
        // setup() takes the activity through create, start and resume, as a launch would.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Advancing the main looper's clock runs whatever the splash posted for up to two seconds;
        // the assert below fails if its timeout is longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        // Null if the splash started nothing, in which case callers fail on getComponent.
        return shadowOf(splash).getNextStartedActivity();
    }

    private SliderActivity slider(String cat) {
        // Called only to fill the static catalogue; its Intent is dropped.
        startApp();
        Intent intent = new Intent();
        // A null cat leaves the extra out, to check SliderActivity with no term.
        if (cat != null) {
            intent.putExtra("cat", cat);
        }
        return Robolectric.buildActivity(SliderActivity.class, intent).setup().get();
    }

    private static ViewPager pager(SliderActivity slider) {
        return (ViewPager) slider.findViewById(R.id.viewpager);
    }

    /** The page of the pager whose title reads title. */
    private static View page(SliderActivity slider, String title) {
        ViewPager pager = pager(slider);
        // Only pages the pager has created as children are searched, so a page the adapter has but
        // the pager has not laid out is reported missing.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.filename)).getText().toString().equals(title)) {
                return page;
            }
        }
        throw new AssertionError("no page " + title);
    }

    @Test
    public void splashLoadsCatalogueThenOpensHome() {
        startApp();
        // A second launch in the same process loads the catalogue again, without repeats.
        Intent home = startApp();

        assertEquals(CATALOGUE, SplashScreen.name_array.size());
        assertEquals(CATALOGUE, SplashScreen.url_array.size());
        // Stored names keep their dashes; the adapter shows them with spaces, as the next test
        // checks.
        assertEquals("Pakistan-vs-india-final-2007", SplashScreen.name_array.get(0));
        assertEquals("x4c2p01", SplashScreen.url_array.get(0));
        assertEquals("x4c2p12", SplashScreen.url_array.get(CATALOGUE - 1));
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void homeListsVideosAndOpensCategories() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        ListView list = (ListView) home.findViewById(R.id.list);

        assertEquals(CATALOGUE, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row, whatever the ListView has laid
        // out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Pakistan vs india final 2007",
                ((TextView) row.findViewById(R.id.filename)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals(SampleActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("x4c2p01", video.getStringExtra("url"));

        // Parallel arrays: button i, the name expected at row rows[i], and the term that row
        // sends; "AB Deviller" sending "Devil" shows terms need not equal names.
        int[] buttons = { R.id.teams, R.id.players, R.id.worldcups };
        String[] names = { "Pakistan", "AB Deviller", "2009" };
        int[] rows = { 0, 4, 1 };
        String[] terms = { "Pak", "Devil", "2009" };
        for (int i = 0; i < buttons.length; i++) {
            // Each click installs a new adapter, so list.getAdapter() must be read after it.
            home.findViewById(buttons[i]).performClick();
            View item = list.getAdapter().getView(rows[i], null, list);
            assertEquals(names[i], ((TextView) item.findViewById(R.id.textteamname)).getText());
            list.performItemClick(item, rows[i], 0);
            // getNextStartedActivity consumes the Intent, so each pass sees only its own start.
            Intent slider = shadowOf(home).getNextStartedActivity();
            assertEquals(SliderActivity.class.getName(), slider.getComponent().getClassName());
            assertEquals(terms[i], slider.getStringExtra("cat"));
        }
    }

    @Test
    public void sliderPagesOnlyItsCategoryAndStopsAtEnds() {
        SliderActivity slider = slider("2007");
        ViewPager pager = pager(slider);
        // Four catalogue titles hold "2007".
        int pages = 4;
        assertEquals(pages, pager.getAdapter().getCount());
        page(slider, "Pakistan vs india final 2007");

        // Prev on the first page stays at 0 rather than wrapping.
        slider.findViewById(R.id.prev).performClick();
        assertEquals(0, pager.getCurrentItem());
        // Two clicks past the last page check that next stops at pages - 1, here 3.
        for (int i = 0; i < pages + 2; i++) {
            slider.findViewById(R.id.next).performClick();
        }
        assertEquals(pages - 1, pager.getCurrentItem());
        slider.findViewById(R.id.prev).performClick();
        assertEquals(pages - 2, pager.getCurrentItem());

        // With no cat extra the pager has no pages.
        assertEquals(0, pager(slider(null)).getAdapter().getCount());
    }

    @Test
    public void shareSendsTheAddressOfThePageOnScreen() {
        SliderActivity slider = slider("2007");
        // One next click moves to page 1, the gibbs video x4c2p07 checked below.
        slider.findViewById(R.id.next).performClick();
        slider.findViewById(R.id.shareit).performClick();

        Intent chooser = shadowOf(slider).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getStringExtra(Intent.EXTRA_TEXT);
        // The text opens with the app name and a newline, and links the public watch address, not
        // the embed one SampleActivity loads.
        assertTrue(text, text.startsWith(slider.getString(R.string.app_name) + "\n"));
        assertTrue(text, text.contains("http://www.dailymotion.com/video/x4c2p07_herschelle-gibbs-fifty-2007\n"));

        // With no pages there is nothing to share.
        SliderActivity empty = slider(null);
        empty.findViewById(R.id.shareit).performClick();
        // Null means no activity was started at all.
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void thumbnailTapPlaysThePageOnScreen() {
        SliderActivity slider = slider("2007");
        slider.findViewById(R.id.next).performClick();
        // Runs pending main-looper work so the pager's children reflect the move before page()
        // searches them.
        shadowOf(Looper.getMainLooper()).idle();
        page(slider, "herschelle gibbs fifty 2007").findViewById(R.id.wall_imageview).performClick();

        Intent intent = shadowOf(slider).getNextStartedActivity();
        assertEquals(SampleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("x4c2p07", intent.getStringExtra("url"));
        SampleActivity player = Robolectric.buildActivity(SampleActivity.class, intent).setup().get();
        // The content view is the WebView itself, since SampleActivity sets no layout.
        WebView webView = (WebView) shadowOf(player).getContentView();
        assertEquals("http://www.dailymotion.com/embed/video/x4c2p07",
                shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
