/*
 * Adapts a list of contacts to a ListView. The constructor sorts the caller's list in place, first
 * by section letter and then by full pinyin, and routes the list view's item clicks to the
 * optional OnItemSelect callback. getView shows a letter header only on the first row of each
 * section. It and getPositionForSection both rely on rows of one section being next to each other.
 * refresh replaces the list exactly as given, without sorting, so the caller must pass it already
 * in that order.
 */
package com.crm.qpcrm.views.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.crm.qpcrm.R;
import com.crm.qpcrm.views.contacts.bean.Contact;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Contacts grouped by the first letter of their pinyin: A to Z, then '#' for the rest. The list
 * given to the constructor is sorted in place; each group's first row shows the letter.
 */
public class ContactAdapter extends BaseAdapter {

    /**
     * Holds the caller's list object itself, so the in-place sort and any later change by the
     * caller act on the same list.
     */
    private List<Contact> mContacts;
    /**
     * Null until setOnItemSelect is called; clicks are ignored while it is null.
     */
    private OnItemSelect mOnItemSelect;

    public ContactAdapter(ListView listView, List<Contact> contacts) {
        mContacts = contacts;
        // Sorting by section first keeps every section's rows together, which the header check in
        // getView and the first-match scan in getPositionForSection depend on.
        Collections.sort(mContacts, new Comparator<Contact>() {
            @Override
            public int compare(Contact c1, Contact c2) {
                char s1 = getSection(c1);
                char s2 = getSection(c2);
                // Example: 'B' against 'A' gives 1, so B follows A. '#' against 'A' gives 1 and
                // 'A' against '#' gives -1, so '#' ends the list even though its char code (35) is
                // below 'A' (65).
                if (s1 != s2) {
                    // '#' sorts after the letters.
                    return s1 == '#' ? 1 : s2 == '#' ? -1 : s1 - s2;
                }
                // Same section: ordered by the whole pinyin string with String.compareTo, which is
                // case-sensitive.
                return c1.getPinyin().compareTo(c2.getPinyin());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnItemSelect != null) {
                    // Looks the contact up in the current list, so after refresh clicks report
                    // contacts from the new list.
                    mOnItemSelect.onItemSelect(mContacts.get(position));
                }
            }
        });
    }

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        mOnItemSelect = onItemSelect;
    }

    public void refresh(List<Contact> contacts) {
        mContacts = contacts;
        notifyDataSetChanged();
    }

    /**
     * First position whose section is the given letter ('A' to 'Z' or '#'), or -1 if none.
     */
    public int getPositionForSection(int section) {
        // The char section is widened to int for the comparison, so callers pass the letter's char
        // code, e.g. 'C' as 67. The first match is the section's start only because the list is
        // sorted by section.
        for (int i = 0, size = mContacts.size(); i < size; i++) {
            if (getSection(mContacts.get(i)) == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Examples: "zhang" gives 'Z', an empty pinyin gives '#', and "3d" gives '#' because '3' is
     * outside A to Z.
     */
    private static char getSection(Contact contact) {
        String pinyin = contact.getPinyin();
        char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? first : '#';
    }

    @Override
    public int getCount() {
        return mContacts.size();
    }

    @Override
    public Contact getItem(int position) {
        return mContacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when the ListView offers no recycled row; the ViewHolder kept in the tag
        // avoids repeating the findViewById lookups on reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_contact, parent, false);
            holder = new ViewHolder();
            holder.tvCatalog = (TextView) convertView.findViewById(R.id.tv_contact_catalog);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_contact_name);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_contact_phone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Contact contact = mContacts.get(position);
        char section = getSection(contact);
        // A row starts a section if it is the first row or its previous row has another letter.
        // Recycled rows must have the header hidden explicitly, or a header from an earlier use
        // would stay visible.
        if (position == 0 || getSection(mContacts.get(position - 1)) != section) {
            holder.tvCatalog.setVisibility(View.VISIBLE);
            holder.tvCatalog.setText(String.valueOf(section));
        } else {
            holder.tvCatalog.setVisibility(View.GONE);
        }
        holder.tvName.setText(contact.getName());
        holder.tvPhone.setText(contact.getPhone());
        return convertView;
    }

    private static class ViewHolder {
        TextView tvCatalog;
        TextView tvName;
        TextView tvPhone;
    }

    public interface OnItemSelect {
        void onItemSelect(Contact contact);
    }
}
