/*
 * Shows a searchable list of browser keyboard shortcuts, with a banner ad and a preloaded
 * interstitial ad. onCreate builds the shortcut list and hands it to a ShortcutAdapter bound to
 * the ListView. It then wires the search field so each edit passes the field's full current text
 * to the adapter's filter, and attaches a listener for the keyboard's Done action. Finally it
 * initializes the Audience Network SDK, places a banner in the layout container and starts loading
 * both ads. onDestroy releases the two ads before the superclass tears the activity down.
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

import app.ads.PairListUtils;
import adapters.ShortcutAdapter;
import models.ShortcutItem;

import base.BaseActivity;

import java.util.ArrayList;

public class Edge extends BaseActivity {

    public ListView listView;
    /**
     * Raw list shared with the adapter; this class fills it completely in onCreate and adds
     * nothing to it afterwards.
     */
    public ArrayList shortcuts;
    public ShortcutAdapter adapter;
    public AdView bannerAd;  // Facebook AdView
    public InterstitialAd interstitialAd;  // Facebook InterstitialAd
    /**
     * Used only for the banner, where it just logs load errors; the interstitial gets its own
     * listener from the app.ads package.
     */
    public EdgeAdListener adListener = new EdgeAdListener();  // Custom AdListener

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise each lookup below returns
        // null and the calls on those views throw.
        setContentView(R.layout.activity_edge);


        listView = findViewById(R.id.listView);


        shortcuts = new ArrayList<>();

        // Shortcuts shown in the list

        PairListUtils.addPair("Ctrl+T" ,"New Tab",shortcuts);
        // Each call passes the key combination first, then its description, then the list being
        // filled.
        PairListUtils.addPair( "Ctrl+W","Close tab",shortcuts);
        PairListUtils.addPair("Ctrl+N","New Window",shortcuts);
        PairListUtils.addPair("Ctrl+K" ,"Duplicate Tab",shortcuts);
        PairListUtils.addPair("Ctrl+H","Open History",shortcuts);
        PairListUtils.addPair("Ctrl+J","Open Downloads",shortcuts);
        PairListUtils.addPair("Ctrl+P","Print current page",shortcuts);
        PairListUtils.addPair("Ctrl+1","Switch to first tab",shortcuts);
        PairListUtils.addPair("Ctrl+9","Switch to last tab",shortcuts);
        PairListUtils.addPair("Ctrl+2","Switch to specific tab number",shortcuts);
        PairListUtils.addPair("Ctrl+I","Open favourites",shortcuts);
        PairListUtils.addPair("Ctrl+F","Find on page",shortcuts);
        PairListUtils.addPair("Ctrl+R/F5","Refresh Page",shortcuts);
        PairListUtils.addPair("Ctrl++/Ctrl+-","Zoom in/Zoom out(25%)",shortcuts);
        PairListUtils.addPair("Ctrl+E","Open search in address bar",shortcuts);
        PairListUtils.addPair("Ctrl+Shift+R","Enter reading view",shortcuts);
        PairListUtils.addPair("Ctrl+Shift+P","Open in inPrivate window",shortcuts);
        PairListUtils.addPair("Alt+Shift+Click","Open link in new window",shortcuts);
        PairListUtils.addPair("Esc","Stop loading page",shortcuts);
        PairListUtils.addPair("Backspace/Alt+Left Arrow","Go back",shortcuts);
        PairListUtils.addPair("Alt+Right Arrow","Go Forward",shortcuts);
        PairListUtils.addPair("Ctrl+Shift+Tab","Switch to previous tab",shortcuts);
        PairListUtils.addPair("Ctrl+Tab","Switch to next Tab",shortcuts);
        PairListUtils.addPair("Alt+Tab","Switch to window",shortcuts);
        PairListUtils.addPair("Alt+F4","Close Browsser",shortcuts);
        PairListUtils.addPair("Ctrl+D","Add current site to favourites",shortcuts);
        PairListUtils.addPair("Ctrl+Shift+L","Search with copied text",shortcuts);
        PairListUtils.addPair("Home","Jump to top on the page",shortcuts);
        PairListUtils.addPair("End","Jump to end of the page",shortcuts);
        PairListUtils.addPair("Spacebar","Page Down",shortcuts);
        PairListUtils.addPair("Shift+Spacebar","Page Up",shortcuts);

        // The final entry is built directly as a ShortcutItem, with the same key-then-description
        // order, instead of going through addPair.
        shortcuts.add(new ShortcutItem("Alt+Home", "Return to Home Page"));


        // The adapter is created only after every entry has been added, so it is handed the
        // complete list.
        adapter = new ShortcutAdapter(this, shortcuts);
        listView.setAdapter(adapter);

        EditText editText = findViewById(R.id.etSearchLoc);

        // Add a TextWatcher to perform real-time filtering
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The null check guards against text events while adapter is unset; here it is
                // assigned before the watcher is attached, so the filter runs on every edit.
                // Example: typing "ta" calls filter with "t" and then with "ta".
                if (adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });

        // Add an OnEditorActionListener to handle the "Done" action
        EdgeEditorActionListener editorActionListener = new EdgeEditorActionListener(editText);
        // The listener keeps its own reference to this same EditText and acts only on the Done
        // action.
        editText.setOnEditorActionListener(editorActionListener);

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);

        // Create a BannerView and add it to the LinearLayout
        bannerAd = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);  // Add the banner ad to the adContainer
        // The config binds adListener, so a failed banner load is printed by that listener's
        // onError, and a successful load triggers nothing further here.
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).build());  // Load a new banner ad

        // Creating an interstitial ad instance
        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // The fully qualified app.ads name is required because this package has its own
        // EdgeAdListener, which serves the banner. The interstitial listener is given this
        // activity.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new app.ads.EdgeAdListener(this)).build());  // Load a new interstitial ad


    }
    /**
     * Public, with a single View parameter, which is the shape a layout onClick attribute needs.
     * It starts another instance of this same activity through an explicit intent.
     */
    public void btnOpenActivity(View view) {
        Intent intent = new Intent(this, Edge.class);
        startActivity(intent);
    }
    @Override
    public final void onDestroy() {
        // The null checks cover an onCreate that stopped before the ads were created. Each ad is
        // destroyed before super.onDestroy runs.
        if (bannerAd != null) {
            bannerAd.destroy();  // Destroy the banner ad
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();  // Destroy the interstitial ad
        }
        super.onDestroy();  // Call the superclass method
    }
}
