/*
 * Fills a list with Mac key combinations and their descriptions, hands it to a ShortcutAdapter on
 * the ListView, and narrows the list by re-filtering the adapter with the search box's text after
 * each change. The same onCreate brings up the ad SDK, places a banner in banner_container and
 * starts loading an interstitial whose events go to MacBookInterstitialListener. onDestroy tears
 * down the banner and the interstitial before calling the superclass. Fields carry the adapter and
 * ad objects from onCreate to the watcher and to onDestroy.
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
import app.ads.MacBookInterstitialListener;
import app.ads.PairListUtils;

import adapters.ShortcutAdapter;

import models.ShortcutItem;

import base.BaseActivity;

import java.util.ArrayList;

public class MacBook extends BaseActivity {
    public ShortcutAdapter adapter;
    public ListView listView;
    public ArrayList shortcuts;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Field initializer, so the listener exists before onCreate hands it to the banner load; on
     * failure it prints the SDK's error message, and it ignores loads, clicks and impressions.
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
        setContentView(R.layout.activity_mac_book);
        listView = findViewById(R.id.listView);
        // The list is complete before ShortcutAdapter is created from it, and nothing later in
        // this class adds to it.
        shortcuts = new ArrayList();
        PairListUtils.addPair("Command+C", "Copies selected items", shortcuts);
        PairListUtils.addPair("Command+D", "Duplicates the selected items", shortcuts);
        PairListUtils.addPair("Command+E", "Ejects the selected volume", shortcuts);
        PairListUtils.addPair("Command+F", "Display the find dialog", shortcuts);
        PairListUtils.addPair("Command+H", "Hide all finder windows", shortcuts);
        PairListUtils.addPair("Command+I", "Show info for selected items", shortcuts);
        PairListUtils.addPair("Command+K", "Display the connect to server dialog", shortcuts);
        PairListUtils.addPair("Command+M", "Minimize the active window", shortcuts);
        PairListUtils.addPair("Command+N", "open the new finder window", shortcuts);
        PairListUtils.addPair("Command+O", "Open the selected items", shortcuts);
        PairListUtils.addPair("Command+R", "Shows the original for selected alias", shortcuts);
        PairListUtils.addPair("Command+T", "Add the selected items to side bar", shortcuts);
        PairListUtils.addPair("Command+V", "Paste items from clipboaard", shortcuts);
        PairListUtils.addPair("Command+W", "Close the active window", shortcuts);
        PairListUtils.addPair("Command+X", "Cuts the selected items", shortcuts);
        PairListUtils.addPair("Command+Z", "Undoes the last action", shortcuts);
        // Symbol keys such as "," "'" and "?" are stored as plain characters in the key text like
        // any letter.
        PairListUtils.addPair("Command+,", "Display finder preferences", shortcuts);
        PairListUtils.addPair("Command+1", "Show the active window in icon mode", shortcuts);
        PairListUtils.addPair("Command+2", "show the active window in list mode", shortcuts);
        PairListUtils.addPair("Command+3", "Show the active window in column mode", shortcuts);
        PairListUtils.addPair("Command+4", "Show the active window in cover flow mode", shortcuts);
        PairListUtils.addPair("Command+'", "Cycles through windows", shortcuts);
        PairListUtils.addPair("Command+?", "Displays the MAC OS X Help viwwer", shortcuts);
        PairListUtils.addPair("Space", "Quick lock", shortcuts);
        // Added as a ShortcutItem directly, unlike the entries before it, which all go through
        // addPair.
        shortcuts.add(new ShortcutItem("F12", "Display your dashboard widgets"));
        adapter = new ShortcutAdapter(this, shortcuts);
        listView.setAdapter(adapter);

        EditText editText = findViewById(R.id.etSearchLoc);
        editText.addTextChangedListener(new TextWatcher() {
            // Neither of these two callbacks does anything; filtering waits for afterTextChanged,
            // when the edit is complete.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // adapter is set before this watcher is registered; the check keeps filter from
                // being called on a null field. Example: typing "Cm" gives filter "C" and then
                // "Cm", and deleting back to nothing gives it "".
                if (adapter != null) {
                    adapter.filter(editable.toString());
                }
            }
        });
        // Pressing Done on the soft keyboard runs EditTextUtils.requireText on this field.
        editText.setOnEditorActionListener(new KeyboardDismisser(editText));

        // Initialization comes first, so both ad objects below are created after the SDK has been
        // started.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        // banner_container must be a LinearLayout in activity_mac_book.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner is in the view tree before its load request goes out.
        adContainer.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // MacBookInterstitialListener receives this activity along with the interstitial's load
        // events.
        InterstitialAdListener interstitialAdListener = new MacBookInterstitialListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * Opens a new MacBook activity over the current one; the public void signature with a single
     * View parameter is what an android:onClick attribute expects.
     */
    public void btnOpenActivity(View view) {
        startActivity(new Intent(MacBook.this, MacBook.class));
    }

    @Override
    public final void onDestroy() {
        // Releases the banner and then the interstitial, each only if it was assigned, and calls
        // the superclass last.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Static nested class, so it holds no reference to the activity, only to the EditText it is
     * given.
     */
    private static final class KeyboardDismisser implements TextView.OnEditorActionListener {

        private final EditText text;

        KeyboardDismisser(EditText text) {
            this.text = text;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returned unchanged as false, so the framework's own handling of the action still
            // runs after requireText.
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(text);
            }
            return handled;
        }
    }
}
