/*
 * Lists Notepad key combinations with short descriptions in a ListView backed by ShortcutAdapter.
 * Typing in the search box refilters the adapter with the box's complete text after each edit.
 * onCreate starts the ad SDK, shows a banner in banner_container and loads an interstitial
 * reported to NotepadInterstitialListener. onDestroy frees both ad objects before the superclass
 * finishes teardown. The adapter and ad objects are kept as fields so later callbacks can use what
 * onCreate set up.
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
import com.facebook.ads.InterstitialAdListener;

import app.ads.EditTextUtils;
import app.ads.NotepadInterstitialListener;
import app.ads.PairListUtils;

import adapters.ShortcutAdapter;

import models.ShortcutItem;

import base.BaseActivity;

import java.util.ArrayList;

public class Notepad extends BaseActivity {
    public ShortcutAdapter adapter;
    public ListView listView;
    public ArrayList shortcuts;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Assigned when the activity object is constructed, ahead of onCreate, so the banner load can
     * take it; only onError does anything, printing the message.
     */
    public AdListener adListener = new AdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {
            System.out.println("-- error ads load fb " + adError.getErrorMessage());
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
    };


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notepad);
        listView = findViewById(R.id.listView);
        // Every entry is added here, before ShortcutAdapter is constructed from the list.
        shortcuts = new ArrayList();
        PairListUtils.addPair("Ctrl+N", "Create a new text file", shortcuts);
        PairListUtils.addPair("Ctrl+O", "Open an existing file", shortcuts);
        PairListUtils.addPair("Ctrl+S", "Save the new untitled file", shortcuts);
        PairListUtils.addPair("Ctrl+P", "Print the test file", shortcuts);
        PairListUtils.addPair("Ctrl+A", "Select all the content of text file", shortcuts);
        PairListUtils.addPair("Ctrl+Z", "Cancel the previous action", shortcuts);
        PairListUtils.addPair("Ctrl+X", "Cut the selected text", shortcuts);
        PairListUtils.addPair("Ctrl+C", "Copy the selected text", shortcuts);
        PairListUtils.addPair("Ctrl+V", "Paste the text", shortcuts);
        PairListUtils.addPair("DEL", "Delete the active contents", shortcuts);
        PairListUtils.addPair("Ctrl+F", "Find the word in the text file", shortcuts);
        PairListUtils.addPair("F3", "Find the next word", shortcuts);
        PairListUtils.addPair("Ctrl+H", "Replace the text", shortcuts);
        PairListUtils.addPair("Ctrl+G", "Go to online to another line", shortcuts);
        PairListUtils.addPair("F5", "Inserts the system's time and date", shortcuts);
        // The last pair is added as a new ShortcutItem directly rather than through addPair.
        shortcuts.add(new ShortcutItem("F10", "Highlights the menu bar"));
        adapter = new ShortcutAdapter(this, shortcuts);
        listView.setAdapter(adapter);

        EditText editText = findViewById(R.id.etSearchLoc);
        editText.addTextChangedListener(new TextWatcher() {
            // Empty by design of this watcher: the filter runs once per change, in
            // afterTextChanged.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Gets the full field contents on each change: typing "F3" filters by "F" and then
                // "F3", and emptying the box filters by "".
                if (adapter != null) {
                    adapter.filter(editable.toString());
                }
            }
        });
        // The Done key on the soft keyboard sends this field to EditTextUtils.requireText.
        editText.setOnEditorActionListener(new KeyboardDismisser(editText));

        // Runs before either ad object is built and loaded below.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        // banner_container in activity_notepad must be a LinearLayout.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Attached to the container first, then the load request is issued.
        adContainer.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // This activity is passed to NotepadInterstitialListener, which receives the
        // interstitial's events.
        InterstitialAdListener interstitialAdListener = new NotepadInterstitialListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * Launches one more Notepad activity on top of this one; its single View parameter matches
     * what an android:onClick attribute calls.
     */
    public void btnOpenActivity(View view) {
        startActivity(new Intent(Notepad.this, Notepad.class));
    }

    @Override
    public final void onDestroy() {
        // Each ad is destroyed only if its field was assigned, and both go before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Static, so it keeps only the EditText passed in and no reference to the activity.
     */
    private static final class KeyboardDismisser implements TextView.OnEditorActionListener {

        private final EditText text;

        KeyboardDismisser(EditText text) {
            this.text = text;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Always returned as false, so the action also gets the framework's default handling
            // after requireText.
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(text);
            }
            return handled;
        }
    }
}
