/*
 * Launches MainActivity under Robolectric and prints its toolbar title, each drawer menu title and
 * each chapter title from the fragment in the frame container; nothing is asserted, so the printed
 * lines are the outcome.
 */
package com.lordario.bhagwatgita;

import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.lordario.bhagwatgita.activity.MainActivity;
import com.lordario.bhagwatgita.fragment.Chapters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity in Robolectric, as the manifest declares it (BGApplication
 * included), and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launch() {
        // setup() runs create, start and resume, so the drawer and the fragment exist before the
        // lookups below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Toolbar: " + activity.getSupportActionBar().getTitle());
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Drawer: " + menu.getItem(i).getTitle());
        }
        Chapters chapters = (Chapters) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        // Elements are printed through their toString(), whatever type the adapter's list holds.
        for (Object title : chapters.chapterAdapter.chaptersList) {
            System.out.println("Chapter: " + title);
        }
    }
}
