/*
 * Shows the verses of one chapter in a scrolling list, with a banner ad below. The chapter title
 * arrives as the "chapter" intent extra. The user's language setting from BGUtil picks one of the
 * set* methods, which compares that title with a list of titles and opens the matching JSON asset
 * into the shared stream field. loadJSONFromAsset reads that stream into text, and
 * getJsonFileFromLocally parses it into Geeta objects for SholakAdapter. Meanwhile a background
 * loop posts a check to the main thread once a second that refreshes the static network flag and
 * sets the banner's visibility from that flag and from the static ad-failure flag.
 */
package com.lordario.bhagwatgita.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lordario.bhagwatgita.R;
import com.lordario.bhagwatgita.adapter.SholakAdapter;
import com.lordario.bhagwatgita.model.Geeta;
import com.lordario.bhagwatgita.util.BGUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Sholak extends BaseActivity {
    public Toolbar toolbar;
    public TextView toolbar_title;
    public RecyclerView recycler_view;
    public SholakAdapter sholakAdapter;
    /**
     * Raw list filled by getJsonFileFromLocally and handed to SholakAdapter in onCreate, so it
     * must be filled before the adapter is built.
     */
    public ArrayList geeta_chapters;
    /**
     * Static, so the last network check is shared with every instance of this screen; displayData
     * writes it on the main thread and the polling tick reads it straight after.
     */
    public static boolean isNetConnected;
    /**
     * Shared between the set* methods, which open the chosen asset into it, and loadJSONFromAsset,
     * which reads and closes it; a set* method that matches no title leaves it unchanged.
     */
    public InputStream is;
    public AdView mAdView;
    /**
     * The chapter title from the intent extra; it is both the toolbar text and the key that each
     * set* method compares case-insensitively to pick an asset.
     */
    public String chapter;
    /**
     * Built on the thread that creates the activity, the main thread, so the runnables the polling
     * loops post here can touch views.
     */
    public Handler mHandler = new Handler();
    /**
     * Static. Zero means no ad load failure since the last loaded ad; otherwise it holds the last
     * failure code plus one.
     */
    public static int isAdShowing;
    /**
     * Loop guard shared by both polling loops; onDestroy clears it and onResume sets it again.
     */
    public boolean isRunning = true;
    /**
     * The one polling loop that may run; an older loop sees it changed and ends.
     */
    public volatile Thread pollingThread;

    /**
     * Resumes the banner, applies the stored ad-failure flag at once instead of waiting for the
     * first tick, and starts a fresh polling loop that replaces the one from onCreate or an
     * earlier resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // onDestroy may have cleared the flag, and without resetting it a new loop would exit at
        // its first check.
        isRunning = true;
        if (mAdView != null) {
            mAdView.resume();
            // Uses only the failure flag here, because the network flag may be a second old; the
            // first tick then also applies the network state.
            mAdView.setVisibility(isAdShowing > 0 ? View.GONE : View.VISIBLE);
        }
        // onCreate and onResume each start a loop like this; each new loop replaces the one before,
        // and onPause ends it, so one loop at most posts every second.
        pollingThread = new Thread(new Runnable() {
            public void run() {
                // A loop ends once onPause or a newer start replaces pollingThread, or once
                // isRunning is false; the check comes after the sleep and post, so a replaced loop
                // may still post one last tick.
                while (isRunning && pollingThread == Thread.currentThread()) {
                    try {
                        // The sleep comes before the post, so the first check runs about one
                        // second after the loop starts. Any exception, including an interrupt, is
                        // swallowed and the loop keeps going while it is still the current loop.
                        Thread.sleep(1000);
                        mHandler.post(new Runnable() {
                            public void run() {
                                displayData();
                                // Shows the banner only when a network is connected and no failure
                                // is stored: connected with flag 0 gives VISIBLE, while a failure
                                // code 3 stored as 4 gives GONE whatever the network state.
                                mAdView.setVisibility(isNetConnected && isAdShowing <= 0 ? View.VISIBLE : View.GONE);
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }
        });
        pollingThread.start();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        // The null check covers a pause before onCreate has looked up the ad view.
        if (mAdView != null) {
            mAdView.pause();
        }
        // Ends the polling loop; onResume starts a new one.
        pollingThread = null;
        super.onPause();
    }

    /**
     * Asks ConnectivityManager for the active network and stores whether one exists and is
     * connected; no network at all gives null and so false.
     */
    public final void displayData() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            isNetConnected = true;
        } else {
            isNetConnected = false;
        }
    }

    /**
     * Releases the ad view and clears isRunning, so any loop still alive ends after its current
     * sleep.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
            mAdView.setVisibility(View.GONE);
        }
        isRunning = false;
    }

    /**
     * Sets up the toolbar from the intent's chapter title, loads that chapter's verses, binds the
     * list, requests a banner ad and starts the first polling loop. The intent must carry extras
     * with a "chapter" string, since the title is used without a null check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sholak_activity);
        toolbar = findViewById(R.id.toolbar);
        toolbar_title = findViewById(R.id.toolbartitle);
        Sholak.this.setSupportActionBar(toolbar);
        // Shows the up arrow; onOptionsItemSelected handles its android.R.id.home press by
        // finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent sholakintent = getIntent();
        Bundle sholakBundle = sholakintent.getExtras();
        // The set* methods later match this exact title, ignoring case, so the sender must pass
        // one of their listed titles.
        chapter =sholakBundle.getString("chapter");
        toolbar_title.setText(chapter);

        // A TextView runs marquee scrolling only while it is selected, so this lets a long title
        // scroll if the layout asks for marquee.
        toolbar_title.setSelected(true);

        // Runs before the adapter is built on the next lines, because the adapter takes
        // geeta_chapters as it is at that moment.
        getJsonFileFromLocally();

        // The completion listener is empty, and loadAd below is called without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        recycler_view = findViewById(R.id.recyclerview);
        mAdView = findViewById(R.id.adView);
        recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler_view.setItemAnimator(new DefaultItemAnimator());

        // The adapter gets the same list object that getJsonFileFromLocally filled.
        sholakAdapter = new SholakAdapter(this, geeta_chapters);
        recycler_view.setAdapter(sholakAdapter);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is sent before the listener is attached; its callbacks update the static
        // failure flag that the ticks read.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                // Stores the failure code plus one as the hide flag, so code 0 counts too: it keeps
                // the banner hidden on later ticks and later resumes. The field is static, so the
                // flag also applies to later instances of this screen until an ad loads.
                isAdShowing = adError.getCode() + 1;
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                // Clears any stored failure, so the next tick shows the banner again if a network
                // is connected.
                isAdShowing = 0;
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();
            }
        });
        // Same loop as in onResume. onResume runs soon after onCreate and replaces pollingThread,
        // so this loop usually posts at most one tick and then exits.
        pollingThread = new Thread(new Runnable() {
            public void run() {
                while (isRunning && pollingThread == Thread.currentThread()) {
                    try {
                        // One tick per second; the sleep runs before each post, so the first check
                        // comes a second after the loop starts.
                        Thread.sleep(1000);
                        mHandler.post(new Runnable() {
                            public void run() {
                                displayData();
                                mAdView.setVisibility(isNetConnected && isAdShowing <= 0 ? View.VISIBLE : View.GONE);
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }
        });
        pollingThread.start();
    }

    /**
     * Finishes directly without calling super, so back always closes this screen.
     */
    @Override
    public void onBackPressed() {
        Sholak.this.finish();
    }

    /**
     * Picks the chapter asset for the selected language, then reads the opened stream into a UTF-8
     * string. On IOException from opening or reading it prints the trace and returns null.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            int languageNo = new BGUtil(Sholak.this).getSelectLanguage();
            // Settings 0, 2 and any unlisted number all fall back to English; 1, 3 and 4 pick the
            // Hindi, Marathi and Gujarati title lists.
            switch (languageNo) {
                case 0:
                    setEnglish();
                    break;
                case 1:
                    setHindi();
                    break;
                case 2:
                    setEnglish();
                    break;
                case 3:
                    setMarathi();
                    break;
                case 4:
                    setGujarati();
                    break;
                default:
                    setEnglish();
                    break;
            }
            // Sizes the buffer from available() and fills it with one read, so the whole asset
            // must be reported as available at once; the stream is closed right after.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The bytes are decoded as UTF-8, so the asset files must be stored in that encoding.
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Parses the JSON text as an array of objects and turns each into a Geeta with a 1-based id.
     * If parsing fails, the trace is printed and geeta_chapters keeps whatever was added before
     * the failure.
     */
    public final void getJsonFileFromLocally() {
        try {
            JSONArray jsonArray = new JSONArray(loadJSONFromAsset());
            // A new list is made on each call, so the clear on the next line has nothing to
            // remove.
            geeta_chapters = new ArrayList<Geeta>();
            geeta_chapters.clear();

            for (int i = 0; i < jsonArray.length(); i++) {
                // Ids follow array order from 1: for a three-object array, index 0 gets id 1 and
                // index 2 gets id 3.
                int count = i + 1;
                Geeta geeta = new Geeta();
                JSONObject obj = jsonArray.getJSONObject(i);
                // Each object must have the "gitashloka", "gitasaying" and "gitachapter" keys;
                // getString throws JSONException for a missing key, which stops the loop and
                // leaves only the earlier entries.
                geeta.setSholak(obj.getString("gitashloka"));
                geeta.setSaying(obj.getString("gitasaying"));
                geeta.setChapter(obj.getString("gitachapter"));
                geeta.setId(count);
                geeta_chapters.add(geeta);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes on the toolbar's up arrow and passes every other item to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Compares the chapter title with the string resources chapter_1 to chapter_18 and opens the
     * English asset with the same number; the first match wins. The resources are read on each
     * comparison, so the result follows the app's current resource configuration.
     */
    public void setEnglish() throws IOException {
        if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_1))) {
            is = getAssets().open("javandroidaholiceng_1.json");
        } else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_2))) {
            is = getAssets().open("javandroidaholiceng_2.json");
        } else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_3))) {
            is = getAssets().open("javandroidaholiceng_3.json");
        } else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_4))) {
            is = getAssets().open("javandroidaholiceng_4.json");
        } else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_5))) {
            is = getAssets().open("javandroidaholiceng_5.json");
        } else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_6))) {
            is = getAssets().open("javandroidaholiceng_6.json");
        } else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_7))) {
            is = getAssets().open("javandroidaholiceng_7.json");
        } else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_8))) {
            is = getAssets().open("javandroidaholiceng_8.json");
        }else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_9))) {
            is = getAssets().open("javandroidaholiceng_9.json");
        }
        else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_10))) {
            is = getAssets().open("javandroidaholiceng_10.json");
        }
        else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_11))) {
            is = getAssets().open("javandroidaholiceng_11.json");
        }
        else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_12))) {
            is = getAssets().open("javandroidaholiceng_12.json");
        }
        else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_13))) {
            is = getAssets().open("javandroidaholiceng_13.json");
        }
        else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_14))) {
            is = getAssets().open("javandroidaholiceng_14.json");
        }
        else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_15))) {
            is = getAssets().open("javandroidaholiceng_15.json");
        }
        else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_16))) {
            is = getAssets().open("javandroidaholiceng_16.json");
        }
        else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_17))) {
            is = getAssets().open("javandroidaholiceng_17.json");
        }
        else if (chapter.equalsIgnoreCase(getResources().getString(R.string.chapter_18))) {
            is = getAssets().open("javandroidaholiceng_18.json");
        }
    }
    /**
     * Compares the chapter title, ignoring case, with eighteen fixed literal titles in order and
     * opens the Hindi asset whose number follows that order; the first match wins and no match
     * leaves the stream unchanged.
     */
    public void setHindi() throws IOException {
        if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 1 - \u0915\u0941\u0930\u0941\u0915\u094d\u0937\u0947\u0924\u094d\u0930 \u0915\u0947 \u092f\u0941\u0926\u094d\u0927\u0938\u094d\u0925\u0932 \u092e\u0947\u0902 \u0938\u0948\u0928\u094d\u092f \u0928\u093f\u0930\u093f\u0915\u094d\u0937\u0923")) {
            is = getAssets().open("javandroidaholichindi_1.json");
        } else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 2 - \u0917\u0940\u0924\u093e \u0915\u093e \u0938\u093e\u0930")) {
            is = getAssets().open("javandroidaholichindi_2.json");
        } else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 3 - \u0915\u0930\u094d\u092e\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholichindi_3.json");
        } else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 4 - \u0926\u093f\u0935\u094d\u092f \u091c\u094d\u091e\u093e\u0928")) {
            is = getAssets().open("javandroidaholichindi_4.json");
        } else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 5 - \u0915\u0930\u094d\u092e\u092f\u094b\u0917-\u0915\u0943\u0937\u094d\u0923\u092d\u093e\u0935\u0928\u093e\u092d\u093e\u0935\u093f\u0924 \u0915\u0930\u094d\u092e")) {
            is = getAssets().open("javandroidaholichindi_5.json");
        } else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 6 - \u0927\u094d\u092f\u093e\u0928\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholichindi_6.json");
        } else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 7 - \u092d\u0917\u0935\u0926\u094d\u091c\u094d\u091e\u093e\u0928")) {
            is = getAssets().open("javandroidaholichindi_7.json");
        } else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 8 - \u092d\u0917\u0935\u0924\u094d\u092a\u094d\u0930\u093e\u092a\u094d\u0924\u093f")) {
            is = getAssets().open("javandroidaholichindi_8.json");
        }else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 9 - \u092a\u0930\u092e \u0917\u0941\u0939\u094d\u092f \u091c\u094d\u091e\u093e\u0928")) {
            is = getAssets().open("javandroidaholichindi_9.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 10 - \u0936\u094d\u0930\u0940 \u092d\u0917\u0935\u093e\u0928\u094d \u0915\u093e \u0910\u0936\u094d\u0935\u0930\u094d\u092f")) {
            is = getAssets().open("javandroidaholichindi_10.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 11 - \u0935\u093f\u0930\u093e\u091f \u0930\u0942\u092a")) {
            is = getAssets().open("javandroidaholichindi_11.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 12 - \u092d\u0915\u094d\u0924\u093f\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholichindi_12.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 13 - \u092a\u094d\u0930\u0915\u0943\u0924\u093f, \u092a\u0941\u0930\u0941\u0937 \u0924\u0925\u093e \u091a\u0947\u0924\u0928\u093e")) {
            is = getAssets().open("javandroidaholichindi_13.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 14 - \u092a\u094d\u0930\u0915\u0943\u0924\u093f \u0915\u0947 \u0924\u0940\u0928 \u0917\u0941\u0923")) {
            is = getAssets().open("javandroidaholichindi_14.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 15 - \u092a\u0941\u0930\u0941\u0937\u094b\u0924\u094d\u0924\u092e \u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholichindi_15.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 16 - \u0926\u0948\u0935\u0940 \u0924\u0925\u093e \u0906\u0938\u0941\u0930\u0940 \u0938\u094d\u0935\u092d\u093e\u0935")) {
            is = getAssets().open("javandroidaholichindi_16.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 17 - \u0936\u094d\u0930\u0926\u094d\u0927\u093e \u0915\u0947 \u0935\u093f\u092d\u093e\u0917")) {
            is = getAssets().open("javandroidaholichindi_17.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 18 - \u0909\u092a\u0938\u0902\u0939\u093e\u0930-\u0938\u0902\u0928\u094d\u092f\u093e\u0938 \u0915\u0940 \u0938\u093f\u0926\u094d\u0927\u093f")) {
            is = getAssets().open("javandroidaholichindi_18.json");
        }
    }
    /**
     * Works like setHindi with its own eighteen literal titles, opening the Marathi asset numbered
     * by the matching title's place in the list.
     */
    public void setMarathi() throws IOException {
        // Only an exact title match, apart from letter case, selects an asset, so a title that
        // differs in spacing or punctuation matches nothing.
        if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 1 - \u0905\u0930\u094d\u091c\u0941\u0928\u0935\u093f\u0937\u093e\u0926\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_1.json");
        } else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 2 - \u0938\u093e\u0902\u0916\u094d\u092f\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_2.json");
        } else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 3 - \u0915\u0930\u094d\u092e\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_3.json");
        } else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 4 - \u091c\u094d\u091e\u093e\u0928\u0938\u0902\u0928\u094d\u092f\u093e\u0938\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_4.json");
        } else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 5 - \u0915\u0930\u094d\u092e\u0938\u0902\u0928\u094d\u092f\u093e\u0938\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_5.json");
        } else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 6 - \u0906\u0924\u094d\u092e\u0938\u0902\u092f\u092e\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_6.json");
        } else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 7 - \u091c\u094d\u091e\u093e\u0928\u0935\u093f\u091c\u094d\u091e\u093e\u0928\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_7.json");
        } else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 8 - \u0905\u0915\u094d\u0937\u0930\u092c\u094d\u0930\u0939\u094d\u092e\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_8.json");
        }else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 9 - \u0930\u093e\u091c\u0935\u093f\u0926\u094d\u092f\u093e\u0930\u093e\u091c\u0917\u0941\u0939\u094d\u092f\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_9.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 10 - \u0935\u093f\u092d\u0942\u0924\u093f\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_10.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 11 - \u0935\u093f\u0936\u094d\u0935\u0930\u0942\u092a\u0926\u0930\u094d\u0936\u0928\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_11.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 12 - \u092d\u0915\u094d\u0924\u093f\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_12.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 13 - \u0915\u094d\u0937\u0947\u0924\u094d\u0930\u0915\u094d\u0937\u0947\u091c\u094d\u091e\u0935\u093f\u092d\u093e\u0917\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_13.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 14 - \u0917\u0941\u0923\u0924\u094d\u0930\u092f\u0935\u093f\u092d\u093e\u0917\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_14.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 15 - \u092a\u0941\u0930\u0941\u0937\u094b\u0924\u094d\u0924\u092e\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_15.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 16 - \u0926\u0948\u0935\u093e\u0938\u0941\u0930\u0938\u0902\u092a\u0935\u093f\u092d\u093e\u0917\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_16.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 17 - \u0936\u094d\u0930\u0926\u094d\u0927\u093e\u0924\u094d\u0930\u092f\u0935\u093f\u092d\u093e\u0917\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_17.json");
        }
        else if (chapter.equalsIgnoreCase("\u0905\u0927\u094d\u092f\u093e\u092f 18 - \u092e\u094b\u0915\u094d\u0937\u0938\u0902\u0928\u094d\u092f\u093e\u0938\u092f\u094b\u0917")) {
            is = getAssets().open("javandroidaholicmar_18.json");
        }
    }
    /**
     * Works like setHindi with its own eighteen literal titles, opening the Gujarati asset
     * numbered by the matching title's place in the list.
     */
    public void setGujarati() throws IOException {
        // Checks run top to bottom and stop at the first equal title, so chapter 1 is tested first
        // and chapter 18 last.
        if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 1 - \u0a85\u0ab0\u0acd\u0a9c\u0ac1\u0aa8\u0ab5\u0abf\u0ab7\u0abe\u0aa6\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_1.json");
        } else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 2 - \u0ab8\u0abe\u0a82\u0a96\u0acd\u0aaf\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_2.json");
        } else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 3 - \u0a95\u0ab0\u0acd\u0aae\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_3.json");
        } else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 4 - \u0a9c\u0acd\u0a9e\u0abe\u0aa8\u0a95\u0ab0\u0acd\u0aae\u0ab8\u0a82\u0aa8\u0acd\u0aaf\u0abe\u0ab8\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_4.json");
        } else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 5 - \u0a95\u0ab0\u0acd\u0aae\u0ab8\u0a82\u0aa8\u0acd\u0aaf\u0abe\u0ab8\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_5.json");
        } else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 6 - \u0a86\u0aa4\u0acd\u0aae\u0ab8\u0a82\u0aaf\u0aae\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_6.json");
        } else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 7 - \u0a9c\u0acd\u0a9e\u0abe\u0aa8\u0ab5\u0abf\u0a9c\u0acd\u0a9e\u0abe\u0aa8\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_7.json");
        } else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 8 - \u0a85\u0a95\u0acd\u0ab7\u0ab0\u0aac\u0acd\u0ab0\u0ab9\u0acd\u0aae\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_8.json");
        }else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 9 - \u0ab0\u0abe\u0a9c\u0ab5\u0abf\u0aa6\u0acd\u0aaf\u0abe\u0ab0\u0abe\u0a9c\u0a97\u0ac1\u0ab9\u0acd\u0aaf\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_9.json");
        }
        else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 10 - \u0ab5\u0abf\u0aad\u0ac2\u0aa4\u0abf\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_10.json");
        }
        else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 11 - \u0ab5\u0abf\u0ab6\u0acd\u0ab5\u0ab0\u0ac2\u0aaa\u0aa6\u0ab0\u0acd\u0ab6\u0aa8\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_11.json");
        }
        else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 12 - \u0aad\u0a95\u0acd\u0aa4\u0abf\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_12.json");
        }
        else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 13 - \u0a95\u0acd\u0ab7\u0ac7\u0aa4\u0acd\u0ab0\u0a95\u0acd\u0ab7\u0ac7\u0aa4\u0acd\u0ab0\u0a9c\u0acd\u0a9e\u0ab5\u0abf\u0aad\u0abe\u0a97\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_13.json");
        }
        else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 14 - \u0a97\u0ac1\u0aa3\u0aa4\u0acd\u0ab0\u0aaf\u0ab5\u0abf\u0aad\u0abe\u0a97\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_14.json");
        }
        else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 15 - \u0aaa\u0ac1\u0ab0\u0ac1\u0ab7\u0acb\u0aa4\u0acd\u0aa4\u0aae\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_15.json");
        }
        else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 16 - \u0aa6\u0ac8\u0ab5\u0abe\u0ab8\u0ac1\u0ab0\u0ab8\u0a82\u0aaa\u0aa6\u0acd\u0ab5\u0abf\u0aad\u0abe\u0a97\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_16.json");
        }
        else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 17 - \u0ab6\u0acd\u0ab0\u0aa6\u0acd\u0aa7\u0abe\u0aa4\u0acd\u0ab0\u0aaf\u0ab5\u0abf\u0aad\u0abe\u0a97\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_17.json");
        }
        else if (chapter.equalsIgnoreCase("\u0a85\u0aa7\u0acd\u0aaf\u0abe\u0aaf 18 - \u0aae\u0acb\u0a95\u0acd\u0ab7\u0ab8\u0a82\u0aa8\u0acd\u0aaf\u0abe\u0ab8\u0aaf\u0acb\u0a97")) {
            is = getAssets().open("javandroidaholicguj_18.json");
        }
    }
}
