/*
 * Robolectric tests of the main screen, each run on a freshly set-up MainActivity. They cover the
 * drawer menu, the chapter list and its search filter, share and rate with and without a network,
 * the language and version dialogs, and back handling. Drawer items are triggered through the
 * NavigationView menu, started intents are read from the shadow's queue, and offline cases use
 * Device.off and Device.assertNoInternetDialog.
 */
package com.lordario.bhagwatgita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.lordario.bhagwatgita.activity.MainActivity;
import com.lordario.bhagwatgita.util.BGUtil;
import com.lordario.bhagwatgita.util.LocalUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void select(int itemId) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerview);
    }

    @Test
    public void launchShowsToolbarDrawerAndEnglishChapters() {
        assertEquals("Chapters", activity.getSupportActionBar().getTitle());
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        String[] items = {"Chapters", "Share App", "Rate Us", "Language", "About Us"};
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], menu.getItem(i).getTitle().toString());
        }
        // The version item's title is padded with a run of spaces, and it is compared exactly.
        assertEquals("Version                    1.0", menu.findItem(R.id.nav_version).getTitle().toString());
        // The English list holds 18 chapters.
        assertEquals(18, list().getAdapter().getItemCount());
        assertEquals("Chapter 1 - Arjuna Vishada Yoga",
                ((TextView) list().getChildAt(0).findViewById(R.id.txt_chapters)).getText().toString());
    }

    @Test
    public void searchFiltersCaseInsensitiveSubstringAndEmptyQueryShowsAll() {
        SearchView searchView = (SearchView) activity.toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Expands the search view before a query is typed, as a user would.
        searchView.setIconified(false);
        searchView.setQuery("KARMA", false);
        // The query is in upper case but still matches 3 titles, so matching ignores case.
        assertEquals(3, list().getAdapter().getItemCount());
        searchView.setQuery("vibhaga", false);
        assertEquals(4, list().getAdapter().getItemCount());
        // An empty query brings back all 18 chapters.
        searchView.setQuery("", false);
        assertEquals(18, list().getAdapter().getItemCount());
    }

    @Test
    public void shareAppSendsStoreLinkOnlineAndShowsDialogOffline() {
        select(R.id.nav_share);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        // Compared with endsWith because the shared text has a message before the store link.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.lordario.bhagwatgita"));

        Device.off(activity);
        select(R.id.nav_share);
        // Offline, nothing is started and the no-internet dialog is shown instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Device.assertNoInternetDialog();
    }

    @Test
    public void rateOpensMarketOnlineAndShowsDialogOffline() {
        select(R.id.nav_rateus);
        // The market: scheme is tried first, and with activity checks off it starts without a
        // handler.
        assertEquals("market://details?id=com.lordario.bhagwatgita",
                shadowOf(activity).getNextStartedActivity().getDataString());

        Device.off(activity);
        select(R.id.nav_rateus);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Device.assertNoInternetDialog();
    }

    @Test
    public void rateFallsBackToStorePageWhenNothingHandlesMarket() {
        String page = "http://play.google.com/store/apps/details?id=com.lordario.bhagwatgita";
        Device.resolvable(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
        // With checks on, the market intent has no handler, so the http store page, which the
        // resolve entry just made openable, is started instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        select(R.id.nav_rateus);
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void chosenLanguageRestartsMainActivityInThatLanguage() {
        select(R.id.nav_language);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.radioLang)).check(R.id.radioGuj);
        dialog.findViewById(R.id.buttonDone).performClick();

        // The Gujarati radio button is saved as language 4.
        assertEquals(4, new BGUtil(activity).getSelectLanguage());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // A new instance built from the restart intent reads the saved choice, so its locale is
        // "gu" and the first chapter title comes from the Gujarati strings.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("gu", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        RecyclerView list = restarted.findViewById(R.id.recyclerview);
        assertEquals("અધ્યાય 1 - અર્જુનવિષાદયોગ",
                ((TextView) list.getChildAt(0).findViewById(R.id.txt_chapters)).getText().toString());
    }

    @Test
    public void languageDialogPreselectsSavedLanguageAndSavesByLabel() {
        int[] languages = {0, 1, 3, 4};
        // Parallel arrays: saving languages[i] must preselect radios[i] when the dialog opens.
        int[] radios = {R.id.radioEng, R.id.radioHindi, R.id.radioMi, R.id.radioGuj};
        for (int i = 0; i < languages.length; i++) {
            LocalUtil.saveSelectLanguage(activity, languages[i]);
            select(R.id.nav_language);
            Dialog dialog = ShadowDialog.getLatestDialog();
            RadioGroup group = dialog.findViewById(R.id.radioLang);
            assertEquals(radios[i], group.getCheckedRadioButtonId());
            // Wraps around, so i = 3 picks index 0: English is chosen last, and every button is
            // checked both as preselected and as saved.
            int next = (i + 1) % languages.length;
            group.check(radios[next]);
            dialog.findViewById(R.id.buttonDone).performClick();
            // Pressing Done also closes the dialog.
            assertFalse(dialog.isShowing());
            assertEquals(languages[next], new BGUtil(activity).getSelectLanguage());
        }
    }

    @Test
    public void versionDialogShowsVersionAndOkClosesIt() {
        select(R.id.nav_version);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Version 1.0", ((TextView) dialog.findViewById(R.id.version_id)).getText().toString());
        dialog.findViewById(R.id.buttonOk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backClosesOpenDrawerFirst() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is open at once.
        drawer.openDrawer(Gravity.START, false);
        activity.onBackPressed();
        // Lets the closing slide run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Steps the drawer's settling scroll so the close can complete under Robolectric.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // The first back press only closes the drawer.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // With the drawer closed, a second back press finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
