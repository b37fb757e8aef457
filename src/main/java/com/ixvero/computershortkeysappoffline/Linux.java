/*
 * Builds a fixed list of key-combination and description pairs and shows it in a ListView through
 * ShortcutAdapter. After every edit to the search field, the adapter is filtered with the field's
 * full text. onCreate also starts the ad SDK, attaches a banner to banner_container and loads an
 * interstitial, and onDestroy releases both ad objects. The adapter and ad objects are kept in
 * fields so the text watcher and onDestroy can reach what onCreate built.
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
import app.ads.LinuxInterstitialListener;
import app.ads.PairListUtils;

import adapters.ShortcutAdapter;

import models.ShortcutItem;

import base.BaseActivity;

import java.util.ArrayList;

public class Linux extends BaseActivity {
    public ShortcutAdapter adapter;
    public ListView listView;
    public ArrayList shortcuts;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Built with the activity object, before onCreate runs, so it already exists when the banner
     * load uses it; failures are only printed to standard output and the other callbacks do
     * nothing.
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
        setContentView(R.layout.activity_linux);
        listView = findViewById(R.id.listView);
        // Raw list that is filled completely before the adapter below is built from it.
        shortcuts = new ArrayList();
        PairListUtils.addPair("Ctrl+B", "Moves the cursor backward one character", shortcuts);
        PairListUtils.addPair("Ctrl+C", "Cancels the currently running command", shortcuts);
        PairListUtils.addPair("Ctrl+D", "Log out of the current session", shortcuts);
        PairListUtils.addPair("Ctrl+F", "Moves the cursor forward one character", shortcuts);
        PairListUtils.addPair("Ctrl+H", "Erase one character. Similar to pressing backspace", shortcuts);
        PairListUtils.addPair("Ctrl+P", "Paste previous lines(s)", shortcuts);
        PairListUtils.addPair("Ctrl+S", "Stops all outputs on-screens(XOFF)", shortcuts);
        PairListUtils.addPair("Ctrl+Q", "Turns all outputs stopped on screen back on", shortcuts);
        // The final entry goes in as a ShortcutItem directly rather than through addPair.
        shortcuts.add(new ShortcutItem("Ctrl+U", "Erase all the line"));
        adapter = new ShortcutAdapter(this, shortcuts);
        listView.setAdapter(adapter);

        EditText editText = findViewById(R.id.etSearchLoc);
        editText.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged acts; these two callbacks exist because the interface requires
            // them.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The whole current text is sent on each edit, not just the change: typing "Ct"
                // sends "C" and then "Ct", and clearing the field sends an empty string.
                if (adapter != null) {
                    adapter.filter(editable.toString());
                }
            }
        });
        // On the keyboard's Done action the field is passed to EditTextUtils.requireText, as
        // KeyboardDismisser shows.
        editText.setOnEditorActionListener(new KeyboardDismisser(editText));


        // Called before any AdView or InterstitialAd below is created or loaded.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        // The layout must contain a LinearLayout with this id, or this line fails.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // The listener is given this activity; its handling of interstitial events lives in
        // LinuxInterstitialListener.
        InterstitialAdListener interstitialAdListener = new LinuxInterstitialListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * Starts another instance of this same activity; a public void method taking one View is the
     * form an android:onClick attribute needs.
     */
    public void btnOpenActivity(View view) {
        startActivity(new Intent(Linux.this, Linux.class));
    }

    @Override
    public final void onDestroy() {
        // Both ad objects are destroyed before super.onDestroy; the null checks skip any that were
        // never assigned.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    private static final class KeyboardDismisser implements TextView.OnEditorActionListener {

        private final EditText text;

        KeyboardDismisser(EditText text) {
            this.text = text;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Stays false in every case, so the editor action is still left to the framework's
            // default handling after requireText runs.
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(text);
            }
            return handled;
        }
    }
}
