/*
 * Shows a searchable list of Paint keyboard shortcuts with a banner ad and an interstitial ad.
 * onCreate fills the list, binds it to the ListView through a ShortcutAdapter, and forwards each
 * edit of the search box to adapter.filter. The keyboard Done action is handled by
 * PaintSearchEnterListener. After that the Audience Network SDK is initialized, the banner is
 * loaded into banner_container and the interstitial is loaded; onDestroy releases both ads before
 * calling the superclass.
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

import app.ads.PaintInterstitialListener;
import app.ads.PairListUtils;

import adapters.ShortcutAdapter;

import base.BaseActivity;

import models.ShortcutItem;

import java.util.ArrayList;

public class Paint extends BaseActivity {

    public ListView listView;
    /**
     * Created anew on every onCreate; entries keep the order of the calls below.
     */
    public ArrayList<ShortcutItem> shortcuts;
    public ShortcutAdapter adapter;

    public AdView adView;
    public InterstitialAd interstitialAd;

    /**
     * A single instance per activity, attached only to the banner; the interstitial uses a
     * separate PaintInterstitialListener.
     */
    public PaintAdListener adListener = new PaintAdListener();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first, because listView, etSearchLoc and banner_container are
        // looked up in it just below.
        setContentView(R.layout.activity_paint);

        listView = findViewById(R.id.listView);
        shortcuts = new ArrayList<>();
        // The key combination is the first argument and the description the second.
        PairListUtils.addPair("Ctrl+N", "Create new picture", shortcuts);
        PairListUtils.addPair("Ctrl+O", "Open an existing picture", shortcuts);
        PairListUtils.addPair("Ctrl+S", "Save changes to a picture", shortcuts);
        PairListUtils.addPair("F12", "Save the picture as a new file", shortcuts);
        PairListUtils.addPair("Ctrl+P", "Print a picture", shortcuts);
        PairListUtils.addPair("Alt+F4", "Close a picture and its paint window", shortcuts);
        PairListUtils.addPair("Ctrl+Z", "Undo a change", shortcuts);
        PairListUtils.addPair("Ctrl+Y", "Redo a change", shortcuts);
        PairListUtils.addPair("Ctrl+A", "Select the entire picture", shortcuts);
        PairListUtils.addPair("Ctrl+X", "Cut a selection", shortcuts);

        PairListUtils.addPair("Ctrl+C", "Copy a selection to the clipboard", shortcuts);
        PairListUtils.addPair("Ctrl+V", "Paste the selection from clipboard", shortcuts);
        PairListUtils.addPair("Esc", "Cancel a selection", shortcuts);
        PairListUtils.addPair("Delete", "Delete a selection", shortcuts);
        PairListUtils.addPair("Ctrl+B", "Bold selected text", shortcuts);
        PairListUtils.addPair("Ctrl+I", "Italicize selected text", shortcuts);
        PairListUtils.addPair("Ctrl+U", "Underline selected text", shortcuts);
        PairListUtils.addPair("Ctrl+E", "Open the properties dialog box", shortcuts);
        PairListUtils.addPair("F1", "Open paint help", shortcuts);
        // The last row skips PairListUtils and is built directly as a ShortcutItem with the same
        // argument order.
        shortcuts.add(new ShortcutItem("Ctrl+G", "Show or hide guidlines"));

        // The adapter is created only after all rows are in place and before the TextWatcher
        // exists, so it is already set on the first edit.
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
                // Every change triggers a new filter call, so emptying the box sends an empty
                // string.
                if(adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });

        // Only the keyboard action goes through this listener; filtering on each keystroke is
        // handled above.
        editText.setOnEditorActionListener(new PaintSearchEnterListener(editText));

        // Must come before the ad objects below are constructed.
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        // banner_container in activity_paint must be a LinearLayout, or this line throws
        // ClassCastException.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        AdView.AdViewLoadConfig bannerLoadConfig = adView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();
        // The result comes back asynchronously through adListener; a failure is only logged.
        adView.loadAd(bannerLoadConfig);

        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));

        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(new PaintInterstitialListener(this))
                .build();
        // Loading is all this method does with the interstitial; show is never called on it.
        interstitialAd.loadAd(loadAdConfig);
    }

    /**
     * Opens a new instance of this same activity by explicit Intent; the View argument fits the
     * form Android expects for a layout onClick method.
     */
    public void btnOpenActivity(View view) {
        Intent i = new Intent(this, Paint.class);
        startActivity(i);
    }

    @Override
    public final void onDestroy() {
        // Ads are torn down before super.onDestroy, and each null check skips an object that
        // onCreate never created.
        if(adView != null) {
            adView.destroy();
        }

        if(interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

}
