/*
 * Shows a searchable list of keyboard shortcuts together with a banner ad and an interstitial ad.
 * onCreate fills an ArrayList with key/description pairs, hands it to a ShortcutAdapter on the
 * ListView, and then wires the search field so each edit re-filters the adapter with the field's
 * full text. After that it initialises the Audience Network SDK, attaches and loads a 50dp banner,
 * and loads an interstitial. onDestroy releases both ads. The nested listeners log banner load
 * errors and react to the keyboard's Done action.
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

import adapters.ShortcutAdapter;

import models.ShortcutItem;

import base.BaseActivity;

import java.util.ArrayList;

public class Indesign extends BaseActivity {
    /**
     * The banner and the interstitial are kept as fields so onDestroy can release them. Both stay
     * null if onCreate stops before creating them.
     */
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * A single stateless banner listener is created per activity instance, and it only logs load
     * failures.
     */
    public Indesign.IndesignAdListener adListener = new Indesign.IndesignAdListener();

    public ListView listView;
    /**
     * A raw list handed to the adapter in onCreate. It is filled completely before the adapter is
     * built.
     */
    public ArrayList items;
    public ShortcutAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indesign);
        listView = findViewById(R.id.listView);

        // Entries are added in the order they are listed here. Each PairListUtils.addPair call
        // receives the key text first, then the description, then the target list.
        items = new ArrayList();
        PairListUtils.addPair("V, Esc", "Selection tool", items);
        PairListUtils.addPair("A", "Direct Selection tool", items);
        PairListUtils.addPair("Ctrl+Tab", "Toggle Selection and Direct Selection tool", items);
        PairListUtils.addPair("Shift+P", "Page tool", items);
        PairListUtils.addPair("U", "Gap tool", items);
        PairListUtils.addPair("P", "Pen tool", items);
        PairListUtils.addPair("=", "Add Anchor Point tool", items);
        PairListUtils.addPair("-", "Delete Anchor Point tool", items);
        PairListUtils.addPair("Shift+C", "Convert Direction Point tool", items);
        PairListUtils.addPair("T", "Type tool", items);
        PairListUtils.addPair("Shift+T", "Type On A Path tool", items);
        PairListUtils.addPair("N", "Pencil tool (Note tool)", items);
        PairListUtils.addPair("F", "Rectangle Frame tool", items);
        PairListUtils.addPair("M", "Rectangle tool", items);
        PairListUtils.addPair("L", "Ellipse tool", items);
        PairListUtils.addPair("R", "Rotate tool", items);
        PairListUtils.addPair("S", "Scale tool", items);
        PairListUtils.addPair("O", "Shear tool", items);
        PairListUtils.addPair("E", "Free Transform tool", items);
        PairListUtils.addPair("I", "Eyedropper tool", items);
        PairListUtils.addPair("K", "Measure tool", items);
        PairListUtils.addPair("G", "Gradient tool", items);
        PairListUtils.addPair("C", "Scissors tool", items);
        PairListUtils.addPair("H", "Hand tool", items);
        PairListUtils.addPair("Z", "Zoom tool", items);
        PairListUtils.addPair("Ctrl+Spacebar", "Temporarily selects Zoom In tool", items);
        PairListUtils.addPair("X", "Toggle Fill and Stroke", items);
        PairListUtils.addPair("Shift+X", "Swap Fill and Stroke", items);
        PairListUtils.addPair("J", "Toggle between Formatting Affects Container and Formatting Affects Text", items);
        PairListUtils.addPair(", [comma]", "Apply Color", items);
        PairListUtils.addPair("", "", items);
        PairListUtils.addPair(". [period]", "Apply Gradient", items);
        PairListUtils.addPair("W", "Switch between Normal View and Preview Mode", items);
        PairListUtils.addPair("Y", "Frame Grid tool (horizontal)", items);
        PairListUtils.addPair("Q", "Frame Grid tool (vertical)", items);
        // The final entry is built directly as a ShortcutItem, with the same key-then-description
        // argument order.
        items.add(new ShortcutItem("Shift+G", "Gradient Feather tool"));

        // The adapter is created only after the list is complete, so it starts out holding all of
        // the entries above.
        adapter = new ShortcutAdapter(this, items);
        listView.setAdapter(adapter);

        EditText editText = findViewById(R.id.etSearchLoc);
        // Filtering runs in afterTextChanged with the whole current text. Typing, deleting or
        // pasting therefore re-filters from the full query rather than from the last keystroke.
        // The other two callbacks are left empty.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // adapter is assigned above before this watcher is registered, so the guard only
                // matters if the field is cleared later.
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
        // The editor listener is a static nested class with no access to the activity, so it is
        // given its own reference to the field.
        editText.setOnEditorActionListener(new Indesign.IndesignEditorListener(editText));

        // The SDK is initialised before any AdView or InterstitialAd is created in this method.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner is attached to banner_container first, then loaded with adListener so that
        // load failures reach its onError.
        adContainer.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // The interstitial gets a separate listener that is handed this activity. That listener
        // class decides what happens on its callbacks.
        app.ads.IndesignAdListener interstitialAdListener = new app.ads.IndesignAdListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * Starts a new instance of this same activity. The public void (View) signature is the form a
     * layout's android:onClick attribute requires.
     */
    public void btnOpenActivity(View v) {
        Intent i = new Intent(this, Indesign.class);
        startActivity(i);
    }

    @Override
    public final void onDestroy() {
        // Both ads are destroyed before super.onDestroy. Each null check covers an onCreate that
        // ended before that ad was created.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Holds no state, so one instance can serve the banner. Only onError does anything: it writes
     * the AdError text to standard output.
     */
    public static final class IndesignAdListener implements AdListener {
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

    public static final class IndesignEditorListener implements TextView.OnEditorActionListener {
        public final EditText editText;

        public IndesignEditorListener(EditText editText) {
            this.editText = editText;
        }

        /**
         * On the Done action, the field is passed to EditTextUtils.requireText. Returning false
         * leaves the action unconsumed, so the IME's default handling for Done still runs.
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
