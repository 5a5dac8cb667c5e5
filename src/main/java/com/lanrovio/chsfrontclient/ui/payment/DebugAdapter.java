/*
 * RecyclerView adapter that shows a growing list of HTML-formatted log lines as white 14sp
 * TextViews. Lines are added one at a time with an insert notice for only the new row, and
 * clearing drops them all with a full data-set change.
 */
package com.lanrovio.chsfrontclient.ui.payment;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DebugAdapter extends RecyclerView.Adapter<DebugAdapter.DebugViewHolder> {

    private final List<String> dataSource = new ArrayList<>();

    void addDataSource(String info) {
        dataSource.add(info);
        // After the add, the new line sits at index size - 1, so the first line lands at position
        // 0.
        notifyItemInserted(dataSource.size() - 1);
    }

    void clearDataSource() {
        dataSource.clear();
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public DebugViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a bare TextView built in code, which is why binding casts holder.itemView
        // back to TextView.
        TextView textView = new TextView(parent.getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        return new DebugViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull DebugViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(Html.fromHtml(dataSource.get(position)));
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    static class DebugViewHolder extends RecyclerView.ViewHolder {

        DebugViewHolder(View itemView) {
            super(itemView);
        }
    }
}
