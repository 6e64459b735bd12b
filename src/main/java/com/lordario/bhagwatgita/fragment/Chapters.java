/*
 * Shows the 18 chapter titles in a RecyclerView through ChapterAdapter, in a language picked from
 * BGUtil's setting, and narrows them as the user types in the toolbar search view. A banner ad
 * sits below the list. Background polling threads hide the banner once a second when the device is
 * offline or the last ad load failed. The static flags isNetConnected and isAdShowing carry state
 * from displayData and the ad listener to the posted runnables and onResume. onPause stops the
 * current loop by clearing pollingThread, onResume starts a new one, and onDestroy clears
 * isRunning so any loop still running ends.
 */
package com.lordario.bhagwatgita.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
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
import com.lordario.bhagwatgita.adapter.ChapterAdapter;
import com.lordario.bhagwatgita.util.BGUtil;

import java.util.ArrayList;
import java.util.List;

public class Chapters extends Fragment {
    public RecyclerView recycler_view;
    public ChapterAdapter chapterAdapter;
    public View view;
    /**
     * Chapter titles in chapter order, so position 0 is chapter 1; onCreateView refills the list
     * and ChapterAdapter receives this same list.
     */
    public List chapters;
    public AdView mAdView;
    public SearchView search_view;
    /**
     * Static, so it is shared by every instance; only displayData writes it, and the posted
     * runnables read it on the handler's thread.
     */
    public static boolean isNetConnected = false;
    /**
     * Holds the error code of the last failed ad load plus one, so that code 0 counts too; any
     * value above zero hides the banner, and a loaded ad sets it back to zero.
     */
    public static int isAdShowing = 0;
    /**
     * Cleared only in onDestroy and set again in onResume, so a new loop can start after a pause.
     */
    public boolean isRunning = true;
    /**
     * The one polling loop that may run; an older loop sees it changed and ends.
     */
    public volatile Thread pollingThread;
    public Handler mHandler = new Handler();


    /**
     * Updates isNetConnected from the active network and returns nothing; the polling runnables
     * call it just before they set the banner's visibility.
     */
    public final void displayData() {
        // Find out an active network info if any.
        NetworkInfo activeNet;

        // A detached fragment has no activity, so the flag keeps its last value until the next
        // tick.
        if (getActivity() == null)
            return;
        // Get the System service.
        ConnectivityManager cm = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, which the check below treats as offline.
        activeNet = cm.getActiveNetworkInfo();
        // Check if device is connected to the network.
        if (activeNet != null && activeNet.isConnected()) {
            // Device connected to the internet, set isNetConnected to true.
            isNetConnected = true;
        } else {
            isNetConnected = false;
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);

        // call the super class onCreateOptionsMenu
        super.onCreateOptionsMenu(menu, inflater);

        final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        search_view = (SearchView) searchMenuItem.getActionView();
        // Starts collapsed to the search icon; onResume collapses it again if it was left
        // expanded.
        search_view.setQueryHint("Search Chapters");
        search_view.setIconified(true);
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves the submit to the SearchView's default handling; the list
                // is already filtered while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke filters the whole list, and an empty string is passed on as it
                // is; chapterAdapter is built in onCreateView, which runs before this menu exists.
                chapterAdapter.filter(newText);
                return true;
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_chapter, container, false);

        chapters = new ArrayList<>();
        chapters.clear();

        BGUtil b = new BGUtil(getActivity());
        // Values 0 and 2 and any value outside 0 to 4 use the string resources, so those titles
        // follow the current locale; 1, 3 and 4 use the fixed lists below.
        switch (b.getSelectLanguage()) {
            default:
            case 0:
                setChapters();

                break;
            case 1:
                setChaptersHindi();

                break;
            case 2:
                setChapters();

                break;
            case 3:
                setChaptersMarathi();

                break;
            case 4:
                setChaptersGujarati();

                break;
        }

        // The listener does nothing, and the ad request below is made without waiting for
        // initialization.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        recycler_view = view.findViewById(R.id.recyclerview);
        mAdView = view.findViewById(R.id.adView);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the list just filled, so it must be complete before this line.
        chapterAdapter = new ChapterAdapter(getActivity(), chapters);
        recycler_view.setAdapter(chapterAdapter);

