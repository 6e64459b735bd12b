/*
 * Lists Geeta items by their sholak text in a RecyclerView. Tapping a row opens the Saying screen
 * with that item's chapter, saying, sholak and id, plus the whole list, so Saying can page through
 * it. The id is used there as the 1-based position, so it should match the item's place in
 * sholakList.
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
import com.lordario.bhagwatgita.activity.Saying;
import com.lordario.bhagwatgita.model.Geeta;

import java.util.ArrayList;

public class SholakAdapter extends RecyclerView.Adapter<SholakAdapter.ViewHolder> {

    public Context context;
    /**
     * Raw list of Geeta items, cast on each bind and also sent whole to the next screen.
     */
    public ArrayList sholakList;

    public SholakAdapter(Context context, ArrayList sholakList) {
        this.context = context;
        this.sholakList = sholakList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout linearLayout;
        public TextView text_sholaks;

        public ViewHolder(View view) {
            super(view);
            text_sholaks = view.findViewById(R.id.txt_sholak);
            linearLayout = view.findViewById(R.id.linear_layer);
        }
    }

    @Override
    public int getItemCount() {
        return (null != sholakList ? sholakList.size() : 0);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position)
    {

        // Captured as final so the click listener sends the item bound at this position.
        final Geeta geeta = (Geeta) sholakList.get(position);

        viewHolder.text_sholaks.setText(""+geeta.getSholak());

        viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's context must be an Activity, or this cast throws.
                Activity activity = (Activity) context;
                final Intent typeIntent = new Intent(context, Saying.class);
                typeIntent.putExtra("chapter",geeta.getChapter());
                typeIntent.putExtra("saying",geeta.getSaying());
                typeIntent.putExtra("sholak",geeta.getSholak());
                typeIntent.putExtra("id",geeta.getId());
                // The full list goes along so the next screen can step to neighbouring verses
                // without reloading.
                typeIntent.putParcelableArrayListExtra("sholakarray",sholakList);
                activity.startActivity(typeIntent);
                activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });
    }

    @Override
    public SholakAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.sholak_layout, viewGroup, false);
        return new ViewHolder(view);
    }
}
