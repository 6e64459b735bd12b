/*
 * Robolectric tests of the verse screen, reached as a reader would reach it: Sholak is opened for
 * a chapter title, a verse row is clicked, and Saying is built from the intent that click started.
 * The tests check the shown verse and counter, the arrows that step through the chapter's three
 * verses, the speech language and spoken text, sharing with and without a network, and that speech
 * is shut down on back, on up and on recreation.
 */
package com.lordario.bhagwatgita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.lordario.bhagwatgita.activity.Saying;
import com.lordario.bhagwatgita.activity.Sholak;
import com.lordario.bhagwatgita.util.LocalUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class SayingTest {

    /** Opens the chapter in Sholak and taps its verse, as a reader does. */
    private static Saying open(String chapter, int verse) {
        // The chapter extra is the title string, and Sholak loads that chapter's verses from it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Sholak.class).putExtra("chapter", chapter);
        Sholak sholak = Robolectric.buildActivity(Sholak.class, intent).setup().get();
        // Verses are counted from 1, so verse n is child n - 1; all three rows are laid out, so
        // each one exists as a child.
        sholak.recycler_view.getChildAt(verse - 1).findViewById(R.id.linear_layer).performClick();
        Intent saying = shadowOf(sholak).getNextStartedActivity();
        assertEquals(Saying.class.getName(), saying.getComponent().getClassName());
        return Robolectric.buildActivity(Saying.class, saying).setup().get();
    }

    private static void assertShown(Saying saying, int verse) {
        // With this data, verse 2 shows "Shloka 2 : ", the saying "Chapter 2, shloka 2." and the
        // counter "2 / 3".
        assertEquals("Shloka " + verse + " : ", saying.text_sholak.getText().toString());
        assertEquals("Chapter 2, shloka " + verse + ".", saying.text_saying.getText().toString());
        assertEquals(verse + " / 3", saying.sholak_counter.getText().toString());
    }

    private static String spokenLanguage(Saying saying) {
        ShadowTextToSpeech speech = shadowOf(saying.textToSpeech);
        // The init listener is fired by hand with SUCCESS so the screen's setup code runs and sets
        // the language before it is read.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return speech.getCurrentLanguage().getLanguage();
    }

    @Test
    public void tappingAVerseShowsIt() {
        Saying saying = open("Chapter 2 - Sankhya Yoga", 1);
        assertEquals("Chapter 2 - Sankhya Yoga", saying.toolbar_title.getText().toString());
        assertEquals("Chapter 2 \n Sankhya Yoga", saying.text_chapter.getText().toString());
        assertShown(saying, 1);
    }

    @Test
    public void arrowsStepThroughVersesAndHideAtBothEnds() {
        Saying saying = open("Chapter 2 - Sankhya Yoga", 1);
        // On the first verse the back arrow is hidden and the forward arrow is shown.
        assertEquals(View.INVISIBLE, saying.img_back.getVisibility());
        assertEquals(View.VISIBLE, saying.img_forward.getVisibility());
        saying.img_forward.performClick();
        assertShown(saying, 2);
        assertEquals(View.VISIBLE, saying.img_back.getVisibility());
        saying.img_forward.performClick();
        // performClick still fires on an invisible view, so this extra click at verse 3 checks
        // that the position does not go past the last verse.
        saying.img_forward.performClick();
        assertShown(saying, 3);
        assertEquals(View.INVISIBLE, saying.img_forward.getVisibility());
        saying.img_back.performClick();
        saying.img_back.performClick();
        // Likewise, this third back click lands on verse 1 and checks that the position stays at
        // the first verse.
        saying.img_back.performClick();
        assertShown(saying, 1);
        assertEquals(View.INVISIBLE, saying.img_back.getVisibility());

        // Opening directly on the last verse sets the arrows from the tapped position.
        Saying last = open("Chapter 2 - Sankhya Yoga", 3);
        assertEquals(View.INVISIBLE, last.img_forward.getVisibility());
        last.img_back.performClick();
        assertShown(last, 2);
    }

    @Test
    public void playSpeaksTheShownSayingInTheLanguagesLocale() {
        Saying saying = open("Chapter 2 - Sankhya Yoga", 1);
        // The default English choice sets English speech.
        assertEquals("en", spokenLanguage(saying));
        saying.img_forward.performClick();
        saying.sholak_play.performClick();
        // Play speaks the saying currently shown, verse 2 after one forward step.
        assertEquals("Chapter 2, shloka 2.", shadowOf(saying.textToSpeech).getLastSpokenText());
    }

    @Test
    public void speechLocaleFollowsEachLanguage() {
        String[] chapters = {"अध्याय 2 - गीता का सार", "अध्याय 2 - सांख्ययोग", "અધ્યાય 2 - સાંખ્યયોગ"};
        int[] languages = {1, 3, 4};
        // Parallel arrays: for each saved language, chapter 2's title in that language's strings
        // and the expected speech language code.
        String[] locales = {"hin", "mr", "gu"};
        for (int i = 0; i < languages.length; i++) {
            // Saved before Sholak is built, so that screen and the Saying it starts use this
            // language.
            LocalUtil.saveSelectLanguage(RuntimeEnvironment.getApplication(), languages[i]);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Sholak.class).putExtra("chapter", chapters[i]);
            Sholak sholak = Robolectric.buildActivity(Sholak.class, intent).setup().get();
            sholak.recycler_view.getChildAt(0).findViewById(R.id.linear_layer).performClick();
            Saying saying = Robolectric.buildActivity(Saying.class, shadowOf(sholak).getNextStartedActivity()).setup().get();
            assertEquals(locales[i], spokenLanguage(saying));
        }
    }

    @Test
    public void shareOffersChapterVerseAndLinkOnlineAndShowsDialogOffline() {
        Saying saying = open("Chapter 2 - Sankhya Yoga", 1);
        saying.img_forward.performClick();
        saying.sholak_share.performClick();
        Intent chooser = shadowOf(saying).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The text is laid out as chapter, blank line, shloka, blank line, saying, blank line, and
        // ends with the store link.
        assertTrue(text.startsWith("Chapter 2 \n Sankhya Yoga\n\nShloka 2 : \n\nChapter 2, shloka 2.\n\n"));
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.lordario.bhagwatgita"));

        Device.off(saying);
        saying.sholak_share.performClick();
        // Offline, share starts nothing and shows the no-internet dialog.
        assertNull(shadowOf(saying).getNextStartedActivity());
        Device.assertNoInternetDialog();
    }

    @Test
    public void backUpAndDestroyShutSpeechDown() {
        Saying saying = open("Chapter 2 - Sankhya Yoga", 1);
        // Speech is started first, so shutdown is checked on an engine that has been used.
        saying.sholak_play.performClick();
        saying.onBackPressed();
        assertTrue(shadowOf(saying.textToSpeech).isShutdown());
        assertTrue(saying.isFinishing());

        saying = open("Chapter 2 - Sankhya Yoga", 1);
        // Up through the home item behaves like back.
        saying.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(shadowOf(saying.textToSpeech).isShutdown());
        assertTrue(saying.isFinishing());

        ActivityController<Saying> rotated = Robolectric.buildActivity(Saying.class, saying.getIntent()).setup();
        // The engine is captured first because recreate replaces the activity, and the new one
        // gets its own engine.
        TextToSpeech speech = rotated.get().textToSpeech;
        rotated.recreate();
        // The old activity's engine is shut down when that activity is destroyed.
        assertTrue(shadowOf(speech).isShutdown());
    }
}
