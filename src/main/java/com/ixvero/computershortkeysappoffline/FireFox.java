/*
 * Shows a searchable list of browser keyboard shortcuts with longer descriptions, plus a banner ad
 * and a preloaded interstitial ad. onCreate fills the list and binds it to the ListView through a
 * ShortcutAdapter. It then makes the search field pass its full text to the adapter's filter on
 * every edit, and attaches a listener for the Done key. Next it initializes the Audience Network
 * SDK, adds a banner to the layout container and starts loading both ads. shareText sends a
 * plain-text message through the system chooser, and onDestroy releases both ads before the
 * superclass cleanup.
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

public class FireFox extends BaseActivity {

    public ListView listView;
    /**
     * Raw list shared with the adapter; it is fully populated in onCreate before the adapter is
     * built.
     */
    public ArrayList shortcuts;
    public ShortcutAdapter adapter;
    public AdView bannerAd;  // Facebook AdView
    public InterstitialAd interstitialAd;  // Facebook InterstitialAd
    /**
     * Used only for the banner, where it prints load errors; the interstitial has its own listener
     * from app.ads.
     */
    public FireFoxAdListener adListener = new FireFoxAdListener();  // Custom AdListener

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first is required, since findViewById returns null before it and the
        // calls on those views would throw.
        setContentView(R.layout.activity_fire_fox);

        // Looked up by the same id the other shortcut screens use, but resolved inside this
        // activity's own layout.
        listView = findViewById(R.id.listView);

        shortcuts = new ArrayList<>();

        // Shortcuts shown in the list
        PairListUtils.addPair("F5","Refresh current page, frame, or tab",shortcuts);
        // Each call passes the key combination first, then its description, then the list;
        // descriptions here can span several sentences.
        PairListUtils.addPair("F11","Display the current website in fullscreen mode. Pressing F11 again will exit this mode",shortcuts);
        PairListUtils.addPair("Esc","Stop page or download from loading",shortcuts);
        PairListUtils.addPair("Spacebar","Moves down a page at a time",shortcuts);
        PairListUtils.addPair("Alt+Home","Open your homepage",shortcuts);
        PairListUtils.addPair("Alt+Down arrow","Display all previous text entered in a text box and available options on drop-down menu",shortcuts);
        PairListUtils.addPair("Alt+Left arrow","Back a page",shortcuts);
        PairListUtils.addPair("Alt+Right arrow","Forward a page",shortcuts);
        // Some key fields hold alternatives in one string, such as "Ctrl+(- or +)" or "Ctrl+F4 or
        // Ctrl+W", so a single entry covers several combinations.
        PairListUtils.addPair("Ctrl+(- or +)","Increase or decrease the font size, pressing '-' decreases and '+' increases. Ctrl+0 resets back to default",shortcuts);
        PairListUtils.addPair("Ctrl+A","Selects all text",shortcuts);
        PairListUtils.addPair("Ctrl+B","Open the Bookmarks in a sidebar, to view all bookmarks in Firefox",shortcuts);
        PairListUtils.addPair("Ctrl+C","Copies selected text",shortcuts);
        PairListUtils.addPair("Ctrl+D","Add a bookmark for the page currently opened",shortcuts);
        PairListUtils.addPair("Ctrl+E","Move the cursor to the search box",shortcuts);
        PairListUtils.addPair("Ctrl+F","Access the Find option, to search for any text on the currently open web page",shortcuts);
        PairListUtils.addPair("Ctrl+G","Advance to the next result of a search performed with Ctrl+F. Press Ctrl+Shift+G to return to a previous search result",shortcuts);
        PairListUtils.addPair("Ctrl+H","View browsing history in sidebar. To open the history in a window press Ctrl+Shift+H",shortcuts);
        PairListUtils.addPair("Ctrl+I","Display the Page Info window about the web page currently being viewed",shortcuts);
        PairListUtils.addPair("Ctrl+J","Display the download window",shortcuts);
        PairListUtils.addPair("Ctrl+K","Move the cursor to the search box",shortcuts);
        PairListUtils.addPair("Ctrl+L","Move cursor to address box",shortcuts);
        PairListUtils.addPair("Ctrl+N","Open New browser window",shortcuts);
        PairListUtils.addPair("Ctrl+O","Access the Open File window to open a file in Firefox",shortcuts);
        PairListUtils.addPair("Ctrl+P","Print current page or frame",shortcuts);
        PairListUtils.addPair("Ctrl+T","Opens a new tab",shortcuts);
        PairListUtils.addPair("Ctrl+U","View a web page's source code",shortcuts);
        PairListUtils.addPair("Ctrl+F4 or Ctrl+W","Closes the currently selected tab",shortcuts);
        PairListUtils.addPair("Ctrl+F5","Refresh the page, ignoring the Internet cache (force full refresh)",shortcuts);
        PairListUtils.addPair("Ctrl+Tab","Moves through each of the open tabs",shortcuts);
        PairListUtils.addPair("Ctrl+Shift+Del","Open the Clear Data window to quickly clear private data",shortcuts);
        PairListUtils.addPair("Ctrl+Shift+H","Open the history in a window instead of a sidebar like Ctrl+H",shortcuts);
        PairListUtils.addPair("Ctrl+Shift+J","Open the Browser Console to troubleshoot an unresponsive script error.",shortcuts);
        PairListUtils.addPair("Ctrl+Shift+O","Open Other Bookmarks in a separate window",shortcuts);
        PairListUtils.addPair("Ctrl+Shift+P","Open a new private browsing window",shortcuts);
        PairListUtils.addPair("Ctrl+Shift+T","Undo the close of a tab",shortcuts);
        PairListUtils.addPair("Ctrl+Shift+W","Close the Firefox browser window. If multiple tabs are open in the Firefox window you'll get a prompt before Firefox closes",shortcuts);



        // The last entry is built directly as a ShortcutItem, key then description, rather than
        // through addPair.
        shortcuts.add(new ShortcutItem("Shift+Spacebar", "Moves up a page at a time"));

        // Built after the list is complete, so the adapter starts with every entry.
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
                // The null check guards text events that could arrive while adapter is unset; it
                // is assigned before the watcher is attached, so every edit reaches filter.
                // Example: typing "ta" calls filter with "t" and then with "ta".
                if (adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });

        // Add an OnEditorActionListener to handle the "Done" action
        FireFoxEditorActionListener editorActionListener = new FireFoxEditorActionListener(editText);
        // The listener holds this same EditText and acts only on the Done action.
        editText.setOnEditorActionListener(editorActionListener);

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);

        // Create a BannerView and add it to the LinearLayout
        bannerAd = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        // The container is part of this activity's layout, so the banner can only be added after
        // setContentView.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);  // Add the banner ad to the adContainer
        // Binding adListener means a failed banner load is printed by its onError; a successful
        // load triggers nothing further here.
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).build());  // Load a new banner ad

        // Creating an interstitial ad instance
        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // The app.ads prefix is required because this package also has a FireFoxAdListener, which
        // serves the banner. The interstitial listener receives this activity.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new app.ads.FireFoxAdListener(this)).build());  // Load a new interstitial ad

    }

    public final void shareText(String subject, String body) {

        // The app name is read from string resources, so the shared text and the chooser title
        // follow the installed label.
        final String app_name = getApplicationContext().getResources().getString(R.string.app_name);
        final Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, subject + "\n" + body + "\nHi there. I am using " + app_name + "  Please download the app from play store for more computer short keys offline, Thanks https://play.google.com/store/apps/details?id=com.ixvero.computershortkeysappoffline");
        startActivity(Intent.createChooser(txtIntent, "Share " + app_name));
    }
    /**
     * Public, with one View parameter, which is the form a layout onClick attribute needs. It
     * starts another instance of this same activity through an explicit intent.
     */
    public void btnOpenActivity(View view) {
        Intent intent = new Intent(this, FireFox.class);
        startActivity(intent);
    }
    @Override
    public final void onDestroy() {
        // The null checks cover an onCreate that stopped before the ads were created. Both ads are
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
