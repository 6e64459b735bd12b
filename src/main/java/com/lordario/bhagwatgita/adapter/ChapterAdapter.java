/*
 * Lists chapter title strings in a RecyclerView and filters them by text as the user searches. The
 * constructor copies every title into arraylist, and filter rebuilds the shown chaptersList from
 * that copy; chaptersList is the same List object the caller passed, so filtering changes the
 * caller's list too. Tapping a row opens the Sholak screen with the chapter title as an extra.
 */
package com.lordario.bhagwatgita.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordario.bhagwatgita.R;
import com.lordario.bhagwatgita.activity.Sholak;
import com.lordario.bhagwatgita.fragment.Chapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {

    public List chaptersList;
    public Context context;
    /**
     * Unfiltered copy of all titles, the source for every filter pass.
     */
    public List<String> arraylist;

    public ChapterAdapter(Context context, List chaptersList) {
        this.context = context;
        this.chaptersList = chaptersList;
        arraylist = new ArrayList<>();
        arraylist.addAll(chaptersList);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout linearLayout;
        public TextView text_chapters;

        public ViewHolder(View view) {
            super(view);
            text_chapters = view.findViewById(R.id.txt_chapters);
            linearLayout = view.findViewById(R.id.linear_layer);
        }
    }

    /**
     * Matching is a case-insensitive substring test using the default locale, e.g. "yog" keeps
     * "Karma Yoga" but "ya" does not; an empty query restores every title in original order,
     * duplicates included.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        chaptersList.clear();
        if (charText.length() == 0) {
            chaptersList.addAll(arraylist);
        } else {
            for (String geeta : arraylist) {
                if (geeta.toLowerCase(Locale.getDefault()).contains(charText)) {
                    chaptersList.add(geeta);
                }
            }
        }
        // Full refresh because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (null != chaptersList ? chaptersList.size() : 0);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        final String chapterTitle = (String) chaptersList.get(position);
        viewHolder.text_chapters.setText(""+chapterTitle);

        viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the shared Chapters flag to 0 before leaving for the next screen.
                Chapters.isAdShowing = 0;
                // The adapter's context must be an Activity, or this cast throws.
                Activity activity = (Activity) context;
                final Intent typeIntent = new Intent(context, Sholak.class);
                typeIntent.putExtra("chapter",chapterTitle);
                activity.startActivity(typeIntent);
                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });
    }

    @Override
    public ChapterAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.chapter_layout, viewGroup, false);
        return new ViewHolder(view);
    }
}
