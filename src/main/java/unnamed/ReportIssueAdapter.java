/*
 * A RecyclerView adapter that shows a numbered list of report reasons given as string keys, and
 * reports the chosen reason to a listener as a number. onBindViewHolder turns each key into a
 * localized label, and the view holder's click handler turns the same key into a numeric code. The
 * adapter reads the two switches independently, so a key added to only one of them gets a label
 * with code -1, or a code with a null title.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

import java.util.ArrayList;

public class ReportIssueAdapter extends RecyclerView.Adapter {

    public IssueSelectionListener listener;
    /**
     * Report keys in display order; a key's index here is its list position and, plus one, its
     * shown number.
     */
    public ArrayList<String> issues;
    public Context context;

    public ReportIssueAdapter(Context context, ArrayList<String> issues, IssueSelectionListener listener) {
        this.context = context;
        this.issues = issues;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return issues.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IssueViewHolder issueViewHolder = (IssueViewHolder) holder;
        // Numbering is one-based, so the key at position 0 is shown as "1".
        issueViewHolder.numberView.setText(String.valueOf(position+1));
        // A key not matched by any case below leaves this null, and null is then passed to
        // setText.
        String issue = null;
        switch (issues.get(position)){
            case "voke_spam":
                issue = context.getString(R.string.report_spam);
                break;
            case "voke_abusive":
                issue = context.getString(R.string.report_abusive);
                break;
            case "voke_no_sound":
                issue = context.getString(R.string.report_no_sound);
                break;
            case "voke_not_relevant":
                issue = context.getString(R.string.report_not_relevant);
                break;
            case "voke_not_like":
                issue = context.getString(R.string.report_not_liking_voke);
                break;
            // The "voke_others" and "topic_others" keys share the same report_others label.
            case "voke_others":
                issue = context.getString(R.string.report_others);
                break;
            case "topic_spam":
                issue = context.getString(R.string.report_topic_spam);
                break;
            case "topic_bad_words":
                issue = context.getString(R.string.report_topic_bad_words);
                break;
            case "topic_not_like":
                issue = context.getString(R.string.report_not_liking_topic);
                break;
            case "topic_others":
                issue = context.getString(R.string.report_others);
                break;
            case "comment_abusive":
                issue = context.getString(R.string.comment_abusive);
                break;
            case "comment_no_sound":
                issue = context.getString(R.string.comment_no_sound);
                break;
            case "comment_not_relevant":
                issue = context.getString(R.string.comment_not_relevant);
                break;
            // This key uses a hyphen and a capital letter, and the click handler's switch matches
            // the same spelling.
            case "comment-Others":
                issue = context.getString(R.string.comment_others);
                break;
        }
        issueViewHolder.titleView.setText(issue);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout is inflated with attachToRoot false because the RecyclerView attaches
        // the row itself.
        return new IssueViewHolder((LayoutInflater.from(context).inflate(R.layout.report_issue_list_item, parent, false)));
    }

    public interface IssueSelectionListener{
        /**
         * Receives the numeric reason code chosen in IssueViewHolder.onClick, not the list
         * position.
         */
        void onIssueSelected(int issue);
    }

    /**
     * Inner (non-static) class, so it can read the adapter's issues list and listener when a row
     * is tapped.
     */
    public class IssueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatTextView titleView;
        public AppCompatTextView numberView;
        public RelativeLayout container;

        public IssueViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.issue_textview);
            container = itemView.findViewById(R.id.issue_container);
            numberView = itemView.findViewById(R.id.issue_no_textview);
            // Only the container receives clicks, so taps count only where that view covers the
            // row.
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v){
            if(v.getId() == R.id.issue_container)
            {
                // Maps the selected issue key to the numeric issue code passed to the listener
                int issue = -1;
                // Several keys share a code, for example "voke_spam", "topic_spam" and
                // "comment_abusive" all give 1, while "voke_not_relevant" alone gives 5. Keys not
                // listed keep -1.
                switch (issues.get(getAdapterPosition())){
                    case "voke_spam":
                    case "topic_spam":
                    case "comment_abusive":
                        issue = 1;
                        break;
                    case "voke_abusive":
                    case "topic_bad_words":
                    case "comment_no_sound":
                        issue = 2;
                        break;
                    case "voke_no_sound":
                    case "topic_others":
                    case "comment-Others":
                        issue = 4;
                        break;
                    case "voke_not_relevant":
                        issue = 5;
                        break;
                    case "voke_not_like":
                    case "topic_not_like":
                    case "comment_not_relevant":
                        issue = 3;
                        break;
                    case "voke_others":
                        issue = 6;
                }
                // The listener is called even when the code stayed -1.
                listener.onIssueSelected(issue);
            }
        }
    }
}
