/*
 * Shows a list of Experience entries in a RecyclerView, one row each with the title, the
 * institution and duration on two lines, and an edit icon. Callers hand over the list with setData
 * and the category with setExperienceType; the edit icon's click passes that category, the row's
 * Experience and its position to AppUtils.openEditScreen. Binding goes through the shared holder
 * field, which onBindViewHolder sets just before bindData reads it.
 */
package com.syretro.live.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Experience;

import java.text.MessageFormat;
import java.util.List;

import unnamed.AppUtils;

/**
 * Adapter class to populate user's experience details
 **/
public class ExperienceAdapter extends RecyclerView.Adapter<ExperienceAdapter.ExperienceViewHolder> {

    public static final String TAG = ExperienceAdapter.class.getSimpleName();

    /**
     * Kept for the edit click, which needs a Context to open the edit screen.
     */
    public Context context;
    public LayoutInflater mInflater;
    public List<Experience> experienceList;
    /**
     * When false, each bound row hides its edit icon.
     */
    public boolean isEditable = true;
    /**
     * The holder that bindData writes to; it is overwritten on every create and bind.
     */
    public ExperienceViewHolder holder;
    /**
     * Passed unchanged to the edit screen; it stays null until setExperienceType is called.
     */
    public String experienceType;

    public ExperienceAdapter(Context ctx, boolean isEditable) {
        context = ctx;
        mInflater = LayoutInflater.from(ctx);
        this.isEditable = isEditable;
    }

    /**
     * Stores the list reference only and does not notify the RecyclerView, so the caller must
     * trigger a refresh itself.
     */
    public void setData(List<Experience> experenceData) {
        this.experienceList = experenceData;
    }

    public void setExperienceType(String experienceType) {
        this.experienceType = experienceType;
    }

    @Override
    public ExperienceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_qualification_exp, parent, false);
        holder = new ExperienceViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ExperienceViewHolder holder, int position) {
        // bindData reads the field rather than taking a parameter, so this assignment must come
        // first or the previous row's views would be filled.
        this.holder = holder;
        bindData(position);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so nothing is bound before setData.
        return (experienceList != null ? experienceList.size() : 0);
    }

    private void bindData(int position) {
        Experience experience = getDataForAdapterPosition(position);
        holder.tvQualification.setText(experience.getTitle());
        if (!isEditable) {
            holder.ivEdit.setVisibility(View.GONE);
        }
        // The institution and the duration go on two lines: "Uni" and "2 years" give "Uni\n2
        // years".
        String string = MessageFormat.format("{0}\n{1}", experience.getInstitution(), experience.getDuration());
        holder.tvInstitutionDuration.setText(string);
        AppUtils.logDebug(TAG, string);
    }

    private Experience getDataForAdapterPosition(int position) {
        return experienceList.get(position);
    }

    /**
     * ViewHolder, clickListeners
     */
    public class ExperienceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatTextView tvQualification;
        public AppCompatTextView tvInstitutionDuration;
        public AppCompatImageView ivEdit;

        public ExperienceViewHolder(View itemView) {
            super(itemView);
            tvQualification = itemView.findViewById(R.id.tv_qualification);
            tvInstitutionDuration = itemView.findViewById(R.id.tv_institution_duration);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            setupOnClickListeners();
        }

        private void setupOnClickListeners() {
            ivEdit.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The edit icon is the only view registered with this listener, so it is the only
            // case.
            switch (view.getId()) {
                case R.id.iv_edit:
                    // The position is read at click time, so a row that has moved since it was
                    // bound still opens its current item.
                    AppUtils.openEditScreen(context, experienceType,
                            getDataForAdapterPosition(getAdapterPosition()),
                            getAdapterPosition());
            }
        }
    }
}
