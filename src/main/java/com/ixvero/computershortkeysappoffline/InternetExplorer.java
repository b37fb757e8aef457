/*
 * Presents a searchable list of browser keyboard shortcuts with a banner ad and an interstitial
 * ad. onCreate builds the entry list, binds it to the ListView through a ShortcutAdapter, and
 * makes the search field re-filter the adapter after each change. It then initialises the ads SDK,
 * adds a 50dp banner to its container and loads it, and loads an interstitial whose listener is
 * given this activity. shareText sends a plain-text message through the system chooser. onDestroy
 * destroys both ads before the base class tears down.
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

import app.ads.InternetExplorerInterstitialListener;

import adapters.ShortcutAdapter;

import models.ShortcutItem;

import base.BaseActivity;

import java.util.ArrayList;

public class InternetExplorer extends BaseActivity {
    /**
     * These ad fields stay null until onCreate reaches their creation, and onDestroy checks for
     * that.
     */
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * This listener has no state and is used only for the banner.
     */
    public InternetExplorer.InternetExplorerAdListener adListener = new InternetExplorer.InternetExplorerAdListener();

    public ListView listView;
    /**
     * The list is filled in onCreate and then passed to the adapter. Keys can repeat across rows,
     * for example "Back a page" is listed under two keys.
     */
    public ArrayList items;
    public ShortcutAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_explorer);
        listView = findViewById(R.id.listView);

        // The order of these calls is the order of the list as given to the adapter. Each addPair
        // call takes the key, then the description, then the list.
        items = new ArrayList();
        PairListUtils.addPair("Alt", "Displays the File/Edit/View menu bar at the top", items);
        PairListUtils.addPair("Alt+Left arrow", "Back a page", items);
        PairListUtils.addPair("Backspace", "Back a page", items);
        PairListUtils.addPair("Alt+Right arrow", "Forward a page", items);
        PairListUtils.addPair("F5", "Refresh current page, frame, or tab", items);
        PairListUtils.addPair("F11", "Display the current website in fullscreen mode. Pressing F11 again will exit this mode", items);
        PairListUtils.addPair("Esc", "Stop page or download from loading", items);
        PairListUtils.addPair("Ctrl+(- or +)", "Increase or decrease the font size. Pressing \'-\' decreases and \'+\' increases", items);
        PairListUtils.addPair("Ctrl+D", "Add a favorite for the page currently opened", items);
        PairListUtils.addPair("Ctrl+I", "Display available bookmarks", items);
        PairListUtils.addPair("Ctrl+N", "Open New browser window", items);
        PairListUtils.addPair("Ctrl+P", "Print current page or frame", items);
        PairListUtils.addPair("Ctrl+T", "Opens a new tab", items);
        PairListUtils.addPair("Ctrl+U", "Open debugger to view a web page\'s source code", items);
        PairListUtils.addPair("Ctrl+F4", "Closes the currently selected tab", items);
        PairListUtils.addPair("Ctrl+Tab", "Moves through each of the open tabs", items);
        PairListUtils.addPair("spacebar", "Moves down a page at a time", items);
        PairListUtils.addPair("Shift+Spacebar", "Moves up a page at a time", items);
        PairListUtils.addPair("Alt+Down arrow", "Display all previous text entered in a text box or available options on drop-down menu", items);
        // The last entry is constructed as a ShortcutItem directly rather than through addPair.
        items.add(new ShortcutItem("Alt+D", "Highlights the text in the address bar"));

        // Building the adapter after the list is filled means it is created with the complete set
        // of entries.
        adapter = new ShortcutAdapter(this, items);
        listView.setAdapter(adapter);

        EditText editText = findViewById(R.id.etSearchLoc);
        // Only afterTextChanged acts. It passes the entire field text to adapter.filter, so each
        // change filters on the full query. The before/on callbacks are intentionally empty.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The adapter is set before this watcher is attached, so this check guards only
                // against a later reset of the field.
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
        // Done-key handling lives in a static nested listener that receives the field through its
        // constructor.
        editText.setOnEditorActionListener(new InternetExplorer.InternetExplorerEditorListener(editText));

        // The SDK is initialised here before the banner and the interstitial are constructed.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The view is added to the layout before loadAd, and the load config carries adListener so
        // errors get logged.
        adContainer.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // The interstitial uses its own listener class, constructed with this activity.
        InternetExplorerInterstitialListener interstitialAdListener = new InternetExplorerInterstitialListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * Builds one text body by joining subject, body and a fixed invitation, with newlines between
     * them. The invitation includes R.string.app_name read from the application resources. The
     * intent is sent as ACTION_SEND with type text/plain through a chooser titled "Share" plus the
     * app name.
     */
    public final void shareText(String subject, String body) {
        Intent txtIntent = new Intent(Intent.ACTION_SEND);
        txtIntent.putExtra(Intent.EXTRA_TEXT, subject + "\n" + body + "\nHi there. I am using " + this.getApplicationContext().getResources().getString(R.string.app_name) + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.example.shortkeys");
        txtIntent.setType("text/plain");
        startActivity(Intent.createChooser(txtIntent, "Share " + this.getApplicationContext().getResources().getString(R.string.app_name)));
    }

    /**
     * Launches another copy of this activity. The View parameter fits the signature expected for
     * an android:onClick handler.
     */
    public void btnOpenActivity(View v) {
        Intent i = new Intent(this, InternetExplorer.class);
        startActivity(i);
    }

    @Override
    public final void onDestroy() {
        // Ads are released first and super.onDestroy runs last. The null checks cover ads that
        // were never created.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Only load errors are handled, by printing the AdError to standard output. The other
     * callbacks do nothing.
     */
    public static final class InternetExplorerAdListener implements AdListener {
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

    public static final class InternetExplorerEditorListener implements TextView.OnEditorActionListener {
        public final EditText editText;

        public InternetExplorerEditorListener(EditText editText) {
            this.editText = editText;
        }

        /**
         * When the IME reports Done, the stored field goes to EditTextUtils.requireText. The false
         * return does not consume the action, so default handling continues.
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
