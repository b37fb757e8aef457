/*
 * Shows a searchable list of browser keyboard shortcuts, with a banner ad below it and an
 * interstitial ad loading in the background. onCreate builds the whole list in memory and hands it
 * to a ShortcutAdapter on the ListView. It then wires the search box so that each edit re-filters
 * that adapter. The ad objects are created in onCreate and released in onDestroy, so their fields
 * carry state between those two lifecycle steps.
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

import app.ads.ChromeAdListener;
import app.ads.EditTextUtils;
import app.ads.PairListUtils;

import adapters.ShortcutAdapter;

import startup.SdkInitializer;

import base.BaseActivity;

import models.ShortcutItem;

import callbacks.Callback;

import java.util.ArrayList;

/**
 * Activity screen whose fields are filled in onCreate and read again only by the search listener
 * and onDestroy.
 */
public class Chrome extends BaseActivity {
    /**
     * Raw list holding ShortcutItem rows in display order; this class fills it only inside
     * onCreate.
     */
    public   ArrayList shortcuts;
    public   ListView listView;
    /**
     * Banner view that stays null until onCreate reaches its construction, which is why onDestroy
     * checks it before destroying.
     */
    public  AdView bannerAd;
    public  InterstitialAd interstitialAd;
    /**
     * One logger instance is created with the activity and reused as the banner's load listener.
     */
    public  AdErrorLogger adListener=new AdErrorLogger();
    public ShortcutAdapter adapter;
    /**
     * Gives SdkInitializer a callback whose completion hook is empty, so nothing in this screen
     * reacts to that initialization finishing.
     */
    public static final class NoOpCallback implements Callback {
        @Override
        public final void onInitialized() {}
    }
    /**
     * Ad listener that reacts only to failures: onError prints the SDK's error message, while the
     * loaded, clicked and impression callbacks have empty bodies.
     */
    public static final class AdErrorLogger implements AdListener {
        @Override
        public final void onAdLoaded(Ad ad) {}

        @Override
        public final void onError(Ad ad, AdError adError) {
            // Output goes to standard output rather than to any view, so a failed banner load
            // shows the user no message.
            System.out.println("-- error ads load fb " + adError.getErrorMessage());
        }

        @Override
        public final void onAdClicked(Ad ad) {}


