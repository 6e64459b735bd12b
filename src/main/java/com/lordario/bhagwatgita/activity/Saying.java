/*
 * Shows one verse and its saying from a list passed in the launching intent, and lets the user
 * step back and forward through that list, hear the current saying through TextToSpeech, and share
 * it as plain text. onCreate reads the extras, sets the counter and arrow visibility, picks a
 * language key for speech, then wires four click listeners. The back and forward handlers share
 * the static back_count and forward_count, each a 1-based position in geeta_array, and each
 * handler copies its position into the other so the next step starts from the verse on screen. The
 * static saying_, share_sholak and share_saying hold the text on screen, which the play and share
 * handlers read. Back and the up button both stop and shut down speech before finishing.
 */
package com.lordario.bhagwatgita.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lordario.bhagwatgita.R;
import com.lordario.bhagwatgita.model.Geeta;
import com.lordario.bhagwatgita.util.BGUtil;
import com.lordario.bhagwatgita.util.Util;

import java.util.ArrayList;
import java.util.Locale;

public class Saying extends BaseActivity{

    public static boolean forward_first=false;
    public static boolean back_first=false;
    public static  int back_count;
    public static  int forward_count;

    public TextView text_chapter,text_saying,text_sholak,sholak_counter,toolbar_title;
    public ImageView sholak_play,sholak_share,img_back,img_forward;
    public String chapter,saying,sholak,chapter_header;
    public Toolbar toolbar;
    public int sholakid;
    /**
     * Raw list of Geeta items, cast on each read; its order defines the positions used by the
     * arrows.
     */
    public ArrayList geeta_array;
    public TextToSpeech textToSpeech;
    /**
     * Text that play speaks; each navigation step overwrites it with the newly shown saying.
     */
    public static String saying_;
    public static String share_saying;
    public static String share_sholak;
    public static String lang;

    /**
     * Clears both static navigation flags and releases the speech engine before closing.
     */
    @Override
    public void onBackPressed() {
        forward_first=false;
        back_first=false;
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saying_activity);

