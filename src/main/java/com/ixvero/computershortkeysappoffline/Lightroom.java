/*
 * Lists photo-editor keyboard shortcuts in a searchable ListView and shows a banner ad and an
 * interstitial ad. onCreate first appends the entries in a fixed order, grouped roughly by panels,
 * module navigation, views, file and catalog actions, stacks, selection, view options and
 * collections. It then binds them to a ShortcutAdapter and hooks the search field so each change
 * re-filters the adapter with the full query. Next it initialises the ads SDK, places and loads a
 * 50dp banner, and loads an interstitial with a listener given this activity. onDestroy destroys
 * both ads before calling the base class.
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
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import app.ads.EditTextUtils;
import app.ads.PairListUtils;

import app.ads.LightroomInterstitialListener;

import adapters.ShortcutAdapter;

import models.ShortcutItem;

import base.BaseActivity;

import java.util.ArrayList;

public class Lightroom extends BaseActivity {
    /**
     * Both ad objects are stored so onDestroy can destroy them. They remain null if onCreate never
     * got that far.
     */
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * A stateless banner listener that does nothing beyond logging load errors.
     */
    public Lightroom.LightroomAdListener adListener = new Lightroom.LightroomAdListener();

    public ListView listView;
    /**
     * Filled entirely in onCreate before the adapter exists, then handed to the adapter.
     */
    public ArrayList items;
    public ShortcutAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lightroom);
        listView = findViewById(R.id.listView);

        // Each addPair call takes the key text, the description and the target list, in that
        // order. The row order follows these calls.
        items = new ArrayList();
        // Panel and layout visibility shortcuts start here.
        PairListUtils.addPair("Tab", "Show/hide side panels", items);
        PairListUtils.addPair("Shift + Tab", "", items);
        PairListUtils.addPair("T", "Show/hide toolbar", items);
        PairListUtils.addPair("F5", "Show/hide Module Picker", items);
        PairListUtils.addPair("F6", "Show/hide Filmstrip", items);
        PairListUtils.addPair("F7", "Show/hide left panels", items);
        PairListUtils.addPair("F8", "Show/hide right panels", items);
        // Entries in this group use mouse actions such as Alt-click as the key text. The key
        // column is free text, not only key names.
        PairListUtils.addPair("Alt-click a panel", "Toggle solo mode", items);
        PairListUtils.addPair("Shift-click a panel", "Open a new panel without closing soloed panel", items);
        PairListUtils.addPair("Ctrl-click a panel", "Open/close all panels", items);
        // Range keys like "0 - 5" stay as one literal string. A search matches them only as text,
        // not by digit.
        PairListUtils.addPair("Ctrl + Shift + 0 - 5", "Open/close left panels, top to bottom", items);
        PairListUtils.addPair("Ctrl + 0 - 9", "Open/close right panels, Library and Develop modules, top to bottom", items);
        PairListUtils.addPair("Ctrl + 1 - 7", "Open/close right panels, Slideshow, Print, and Web modules, top to bottom", items);
        // Module-switching shortcuts, numbered 1 to 7 in module order.
        PairListUtils.addPair("Ctrl + Alt + 1", "Go to Library module", items);
        PairListUtils.addPair("Ctrl + Alt + 2", "Go to Develop module", items);
        PairListUtils.addPair("Ctrl + Alt + 3", "Go to Map module", items);
        PairListUtils.addPair("Ctrl + Alt + 4", "Go to Book module", items);
        PairListUtils.addPair("Ctrl + Alt + 5", "Go to Slideshow module", items);
        PairListUtils.addPair("Ctrl + Alt + 6", "Go to Print module", items);
        PairListUtils.addPair("Ctrl + Alt + 7", "Go to Web module", items);
        PairListUtils.addPair("Ctrl + Alt + Left Arrow / Ctrl + Alt + RIght Arrow", "Go back / go forward", items);
        PairListUtils.addPair("Ctrl + Alt + Up Arrow", "Go back to previous module", items);
        // View and screen-mode shortcuts follow. Single letters such as N and C also appear later
        // with other descriptions, and each is kept as its own row.
        PairListUtils.addPair("E", "Enter Library Loupe view", items);
        PairListUtils.addPair("G", "Enter Library Grid view", items);
        PairListUtils.addPair("C", "Enter Library Compare view", items);
        PairListUtils.addPair("N", "Enter Library Survey view", items);
        PairListUtils.addPair("D", "Open selected photo in the Develop module", items);
        PairListUtils.addPair("L / Shift + L", "Cycle forward / backward through Lights Out modes", items);
        PairListUtils.addPair("Ctrl + Shift + L", "Toggle Lights Dim mode", items);
        PairListUtils.addPair("F", "Cycle screen modes", items);
        PairListUtils.addPair("Ctrl + Shift + F", "Switch between Normal and full-screen, hide panels", items);
        PairListUtils.addPair("Ctrl + Alt + F", "Go to Normal screen mode", items);
        PairListUtils.addPair("I", "Cycle info overlay", items);
        PairListUtils.addPair("Ctrl + I", "Show/hide info overlay", items);
        // File, catalog, preferences and export actions follow.
        PairListUtils.addPair("Ctrl + Shift + I", "Import photos from disk", items);
        PairListUtils.addPair("Ctrl + O", "Open catalog", items);
        PairListUtils.addPair("Ctrl + , (comma)", "Open Preferences", items);
        PairListUtils.addPair("Ctrl + Alt + , (comma)", "Open Catalog Settings", items);
        PairListUtils.addPair("Ctrl + Shift + T", "Create new subfolder (segmented tethered capture)", items);
        PairListUtils.addPair("Ctrl + T", "Hide/show tether capture bar", items);
        PairListUtils.addPair("Ctrl + Shift + N", "Create a new folder in the Library module", items);
        PairListUtils.addPair("Ctrl +  \u2018 (apostrophe)", "Create virtual copy (Library and Develop module only)", items);
        PairListUtils.addPair("Ctrl + R", "Show in Explorer/Finder (Library and Develop module only)", items);
        PairListUtils.addPair("Right Arrow/Left Arrow", "Go to next/previous photo in the Filmstrip", items);
        PairListUtils.addPair("Shift-click or Ctrl-click", "Select multiple folders or collections (in Library, Slideshow, Print, and Web modules)", items);
        PairListUtils.addPair("F2", "Rename photo (in Library module)", items);
        PairListUtils.addPair("Backspace or Delete", "Delete selected photo(s)", items);
        PairListUtils.addPair("Alt + Backspace", "Remove selected photo(s) from catalog", items);
        // Descriptions may mention both operating systems, because the same text is shown whatever
        // the device is.
        PairListUtils.addPair("Ctrl + Alt + Shift + Backspace", "Delete selected photo(s) and move to Recycling Bin (Windows) or Trash (Mac OS)", items);
        PairListUtils.addPair("Ctrl + Backspace", "Delete rejected photo(s)", items);
        PairListUtils.addPair("Ctrl + E", "Edit in Photoshop", items);
        PairListUtils.addPair("Ctrl + Alt + E", "Open in other editor", items);
        PairListUtils.addPair("Ctrl + Shift + E", "Export selected photo(s)", items);
        PairListUtils.addPair("Ctrl + Alt + Shift + E", "Export with previous settings", items);
        PairListUtils.addPair("Ctrl + Alt + Shift + , (comma)", "Open plug-in manager", items);
        PairListUtils.addPair("Ctrl + P", "Print selected photo", items);
        PairListUtils.addPair("Ctrl + Shift + P", "Open Page Setup dialog box", items);
        // Stack management shortcuts follow.
        PairListUtils.addPair("Shift + ]", "Move down in stack", items);
        PairListUtils.addPair("Shift + [", "Move up in stack", items);
        PairListUtils.addPair("Shift + S", "Move to top of stack", items);
        PairListUtils.addPair("S", "Toggle stack", items);
        PairListUtils.addPair("Ctrl + Shift + G", "Unstack", items);
        PairListUtils.addPair("Ctrl + G", "Group into stack", items);
        // Selection shortcuts follow.
        PairListUtils.addPair("Ctrl + Alt + Shift + D", "Deselect unflagged photos", items);
        PairListUtils.addPair("Ctrl + Alt + A", "Select flagged photos", items);
        PairListUtils.addPair("Shift + Left/Right Arrow", "Add previous/next photo to selection", items);
        PairListUtils.addPair("Ctrl + Shift + D", "Select only active photo", items);
        PairListUtils.addPair("Ctrl + D", "Deselect all photos", items);
        PairListUtils.addPair("Ctrl + A", "Select all photos", items);
        PairListUtils.addPair("Shift-click", "Select multiple contiguous photos", items);
        PairListUtils.addPair("Ctrl-click", "Select multiple discrete photos", items);
        // Library view options, rotation and grid navigation shortcuts follow.
        PairListUtils.addPair("Ctrl + J", "Open Library view options", items);
        PairListUtils.addPair("Ctrl + Alt + Shift + H", "Show/hide badges", items);
        PairListUtils.addPair("Ctrl + Shift + H", "Toggle cell extras", items);
        PairListUtils.addPair("Ctrl + [", "Rotate photo left (counterclockwise)", items);
        PairListUtils.addPair("Ctrl + ]", "Rotate photo right (clockwise)", items);
        PairListUtils.addPair("Ctrl + Enter", "Play impromptu slide show", items);
        PairListUtils.addPair("Home / End", "Go to beginning/end of Grid view", items);
        PairListUtils.addPair("Z", "Toggle Zoom view", items);
        // Compare and Loupe view switching shortcuts. E, N, C and G repeat earlier keys with
        // different wording.
        PairListUtils.addPair("Up Arrow", "Make next photos select and candidate in Compare view", items);
        PairListUtils.addPair("Down Arrow", "Swap select and candidate photos in Compare view", items);
        PairListUtils.addPair("Spacebar or E", "Switch from Grid to Loupe view", items);
        PairListUtils.addPair("N", "Switch to Survey view", items);
        PairListUtils.addPair("C", "Switch to Compare view", items);
        PairListUtils.addPair("G or Esc", "Switch to Grid view", items);
        PairListUtils.addPair("E or Enter", "Switch to Loupe view", items);
        // Search, filter and collection shortcuts close the list.
        PairListUtils.addPair("Ctrl + F", "Find photo in the Library module", items);
        PairListUtils.addPair("Ctrl + L", "Toggle filters on/off", items);
        PairListUtils.addPair("Ctrl + N", "Create a new collection in the Library module", items);
        PairListUtils.addPair("Shift + B", "Add to Quick Collection and go to next photo", items);
        // The last entry is created as a ShortcutItem directly, using the same
        // key-then-description order as addPair.
        items.add(new ShortcutItem("Ctrl + K", "Add keywords"));

        // Creating the adapter after the list is built lets it start with the complete entry set.
        adapter = new ShortcutAdapter(this, items);
        listView.setAdapter(adapter);

        EditText editText = findViewById(R.id.etSearchLoc);
        // Only afterTextChanged filters, using the field's entire text. Edits anywhere in the
        // query, including clearing it, re-filter from scratch. The remaining callbacks are empty.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // adapter is already assigned before this watcher is added, so the check matters
                // only if the field is later set to null.
                if (adapter != null) {
                    adapter.filter(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // The static nested listener cannot reach the activity, so the field is passed in
        // explicitly.
        editText.setOnEditorActionListener(new Lightroom.LightroomEditorListener(editText));

        // Initialisation precedes construction of the banner and the interstitial below.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner goes into banner_container before loading. Its load config carries
        // adListener, so failures are printed.
        adContainer.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // The interstitial's listener is a separate class that receives this activity.
        LightroomInterstitialListener interstitialAdListener = new LightroomInterstitialListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * Opens a new instance of this activity. The (View) parameter matches the form an
     * android:onClick handler needs.
     */
    public void btnOpenActivity(View v) {
        Intent i = new Intent(this, Lightroom.class);
        startActivity(i);
    }

    @Override
    public final void onDestroy() {
        // Both ads are released before super.onDestroy. The null checks handle an onCreate that
        // stopped before an ad was created.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * onError prints the AdError to standard output. Loaded, clicked and impression callbacks are
     * no-ops.
     */
    public static final class LightroomAdListener implements AdListener {
        @Override
        public void onError(Ad ad, AdError adError) {
            String message = "-- error ads load fb " + adError;
            System.out.println(message);
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }

    public static final class LightroomEditorListener implements TextView.OnEditorActionListener {
        public final EditText editText;

        public LightroomEditorListener(EditText editText) {
            this.editText = editText;
        }

        /**
         * The Done action triggers EditTextUtils.requireText on the stored field. Returning false
         * lets the IME's default Done behaviour still run.
         */
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(editText);
            }
            return false;
        }
    }
}
