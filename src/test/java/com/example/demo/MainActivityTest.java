/*
 * Each test gets a fresh activity from start(). Views are found by their shown text, and started
 * activities are read from the shadow's queue, not launched. menu() opens the drawer and taps one
 * entry. browserOnly() makes a browser the only handler of the web store link and turns on
 * activity checking; after that, starting an intent no activity resolves throws instead of being
 * recorded. The tests use this to reach the code's fallback paths.
 */
package com.example.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE = "details?id=com.ata.easysmallprofitablebusinessidea";
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View find(String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // For TextViews the match is a case-insensitive substring test; the first hit in tree
        // order wins and callers fail on null.
        return found.isEmpty() ? null : found.get(0);
    }

    private Intent menu(String item) {
        // Tapping an entry closes the stub drawer, so every call must reopen it with the button
        // first.
        find("Menu").performClick();
        find(item).performClick();
        // Removes the intent from the shadow's queue, so a later call sees only what the next tap
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsSlidesTopicsAndMenu() {
        // These counts are pinned to MainActivity's data: 3 slides and 35 topics.
        assertEquals(3, activity.imageSlider.getChildCount());
        assertEquals(35, activity.recyclerView.getAdapter().getItemCount());
        ViewGroup second = (ViewGroup) activity.recyclerView.getChildAt(1);
        assertEquals("ক্যাফে/কফিশপ", ((TextView) second.findViewById(R.id.title)).getText().toString());
        assertTrue(second.getLeft() > 0);
        find("Menu").performClick();
        for (String item : new String[] {"Rate Us", "Share App", "More App", "Privacy Policy"}) {
            assertNotNull(item, find(item));
        }
    }

    @Test
    public void bannerShowsLoadedAd() {
        ViewGroup banner = activity.findViewById(R.id.adView);
        // Holds because the ads stub's loadAd fills the banner with an "Ad" text view.
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void tapOnTopicStartsPdfViewWithItsKeyAndTitle() {
        // Index 2 is the third topic, and its expected key is "3", one above the index.
        activity.recyclerView.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfView.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("html"));
        assertEquals("ক্যাটারিং", intent.getStringExtra("title"));
    }

    private Uri browserOnly() {
        Uri web = Uri.parse("https://play.google.com/store/apps/" + STORE);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a resolver for exactly the web VIEW intent, so only that link can be started
        // once checking is on.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        return web;
    }

    @Test
    public void rateUsViewsStoreListingOrWebListingWithoutStoreApp() {
        Intent intent = menu("Rate Us");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Without checking, the market intent is recorded even though no store app is installed.
        assertEquals(Uri.parse("market://" + STORE), intent.getData());

        assertEquals(browserOnly(), menu("Rate Us").getData());
    }

    @Test
    public void shareAppOffersChooserWithStoreLink() {
        Intent chooser = menu("Share App");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Message, blank line, link, blank line: the exact text layout the share intent must
        // carry.
        assertEquals(activity.getString(R.string.share_massege) + "\n\nhttps://play.google.com/store/apps/"
                + STORE + "\n\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppFallsBackToWebListingWithoutStoreApp() {
        assertEquals(Uri.parse("market://" + STORE), menu("More App").getData());

        assertEquals(browserOnly(), menu("More App").getData());
    }

    @Test
    public void privacyPolicyViewsLinkOrToastsWithoutBrowser() {
        assertEquals(Uri.parse(activity.getString(R.string.policy_link)), menu("Privacy Policy").getData());

        // No resolver matches the policy link, so starting it fails and the activity is expected
        // to show the toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        menu("Privacy Policy");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle this request."));
    }

    private AlertDialog backAndPress(int button) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Runs the work posted by the button tap, such as dismissing the dialog, before the caller
        // checks state.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void backAsksBeforeFinishing() {
        // Cancel must close the dialog and leave the activity running; OK must then finish it.
        assertFalse(backAndPress(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(activity.isFinishing());
        backAndPress(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
