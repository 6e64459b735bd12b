/*
 * Robolectric tests of the chapter's verse list and the two ad banners. Sholak is opened from a
 * chapter click or from a built intent carrying the chapter title. The tests check that each
 * chapter title in each of the five language settings loads three verses tagged with that title
 * and numbered 1 to 3, and that back and up finish. They also check that the Chapters and Sholak
 * banners follow network state and the static isAdShowing field, and that the fragment's periodic
 * check runs as a single loop after pauses and view re-creation and stops while paused.
 */
package com.lordario.bhagwatgita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lordario.bhagwatgita.activity.MainActivity;
import com.lordario.bhagwatgita.activity.Sholak;
import com.lordario.bhagwatgita.adapter.ChapterAdapter;
import com.lordario.bhagwatgita.fragment.Chapters;
import com.lordario.bhagwatgita.model.Geeta;
import com.lordario.bhagwatgita.util.LocalUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SholakTest {

    private static Intent chapter(String title) {
        return new Intent(RuntimeEnvironment.getApplication(), Sholak.class).putExtra("chapter", title);
    }

    @Test
    public void tappingAChapterListsItsVerses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView chapters = main.findViewById(R.id.recyclerview);
        // The third row is chapter 3.
        chapters.getChildAt(2).findViewById(R.id.linear_layer).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Sholak.class.getName(), intent.getComponent().getClassName());

        Sholak sholak = Robolectric.buildActivity(Sholak.class, intent).setup().get();
        assertEquals("Chapter 3 - Karma Yoga", sholak.toolbar_title.getText().toString());
        // Each chapter in this data has three verses.
        assertEquals(3, sholak.recycler_view.getAdapter().getItemCount());
        assertEquals("Shloka 1", ((TextView) sholak.recycler_view.getChildAt(0).findViewById(R.id.txt_sholak)).getText().toString());
    }

    @Test
    public void everyChapterOfEveryLanguageOpensItsOwnFile() {
        for (int language = 0; language <= 4; language++) {
            // Saved before MainActivity is built, so the adapter holds that language's 18 titles.
            LocalUtil.saveSelectLanguage(RuntimeEnvironment.getApplication(), language);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The titles are taken from the adapter so each language's own strings are passed to
            // Sholak.
            List<?> titles = ((ChapterAdapter) ((RecyclerView) main.findViewById(R.id.recyclerview)).getAdapter()).arraylist;
            assertEquals(18, titles.size());
            for (Object title : titles) {
                // Only create() is run; the verse list is already filled by then, and destroy()
                // below releases each activity before the next one is built.
                ActivityController<Sholak> controller = Robolectric.buildActivity(Sholak.class, chapter((String) title)).create();
                List<?> verses = controller.get().geeta_chapters;
                assertEquals(3, verses.size());
                for (int i = 0; i < 3; i++) {
                    Geeta verse = (Geeta) verses.get(i);
                    assertEquals(title, verse.getChapter());
                    // Each verse carries the requested title, and ids run 1, 2, 3 in list order.
                    assertEquals(i + 1, verse.getId());
                }
                controller.destroy();
            }
        }
    }

    @Test
    public void backAndUpFinish() {
        Sholak sholak = Robolectric.buildActivity(Sholak.class, chapter("Chapter 1 - Arjuna Vishada Yoga")).setup().get();
        sholak.onBackPressed();
        assertTrue(sholak.isFinishing());
        sholak = Robolectric.buildActivity(Sholak.class, chapter("Chapter 1 - Arjuna Vishada Yoga")).setup().get();
        assertTrue(sholak.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(sholak.isFinishing());
    }

    @Test
    public void chaptersBannerShowsOnlyOnlineWithNoFailedLoad() throws InterruptedException {
        // isAdShowing is static and shared by every test, so it is set here and reset to 0 at the
        // end.
        Chapters.isAdShowing = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdView banner = main.findViewById(R.id.adView);
        // Sleeps past the one-second check and then runs it on the main looper.
        Device.poll();
        assertEquals(View.VISIBLE, banner.getVisibility());
        Device.off(main);
        Device.poll();
        // Offline, the next check hides the banner.
        assertEquals(View.GONE, banner.getVisibility());

        Chapters.isAdShowing = 3;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().resume();
        // With isAdShowing at 3, the banner stays gone after a pause and resume, even online.
        assertEquals(View.GONE, controller.get().findViewById(R.id.adView).getVisibility());
        Chapters.isAdShowing = 0;
    }

    @Test
    public void chaptersBannerCheckRunsInOneLoopAfterPausesAndViewRecreationAndStopsOnPause() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        Chapters chapters = (Chapters) fragments.findFragmentById(R.id.frame);
        for (int i = 0; i < 3; i++) {
            // Each round pauses and resumes, then detaches and re-attaches the fragment,
            // destroying and rebuilding its view; any of these could start another check loop.
            controller.pause().resume();
            fragments.beginTransaction().detach(chapters).commitNow();
            fragments.beginTransaction().attach(chapters).commitNow();
        }
        AtomicInteger checks = new AtomicInteger();
        // Swapped in so every message posted through the fragment's handler from now on is
        // counted; post and postDelayed both go through sendMessageAtTime.
        chapters.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message message, long uptimeMillis) {
                checks.incrementAndGet();
                return super.sendMessageAtTime(message, uptimeMillis);
            }
        };
        // Real time is slept because the check is scheduled by wall-clock delay; the count is
        // reset after the first wait.
        Thread.sleep(1500);
        checks.set(0);
        Thread.sleep(2000);
        // At one check per second, a single loop posts about 2 checks in 2000 ms. If each of the
        // three rounds had started its own loop, four loops would post about 8. The limit of 3
        // leaves slack for timing.
        assertTrue(checks.get() + " checks in two seconds", checks.get() <= 3);

        controller.pause();
        // The first wait lets any check already scheduled before the pause go through; after the
        // reset, none may follow.
        Thread.sleep(1500);
        checks.set(0);
        Thread.sleep(1500);
        assertEquals(0, checks.get());
    }

    @Test
    public void sholakBannerShowsOnlyOnlineWithNoFailedLoad() throws InterruptedException {
        Sholak.isAdShowing = 0;
        // The same banner rules as for Chapters, using Sholak's own static field and its mAdView.
        Sholak sholak = Robolectric.buildActivity(Sholak.class, chapter("Chapter 1 - Arjuna Vishada Yoga")).setup().get();
        Device.poll();
        assertEquals(View.VISIBLE, sholak.mAdView.getVisibility());
        Device.off(sholak);
        Device.poll();
        assertEquals(View.GONE, sholak.mAdView.getVisibility());

        Sholak.isAdShowing = 3;
        ActivityController<Sholak> controller = Robolectric.buildActivity(Sholak.class, chapter("Chapter 1 - Arjuna Vishada Yoga")).setup();
        controller.pause().resume();
        // With isAdShowing at 3, Sholak's banner also stays gone after a pause and resume.
        assertEquals(View.GONE, controller.get().mAdView.getVisibility());
        Sholak.isAdShowing = 0;
    }
}
