/*
 * Two-level adapter for an ExpandableListView of TSMenuItem. Groups come from list; each group's
 * children are looked up in listChild, with the group item as key. A personalize flag shows or
 * hides each row's configuration area, and the total-update badge is always hidden. Group and
 * child rows reuse convertView when it is given and find their views through ViewHolder.get.
 */
package br.com.welsario.fragments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.welsario.R;
import br.com.welsario.model.TSMenuItem;
import br.com.welsario.model.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class MenuAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<TSMenuItem> list;
    private HashMap<TSMenuItem, List<TSMenuItem>> listChild;
    /**
     * One flag for every row, group or child; personalize() changes it and redraws.
     */
    private boolean personalize = false;

    public MenuAdapter(Context context, List<TSMenuItem> list, HashMap<TSMenuItem, List<TSMenuItem>> listChild) {
        this.context = context;
        this.list = list;
        this.listChild = listChild;
    }

    /**
     * Replaces only the group list. Children are still looked up in the original listChild map, so
     * a new group with no entry shows no children.
     */
    public void update(List<TSMenuItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void personalize(boolean personalize) {
        this.personalize = personalize;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null when the group index is out of range or the group has no child list. The
        // child index itself is not checked, so an out-of-range child throws.
        return (groupPosition >= 0 && groupPosition < list.size()) && (listChild.get(list.get(groupPosition)) != null && listChild.containsKey(list.get(groupPosition))) ? listChild.get(list.get(groupPosition)).get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, in line with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TSMenuItem subItem = (TSMenuItem) getChild(groupPosition, childPosition);

        // Inflates a submenu row only when none is given to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_submenu, parent, false);
        }

        ImageView icon = ViewHolder.get(convertView, R.id.row_menu_icon);
        icon.setImageResource(subItem.getImageId());

        TextView text = ViewHolder.get(convertView, R.id.row_menu_text);
        text.setText(subItem.getName());

        TextView total = ViewHolder.get(convertView, R.id.row_menu_total_update);
        // The badge is hidden on every bind, so reused rows never show a stale total.
        total.setVisibility(View.GONE);

        RelativeLayout layout = ViewHolder.get(convertView, R.id.row_menu_layout_config);
        // Both branches set the visibility, so a reused row always matches the current flag.
        if (personalize) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Zero for an out-of-range group or one without a child list, which keeps expansion
        // harmless.
        return (groupPosition >= 0 && groupPosition < list.size()) && (listChild.get(list.get(groupPosition)) != null && listChild.containsKey(list.get(groupPosition))) ? listChild.get(list.get(groupPosition)).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Unlike getChild, there is no bounds check: an invalid index throws.
        return list.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TSMenuItem item = (TSMenuItem) getGroup(groupPosition);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_menu, parent, false);
        }

        ImageView icon = ViewHolder.get(convertView, R.id.row_menu_icon);
        // The icon is set only when the image id is positive. With 0 or less the row keeps
        // whatever image it already has, which on a reused row is the previous group's.
        if (icon != null && item.getImageId() > 0) icon.setImageResource(item.getImageId());

        TextView textTitle = ViewHolder.get(convertView, R.id.row_menu_text);
        textTitle.setText(item.getName());

        TextView total = ViewHolder.get(convertView, R.id.row_menu_total_update);
        total.setVisibility(View.GONE);

        RelativeLayout layout = ViewHolder.get(convertView, R.id.row_menu_layout_config);
        if (personalize) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // False because ids are positions and change when update() reorders the groups.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, which lets the list report child clicks.
        return true;
    }
}
