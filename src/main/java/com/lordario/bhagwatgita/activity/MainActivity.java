/*
 * Hosts the app's navigation drawer and routes its menu items through show. The chapter item swaps
 * a new Chapters fragment into the frame, while share, rate, language, about and version items
 * launch intents, open AboutUs or show dialogs. onCreate wires the toolbar, drawer toggle and
 * navigation listener, and reads the installed version name into the static versionName for the
 * menu title and version dialog. It then opens the chapter list. Picking a language stores it via
 * LocalUtil.saveSelectLanguage and restarts the task, so the new activity passes through
 * BaseActivity again.
 */
package com.lordario.bhagwatgita.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.lordario.bhagwatgita.R;
import com.lordario.bhagwatgita.fragment.Chapters;
import com.lordario.bhagwatgita.util.BGUtil;
import com.lordario.bhagwatgita.util.LocalUtil;
import com.lordario.bhagwatgita.util.Util;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set in onCreate; it keeps its previous value, null at first, if the package lookup fails,
     * and string concatenation then prints "null".
     */
    public static String versionName;
    public Toolbar toolbar;

    /**
     * Relaunches MainActivity as the root of a cleared task, discarding the current activity
     * stack; CLEAR_TASK only takes effect together with NEW_TASK.
     */
    public static void reStart(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Shows the version dialog: inflates custom_alert with the content view as parent for layout
     * params but unattached, fills version_id, and sets zero dim plus a transparent window
     * background so only the custom layout shows; OK dismisses it.
     */
    public final void customDialog() {
        final String versionText = getResources().getString(R.string.app_version) + " " + versionName;
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_alert, viewGroup, false);
        Button button = dialogView.findViewById(R.id.buttonOk);
        ((TextView) dialogView.findViewById(R.id.version_id)).setText(versionText);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.dimAmount = 0.0f;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the language picker preselected from BGUtil's stored index and, on Done, maps the
     * checked button's label to an index for selectLanguage.
     */
    public final void langDialog() {
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.alert_language, viewGroup, false);
        Button button = dialogView.findViewById(R.id.buttonDone);
        final RadioGroup radioGroup = dialogView.findViewById(R.id.radioLang);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        int selectLanguage = new BGUtil(this).getSelectLanguage();
        // 0 checks radioEng, 1 radioHindi, 2 and 3 both radioMi, 4 radioGuj; any other value falls
        // back to radioEng.
        if (selectLanguage == 0) {
            radioGroup.check(R.id.radioEng);
        } else if (selectLanguage == 1) {
            radioGroup.check(R.id.radioHindi);
        } else if (selectLanguage == 2) {
            radioGroup.check(R.id.radioMi);
        } else if (selectLanguage == 3) {
            radioGroup.check(R.id.radioMi);
        } else if (selectLanguage == 4) {
            radioGroup.check(R.id.radioGuj);
        } else {
            radioGroup.check(R.id.radioEng);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice is read from the checked button's displayed text, not its id, so the
                // labels in alert_language must match these strings apart from case.
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                String label = String.valueOf(((RadioButton) dialogView.findViewById(checkedRadioButtonId)).getText());
                // English gives 0, हिंदी 1, मराठी 3 and ગુજરાતી 4; a label matching none saves
                // nothing and only dismisses the dialog.
                if (label.equalsIgnoreCase("English")) {
                    MainActivity.this.selectLanguage(0);
                } else if (label.equalsIgnoreCase("हिंदी")) {
                    MainActivity.this.selectLanguage(1);
                } else if (label.equalsIgnoreCase("मराठी")) {
                    MainActivity.this.selectLanguage(3);
                } else if (label.equalsIgnoreCase("ગુજરાતી")) {
                    MainActivity.this.selectLanguage(4);
                }
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; the default back handling runs only when the drawer is
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // The toggle ties the toolbar's navigation button to the drawer; as a drawer listener it
        // keeps the icon in step with drawer movement, and syncState sets the initial icon state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, (DrawerLayout) findViewById(R.id.drawer_layout), this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        ((DrawerLayout) findViewById(R.id.drawer_layout)).addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        try {
            // On NameNotFoundException the exception is only printed and versionName keeps its
            // earlier value.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The run of spaces separates the label from the version inside the menu title.
        String versionTitle = getResources().getString(R.string.app_version) + "                    " + versionName;
        navigationView.getMenu().findItem(R.id.nav_version).setTitle(versionTitle);
        // Opens on the chapter list, the only item that loads a fragment.
        show(R.id.nav_chapter);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning true lets NavigationView show the item as selected.
        show(menuItem.getItemId());
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Collapses any expanded action view on the toolbar each time the activity resumes.
        this.toolbar.collapseActionView();
    }

    public final void selectLanguage(int language) {
        LocalUtil.saveSelectLanguage(this, language);
        reStart(this);
    }

    /**
     * Routes a drawer item id: only nav_chapter creates a fragment and sets the title; other known
     * ids start activities or dialogs, unknown ids do nothing, and all paths end by closing the
     * drawer.
     */
    public void show(int itemId) {
        Chapters chapters;
        if (itemId != R.id.nav_chapter) {
            if (itemId == R.id.nav_share) {
                String packageName = getApplicationContext().getPackageName();
                if (Util.checkInternet(this)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, "Get Bhagwat Gita Android App By Sampledev at: \n\n https://play.google.com/store/apps/details?id=" + packageName);
                    intent.setType("text/plain");
                    startActivity(intent);
                } else {
                    new Util(this).customDialogNet();
                }
            } else if (itemId == R.id.nav_rateus) {
                if (Util.checkInternet(this)) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    // NO_HISTORY keeps the store page out of history once left, and NEW_DOCUMENT
                    // with MULTIPLE_TASK opens it as a separate task.
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(marketIntent);
                    } catch (ActivityNotFoundException e) {
                        // No store app installed, open the store page in a browser
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                } else {
                    new Util(this).customDialogNet();
                }
            } else if (itemId == R.id.nav_language) {
                langDialog();
            } else if (itemId == R.id.nav_aboutus) {
                startActivity(new Intent(this, AboutUs.class));
                // Applies the slide animation to the AboutUs launch, which works only when called
                // right after startActivity.
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            } else if (itemId == R.id.nav_version) {
                customDialog();
            }
            chapters = null;
        } else {
            chapters = new Chapters();
            getSupportActionBar().setTitle(getResources().getString(R.string.app_chapter));
        }
        if (chapters != null) {
            // replace removes whatever fragment is in frame, so each chapter selection installs a
            // fresh Chapters instance.
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.replace(R.id.frame, chapters);
            beginTransaction.commit();
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
    }
}
