/*
 * Robolectric tests of the shortcut list screens. Edge must show 32 rows in a fixed order, and its
 * search box narrows them by title or description regardless of case, then widens them back when
 * cleared. A row's share button must start a chooser wrapped around an ACTION_SEND plain-text
 * intent. sharedText performs that click and unwraps the chooser, so the share tests compare the
 * whole message: screen name, title, description, FOOTER, then a store link whose package id
 * differs per screen. The last test checks that ActionEditText keeps the Enter action for
 * multi-line input.
 */
package com.ixvero.computershortkeysappoffline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.ixvero.computershortkeysappoffline.Utils.ActionEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import models.ShortcutItem;

@RunWith(RobolectricTestRunner.class)
public class ShortcutScreensTest {
    /**
     * Compared character for character by assertEquals, so its double space, trailing space and
     * leading newline must match the shared text exactly.
     */
    private static final String FOOTER = "\nHi there. I am using Computer Shortcut Keys  Please download"
            + " the app from play store for more computer short keys offline, Thanks ";

    /**
     * getItem reads from whatever the adapter currently shows, so after a search, position 0 is
     * the first match, not the first row overall.
     */
    private static ShortcutItem row(ListView list, int position) {
        return (ShortcutItem) list.getAdapter().getItem(position);
    }

    /**
     * A fresh row view is built for the position and its share view is clicked. The chooser is the
     * next started activity, and its EXTRA_INTENT holds the SEND intent whose text is returned.
     */
    private static String sharedText(Activity screen, ListView list, int position) {
        View rowView = list.getAdapter().getView(position, null, list);
        rowView.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Computer Shortcut Keys", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void rowsKeepTheirOrderAndSearchNarrowsAndWidensThem() {
        Edge edge = Robolectric.buildActivity(Edge.class).setup().get();
        ListView list = edge.findViewById(R.id.listView);
        EditText search = edge.findViewById(R.id.etSearchLoc);
        // The count and the first and last titles pin both the row count and the order the rows
        // are listed in.
        assertEquals(32, list.getAdapter().getCount());
        assertEquals("Ctrl+T", row(list, 0).title);
        assertEquals("Alt+Home", row(list, 31).title);

        // The capitalised query still leaves exactly the Ctrl+H row, so matching ignores case. The
        // count is read right after setText, so the filter must have applied by then.
        search.setText("HISTORY");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Ctrl+H", row(list, 0).title);
        // The lower-case title query matches Alt+Home, and its description is the first match's.
        search.setText("alt+h");
        assertEquals("Return to Home Page", row(list, 0).description);
        search.setText("no such key");
        assertEquals(0, list.getAdapter().getCount());
        // Clearing the box brings back all 32 rows. Row 1 being Ctrl+W again shows the original
        // order returns, not the filtered order.
        search.setText("");
        assertEquals(32, list.getAdapter().getCount());
        assertEquals("Ctrl+W", row(list, 1).title);
    }

    @Test
    public void shareClickListenerSharesTheRowShownAtThatPosition() {
        // Filtering to "downloads" first makes position 0 the Ctrl+J row rather than Ctrl+T. So
        // the share must take the row the list shows at that position, not the row at that index
        // of the full data.
        Edge edge = Robolectric.buildActivity(Edge.class).setup().get();
        ListView list = edge.findViewById(R.id.listView);
        ((EditText) edge.findViewById(R.id.etSearchLoc)).setText("downloads");
        // The link's package id is part of each screen's expected text: com.example.keysapp here,
        // and different ids for FireFox and CorelDraw below.
        assertEquals("Edge \nCtrl+J\nOpen Downloads" + FOOTER
                        + "https://play.google.com/store/apps/details?id=com.example.keysapp",
                sharedText(edge, list, 0));
    }

    @Test
    public void screensWithTheirOwnShareMethodShareTheRow() {
        FireFox fireFox = Robolectric.buildActivity(FireFox.class).setup().get();
        ListView list = fireFox.findViewById(R.id.listView);
        // The first row is read from the adapter, so only the screen name, FOOTER and link are
        // fixed in the expected text; the title and description follow the data.
        ShortcutItem first = row(list, 0);
        assertEquals("FireFox \n" + first.title + "\n" + first.description + FOOTER
                        + "https://play.google.com/store/apps/details?id=com.ixvero.computershortkeysappoffline",
                sharedText(fireFox, list, 0));

        CorelDraw corelDraw = Robolectric.buildActivity(CorelDraw.class).setup().get();
        list = corelDraw.findViewById(R.id.listView);
        first = row(list, 0);
        assertEquals("CorelDraw \n" + first.title + "\n" + first.description + FOOTER
                        + "https://play.google.com/store/apps/details?id=com.example.keyboardshortcuts",
                sharedText(corelDraw, list, 0));
    }

    @Test
    public void actionEditTextKeepsTheActionKeyForMultiLineInput() {
        // The view is built directly on a bare Activity with an empty attribute set, so no layout
        // is inflated.
        ActionEditText text = new ActionEditText(Robolectric.buildActivity(Activity.class).get(),
                Robolectric.buildAttributeSet().build());
        // A multi-line text class normally makes TextView's onCreateInputConnection add
        // IME_FLAG_NO_ENTER_ACTION. The assertion requires that flag to stay clear, so the
        // keyboard keeps its action key.
        text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        EditorInfo info = new EditorInfo();
        text.onCreateInputConnection(info);
        assertEquals(0, info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION);
    }
}
