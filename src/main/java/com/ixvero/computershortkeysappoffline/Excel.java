/*
 * Shows a searchable list of spreadsheet keyboard shortcuts, with a banner ad and a preloaded
 * interstitial ad. onCreate fills the shortcut list and gives it to a ShortcutAdapter bound to the
 * ListView. It then connects the search field, so every edit sends the field's whole text to the
 * adapter's filter, and adds a listener for the Done key. After that it initializes the Audience
 * Network SDK, inserts a banner into the layout container and begins loading both ads. onDestroy
 * destroys the two ads and then calls the superclass.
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

public class Excel extends BaseActivity {

    public ListView listView;
    /**
     * Raw list shared with the adapter; all of its entries are added in onCreate before the
     * adapter exists.
     */
    public ArrayList shortcuts;
    public ShortcutAdapter adapter;
    public AdView bannerAd;  // Facebook AdView
    public InterstitialAd interstitialAd;  // Facebook InterstitialAd
    /**
     * Used only for the banner, where it prints load errors; the interstitial uses a separate
     * listener class from app.ads.
     */
    public ExcelAdListener adListener = new ExcelAdListener();  // Custom AdListener

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be in place before the findViewById calls below; without it each lookup
        // returns null and the next call on that view throws.
        setContentView(R.layout.activity_excel);

        listView = findViewById(R.id.listView);


        shortcuts = new ArrayList<>();

        // Shortcuts shown in the list

        PairListUtils.addPair("Ctrl+A" , "Select All", shortcuts);
        // Each call passes the key combination first, then its description, then the list being
        // filled.
        PairListUtils.addPair("Ctrl+B" , "Bold", shortcuts);
        PairListUtils.addPair("Ctrl+C" , "Copy", shortcuts);
        PairListUtils.addPair("Ctrl+D" , "Fill Down", shortcuts);
        PairListUtils.addPair("Ctrl+F" , "Find", shortcuts);
        PairListUtils.addPair("Ctrl+G" , "Goto", shortcuts);
        PairListUtils.addPair("Ctrl+H" , "Replace", shortcuts);
        PairListUtils.addPair("Ctrl+I" , "Italic", shortcuts);
        PairListUtils.addPair("Ctrl+K" , "Insert Hyperlink", shortcuts);
        PairListUtils.addPair("Ctrl+N" , "New Workbook", shortcuts);
        PairListUtils.addPair("Ctrl+O" , "Open", shortcuts);
        PairListUtils.addPair("Ctrl+P" , "Print", shortcuts);
        PairListUtils.addPair("Ctrl+R" , "Fill Right", shortcuts);
        PairListUtils.addPair("Ctrl+S" , "Save", shortcuts);
        PairListUtils.addPair("Ctrl+U" , "Underline", shortcuts);
        PairListUtils.addPair("Ctrl+V" , "Paste", shortcuts);
        PairListUtils.addPair("Ctrl+W" , "Close", shortcuts);
        PairListUtils.addPair("Ctrl+X" , "Cut", shortcuts);
        PairListUtils.addPair("Ctrl+Y" , "Repeat", shortcuts);
        PairListUtils.addPair("Ctrl+Z" , "Undo", shortcuts);
        // The entries move from Ctrl with a letter to function keys, then to Shift, Ctrl and Alt
        // combined with function keys.
        PairListUtils.addPair("F1" , "Help", shortcuts);
        PairListUtils.addPair("F2" , "Edit", shortcuts);
        PairListUtils.addPair("F3" , "Paste Name", shortcuts);
        PairListUtils.addPair("F4" , "Repeat last action", shortcuts);
        PairListUtils.addPair("F5" , "Goto", shortcuts);
        PairListUtils.addPair("F6" , "Next Page", shortcuts);
        PairListUtils.addPair("F7" , "Spell check", shortcuts);
        PairListUtils.addPair("F8" , "Extend mode", shortcuts);
        PairListUtils.addPair("F9" , "Recalculate all workbooks", shortcuts);
        PairListUtils.addPair("F10" , "Active menubar", shortcuts);
        PairListUtils.addPair("F11" , "New Chart", shortcuts);
        // Some descriptions occur more than once, for example Save As for F12 and Alt+F2, or Print
        // for Ctrl+P and Ctrl+Shift+F12, so text typed into the search field can match several
        // keys.
        PairListUtils.addPair("F12" , "Save As", shortcuts);
        PairListUtils.addPair("Ctrl+:" , "Insert current time", shortcuts);
        PairListUtils.addPair("Ctrl+;" , "Insert current date", shortcuts);
        PairListUtils.addPair("Ctrl+" , "Copy value from cell above", shortcuts);
        PairListUtils.addPair("Ctrl+'" , "Copy formula from cell above", shortcuts);
        PairListUtils.addPair("Shift+F1" , "What's this?", shortcuts);
        PairListUtils.addPair("Shift+F2" , "Edit cell comment", shortcuts);
        PairListUtils.addPair("Shift+F3" , "Paste function into formula", shortcuts);
        PairListUtils.addPair("Shift+F4" , "Find Next", shortcuts);
        PairListUtils.addPair("Shift+F5" , "Find", shortcuts);
        PairListUtils.addPair("Shift+F6" , "Previous Pane", shortcuts);
        PairListUtils.addPair("Shift+F8" , "Add to selection", shortcuts);
        PairListUtils.addPair("Shift+F9" , "Calculate active worksheet", shortcuts);
        PairListUtils.addPair("Shift+F10" , "Display shortcut menu", shortcuts);
        PairListUtils.addPair("Shift+F11" , "New Worksheet", shortcuts);
        PairListUtils.addPair("Shift+F12" , "Save", shortcuts);
        PairListUtils.addPair("Ctrl+F3" , "Define Name", shortcuts);
        PairListUtils.addPair("Ctrl+F4" , "Close", shortcuts);
        PairListUtils.addPair("Ctrl+F5" , "Restore window size", shortcuts);
        PairListUtils.addPair("Ctrl+F6" , "Next workbook window", shortcuts);
        PairListUtils.addPair("Shift+Ctrl+F6" , "Previous workbook window", shortcuts);
        PairListUtils.addPair("Ctrl+F7" , "Move window", shortcuts);
        PairListUtils.addPair("Ctrl+F8" , "Resize window", shortcuts);
        PairListUtils.addPair("Ctrl+F9" , "Minimize workbook", shortcuts);
        PairListUtils.addPair("Ctrl+F10" , "Maximize of restore window", shortcuts);
        PairListUtils.addPair("Ctrl+F12" , "File Open", shortcuts);
        PairListUtils.addPair("Alt+F1" , "Insert Chart", shortcuts);
        PairListUtils.addPair("Alt+F2" , "Save As", shortcuts);
        PairListUtils.addPair("Alt+F4" , "Exit", shortcuts);
        PairListUtils.addPair("Alt+F8" , "Dialog box", shortcuts);
        PairListUtils.addPair("Alt+F11" , "Visual Basics Editor", shortcuts);
        PairListUtils.addPair("Ctrl+Shift+F6" , "Previous window", shortcuts);
        PairListUtils.addPair("Ctrl+Shift+F12" , "Print", shortcuts);

        // The final entry is constructed directly as a ShortcutItem, key first and description
        // second, rather than through addPair.
        shortcuts.add(new ShortcutItem("Alt+Shift+F1", "New Worksheet"));



        // Created only once the list is complete, so the adapter is handed every entry.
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
                // is assigned above before the watcher is added, so each edit reaches filter.
                // Example: typing "sa" calls filter with "s" and then with "sa".
                if (adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });

        // Add an OnEditorActionListener to handle the "Done" action
        ExcelEditorActionListener editorActionListener = new ExcelEditorActionListener(editText);
        // The listener stores this same EditText and reacts only to the Done action.
        editText.setOnEditorActionListener(editorActionListener);

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);

        // Create a BannerView and add it to the LinearLayout
        bannerAd = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        // The banner goes into the container defined in this activity's layout, which is why the
        // layout must be set first.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);  // Add the banner ad to the adContainer
        // Binding adListener in the config means a failed banner load is printed by its onError; a
        // successful load triggers nothing further here.
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).build());  // Load a new banner ad

        // Creating an interstitial ad instance
        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // The app.ads prefix is required because this package also has an ExcelAdListener, which
        // handles the banner. The interstitial listener receives this activity.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new app.ads.ExcelAdListener(this)).build());  // Load a new interstitial ad

    }
    /**
     * Public, with one View parameter, which is the form a layout onClick attribute needs. It
     * opens a further instance of this same activity through an explicit intent.
     */
    public void btnOpenActivity(View view) {
        Intent intent = new Intent(this, Excel.class);
        startActivity(intent);
    }
    @Override
    public final void onDestroy() {
        // The null checks cover the case where onCreate ended before either ad was built. Both ads
        // are destroyed before super.onDestroy.
        if (bannerAd != null) {
            bannerAd.destroy();  // Destroy the banner ad
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();  // Destroy the interstitial ad
        }
        super.onDestroy();  // Call the superclass method
    }
}