        @Override
        public final void onLoggingImpression(Ad ad) {}
    }
    /**
     * Order matters here: the layout is set before any findViewById lookup, the list is fully
     * populated before it reaches the adapter, and AudienceNetworkAds.initialize is called before
     * the first AdView or InterstitialAd is constructed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chrome);
        SdkInitializer.initialize(this, new NoOpCallback());
        listView = findViewById(R.id.listView);
        // Rows are appended in the order they will be shown; each addPair call passes the key
        // text, its description and this list to PairListUtils.
        shortcuts = new ArrayList<>();
        PairListUtils.addPair("Ctrl + n", "Open a new window", shortcuts);
        PairListUtils.addPair("Ctrl + Shift + n", "Open a new window in Incognito mode", shortcuts);
        PairListUtils.addPair("Ctrl + t", "Open a new tab, and jump to it", shortcuts);
        PairListUtils.addPair("Ctrl + Shift + t", "Reopen previously closed tabs in the order they were closed", shortcuts);
        PairListUtils.addPair("Ctrl + Tab or Ctrl + PgDn", "Jump to the next open tab", shortcuts);
        PairListUtils.addPair("Ctrl + Shift + Tab or Ctrl + PgUp", "Jump to the previous open tab", shortcuts);
        PairListUtils.addPair("Ctrl + 1 through Ctrl + 8", "Jump to a specific tab", shortcuts);
        PairListUtils.addPair("Ctrl + 9", "Jump to the rightmost tab", shortcuts);
        PairListUtils.addPair("Alt + Home", "Open your home page in the current tab", shortcuts);
        PairListUtils.addPair("Alt + Left arrow", "Open the previous page from your browsing history in the current tab", shortcuts);
        PairListUtils.addPair("Alt + Right arrow", "Open the next page from your browsing history in the current tab", shortcuts);
        PairListUtils.addPair("Ctrl + w or Ctrl + F4", "Close the current tab", shortcuts);
        PairListUtils.addPair("Ctrl + Shift + w or Alt + F4", "Close the current window", shortcuts);
        PairListUtils.addPair("Alt + Space then n", "Minimize the current window", shortcuts);
        PairListUtils.addPair("Alt + Space then x", "Maximize the current window", shortcuts);
        PairListUtils.addPair("Alt + f then x", "Quit Google Chrome", shortcuts);
        PairListUtils.addPair("Ctrl + Shift + PgUp or Ctrl + Shift + PgDn", "Move tabs right or left", shortcuts);
        PairListUtils.addPair("Alt + f or Alt + e", "Open the Chrome menu", shortcuts);
        PairListUtils.addPair("Ctrl + Shift + b", "Show or hide the Bookmarks bar", shortcuts);
        PairListUtils.addPair("Ctrl + Shift + o", "Open the Bookmarks Manager", shortcuts);
        PairListUtils.addPair("Ctrl + h", "Open the History page in a new tab", shortcuts);
        PairListUtils.addPair("Ctrl + j", "Open the Downloads page in a new tab", shortcuts);
        PairListUtils.addPair("Shift + Esc", "Open the Chrome Task Manager", shortcuts);
        PairListUtils.addPair("Shift + Alt + t", "Set focus on the first item in the Chrome toolbar", shortcuts);
        PairListUtils.addPair("F10 ", "Set focus on the rightmost item in the Chrome toolbar", shortcuts);
        PairListUtils.addPair("F6", "Switch focus to unfocused dialog (if showing) and all toolbars", shortcuts);
        PairListUtils.addPair("Ctrl + f or F3", "Open the Find Bar to search the current page", shortcuts);
        PairListUtils.addPair("Ctrl + g", "Jump to the next match to your Find Bar search", shortcuts);
        PairListUtils.addPair("Ctrl + Shift + g", "Jump to the previous match to your Find Bar search", shortcuts);
        PairListUtils.addPair("Ctrl + Shift + j or F12", "Open Developer Tools", shortcuts);
        PairListUtils.addPair("Ctrl + Shift + Delete", "Open the Clear Browsing Data options", shortcuts);
        PairListUtils.addPair("F1", "Open the Chrome Help Center in a new tab", shortcuts);
        PairListUtils.addPair("Ctrl + Shift + m", "Log in a different user or browse as a Guest", shortcuts);
        PairListUtils.addPair("Alt + Shift + i", "Open a feedback form", shortcuts);
        PairListUtils.addPair("F7", "Turn on caret browsing", shortcuts);
        PairListUtils.addPair("Ctrl + F6", "Skip to web contents", shortcuts);
        PairListUtils.addPair("Alt + Shift + a", "Focus on inactive dialogs", shortcuts);
        PairListUtils.addPair("Type a search term + Enter", "Search with your default search engine", shortcuts);
        PairListUtils.addPair("Type a search engine name and press Tab", "Search using a different search engine", shortcuts);
        PairListUtils.addPair("Type a site name + Ctrl + Enter", "Add www. and .com to a site name, and open it in the current tab", shortcuts);
        PairListUtils.addPair("Type a search term + Alt + Enter", "Open a new tab and perform a Google search", shortcuts);
        PairListUtils.addPair("Ctrl + l or Alt + d or F6", "Jump to the address bar", shortcuts);
        PairListUtils.addPair("Ctrl + k or Ctrl + e", "Search from anywhere on the page", shortcuts);
        PairListUtils.addPair("Down arrow to highlight + Shift + Delete", "Remove predictions from your address bar", shortcuts);
        PairListUtils.addPair("Control + F5", "Move cursor to the address bar", shortcuts);
        PairListUtils.addPair("Ctrl + p", "Open options to print the current page", shortcuts);
        PairListUtils.addPair("Ctrl + s", "Open options to save the current page", shortcuts);
        PairListUtils.addPair("F5 or Ctrl + r", "Reload the current page", shortcuts);
        PairListUtils.addPair("Shift + F5 or Ctrl + Shift + r", "Reload the current page, ignoring cached content", shortcuts);
        PairListUtils.addPair("Esc", "Stop the page loading", shortcuts);
        PairListUtils.addPair("Tab", "Browse clickable items moving forward", shortcuts);
        PairListUtils.addPair("Shift + Tab", "Browse clickable items moving backward", shortcuts);
        PairListUtils.addPair("Ctrl + o + Select a file", "Open a file from your computer in Chrome", shortcuts);
        PairListUtils.addPair("Ctrl + u", "Display non-editable HTML source code for the current page", shortcuts);
        PairListUtils.addPair("Ctrl + d", "Save your current webpage as a bookmark", shortcuts);
        PairListUtils.addPair("Ctrl + Shift + d", "Save all open tabs as bookmarks in a new folder", shortcuts);
        PairListUtils.addPair("F11", "Turn full-screen mode on or off", shortcuts);
        PairListUtils.addPair("Ctrl and +", "Make everything on the page bigger", shortcuts);
        PairListUtils.addPair("Ctrl and -", "Make everything on the page smaller", shortcuts);
        PairListUtils.addPair("Ctrl + 0", "Return everything on the page to default size", shortcuts);
        PairListUtils.addPair("Shift + Space or PgUp", "Scroll up a webpage, a screen at a time", shortcuts);
        PairListUtils.addPair("Home", "Go to the top of the page", shortcuts);
        PairListUtils.addPair("End", "Go to the bottom of the page", shortcuts);
        PairListUtils.addPair("Shift + Scroll your mousewheel", "Scroll horizontally on the page", shortcuts);
        PairListUtils.addPair("Ctrl + Left arrow", "Move your cursor to the beginning of the previous word in a text field", shortcuts);
        PairListUtils.addPair("Ctrl + Right arrow", "Move your cursor to the next word", shortcuts);
        PairListUtils.addPair("Ctrl + Backspace", "Delete the previous word in a text field", shortcuts);
        PairListUtils.addPair("Alt + Home", "Open the Home page in the current tab", shortcuts);

        // Empty shortcut
        PairListUtils.addPair("", "", shortcuts);
        // Together with the call above and the direct add below, this puts three entries with an
        // empty command and empty description at the tail of the list, one of them built as a
        // ShortcutItem without going through addPair.
        PairListUtils.addPair("", "", shortcuts);
        shortcuts.add(new ShortcutItem("", ""));
        // The adapter receives the complete list; text typed into the search box is later passed
        // to its filter method.
        adapter = new ShortcutAdapter(this, shortcuts);
        listView.setAdapter(adapter);
        EditText searchInput = findViewById(R.id.etSearchLoc);
        // Only afterTextChanged does any work; the before and during hooks are empty.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            // s.toString() carries the whole current field text, not just the edit, so typing "t"
            // then "a" calls filter("t") and then filter("ta"), and clearing the box calls
            // filter(""). The adapter is assigned above before this listener is registered, and
            // the null check covers it being absent.
            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });
        // Routes the soft keyboard's Done action on the search box to EditorActionHider.
        searchInput.setOnEditorActionListener(new EditorActionHider(searchInput));
        // Initializes the Audience Network SDK before the ad objects below are built.
        AudienceNetworkAds.initialize(this);
        // The placement id comes from a string resource, and AdSize.BANNER_HEIGHT_50 requests the
        // 50dp-high banner format.
        bannerAd= new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner is attached to its container before loading, so a filled ad appears in that
        // slot.
        adContainer.addView(bannerAd);
        // The load config attaches the shared AdErrorLogger, so banner failures are printed and
        // successful loads produce no output.
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).build());
        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // The interstitial's listener is given this activity; what follows a load is decided
        // inside ChromeAdListener.
        ChromeAdListener chromeAdListener=new ChromeAdListener(this);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(chromeAdListener).build());
    }

    /**
     * Public with a single View parameter, which is the signature an android:onClick layout
     * attribute calls. It starts an Intent that targets this same Chrome class.
     */
    public void btnOpenActivity(View view) {
        Intent intent = new Intent(this, Chrome.class);
        startActivity(intent);
    }


    /**
     * Keeps the EditText it was built with and acts only when the editor action is
     * IME_ACTION_DONE.
     */
    public static final class EditorActionHider implements TextView.OnEditorActionListener {
        public final EditText editText;
        @Override
        public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Uses the stored field rather than the textView argument; here both are the
                // search box, since the listener is created with it.
                EditTextUtils.requireText(editText);
            }
            // Returning false reports the action as not consumed, so the platform's default
            // handling for Done still runs.
            return false;
        }
        public EditorActionHider(EditText editText) {
            this.editText = editText;
        }
    }

    /**
     * Both ads are destroyed before super.onDestroy. The null checks cover an onCreate that
     * stopped before the ad fields were assigned.
     */
    @Override
    public final void onDestroy() {
        if (bannerAd!=null){
        bannerAd.destroy();}
        if (interstitialAd!=null){
        interstitialAd.destroy();}
        super.onDestroy();
    }
}
