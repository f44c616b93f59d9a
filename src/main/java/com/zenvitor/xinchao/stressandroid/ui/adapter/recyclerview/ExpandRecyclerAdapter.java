/*
 * Shows a list of PageBean items as a two-level outline. Items of type 1 become collapsible panels
 * with a numbered title and body text, and every other type becomes a plain heading.
 * getItemViewType hands the item's type to onCreateViewHolder, which picks the holder class, and
 * onBindViewHolder tells the two apart by that class. Each bound panel's ExpansionLayout is added
 * to one shared ExpansionLayoutCollection, set in the constructor with openOnlyOne(false).
 * setItems replaces the whole list and redraws every row.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.model.database.PageBean;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpandRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list and changes it only in setItems, which copies the caller's
     * elements in, so later edits to the caller's list do not reach the rows.
     */
    private final List<PageBean> items = new ArrayList<>();
    private final ExpansionLayoutCollection expansionGroup = new ExpansionLayoutCollection();

    public ExpandRecyclerAdapter() {
        // Passes false to openOnlyOne for the shared panel group.
        expansionGroup.openOnlyOne(false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 gets the panel row; any other value, such as 0 or 2, gets the heading row.
        if (viewType == 1) {
            return RecyclerHolder.buildFor(parent);
        } else {
            return new FirstLevelTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.expansion_panel_recycler_first_level_title, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerHolder) {
            RecyclerHolder recyclerHolder = (RecyclerHolder) holder;
            // Collapsing first makes a recycled panel that was open for an earlier item start
            // closed for this one.
            recyclerHolder.bind();
            // The content string goes through CommonUtils.ToDBC before it is shown.
            recyclerHolder.content.setText(CommonUtils.ToDBC(items.get(position).getContent()));
            // The title is the numbering, a dot, then the title; for example, numbering 3 and
            // title "Sleep" give "3.Sleep".
            recyclerHolder.title.setText(items.get(position).getNumbering() + "." + items.get(position).getTitle());
            expansionGroup.add(recyclerHolder.getExpansionLayout());
        } else {
            // Any holder that is not a RecyclerHolder is cast to FirstLevelTitleHolder, which
            // holds because onCreateViewHolder builds only these two classes.
            FirstLevelTitleHolder firstLevelTitleHolder = (FirstLevelTitleHolder) holder;
            firstLevelTitleHolder.title.setText(items.get(position).getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<PageBean> items) {
        // Clearing before addAll makes the call a full replacement. notifyDataSetChanged then
        // rebinds every row, which collapses any open panel.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Static holder for panel rows: buildFor inflates the panel layout against the parent without
     * attaching it, and bind resets the panel to collapsed before each use.
     */
    static class RecyclerHolder extends RecyclerView.ViewHolder {

        private static final int layoutRes = R.layout.expansion_panel_recycler_cell;
        @BindView(R.id.expansionLayout)
        ExpansionLayout expansionLayout;
        @BindView(R.id.tv_expansion_layout_title)
        TextView title;
        @BindView(R.id.tv_container_content)
        TextView content;

        public RecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static RecyclerHolder buildFor(ViewGroup rootView) {
            return new RecyclerHolder(LayoutInflater.from(rootView.getContext()).inflate(layoutRes, rootView, false));
        }

        public void bind() {
            expansionLayout.collapse(true);
        }

        public ExpansionLayout getExpansionLayout() {
            return expansionLayout;
        }
    }

    class FirstLevelTitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_expansion_first_level_title)
        TextView title;

        public FirstLevelTitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
