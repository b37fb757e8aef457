/*
 * Lists Flash keyboard shortcuts as key/description rows, lets the user narrow them through a
 * search field, and shows Audience Network banner and interstitial ads. onCreate first builds
 * items and binds them to the ListView through a ShortcutAdapter. It then wires the search field
 * so that each edit re-filters that adapter, and finally starts the ad SDK and loads both ads.
 * onDestroy releases the two ads that onCreate created.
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

import app.ads.FlashAdListener;

import app.ads.PairListUtils;

import base.BaseActivity;

import adapters.ShortcutAdapter;

import models.ShortcutItem;

import java.util.ArrayList;

public class Flash extends BaseActivity {

    public AdView adView;
    public ListView listView;
    public ShortcutAdapter adapter;
    public ArrayList<ShortcutItem> items;
    public InterstitialAd interstitialAd;
    /**
     * Created with the instance, so it already exists when onCreate passes it to the banner load.
     * As a static nested class it holds no hidden reference to the activity.
     */
    public AdEventListener adListener = new AdEventListener();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        listView = findViewById(R.id.listView);
        items = new ArrayList<>();
        // The ArrayList keeps insertion order: single-letter tool keys come first, then Ctrl
        // combinations for view, file, edit and test commands.
        PairListUtils.addPair("V", "Selection tool", items);
        PairListUtils.addPair("A", "Sub selection tool", items);
        PairListUtils.addPair("Q", "Free transform tool", items);
        PairListUtils.addPair("F", "Gradient Traansform tool", items);
        PairListUtils.addPair("L", "Lasso Tool", items);
        PairListUtils.addPair("P", "Pen Tool", items);
        PairListUtils.addPair("T", "Text Tool", items);
        PairListUtils.addPair("O", "Oval Tool", items);
        PairListUtils.addPair("Ctrl+'+'", "Zoom In", items);
        PairListUtils.addPair("Ctrl+'-'", "Zoom Out", items);
        PairListUtils.addPair("Ctrl+F8", "Insert new symbol", items);
        PairListUtils.addPair("Ctrl+N", "New Document", items);
        PairListUtils.addPair("Ctrl+O", "Open Document", items);
        PairListUtils.addPair("Ctrl+W", "Close document", items);
        PairListUtils.addPair("Ctrl+Alt+W", "Close all", items);
        PairListUtils.addPair("Ctrl+S", "Save", items);
        PairListUtils.addPair("Ctrl+Shift+S", "Save as", items);
        PairListUtils.addPair("Ctrl+R", "Import to stage", items);
        PairListUtils.addPair("Ctrl+F12", "Publish", items);
        PairListUtils.addPair("Ctrl+Q", "Exit", items);
        PairListUtils.addPair("Ctrl+Z", "Undo", items);
        PairListUtils.addPair("Ctrl+Y", "Redo", items);
        PairListUtils.addPair("Ctrl+X", "Cut", items);
        PairListUtils.addPair("Ctrl+C", "Copy", items);
        PairListUtils.addPair("Ctrl+V", "Paste", items);
        PairListUtils.addPair("Ctrl+Shift+V", "Paste in Place", items);
        PairListUtils.addPair("Ctrl+Enter", "Test Move", items);
        // The last row is built directly. ShortcutItem takes the key first and the description
        // second, matching the argument order of addPair.
        items.add(new ShortcutItem("Ctrl+Shift+Enter", "Debug Movie"));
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
            // Runs after every edit and passes the whole current text, not just the changed range.
            // The adapter is assigned before this watcher is registered, so the null guard matters
            // only if the public field is cleared later.
            @Override
            public void afterTextChanged(Editable s) {
                if(adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });
        edtSearch.setOnEditorActionListener(new SearchEnterListener(edtSearch));
        // The SDK is initialized before any ad object exists. The banner gets its placement ID
        // from a string resource, is attached to banner_container so it has a place on screen, and
        // is then loaded with adListener.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        // The interstitial is only loaded here, never shown. Its events go to a FlashAdListener
        // built from this activity, not to adListener.
        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FlashAdListener(this)).build());
    }

    public void btnOpenActivity(View btn) {
        Intent toOpenActivity = new Intent(Flash.this, Flash.class);
        startActivity(toOpenActivity);
    }

    /**
     * Both ads are destroyed before super.onDestroy, while the activity is still alive. The null
     * checks cover an onCreate that stopped before those fields were assigned.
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

        /**
         * On the Done action the field goes to EditTextUtils.requireText. Every path returns
         * false, so the action is never reported as consumed and the keyboard's default handling
         * still runs.
         */
        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(text);
                return false;
            }
            return false;
        }
    }

    /**
     * Serves as the banner's listener. A failed load only prints the SDK's error message to
     * standard output; load, click and impression events are ignored.
     */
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
