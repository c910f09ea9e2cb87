/*
 * Adapts a list of group titles, and a map from each title to its child texts, for an
 * ExpandableListView. Every child count and child item is found through the title at the group
 * position. The adapter holds the caller's list and map themselves, not copies.
 */
package brarolor.agendadecasa2015.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import brarolor.agendadecasa2015.R;

/**
 * Group rows show the titles; child rows show the texts mapped to each title.
 */
public class MyAdapterExpandable extends BaseExpandableListAdapter
{
    private Context context;
    private List<String> listGroup;
    /**
     * Needs an entry for each title in listGroup, since children are looked up by title.
     */
    private HashMap<String, List<String>> listData;

    public MyAdapterExpandable(Context context, List<String> listGroup, HashMap<String, List<String>> listData)
    {
        this.context = context;
        this.listGroup = listGroup;
        this.listData = listData;
    }

    @Override
    public int getGroupCount()
    {
        return listGroup.size();
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        // Looks up the title at this position, then counts its texts: with groups ["A","B"] and B
        // mapped to three texts, position 1 gives 3.
        return listData.get(listGroup.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return listGroup.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return listData.get(listGroup.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        // Child ids repeat across groups; they are unique only within one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        // Inflates list_group only when there is no recycled row to reuse.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);

        ((TextView) convertView.findViewById(R.id.listHeader)).setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        // A recycled row only has its text replaced.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);

        ((TextView) convertView.findViewById(R.id.listItem)).setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }
}
