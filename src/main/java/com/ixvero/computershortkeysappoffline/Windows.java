/*
 * Presents a searchable, fixed list of desktop keyboard shortcuts, each a key combination paired
 * with what it does. onCreate builds the list and hands it to ShortcutAdapter. It connects the
 * search box's text changes to the adapter's filter, then initialises the ads SDK, attaches and
 * loads a banner, and requests an interstitial. onDestroy destroys both ad objects before the
 * activity goes away.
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
import com.facebook.ads.InterstitialAd;

import app.ads.EditTextUtils;
import app.ads.PairListUtils;
import app.ads.WindowsAdListener;

import base.BaseActivity;

import adapters.ShortcutAdapter;

import models.ShortcutItem;

import java.util.ArrayList;

public class Windows extends BaseActivity {

    /**
     * Null until onCreate has set the content view and looked it up.
     */
    public ListView listView;
    /**
     * Raw ArrayList: element types are not checked at compile time, and the adapter works on this
     * exact list instance.
     */
    public ArrayList items;
    /**
     * Assigned once in onCreate; every text change in the search box is forwarded to its filter
     * method.
     */
    public ShortcutAdapter adapter;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Being static, it carries only the EditText it was built with and no hidden reference to the
     * activity.
     */
    private static final class SearchActionListener implements TextView.OnEditorActionListener {
        private final EditText editText;
        SearchActionListener(EditText editText) {
            this.editText = editText;
        }
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // EditTextUtils.requireText runs only for the Done action; every other IME action id
            // is ignored here.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(editText);
            }
            // false leaves the action unconsumed, so the framework's default behaviour for it
            // still happens.
            return false;
        }
    }
    /**
     * Banner load callbacks. Load, click and impression events are ignored, and only errors are
     * printed.
     */
    private static final class AdLoadListener implements com.facebook.ads.AdListener {
        @Override
        public void onAdLoaded(Ad ad) { }
        @Override
        public void onError(Ad ad, AdError adError) {
            // Printed through standard output, which Android sends to the system log, with the
            // AdError's toString text appended.
            System.out.println("-- error ads load fb " + adError);
        }
        @Override
        public void onAdClicked(Ad ad) { }
        @Override
        public void onLoggingImpression(Ad ad) { }
    }
    /**
     * Created along with the activity and attached to the banner load request.
     */
    public Windows.AdLoadListener adListener = new Windows.AdLoadListener();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById call; without it the lookups return null and setAdapter
        // or addView would throw.
        setContentView(R.layout.activity_windows);
        listView = findViewById(R.id.listView);
        {
            // List order follows the order of these calls. The first string of each pair is the
            // key combination and the second describes it.
            items = new ArrayList<ShortcutItem>();
            PairListUtils.addPair("Ctrl+X", "Cut the selected item", items);
            PairListUtils.addPair("Ctrl+C", "Copy the selected item", items);
            PairListUtils.addPair("Ctrl+V", "Paste the selected item", items);
            PairListUtils.addPair("Ctrl+Z", "Undo the action", items);
            PairListUtils.addPair("Alt+Tab", "Switch between open apps", items);
            PairListUtils.addPair("Alt+F4", "Close the active item", items);
            PairListUtils.addPair("Window Logo Key + L", "Lock your PC", items);
            PairListUtils.addPair("Window Logo Key +D", "Display and hide the Desktop", items);
            PairListUtils.addPair("F2", "Rename the selected item", items);
            PairListUtils.addPair("F3", "Search for a file aor folder", items);
            PairListUtils.addPair("F4", "Display the address bar list", items);
            PairListUtils.addPair("F5", "Refresh the Active Window", items);
            PairListUtils.addPair("F6", "Cycle through the screen elements ", items);
            PairListUtils.addPair("F10", "Activate the menu bar in active app", items);
            PairListUtils.addPair("Alt+F8", "Show your password on the sign in screen", items);
            PairListUtils.addPair("Alt+Esc", "Cycle through the items in the order in which they were opened", items);
            PairListUtils.addPair("Alt+underline letter", "Perform the command for that letter", items);
            PairListUtils.addPair("Alt+Enter", "Display properties for selected item", items);
            PairListUtils.addPair("Alt+Spacebar", "Open the shortcut menu for the active window", items);
            PairListUtils.addPair("Alt+Left arrow", "Go back", items);
            PairListUtils.addPair("Alt+Right arrow", "Go Forward", items);
            PairListUtils.addPair("Alt+Page Up", "Move Up on Screen", items);
            PairListUtils.addPair("Alt+Page Down", "Move down on screen", items);
            PairListUtils.addPair("Ctrl+A", "Select all items in a document", items);
            PairListUtils.addPair("Ctrl+D", "Delete the selected item", items);
            PairListUtils.addPair("Ctrl+R", "Refresh the active window", items);
            PairListUtils.addPair("Ctrl+Y", "Redo an action", items);
            PairListUtils.addPair("Ctrl+Arrow Keys", "Resize the start menu when it's open", items);
            PairListUtils.addPair("Ctrl+ESC", "Open Start", items);
            PairListUtils.addPair("Ctrl+Shift+ESC", "Open Task Manager", items);
            items.add(new ShortcutItem("ESC", "Stop or leave the current task"));
        }
        // Built only once the list holds all its entries.
        adapter = new ShortcutAdapter(this, items);
        listView.setAdapter(adapter);
        final EditText etSearchLoc = findViewById(R.id.etSearchLoc);
        etSearchLoc.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Called after each edit with the full current text, so deleting everything sends an
            // empty string to filter.
            public void afterTextChanged(Editable s) {
                // adapter is already set when the watcher is added, so this guard matters only if
                // the public field is later set to null.
                if(adapter != null)
                    adapter.filter(s.toString());
            }
        });
        // Only the keyboard's Done action goes through SearchActionListener; ordinary typing
        // reaches the watcher instead.
        etSearchLoc.setOnEditorActionListener(new Windows.SearchActionListener(etSearchLoc));
        // Initialisation comes before creating or loading either ad.
        AudienceNetworkAds.initialize(this);

        // Banner placement id from the fbBannerAd resource, at the fixed 50dp banner height.
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        // banner_container must be a LinearLayout in activity_windows, or this line throws
        // ClassCastException.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // A failed load is only printed by adListener; the activity takes no other action on
        // failure.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // WindowsAdListener gets this activity, so interstitial events can act on it; this method
        // requests the load but does not show the ad.
        com.facebook.ads.InterstitialAdListener interstitialAdListener = new WindowsAdListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }
    /**
     * onClick-style handler taking the clicked View; it launches a fresh copy of this same
     * activity above the current one.
     */
    public void btnOpenActivity(View v) { startActivity(new Intent(this, Windows.class)); }
    @Override
    public final void onDestroy() {
        // Guards against onCreate having ended before these fields were set.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Both ads are destroyed first, while the activity is still alive, and only then is the
        // base teardown run.
        super.onDestroy();
    }
}
