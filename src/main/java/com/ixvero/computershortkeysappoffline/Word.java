/*
 * Lists fixed word-processor keyboard shortcuts, each a key combination with its description, in a
 * ListView that the user narrows by typing in a search box. onCreate inflates the layout, fills
 * the list and hands it to ShortcutAdapter, and connects the search box. It then initialises the
 * ads SDK and loads a single banner into the layout's container. The only ad object is the banner,
 * so onDestroy has just that one to release.
 */
package com.ixvero.computershortkeysappoffline;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import app.ads.EditTextUtils;
import app.ads.PairListUtils;

import base.BaseActivity;

import adapters.ShortcutAdapter;

import models.ShortcutItem;

import java.util.ArrayList;

public class Word extends BaseActivity {

    /**
     * Looked up in onCreate after the layout is set; null before then.
     */
    public ListView listView;
    /**
     * Raw ArrayList, so nothing at compile time checks what the add calls store. ShortcutAdapter
     * is given this same instance.
     */
    public ArrayList items;
    /**
     * Set once in onCreate; the search watcher passes it the box's text on every change.
     */
    public ShortcutAdapter adapter;
    public AdView adView;
    /**
     * Static, so an instance refers only to the EditText given to its constructor and not to the
     * enclosing activity.
     */
    private static final class SearchActionListener implements TextView.OnEditorActionListener {
        private final EditText editText;
        SearchActionListener(EditText editText) {
            this.editText = editText;
        }
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the Done action leads to EditTextUtils.requireText; all other action ids pass
            // through untouched.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(editText);
            }
            // By returning false the action is not consumed, so the framework's default handling
            // still takes place.
            return false;
        }
    }
    /**
     * Receives the banner's load events. Only onError has a body; the other three callbacks are
     * empty.
     */
    private static final class AdLoadListener implements com.facebook.ads.AdListener {
        @Override
        public void onAdLoaded(Ad ad) {
        }
        @Override
        public void onError(Ad ad, AdError adError) {
            // The AdError's toString output is concatenated onto the message; on Android this
            // standard-output line lands in the system log.
            System.out.println("-- error ads load fb " + adError);
        }
        @Override
        public void onAdClicked(Ad ad) {
        }
        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
    /**
     * Instance field built with the activity and used as the banner's load listener.
     */
    public Word.AdLoadListener adListener = new Word.AdLoadListener();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The activity framework requires this super call and throws if onCreate omits it.
        super.onCreate(savedInstanceState);
        // Everything found by id below depends on this layout being set first, otherwise
        // findViewById returns null and setAdapter or addView fails.
        setContentView(R.layout.activity_word);
        listView = findViewById(R.id.listView);
        {
            // The entries stay in the order of these calls. In each pair the first string is the
            // key combination and the second its description.
            items = new ArrayList<ShortcutItem>();
            PairListUtils.addPair("Ctrl+A", "Select all components of the page", items);
            PairListUtils.addPair("Ctrl+B", "Bold highlighted selection", items);
            PairListUtils.addPair("Ctrl+C", "copy selected text", items);
            PairListUtils.addPair("Ctrl+D", "Open the font dialogue box", items);
            PairListUtils.addPair("Ctrl+E", "Aligns the line or selected text to the center of the screen", items);
            PairListUtils.addPair("Ctrl+F", "Open find box", items);
            PairListUtils.addPair("Ctrl+G", "Open find and replace box", items);
            PairListUtils.addPair("Ctrl+H", "Also opens find and replace box", items);
            PairListUtils.addPair("Ctrl+I", "Italicise highlighted selection", items);
            PairListUtils.addPair("Ctrl+J", "Justify the text across the page", items);
            PairListUtils.addPair("Ctrl+K", "Insert link", items);
            PairListUtils.addPair("Ctrl+L", "Aligns the line or selected text to left of the screen", items);
            PairListUtils.addPair("Ctrl+M", "Indent the paragraph", items);
            PairListUtils.addPair("Ctrl+N", "Open a new document", items);
            PairListUtils.addPair("Ctrl+O", "Open a document stored on your hard drive", items);
            PairListUtils.addPair("Ctrl+P", "Open the print window", items);
            PairListUtils.addPair("Ctrl+R", "Aligns the line or selected text to right side of the screen", items);
            PairListUtils.addPair("Ctrl+S", "Saves the current document", items);
            PairListUtils.addPair("Ctrl+U", "Underline contents of clipboard", items);
            PairListUtils.addPair("Ctrl+V", "Paste contents of the clipboard", items);
            PairListUtils.addPair("Ctrl+W", "Close all current documents", items);
            PairListUtils.addPair("Ctrl+X", "Cut selected text", items);
            PairListUtils.addPair("Ctrl+Y", "Redo the last action performed ", items);
            PairListUtils.addPair("Ctrl+Z", "Undo the font", items);
            PairListUtils.addPair("Ctrl+[", "Decrease selected font -1pts", items);
            PairListUtils.addPair("Ctrl+]", "Increase selected font +1pts", items);
            PairListUtils.addPair("Shift+Enter", "A line Break", items);
            PairListUtils.addPair("Ctrl+Enter", "A page break", items);
            PairListUtils.addPair("Ctrl+'-'", "Qn option hyper", items);
            PairListUtils.addPair("Alt+Ctrl+R", "The registered trademark symbol", items);
            PairListUtils.addPair("Ctrl+Alt+C", "The copyright symbol", items);
            PairListUtils.addPair("Ctrl+Alt+T", "Trademark Symbol", items);
            PairListUtils.addPair("Shift+End", "To the end of the line", items);
            PairListUtils.addPair("Shift+Home", "To the beginning of a line", items);
            PairListUtils.addPair("Shift+Up arrow", "One line Up", items);
            PairListUtils.addPair("F12", "Save as", items);
            PairListUtils.addPair("F4", "Repeat the last action performed", items);
            PairListUtils.addPair("Shift + Insert", "Paste", items);
            PairListUtils.addPair("Ctrl+F2", "Display the Print Preview", items);
            PairListUtils.addPair("F1", "Open Help", items);
            PairListUtils.addPair("Ctrl+F1", "Open the task pane", items);
            PairListUtils.addPair("Ctrl+F5", "1.5 line spacing", items);
            items.add(new ShortcutItem("Ctrl+1", "Single Space lines"));
        }
        // The adapter receives the list only after every entry has been added.
        adapter = new ShortcutAdapter(this, items);
        listView.setAdapter(adapter);
        final EditText etSearchLoc = findViewById(R.id.etSearchLoc);
        etSearchLoc.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Runs after every edit with the complete text, so an emptied box results in filter
            // being called with an empty string.
            public void afterTextChanged(Editable s) {
                // adapter is set before this watcher exists, so the null check matters only if the
                // public field is reset later.
                if(adapter != null)
                    adapter.filter(s.toString());
            }
        });
        // The Done key on the soft keyboard is handled by SearchActionListener; typed characters
        // are handled by the watcher above.
        etSearchLoc.setOnEditorActionListener(new Word.SearchActionListener(etSearchLoc));
        // The SDK is initialised before the banner is created and loaded.
        AudienceNetworkAds.initialize(this);
        // The banner's placement id is read from the fbBannerAd resource, and its size is the
        // fixed 50dp-high banner.
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        // This line throws ClassCastException unless banner_container is a LinearLayout in
        // activity_word.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // If loading fails, adListener only prints the error, and the activity takes no further
        // action.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }
    /**
     * Layout onClick-style handler; it starts another instance of this same activity on top of the
     * current one.
     */
    public void btnOpenActivity(View v) { startActivity(new Intent(this, Word.class)); }
    @Override
    public final void onDestroy() {
        // The null check covers an onCreate that stopped before the banner was assigned.
        if (adView != null) {
            adView.destroy();
        }
        // The banner is released before the base class finishes tearing down the activity.
        super.onDestroy();
    }
}
