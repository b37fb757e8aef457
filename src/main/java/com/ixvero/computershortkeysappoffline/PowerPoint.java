/*
 * Builds a searchable screen of PowerPoint keyboard shortcuts that also carries a banner ad and an
 * interstitial ad. onCreate fills one list with key/description rows and gives it to a
 * ShortcutAdapter shown in the ListView. It wires the search box so every text change is passed to
 * the adapter's filter. It then initializes the Audience Network SDK, attaches and loads a banner,
 * and preloads an interstitial whose listener receives this activity; onDestroy releases both ad
 * objects.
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
import app.ads.PowerPointInterstitialListener;

import adapters.ShortcutAdapter;

import base.BaseActivity;

import models.ShortcutItem;

import java.util.ArrayList;

public class PowerPoint extends BaseActivity {
    /**
     * Every field is assigned in onCreate; the two ad fields are set near its end, so they may
     * still be null if creation stopped early, which is why onDestroy checks them.
     */
    public ListView listView;
    public ShortcutAdapter adapter;
    public AdView bannerAd;
    public AdLogListener adListener = new AdLogListener();
    /**
     * Raw list of ShortcutItem rows; this same instance is handed to the adapter, so the activity
     * and adapter share it.
     */
    public ArrayList shortcuts;
    public InterstitialAd interstitialAd;

    /**
     * Callbacks for the banner load: only onError acts, printing the SDK's error message to
     * standard output, while clicks, loads and impressions are ignored.
     */
    static public final class AdLogListener implements AdListener {
        public final void onAdClicked(Ad ad) {
        }

        public final void onAdLoaded(Ad ad) {
        }

        public final void onError(Ad ad, AdError error) {
            System.out.println("-- error ads load fb " + error.getErrorMessage());
        }

        public final void onLoggingImpression(Ad ad) {
        }
    }

    /**
     * Starts a new instance of this same activity on top of the current one; the View argument is
     * unused and only gives the method the signature Android expects of a click handler.
     */
    public void btnOpenActivity(View view) {
        startActivity(new Intent(this, PowerPoint.class));
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_power_point);
        this.listView = findViewById(R.id.listView);
        // A fresh list on each onCreate, so a recreated activity rebuilds its rows instead of
        // adding to old ones.
        this.shortcuts = new ArrayList();
        // Each call passes the key combination first, the description second, and the list that
        // the adapter receives below.
        PairListUtils.addPair("Ctrl+N", "Create new presentation", this.shortcuts);
        PairListUtils.addPair("Ctrl+B", "Make selected text bold", this.shortcuts);
        PairListUtils.addPair("Ctrl+X", "Cut selected text", this.shortcuts);
        PairListUtils.addPair("Ctrl+C", "Copy selected text", this.shortcuts);
        PairListUtils.addPair("Ctrl+V", "paste copied text", this.shortcuts);
        PairListUtils.addPair("Ctrl+Z", "Undo the last action", this.shortcuts);
        PairListUtils.addPair("Ctrl+S", "Save the presentation", this.shortcuts);
        PairListUtils.addPair("Alt+N/P", "Insert the picture", this.shortcuts);
        PairListUtils.addPair("Alt+G/H", "Select the theme", this.shortcuts);
        PairListUtils.addPair("Alt+H/L", "Select the slide layout", this.shortcuts);
        PairListUtils.addPair("Page Down", "Go to next slide", this.shortcuts);
        PairListUtils.addPair("Page Up", "Go to previous slide", this.shortcuts);
        PairListUtils.addPair("Alt+H", "Go to Home tab", this.shortcuts);
        PairListUtils.addPair("Alt+N", "Move to the insert tab", this.shortcuts);
        PairListUtils.addPair("Alt+S/B", "Start the slide show", this.shortcuts);
        PairListUtils.addPair("Esc", "End the slide show", this.shortcuts);
        PairListUtils.addPair("Alt+F/X", "Close Power Point", this.shortcuts);
        PairListUtils.addPair("Alt+F", "Open the File Page", this.shortcuts);
        PairListUtils.addPair("Alt+H", "Open the Home Tab", this.shortcuts);
        PairListUtils.addPair("Alt+N", "Open the insert tab", this.shortcuts);
        PairListUtils.addPair("Alt+G", "Open the Design Tab", this.shortcuts);
        PairListUtils.addPair("Alt+T", "Open the transition tab", this.shortcuts);
        PairListUtils.addPair("Alt+A", "Open the Animation Tab", this.shortcuts);
        PairListUtils.addPair("Alt+S", "Open the slide show tab", this.shortcuts);
        PairListUtils.addPair("Alt+R", "Open the review tab", this.shortcuts);
        PairListUtils.addPair("Alt+W", "open the view tab", this.shortcuts);
        PairListUtils.addPair("Alt+Q", "Open the Tell me box", this.shortcuts);
        PairListUtils.addPair("Ctrl+E", "Center a paragraph", this.shortcuts);
        PairListUtils.addPair("Ctrl+J", "Justify the paragraph", this.shortcuts);
        PairListUtils.addPair("Ctrl+L", "Left aligh a paragraph", this.shortcuts);
        PairListUtils.addPair("Ctrl+R", "Right aligh a paragraph", this.shortcuts);
        PairListUtils.addPair("Ctrl+N", "Insert a new document", this.shortcuts);
        PairListUtils.addPair("Ctrl+R", "Reply the selected comment", this.shortcuts);
        PairListUtils.addPair("Tab", "Move to the next cell", this.shortcuts);
        PairListUtils.addPair("Down arrow", "Move the next roww", this.shortcuts);
        PairListUtils.addPair("Up arrow", "Move the preceding row", this.shortcuts);
        PairListUtils.addPair("Ctrl+Tab", "insert a cell in tab", this.shortcuts);
        PairListUtils.addPair("Enter", "Start a new paragraph", this.shortcuts);
        PairListUtils.addPair("Left arrow", "Move one character to the left", this.shortcuts);
        // The last row is built directly as a ShortcutItem, the item type the list holds.
        this.shortcuts.add(new ShortcutItem("Right arrow", "Move one character to the right"));
        // The adapter is created only after the list is complete, so it starts with every row.
        this.adapter = new ShortcutAdapter(this, this.shortcuts);
        this.listView.setAdapter(this.adapter);
        EditText editText = findViewById(R.id.etSearchLoc);
        editText.addTextChangedListener(new TextWatcher() {
            public final void afterTextChanged(Editable editable) {
                // Guards against a text event with no adapter; here the adapter is assigned before
                // this watcher is registered.
                if (adapter != null) {
                    adapter.filter(editable.toString());
                }
            }

            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // The keyboard's Done action is handled apart from the live filtering above.
        editText.setOnEditorActionListener(new SearchEnterListener(editText));
        // The SDK is initialized before either ad object is created or loaded.
        AudienceNetworkAds.initialize(this);
        // A banner 50dp high, with its placement ID read from string resources.
        this.bannerAd = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        // The banner is added to its container first and then loaded with AdLogListener, so load
        // errors get printed.
        this.bannerAd.loadAd(this.bannerAd.buildLoadAdConfig().withAdListener(this.adListener).build());
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // The interstitial is only loaded here, and its listener is given this activity.
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new PowerPointInterstitialListener(this)).build());
    }

    /**
     * The ads are destroyed before super.onDestroy so their resources are released while the
     * activity still exists.
     */
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Static nested class holding only the EditText, so it keeps no hidden reference to the
     * activity.
     */
    public static final class SearchEnterListener implements TextView.OnEditorActionListener {
        public final EditText editText;

        public SearchEnterListener(EditText editText) {
            this.editText = editText;
        }

        /**
         * Returns false in every case, so the editor action is not consumed and the default IME
         * handling still runs; on Done it also passes the field to EditTextUtils.requireText.
         */
        public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (i == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(this.editText);
            }
            return false;
        }
    }
}
