/*
 * Shows a poll's options in a RecyclerView and turns the first tap into a vote. The adapter keeps
 * the voting state itself in selectedOptionId and isPollAnswered. A holder's click handler sets
 * both, rebinds every row and then tells the listener. onBindViewHolder reads the same fields to
 * mark the chosen row and show each option's percentage.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.PollOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a poll. Until the poll is answered a tap on an option votes for it; after that
 * each option shows its share of the votes and the chosen one is marked.
 */
public class PollAdapter extends RecyclerView.Adapter<PollAdapter.OptionViewHolder> {
    public Context context;
    public Listener listener;
    public List<PollOption> options = new ArrayList<>();
    public String selectedOptionId;
    public boolean isPollAnswered;

    public PollAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_poll_option, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        PollOption option = options.get(position);
        AppUtils.setDecodedText(holder.titleText, option.getTitle());
        // The selected look is drawn only after the vote; TextUtils.equals also matches two nulls,
        // which the isPollAnswered check keeps from marking a row.
        holder.itemView.setSelected(isPollAnswered && TextUtils.equals(selectedOptionId, option.getOptionId()));
        if (isPollAnswered) {
            holder.percentText.setVisibility(View.VISIBLE);
            // The score is rounded to a whole number before formatting, for example 33.5 becomes
            // 34.
            holder.percentText.setText(context.getString(R.string.poll_option_percent, Math.round(option.getScore())));
        } else {
            holder.percentText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return options == null ? 0 : options.size();
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView percentText;

        public OptionViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.option_textview);
            percentText = itemView.findViewById(R.id.option_percent_textview);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Taps after the vote change nothing, and NO_POSITION covers a holder that
                // currently has no adapter position.
                if (isPollAnswered || position == RecyclerView.NO_POSITION) return;
                PollOption option = options.get(position);
                selectedOptionId = option.getOptionId();
                isPollAnswered = true;
                // Every row is rebound, because each one switches from voting to showing its
                // percentage.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onOptionSelected(option);
                }
            });
        }
    }

    public interface Listener {
        /**
         * The user voted for this option.
         */
        void onOptionSelected(PollOption option);
    }
}
