/*
 * Adapts two parallel string arrays to an ExpandableListView. The group count comes from
 * groups.length, and each group's row count, row text and row object come from the matching row of
 * childs. Group and child views are reused through convertView, and only their text is set again.
 * The arrays are stored as passed, so later edits to them show once the list reads the adapter
 * again.
 */
package com.xj.bankruptcy.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.xj.bankruptcy.R;

/**
 * The chapter catalog: group i shows groups[i], and its rows are childs[i].
 */
public class ExpandableListviewAdapter extends BaseExpandableListAdapter {
    private final LayoutInflater inflater;
    private final String[] groups;
    /**
     * childs must have a non-null row for every group index. For groups {"A","B"}, childs needs at
     * least rows 0 and 1, or getChildrenCount throws.
     */
    private final String[][] childs;

    public ExpandableListviewAdapter(Context context, String[] groups, String[][] childs) {
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
        this.childs = childs;
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childs[groupPosition].length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childs[groupPosition][childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which shift if the arrays change; that is why hasStableIds
        // answers false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so groups share the same ids; they are unique only
        // together with the group position.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A reused view keeps its old text until setText below replaces it.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_expand_group, parent, false);
        ((TextView) view.findViewById(R.id.tv_group)).setText(groups[groupPosition]);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_expand_child, parent, false);
        ((TextView) view.findViewById(R.id.tv_child)).setText(childs[groupPosition][childPosition]);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every row is selectable, so child taps reach the list's child click listener.
        return true;
    }
}
