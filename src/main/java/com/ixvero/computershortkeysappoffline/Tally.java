/*
 * Builds a searchable screen of Tally keyboard shortcuts with a banner ad and an interstitial ad.
 * onCreate fills one list of key/description rows, shows it through a ShortcutAdapter in the
 * ListView, and sends each change in the search box to the adapter's filter. It then initializes
 * the Audience Network SDK, attaches and loads the banner, and preloads an interstitial with a
 * listener that receives this activity. onDestroy releases the ads.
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
import app.ads.TallyInterstitialListener;

import adapters.ShortcutAdapter;

import base.BaseActivity;

import models.ShortcutItem;

import java.util.ArrayList;

public class Tally extends BaseActivity {
    /**
     * Assigned in onCreate; the ad fields are set last, so onDestroy guards against them being
     * null.
     */
    public ListView listView;
    public ShortcutAdapter adapter;
    public AdView bannerAd;
    public AdLogListener adListener = new AdLogListener();
    /**
     * Raw ShortcutItem list, shared by reference with the adapter.
     */
    public ArrayList shortcuts;
    public InterstitialAd interstitialAd;

    /**
     * Banner callbacks where only onError acts, printing the SDK message to standard output.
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
     * Launches another instance of this activity; the unused View parameter fits Android's
     * click-handler signature.
     */
    public void btnOpenActivity(View view) {
        startActivity(new Intent(this, Tally.class));
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tally);
        this.listView = findViewById(R.id.listView);
        // Rebuilt on every onCreate, so rows never pile up across recreations.
        this.shortcuts = new ArrayList();
        // Rows go in the order written, key first and description second; the Alt+function-key
        // vouchers run from F10 down to F4.
        PairListUtils.addPair("Esc ", "Clear Entry", this.shortcuts);
        PairListUtils.addPair("Alt+F10", "Physical Stock", this.shortcuts);
        PairListUtils.addPair("Alt+F9", "Receipt Note", this.shortcuts);
        PairListUtils.addPair("Alt+F8", "Delivery Note", this.shortcuts);
        PairListUtils.addPair("Alt+F7", "Stock Journal", this.shortcuts);
        PairListUtils.addPair("Alt+F6", "Rejection In", this.shortcuts);
        PairListUtils.addPair("Alt+F5", "Sales Order Voucher", this.shortcuts);
        PairListUtils.addPair("Alt+F4", "Purchase Order Voucher", this.shortcuts);
        PairListUtils.addPair("Ctrl+Alt+V", "For Paste", this.shortcuts);
        PairListUtils.addPair("Ctrl+Alt+C", "For Copy", this.shortcuts);
        PairListUtils.addPair("Ctrl+L", "Mark a voucher as optional", this.shortcuts);
        // Plain function keys select voucher types and reports, separate from their Alt variants
        // above.
        PairListUtils.addPair("F10", "Nevigates between accounting reports", this.shortcuts);
        PairListUtils.addPair("F9", "Select purchase voucher", this.shortcuts);
        PairListUtils.addPair("F8", "Select sale voucher", this.shortcuts);
        PairListUtils.addPair("F7", "Select journal Voucher", this.shortcuts);
        PairListUtils.addPair("F6", "Select Receipt Voucher", this.shortcuts);
        PairListUtils.addPair("F2", "Change the Date", this.shortcuts);
        PairListUtils.addPair("Alt+Z", "Zoom", this.shortcuts);
        PairListUtils.addPair("Alt+M", "Email the report", this.shortcuts);
        PairListUtils.addPair("Alt+O", "To upload the report to webe", this.shortcuts);
        PairListUtils.addPair("Alt+D", "Delete any voucher in Day Book", this.shortcuts);
        PairListUtils.addPair("Ctrl+T", "Mark any Voucher as Post Dated Voucher", this.shortcuts);
        PairListUtils.addPair("Alt+H", "Help Shortcut", this.shortcuts);
        PairListUtils.addPair("Ctrl+Alt+R", "Rewrite data for a company", this.shortcuts);
        PairListUtils.addPair("Alt+I", "Import statutory masters", this.shortcuts);
        PairListUtils.addPair("Ctrl+G", "Select Group", this.shortcuts);
        PairListUtils.addPair("Alt+Y", "Register Tally", this.shortcuts);
        PairListUtils.addPair("Alt+R", "remove aa line in a report", this.shortcuts);
        PairListUtils.addPair("Alt+P", "Print the report", this.shortcuts);
        // The final row is created directly as a ShortcutItem.
        this.shortcuts.add(new ShortcutItem("Alt+2", "Duplicate Voucher"));
        // The adapter is built only once the list is complete.
        this.adapter = new ShortcutAdapter(this, this.shortcuts);
        this.listView.setAdapter(this.adapter);
        EditText editText = findViewById(R.id.etSearchLoc);
        editText.addTextChangedListener(new TextWatcher() {
            public final void afterTextChanged(Editable editable) {
                // Guard in case text changes with no adapter; here the adapter is set before the
                // watcher is added.
                if (adapter != null) {
                    adapter.filter(editable.toString());
                }
            }

            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // The keyboard Done action is handled on its own, apart from live filtering.
        editText.setOnEditorActionListener(new SearchEnterListener(editText));
        // The SDK is initialized before either ad is created.
        AudienceNetworkAds.initialize(this);
        // A banner 50dp high, with its placement ID from string resources.
        this.bannerAd = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        // The banner is attached to its container and then loaded with AdLogListener to print
        // failures.
        this.bannerAd.loadAd(this.bannerAd.buildLoadAdConfig().withAdListener(this.adListener).build());
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // The interstitial is preloaded, and its listener gets this activity.
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new TallyInterstitialListener(this)).build());
    }

    /**
     * Ads are destroyed when present, before super.onDestroy.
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
     * Static nested listener holding only the search EditText.
     */
    static public final class SearchEnterListener implements TextView.OnEditorActionListener {
        public final EditText editText;

        public SearchEnterListener(EditText editText) {
            this.editText = editText;
        }

        /**
         * On IME_ACTION_DONE it calls EditTextUtils.requireText on the field; it always returns
         * false so default IME handling continues.
         */
        public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (i == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(this.editText);
            }
            return false;
        }
    }
}