        // Needed so onCreateOptionsMenu runs and the search action appears.
        setHasOptionsMenu(true);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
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
                // A positive value makes the polling loop and onResume hide the banner.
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
                isAdShowing = 0;
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();
            }
        });

        // Polls once a second until isRunning turns false or another loop replaces this one. Views
        // are only touched inside the posted runnable, because mHandler posts to the thread that
        // created the fragment.
        pollingThread = new Thread(new Runnable() {
            @Override
            public void run() {

                // The loop ends when onDestroy clears isRunning or when another thread takes
                // pollingThread; onResume runs after this method and starts its own loop, so this
                // first loop stops at its next check.
                while (isRunning && pollingThread == Thread.currentThread()) {
                    try {
                        Thread.sleep(1000);

                        mHandler.post(new Runnable() {
                            public void run() {
                                displayData();
                                // For example, online with isAdShowing at 0 shows the banner,
                                // while offline, or after a failed load with error code 3, which
                                // stores 4, hides it.
                                mAdView.setVisibility((isNetConnected && isAdShowing <= 0) ? View.VISIBLE : View.GONE);
                            }
                        });
                    } catch (Exception ignored) {
                    }

                }

            }

        });
        pollingThread.start();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Ends any polling loop still running, because its while condition reads this flag.
        isRunning = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The ad view is destroyed here as well as in onDestroy.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        // Ends the polling loop; onResume starts a new one.
        pollingThread = null;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // search_view stays null until the options menu is created.
        if (search_view != null) {
            if (!search_view.isIconified()) {
                search_view.setIconified(true);
            }
        }
        // Must be set before the thread starts, or the new loop would fail its first check and
        // exit at once.
        isRunning = true;
        if (mAdView != null) {
            mAdView.resume();
            // Covers only the ad result at this moment; network state is added by the loop within
            // about a second.
            mAdView.setVisibility(isAdShowing > 0 ? View.GONE : View.VISIBLE);
        }
        // Replaces the loop cleared in onPause; any older thread sees pollingThread changed and
        // stops at its next check.
        pollingThread = new Thread(new Runnable() {
            @Override
            public void run() {

                // Same exit rule as the loop in onCreateView: isRunning must hold and this thread
                // must still be the current pollingThread.
                while (isRunning && pollingThread == Thread.currentThread()) {
                    try {
                        Thread.sleep(1000);

                        mHandler.post(new Runnable() {
                            public void run() {
                                displayData();
                                // Hide the ad when offline or when the ad failed to load
                                mAdView.setVisibility((isNetConnected && isAdShowing <= 0) ? View.VISIBLE : View.GONE);
                            }
                        });
                    } catch (Exception ignored) {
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Adds the 18 titles from string resources, chapter 1 first; it needs an attached activity,
     * since getActivity must not be null here.
     */
    public void setChapters() {
        chapters.add(getActivity().getResources().getString(R.string.chapter_1));
        chapters.add(getActivity().getResources().getString(R.string.chapter_2));
        chapters.add(getActivity().getResources().getString(R.string.chapter_3));
        chapters.add(getActivity().getResources().getString(R.string.chapter_4));
        chapters.add(getActivity().getResources().getString(R.string.chapter_5));
        chapters.add(getActivity().getResources().getString(R.string.chapter_6));
        chapters.add(getActivity().getResources().getString(R.string.chapter_7));
        chapters.add(getActivity().getResources().getString(R.string.chapter_8));
        chapters.add(getActivity().getResources().getString(R.string.chapter_9));
        chapters.add(getActivity().getResources().getString(R.string.chapter_10));
        chapters.add(getActivity().getResources().getString(R.string.chapter_11));
        chapters.add(getActivity().getResources().getString(R.string.chapter_12));
        chapters.add(getActivity().getResources().getString(R.string.chapter_13));
        chapters.add(getActivity().getResources().getString(R.string.chapter_14));
        chapters.add(getActivity().getResources().getString(R.string.chapter_15));
        chapters.add(getActivity().getResources().getString(R.string.chapter_16));
        chapters.add(getActivity().getResources().getString(R.string.chapter_17));
        chapters.add(getActivity().getResources().getString(R.string.chapter_18));
    }

    /**
     * Adds 18 fixed Gujarati titles in chapter order; they do not follow the device locale.
     */
    public void setChaptersGujarati() {
        chapters.add("અધ્યાય 1 - અર્જુનવિષાદયોગ");
        chapters.add("અધ્યાય 2 - સાંખ્યયોગ");
        chapters.add("અધ્યાય 3 - કર્મયોગ");
        chapters.add("અધ્યાય 4 - જ્ઞાનકર્મસંન્યાસયોગ");
        chapters.add("અધ્યાય 5 - કર્મસંન્યાસયોગ");
        chapters.add("અધ્યાય 6 - આત્મસંયમયોગ");
        chapters.add("અધ્યાય 7 - જ્ઞાનવિજ્ઞાનયોગ");
        chapters.add("અધ્યાય 8 - અક્ષરબ્રહ્મયોગ");
        chapters.add("અધ્યાય 9 - રાજવિદ્યારાજગુહ્યયોગ");
        chapters.add("અધ્યાય 10 - વિભૂતિયોગ");
        chapters.add("અધ્યાય 11 - વિશ્વરૂપદર્શનયોગ");
        chapters.add("અધ્યાય 12 - ભક્તિયોગ");
        chapters.add("અધ્યાય 13 - ક્ષેત્રક્ષેત્રજ્ઞવિભાગયોગ");
        chapters.add("અધ્યાય 14 - ગુણત્રયવિભાગયોગ");
        chapters.add("અધ્યાય 15 - પુરુષોત્તમયોગ");
        chapters.add("અધ્યાય 16 - દૈવાસુરસંપદ્વિભાગયોગ");
        chapters.add("અધ્યાય 17 - શ્રદ્ધાત્રયવિભાગયોગ");
        chapters.add("અધ્યાય 18 - મોક્ષસંન્યાસયોગ");
    }

    /**
     * Adds 18 fixed Hindi titles in chapter order, used when the setting is 1.
     */
    public void setChaptersHindi() {
        chapters.add("अध्याय 1 - कुरुक्षेत्र के युद्धस्थल में सैन्य निरिक्षण");
        chapters.add("अध्याय 2 - गीता का सार");
        chapters.add("अध्याय 3 - कर्मयोग");
        chapters.add("अध्याय 4 - दिव्य ज्ञान");
        chapters.add("अध्याय 5 - कर्मयोग-कृष्णभावनाभावित कर्म");
        chapters.add("अध्याय 6 - ध्यानयोग");
        chapters.add("अध्याय 7 - भगवद्ज्ञान");
        chapters.add("अध्याय 8 - भगवत्प्राप्ति");
        chapters.add("अध्याय 9 - परम गुह्य ज्ञान");
        chapters.add("अध्याय 10 - श्री भगवान् का ऐश्वर्य");
        chapters.add("अध्याय 11 - विराट रूप");
        chapters.add("अध्याय 12 - भक्तियोग");
        chapters.add("अध्याय 13 - प्रकृति, पुरुष तथा चेतना");
        chapters.add("अध्याय 14 - प्रकृति के तीन गुण");
        chapters.add("अध्याय 15 - पुरुषोत्तम योग");
        chapters.add("अध्याय 16 - दैवी तथा आसुरी स्वभाव");
        chapters.add("अध्याय 17 - श्रद्धा के विभाग");
        chapters.add("अध्याय 18 - उपसंहार-संन्यास की सिद्धि");

    }

    /**
     * Adds 18 fixed Marathi titles in chapter order, used when the setting is 3.
     */
    public void setChaptersMarathi() {
        chapters.add("अध्याय 1 - अर्जुनविषादयोग");
        chapters.add("अध्याय 2 - सांख्ययोग");
        chapters.add("अध्याय 3 - कर्मयोग");
        chapters.add("अध्याय 4 - ज्ञानसंन्यासयोग");
        chapters.add("अध्याय 5 - कर्मसंन्यासयोग");
        chapters.add("अध्याय 6 - आत्मसंयमयोग");
        chapters.add("अध्याय 7 - ज्ञानविज्ञानयोग");
        chapters.add("अध्याय 8 - अक्षरब्रह्मयोग");
        chapters.add("अध्याय 9 - राजविद्याराजगुह्ययोग");
        chapters.add("अध्याय 10 - विभूतियोग");
        chapters.add("अध्याय 11 - विश्वरूपदर्शनयोग");
        chapters.add("अध्याय 12 - भक्तियोग");
        chapters.add("अध्याय 13 - क्षेत्रक्षेज्ञविभागयोग");
        chapters.add("अध्याय 14 - गुणत्रयविभागयोग");
        chapters.add("अध्याय 15 - पुरुषोत्तमयोग");
        chapters.add("अध्याय 16 - दैवासुरसंपविभागयोग");
        chapters.add("अध्याय 17 - श्रद्धात्रयविभागयोग");
        chapters.add("अध्याय 18 - मोक्षसंन्यासयोग");
    }

}
