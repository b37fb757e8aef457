/*
 * Backs a list view with shortcut rows and narrows them by search text. The list passed in is the
 * one shown and changed, and a copy of it taken at construction is the full set that filter
 * rebuilds from. getCount, getItem and getView all read the shown list, so notifyDataSetChanged
 * after each filter makes the view ask again.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvero.computershortkeysappoffline.R;

import models.ShortcutItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * List adapter of every shortcut screen: one row per item with its title, description and a share
 * control. items holds the rows shown; filter narrows them from the full list.
 */
public final class ShortcutAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList<ShortcutItem> items;
    private final ArrayList<ShortcutItem> allItems;

    public ShortcutAdapter(Activity activity, ArrayList<ShortcutItem> items) {
        this.activity = activity;
        this.items = items;
        // The copy is taken once, so rows added to items later outside filter are lost at the next
        // filter call.
        this.allItems = new ArrayList<>(items);
    }

    /**
     * Shows the rows whose title or description holds text, case aside; an empty text shows all.
     */
    public void filter(String text) {
        // Both sides are lowercased with the default locale, so the query "ctrl" matches a title
        // "Ctrl+C". A null text throws here.
        String query = text.toLowerCase(Locale.getDefault());
        items.clear();
        for (ShortcutItem item : allItems) {
            // An empty query keeps every row without testing its fields.
            if (query.isEmpty() || item.title.toLowerCase(Locale.getDefault()).contains(query)
                    || item.description.toLowerCase(Locale.getDefault()).contains(query)) {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ShortcutItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes whenever filter changes the shown rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and every field is set again below so that no old values stay.
        View view = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.row_shortcut, parent, false);
        ShortcutItem item = items.get(position);
        ((TextView) view.findViewById(R.id.title)).setText(item.title);
        ((TextView) view.findViewById(R.id.description)).setText(item.description);
        // A new listener is bound on every call so that a recycled row's share control follows its
        // current position.
        view.findViewById(R.id.share).setOnClickListener(new ShareClickListener(this, position));
        return view;
    }
}
