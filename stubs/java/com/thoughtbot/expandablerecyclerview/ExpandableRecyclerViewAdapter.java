// Stand-in for thoughtbot's expandablerecyclerview library: a RecyclerView adapter that shows one
// row per group and, under each expanded group, one row per child item. Groups start collapsed
// and expand or collapse when their row is clicked.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Keeps expansion only in a boolean array, one per group, and has no onSaveInstanceState,
 * onRestoreInstanceState, isGroupExpanded or public toggleGroup, which the library's adapter
 * offers, so here expanded groups are not kept when the activity is recreated.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CHILD = 1;
    private static final int GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += 1 + (expanded[i] ? childCount(i) : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(new GroupViewHolder.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(int flatPosition) {
                    return toggleGroup(flatPosition);
                }
            });
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] pos = unflatten(position);
        ExpandableGroup group = groupAt(pos[0]);
        if (pos[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (expanded[pos[0]]) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, pos[1]);
        }
    }

    /** Expands a collapsed group or collapses an expanded one; answers whether it is now expanded. */
    private boolean toggleGroup(int flatPosition) {
        int[] pos = unflatten(flatPosition);
        int groupIndex = pos[0];
        int childCount = childCount(groupIndex);
        expanded[groupIndex] = !expanded[groupIndex];
        if (childCount > 0) {
            if (expanded[groupIndex]) {
                notifyItemRangeInserted(flatPosition + 1, childCount);
            } else {
                notifyItemRangeRemoved(flatPosition + 1, childCount);
            }
        }
        return expanded[groupIndex];
    }

    private ExpandableGroup groupAt(int index) {
        return groups.get(index);
    }

    /** A null group (the app hides its row) has no children. */
    private int childCount(int index) {
        ExpandableGroup group = groupAt(index);
        return group == null ? 0 : group.getItemCount();
    }

    /** Turns a row position into {group index, child index}; the child index is -1 for a group row. */
    private int[] unflatten(int position) {
        int row = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (row == position) {
                return new int[]{i, -1};
            }
            row++;
            if (expanded[i]) {
                int count = childCount(i);
                if (position < row + count) {
                    return new int[]{i, position - row};
                }
                row += count;
            }
        }
        throw new IndexOutOfBoundsException("No row at position " + position);
    }
}