        toolbar = findViewById(R.id.toolbar);
        toolbar_title = findViewById(R.id.toolbartitle);
        text_saying = findViewById(R.id.text_saying);
        text_chapter = findViewById(R.id.text_chapter);
        text_sholak = findViewById(R.id.text_sholak);
        sholak_counter = findViewById(R.id.text_counter);
        img_back = findViewById(R.id.img_back);
        sholak_play = findViewById(R.id.sholak_play);
        img_forward = findViewById(R.id.img_forward);
        sholak_share = findViewById(R.id.sholak_share);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        chapter = getIntent().getExtras().getString("chapter");
        chapter_header = getIntent().getExtras().getString("chapter");
        saying = getIntent().getExtras().getString("saying");
        saying_ = getIntent().getExtras().getString("saying");
        sholak = getIntent().getExtras().getString("sholak");
        sholakid = getIntent().getExtras().getInt("id");
        share_sholak = sholak;
        share_saying = saying;
        try {
            geeta_array = getIntent().getExtras().getParcelableArrayList("sholakarray");
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
        // Counter starts from the id passed in, e.g. id 3 in an 18-item list shows "3 / 18".
        sholak_counter.setText(sholakid+" / "+geeta_array.size());
        // Hides the back arrow on the first item and the forward arrow on the last, so the ends
        // are not stepped past at first display.
        if(sholakid==1)
        {
            img_back.setVisibility(View.INVISIBLE);
        }
        else {
            img_back.setVisibility(View.VISIBLE);
        }
        if(sholakid==geeta_array.size())
        {
            img_forward.setVisibility(View.INVISIBLE);
        }
        else {
            img_forward.setVisibility(View.VISIBLE);
        }
        Log.d("SholakArrayList"," Hello "+geeta_array);
        // Header shown in the body and in shared text puts each hyphen-separated part on its own
        // line, while the toolbar keeps the unsplit title.
        chapter_header = chapter_header.replaceAll("-","\n");
        toolbar_title.setText(chapter);
        toolbar_title.setSelected(true);
        text_chapter.setText(chapter_header);
        text_sholak.setText(sholak+" : ");
        text_saying.setText(saying);
        // Back navigation starts from the position of the verse opened.
        back_count=sholakid;
        // Map the selected app language to the key used for text-to-speech
        int s = new BGUtil(this).getSelectLanguage();
        // Codes 0 and 2 both use the English key; since lang is static, a code outside 0 to 4
        // leaves whatever value it already held.
        if(s==0)
        {
            lang = "English";
        }
        else if(s==1)
        {
            lang = "hin";
        }
        else if(s==2)
        {
            lang = "English";
        }
        else if(s==3)
        {
            lang = "mr_IN";
        }
        else if(s==4)
        {
            lang = "gu_";
        }
        // Engine setup is asynchronous: onInit runs later, and only then is the language applied,
        // so speech before that uses the engine default.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @SuppressLint("NewApi")
            @Override
            public void onInit(int status)
            {
                Log.d("Lang999","Hello_1 "+lang);
                Log.d("Lang999","Hello_1 Status "+status);
                // On an ERROR status no language is set and the engine keeps its default.
                if (status != TextToSpeech.ERROR)
                {
                    // English maps to Locale.UK; each other key maps to a language tag through
                    // Locale.forLanguageTag.
                    if(lang .equalsIgnoreCase( "English"))
                    {
                        Log.d("Lang999","Hello_1 "+lang);
                        textToSpeech.setLanguage(Locale.UK);
                    }
                    else if(lang .equalsIgnoreCase( "hin"))
                    {
                        Log.d("Lang999","Hello_2 "+lang);
                        textToSpeech.setLanguage(Locale.forLanguageTag("hin"));
                    }
                    else if(lang .equalsIgnoreCase( "mr_IN"))
                    {
                        Log.d("Lang999","Hello_3 "+lang);
                        textToSpeech.setLanguage(Locale.forLanguageTag("mr"));
                    }
                    else if(lang .equalsIgnoreCase( "gu_"))
                    {
                        Log.d("Lang999","Hello_4 "+lang);
                        textToSpeech.setLanguage(Locale.forLanguageTag("gu"));
                    }
                }
            }
        });
        // Stops any speech first, so the old verse is not read over the new one.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(textToSpeech!=null)
                {
                    textToSpeech.stop();
                }
                img_forward.setVisibility(View.VISIBLE);
                back_first=true;
                // Example: list of 5, on item 3, one press gives back_count 2, shows index 1 and
                // sets forward_count to 2; a press on item 1 gives 0, fails the check and hides
                // the back arrow.
                back_count = back_count - 1;
                if(back_count>=1)
                {
                    // Positions are 1-based, so the list index is one less.
                    String sh = ((Geeta) geeta_array.get(back_count - 1)).getSholak() + " : ";
                    String sy = ((Geeta) geeta_array.get(back_count - 1)).getSaying();
                    share_sholak = sh;
                    share_saying = sy;
                    String count = ((Geeta) geeta_array.get(back_count - 1)).getId()+" / "+geeta_array.size();
                    saying_ = sy;
                    text_sholak.setText(sh);
                    text_saying.setText(sy);
                    sholak_counter.setText(count);
                    // Keeps forward stepping in step with the verse now shown.
                    forward_count = back_count;
                }else
                    img_back.setVisibility(View.INVISIBLE);
            }
        });
        // Forward navigation also starts from the opened verse's position.
        forward_count = sholakid;
        Log.d("SholakID:"," Hello "+sholakid+"  "+forward_count +"  "+forward_count);
        img_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(textToSpeech!=null)
                {
                    textToSpeech.stop();
                }
                img_back.setVisibility(View.VISIBLE);
                forward_first=true;
                // Example: list of 5, on item 5, a press gives 6, fails the size check and hides
                // the forward arrow without changing back_count, which stays 5.
                forward_count = forward_count+1;
                Log.d("SholakID:"," Hello22 "+forward_count);
                if(forward_count<=geeta_array.size())
                {
                    String sh = ((Geeta) geeta_array.get(forward_count-1)).getSholak()+" : ";
                    String sy = ((Geeta) geeta_array.get(forward_count-1)).getSaying();
                    share_sholak = sh;
                    share_saying = sy;
                    String count = ((Geeta) geeta_array.get(forward_count-1)).getId()+" / "+geeta_array.size();
                    saying_=sy;
                    text_sholak.setText(sh);
                    text_saying.setText(sy);
                    sholak_counter.setText(count);
                    // Keeps back stepping in step with the verse now shown.
                    back_count = forward_count;
                }
                else
                    img_forward.setVisibility(View.INVISIBLE);
            }
        });

        sholak_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QUEUE_FLUSH drops anything still queued or speaking and reads the current
                // saying.
                textToSpeech.speak(saying_,TextToSpeech.QUEUE_FLUSH,null);
            }
        });

        sholak_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing proceeds only when the internet check passes; otherwise a dialog is
                // shown instead of the chooser.
                if(Util.checkInternet(Saying.this))
                {
                    String app_share_link = "Get Bhagwat Gita Android App By Lotus Leaf Apps at: " + "\n\n " + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    // Shared text is the split header, the current sholak, the current saying, a
                    // separator line and the store link, joined by blank lines.
                    String text_to_share = chapter_header + "\n\n" + share_sholak + "\n\n" + share_saying + "\n\n--------------------\n\n" + app_share_link;
                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(android.content.Intent.EXTRA_SUBJECT, "Bhagwat Gita By Lotus Leaf Apps");
                    share.putExtra(android.content.Intent.EXTRA_TEXT, text_to_share);
                    startActivity(Intent.createChooser(share, getResources().getString(R.string.app_share_sholak)));
                }
                else
                {
                    new Util(Saying.this).customDialogNet();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also covers a destroy not reached through back or up, such as rotation.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
    }

    /**
     * Up button ends the screen the same way as back: flags reset, speech stopped and shut down.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            forward_first=false;
            back_first=false;
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
