/*
 * Shows a screen with four icon buttons for web, Facebook, LinkedIn and Twitter destinations. Each
 * click first checks connectivity through Util.checkInternet and shows Util's network dialog when
 * offline. onCreate inflates the layout, binds the views, installs the toolbar as action bar with
 * an up arrow, then attaches one click listener per icon. Back and the up arrow both simply finish
 * the activity.
 */
package com.lordario.bhagwatgita.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.lordario.bhagwatgita.R;
import com.lordario.bhagwatgita.util.Constants;
import com.lordario.bhagwatgita.util.Util;

public class AboutUs extends BaseActivity {
    public ImageView imgFacebook, imgLinkedin, imgTwitter, imgWeb;
    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, so back closes this screen.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_aboutus);
        this.toolbar = findViewById(R.id.toolbar);
        this.imgWeb = findViewById(R.id.img_web);
        this.imgFacebook = findViewById(R.id.img_facebook);
        this.imgLinkedin = findViewById(R.id.img_linkedin);
        this.imgTwitter = findViewById(R.id.img_twitter);
        // getSupportActionBar is called only after setSupportActionBar, so it returns the
        // toolbar-backed bar; the up arrow's clicks then arrive in onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.app_aboutus));
        this.imgWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.checkInternet(AboutUs.this)) {
                    // With a connection the web icon only shows a short toast and opens nothing.
                    Toast.makeText(AboutUs.this, "Coming Soon", Toast.LENGTH_SHORT).show();
                } else {
                    new Util(AboutUs.this).customDialogNet();
                }
            }
        });
        this.imgFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.checkInternet(AboutUs.this)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The page URI comes from Util.getFacebookPage, which needs the context; any
                    // app handling ACTION_VIEW for it may open it.
                    intent.setData(Uri.parse(Util.getFacebookPage(AboutUs.this)));
                    AboutUs.this.startActivity(intent);
                    return;
                }
                new Util(AboutUs.this).customDialogNet();
            }
        });
        this.imgLinkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.checkInternet(AboutUs.this)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(Constants.linkedin_profile));
                    // Fall back to the web page when no app can open the profile link
                    if (AboutUs.this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) {
                        // MATCH_DEFAULT_ONLY counts only activities accepting the default
                        // category, which are the ones startActivity can resolve, so an empty list
                        // means the first URI could not be opened.
                        intent.setData(Uri.parse(Constants.linkedin_profile_page));
                    }
                    AboutUs.this.startActivity(intent);
                    return;
                }
                new Util(AboutUs.this).customDialogNet();
            }
        });
        this.imgTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.checkInternet(AboutUs.this)) {
                    // If starting the first Twitter URI throws, for example
                    // ActivityNotFoundException when nothing handles it, the catch retries with
                    // Constants.twitter_error_page.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.twitter_page));
                        AboutUs.this.startActivity(intent);
                    } catch (Exception e) {
                        AboutUs.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.twitter_error_page)));
                    }
                } else {
                    new Util(AboutUs.this).customDialogNet();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the up arrow is handled here, by finishing; every other item goes to the
        // superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
