/*
 * Presents general desktop keyboard shortcuts in a searchable list, with an Audience Network
 * banner and a preloaded interstitial. onCreate must run its steps in this order. First the rows
 * are collected into items, then the ShortcutAdapter is created and attached to the ListView. The
 * search field is wired only after that, because its watcher calls that adapter. Ad setup comes
 * last, and onDestroy undoes it. The helper listeners are static nested classes, so none of them
 * captures the activity.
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

import app.ads.GeneralAdListener;

import app.ads.PairListUtils;

import base.BaseActivity;

import adapters.ShortcutAdapter;

import models.ShortcutItem;

import java.util.ArrayList;

public class General extends BaseActivity {
    public AdView adView;
    public ListView listView;
    public ShortcutAdapter adapter;
    public ArrayList<ShortcutItem> items;
    public InterstitialAd interstitialAd;
    /**
     * A single instance is reused for the banner load. It carries no activity state and only logs
     * errors.
     */
    public AdEventListener adListener = new AdEventListener();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general);
        listView = findViewById(R.id.listView);
        items = new ArrayList<>();
        // Rows are grouped in insertion order: Alt menu keys and the window switcher, then
        // function keys, then Ctrl editing commands, then Home/End navigation, and finally window
        // and start-menu keys.
        PairListUtils.addPair("Alt+F","File menu options in current program",items);
        PairListUtils.addPair("Alt+E","Edit options in current program",items);
        PairListUtils.addPair("Alt+Tab","Switch between open programs",items);
        PairListUtils.addPair("F1","Universal Help in every Windows Program",items);
        PairListUtils.addPair("F2","Rename a selected file",items);
        PairListUtils.addPair("F5","Refresh the current program window",items);
        PairListUtils.addPair("Ctrl+N","Create a new document",items);
        PairListUtils.addPair("Ctrl+O","Open a file in software",items);
        PairListUtils.addPair("Ctrl+A","Select all text",items);
        PairListUtils.addPair("Ctrl+B","Change selected text to be Bold",items);
        PairListUtils.addPair("Ctrl+I","Change selected text in Italics",items);
        PairListUtils.addPair("Ctrl+U","Change selected text to be in underline",items);
        PairListUtils.addPair("Ctrl+F","Open find window for current document",items);
        PairListUtils.addPair("Ctrl+S","Save current file ",items);
        PairListUtils.addPair("Ctrl+X","Cut selected item",items);
        PairListUtils.addPair("Ctrl+C","Copy selected item",items);
        PairListUtils.addPair("Ctrl+V","past",items);
        PairListUtils.addPair("Ctrl+Y","Redo last action",items);
        PairListUtils.addPair("Ctrl+Z","Undo last action",items);
        PairListUtils.addPair("Ctrl+K","Insert hyperlink for selected text",items);
        PairListUtils.addPair("Ctrl+P","Print the current page or document",items);
        PairListUtils.addPair("Home","Goes to begning of current line",items);
        PairListUtils.addPair("Ctrl+Home","Goes to begning of current document",items);
        PairListUtils.addPair("End","Goes to end of current line",items);
        PairListUtils.addPair("Ctrl+End","Goes to end of document",items);
        PairListUtils.addPair("Alt+F4","Close the currently active program",items);
        // The closing row bypasses PairListUtils and is built straight from the ShortcutItem
        // constructor. The constructor takes its arguments in the same key-then-description order.
        items.add(new ShortcutItem("Ctrl+ESC","Open the start menu"));
        // The adapter receives the populated list. Rows added after this point would reach it only
        // through the shared items reference, not through a new adapter.
        adapter = new ShortcutAdapter(this, items);
        listView.setAdapter(adapter);
        final EditText edtSearch = findViewById(R.id.etSearchLoc);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });
        // The editor listener is a separate static class that receives the field explicitly
        // instead of capturing the activity.
        edtSearch.setOnEditorActionListener(new SearchEnterListener(edtSearch));
        // The SDK is initialized before the AdView and InterstitialAd are constructed. The banner
        // is added to its container before loading, so the loaded ad has a parent to render in.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // The interstitial load uses GeneralAdListener, which gets this activity. Its errors are
        // not routed through adListener.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new GeneralAdListener(this)).build());
    }

    /**
     * The Intent explicitly names General, so the button opens another instance of this activity.
     */
    public void btnOpenActivity(View btn) {
        Intent toOpenActivity = new Intent(General.this, General.class);
        startActivity(toOpenActivity);
    }

    /**
     * Ad resources are released first and super.onDestroy is called last. Each field is checked
     * for null in case onCreate failed before assigning it.
     */
    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    public static final class SearchEnterListener implements TextView.OnEditorActionListener {
        public final EditText text;

        public SearchEnterListener(EditText text) {
            this.text = text;
        }

        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(text);
                return false;
            }
            return false;
        }
    }

    public static final class AdEventListener implements AdListener {
        @Override
        public final void onError(Ad ad, AdError adError) {
            System.out.println("-- error ads load fb " + adError.getErrorMessage());
        }

        @Override
        public final void onAdLoaded(Ad ad) {
        }

        @Override
        public final void onAdClicked(Ad ad) {

        }

        @Override
        public final void onLoggingImpression(Ad ad) {

        }
    }
}
