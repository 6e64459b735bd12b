/*
 * Robolectric tests of the about-us screen. Before each test, the screen is reached through the
 * main drawer; the test then clicks the four link images and reads back the started URI, the toast
 * or the dialog. App links are used only after the device is given a handler for them, either an
 * installed Facebook package or a resolve entry. Offline, every link shows the no-internet dialog
 * and starts nothing.
 */
package com.lordario.bhagwatgita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.lordario.bhagwatgita.activity.AboutUs;
import com.lordario.bhagwatgita.activity.MainActivity;
import com.lordario.bhagwatgita.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {
    private AboutUs aboutUs;

    @Before
    public void openFromDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_aboutus, 0);
        // Robolectric records started intents instead of launching them, so AboutUs is built from
        // the recorded intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutUs.class.getName(), intent.getComponent().getClassName());
        aboutUs = Robolectric.buildActivity(AboutUs.class, intent).setup().get();
    }

    private String opened() {
        // getNextStartedActivity removes the intent from the queue, so each call returns the next
        // intent started and only the latest click is read.
        return shadowOf(aboutUs).getNextStartedActivity().getDataString();
    }

    @Test
    public void linksOpenTheirWebPagesOnline() {
        assertEquals("About Us", aboutUs.getSupportActionBar().getTitle());
        // The web image opens nothing and shows a toast instead.
        aboutUs.imgWeb.performClick();
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
        aboutUs.imgFacebook.performClick();
        // No Facebook package is installed, so getFacebookPage returns the web page.
        assertEquals("https://www.facebook.com/lordario", opened());
        aboutUs.imgLinkedin.performClick();
        // Nothing resolves the LinkedIn app scheme, so the web profile opens.
        assertEquals(Constants.linkedin_profile_page, opened());
        aboutUs.imgTwitter.performClick();
        // Activity checks are off by default, so the Twitter app link starts even though nothing
        // resolves it.
        assertEquals(Constants.twitter_page, opened());
    }

    @Test
    public void appLinksWhereAnAppTakesThemElseWebPages() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(aboutUs.getPackageManager()).installPackage(facebook);
        aboutUs.imgFacebook.performClick();
        assertEquals(Constants.facebook_app_page, opened());
        // Once an app resolves the LinkedIn scheme, the app link is chosen over the web page.
        Device.resolvable(aboutUs, new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.linkedin_profile)));
        aboutUs.imgLinkedin.performClick();
        assertEquals(Constants.linkedin_profile, opened());

        Device.resolvable(aboutUs, new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.twitter_error_page)));
        // With checks on, the unresolvable Twitter app link cannot start, and the screen opens
        // twitter_error_page instead; the resolve entry added just above lets that page start.
        shadowOf(aboutUs.getApplication()).checkActivities(true);
        aboutUs.imgTwitter.performClick();
        assertEquals(Constants.twitter_error_page, opened());
    }

    @Test
    public void everyLinkShowsTheDialogOffline() {
        Device.off(aboutUs);
        for (View link : new View[] {aboutUs.imgWeb, aboutUs.imgFacebook, aboutUs.imgLinkedin, aboutUs.imgTwitter}) {
            link.performClick();
            Device.assertNoInternetDialog();
            // Dismissed so that, on the next click, a still-showing earlier dialog cannot satisfy
            // the isShowing check.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // None of the four clicks started an activity.
        assertNull(shadowOf(aboutUs).getNextStartedActivity());
        // Offline, even the web image's toast is not shown.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backAndUpFinish() {
        aboutUs.onBackPressed();
        assertTrue(aboutUs.isFinishing());
        // A fresh instance is built because the first one is already finishing; the home item must
        // be reported as handled.
        AboutUs again = Robolectric.buildActivity(AboutUs.class).setup().get();
        assertTrue(again.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(again.isFinishing());
    }
}
