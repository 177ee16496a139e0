package com.syretro.ui.custom;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter that, once it has items, reports an endless count and repeats them, so the marquee
 * can scroll onward without end.
 */
public class MarqueeTextAdapter extends RecyclerView.Adapter<MarqueeTextAdapter.ViewHolder> {
    public List<MarqueeTextAdapter.MarqueeTextItem> dataset = new ArrayList<>();

    public void addText(MarqueeTextItem item) {
        dataset.add(item);
        // The whole list is refreshed, since getItemCount does not follow the exact data size.
        notifyDataSetChanged();
    }

    public static class MarqueeTextItem {
        public String text;
        public int textColor;
        public boolean isBold;
        public MarqueeTextItem(String text, int textColor, boolean isBold) {
            this.text = text;
            this.textColor = textColor;
            this.isBold = isBold;
        }

        public String getText() {
            return text;
        }

        public int getTextColor() {
            return textColor;
        }

        public boolean isBold() {
            return isBold;
        }

        public void setBold(boolean bold) {
            isBold = bold;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position wraps over the real items. With 3 items, position 7 shows item 1.
        final MarqueeTextItem item = dataset.get(position % dataset.size());
        AppCompatTextView textView = holder.mTextView;
        textView.setText(item.getText());
        textView.setTextColor(item.getTextColor());
        textView.setTypeface(item.isBold() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textView.setIncludeFontPadding(false);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_marquee_textview, parent,
                false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public AppCompatTextView mTextView;
        public ViewHolder(View v) {
            super(v);
            this.view = v;
            mTextView = v.findViewById(R.id.marquee_textview);
        }
    }

    @Override
    public int getItemCount() {
        // Zero while empty, else an effectively endless count that does not change as items are added.
        return dataset.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
