/*
 * Checks that the locale follows the stored language. On a first start with no saved choice, the
 * system language set through Robolectric qualifiers picks both the locale and the chapter titles.
 * After a configuration change, the new system language is stored and the saved choice is applied
 * again to the application's resources and to new activities.
 */
package com.lordario.bhagwatgita;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordario.bhagwatgita.activity.MainActivity;
import com.lordario.bhagwatgita.util.BGUtil;
import com.lordario.bhagwatgita.util.LocalUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LocaleTest {

    private static String language(Context context) {
        // Reads the first locale of the context's configuration, its primary language.
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    @Config(qualifiers = "hi")
    public void firstStartFollowsTheSystemLanguage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("hi", language(main));
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // A Hindi chapter title shows that the strings themselves come from the Hindi resources,
        // not just that the locale is set.
        assertEquals("अध्याय 1 - कुरुक्षेत्र के युद्धस्थल में सैन्य निरिक्षण",
                ((TextView) list.getChildAt(0).findViewById(R.id.txt_chapters)).getText().toString());
    }

    @Test
    public void configurationChangeSavesSystemLanguageAndReappliesTheChoice() {
        Application application = RuntimeEnvironment.getApplication();
        RuntimeEnvironment.setQualifiers("mr");
        application.onConfigurationChanged(application.getResources().getConfiguration());
        // With no choice saved, the stored system language "mr" maps to 3 in getSelectLanguage.
        assertEquals(3, new BGUtil(application).getSelectLanguage());
        assertEquals("mr", language(application));

        // A saved choice of 4 now outranks the system "mr", so reapplying gives "gu".
        LocalUtil.saveSelectLanguage(application, 4);
        application.onConfigurationChanged(application.getResources().getConfiguration());
        assertEquals("gu", language(application));
        // A newly created activity also picks up the saved choice.
        assertEquals("gu", language(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }
}
