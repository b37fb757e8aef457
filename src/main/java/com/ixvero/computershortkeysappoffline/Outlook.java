/*
 * Shows a searchable list of Outlook keyboard shortcuts together with a banner ad and an
 * interstitial ad. onCreate builds the shortcut list and hands it to a ShortcutAdapter bound to
 * the ListView. It then wires the search box: every text edit goes to adapter.filter, and the
 * keyboard Done action goes to OutlookSearchEnterListener. Last, it initializes the Audience
 * Network SDK and starts loading both ads; onDestroy releases them before the superclass teardown.
 */
package com.ixvero.computershortkeysappoffline;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import app.ads.OutlookInterstitialListener;
import app.ads.PairListUtils;

import adapters.ShortcutAdapter;

import base.BaseActivity;

import models.ShortcutItem;

import java.util.ArrayList;

public class Outlook extends BaseActivity {

    public ListView listView;
    /**
     * Rebuilt from scratch on every onCreate, holding the entries in the order they are added
     * below.
     */
    public ArrayList<ShortcutItem> shortcuts;
    public ShortcutAdapter adapter;

    public AdView adView;
    public InterstitialAd interstitialAd;

    /**
     * Created along with the activity and used only for the banner; the interstitial gets its own
     * OutlookInterstitialListener.
     */
    public OutlookAdListener adListener = new OutlookAdListener();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the findViewById calls below, which look up listView, etSearchLoc and
        // banner_container in this layout; called earlier they would return null.
        setContentView(R.layout.activity_outlook);

        listView = findViewById(R.id.listView);
        shortcuts = new ArrayList<>();
        // Each row is added with the key combination first and its description second.
        PairListUtils.addPair("Alt+S", "Send the email", shortcuts);
        PairListUtils.addPair("Ctrl+Enter", "Send the email you're composing", shortcuts);
        PairListUtils.addPair("Ctrl+C", "Copy selected text", shortcuts);
        PairListUtils.addPair("Ctrl+X", "Cut selected text", shortcuts);
        PairListUtils.addPair("Ctrl+P", "Open print window", shortcuts);
        PairListUtils.addPair("Ctrl+B", "Bold highlighted selection", shortcuts);
        PairListUtils.addPair("Ctrl+I", "italic highlighted selection", shortcuts);
        PairListUtils.addPair("Ctrl+M", "Send and receive all", shortcuts);
        PairListUtils.addPair("Ctrl+Q", "Make selected email as read", shortcuts);
        PairListUtils.addPair("Ctrl+U", "Make selected email as unread", shortcuts);

        PairListUtils.addPair("Ctrl+R", "Reply to an email", shortcuts);
        PairListUtils.addPair("Ctrl+F", "Forward to an email", shortcuts);
        PairListUtils.addPair("Ctrl+N", "Create a new email", shortcuts);
        PairListUtils.addPair("Ctrl+Y", "Go to folder", shortcuts);
        PairListUtils.addPair("Ctrl+Shift+O", "Open the Outbox", shortcuts);
        PairListUtils.addPair("Ctrl+Shift+k", "Add a new task", shortcuts);

        PairListUtils.addPair("Ctrl+Shift+C", "create a new contact", shortcuts);
        PairListUtils.addPair("Ctrl+Shift+J", "Create a new journal entry", shortcuts);
        // The final entry is built directly as a ShortcutItem, with the same key-then-description
        // order, instead of going through PairListUtils.
        shortcuts.add(new ShortcutItem("Ctrl+Shift+V", "Move email to folder"));

        // The adapter is built only once the list is complete, and it is assigned before the
        // TextWatcher is registered, so the watcher's null check already passes on the first edit.
        adapter = new ShortcutAdapter(this, shortcuts);
        listView.setAdapter(adapter);

        final EditText editText = findViewById(R.id.etSearchLoc);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, deletions included, so clearing the box passes an empty
                // string to adapter.filter.
                if(adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });

        // Live filtering above does not depend on this listener, which only reacts to the keyboard
        // action.
        editText.setOnEditorActionListener(new OutlookSearchEnterListener(editText));

        // The SDK is initialized before the AdView and InterstitialAd below are constructed.
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        // banner_container in activity_outlook must be a LinearLayout; any other
        // type throws ClassCastException.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        AdView.AdViewLoadConfig bannerLoadConfig = adView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();
        // Loading is asynchronous; the outcome arrives at adListener, whose onError only logs.
        adView.loadAd(bannerLoadConfig);

        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));

        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(new OutlookInterstitialListener(this))
                .build();
        // This method only loads the interstitial and never calls show on it.
        interstitialAd.loadAd(loadAdConfig);
    }

    /**
     * Starts another instance of this same screen through an explicit Intent; the View parameter
     * matches the signature Android needs for a layout onClick handler.
     */
    public void btnOpenActivity(View view) {
        Intent i = new Intent(this, Outlook.class);
        startActivity(i);
    }

    @Override
    public final void onDestroy() {
        // Both ad objects are destroyed before super.onDestroy; the null checks skip any that
        // onCreate did not get as far as creating.
        if(adView != null) {
            adView.destroy();
        }

        if(interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

}
