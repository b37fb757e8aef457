/*
 * Shows a searchable list of Photoshop keyboard shortcuts, with a banner ad and an interstitial
 * ad. onCreate first builds the list, then binds it to the ListView through a ShortcutAdapter and
 * hooks the search box so that each edit calls adapter.filter with the whole current text. The
 * keyboard Done action is routed to PhotoshopSearchEnterListener instead. The activity then
 * initializes the Audience Network SDK, puts a banner in banner_container, loads it with
 * PhotoshopAdListener and loads an interstitial with PhotoshopInterstitialListener. onDestroy
 * destroys both ad objects and only then calls the superclass.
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
import app.ads.PhotoshopInterstitialListener;

import adapters.ShortcutAdapter;

import base.BaseActivity;

import models.ShortcutItem;

import java.util.ArrayList;

public class Photoshop extends BaseActivity {

    public ListView listView;
    /**
     * Filled afresh on every onCreate and kept in insertion order; this longest list has entries
     * from file commands down to single-key tool shortcuts.
     */
    public ArrayList<ShortcutItem> shortcuts;
    public ShortcutAdapter adapter;

    public AdView adView;
    public InterstitialAd interstitialAd;

    /**
     * Created with the activity and attached to the banner alone; the interstitial is given a
     * separate listener.
     */
    public PhotoshopAdListener adListener = new PhotoshopAdListener();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come first, because listView, etSearchLoc and banner_container are all looked
        // up in this layout.
        setContentView(R.layout.activity_photoshop);

        listView = findViewById(R.id.listView);
        shortcuts = new ArrayList<>();
        // The first blocks cover file and edit commands, image adjustments, layers, selection and
        // filters, then view commands, each given as key combination first and description second.
        PairListUtils.addPair("Ctrl+N", "New", shortcuts);
        PairListUtils.addPair("Ctrl+O", "Open", shortcuts);
        PairListUtils.addPair("Ctrl+W", "Close the untitled file", shortcuts);
        PairListUtils.addPair("Ctrl+S", "Save the untitled file", shortcuts);
        PairListUtils.addPair("Ctrl+Shift+S", "Save As", shortcuts);
        PairListUtils.addPair("Ctrl+Alt+S", "Save a copy", shortcuts);
        PairListUtils.addPair("Ctrl+P", "Print", shortcuts);
        PairListUtils.addPair("Ctrl+Z", "Undo", shortcuts);
        PairListUtils.addPair("Ctrl+X", "Cut", shortcuts);
        PairListUtils.addPair("Ctrl+C", "Copy", shortcuts);

        PairListUtils.addPair("Ctrl+Shift+C", "Copy Merged", shortcuts);
        PairListUtils.addPair("Ctrl+V", "Paste", shortcuts);
        PairListUtils.addPair("Ctrl+Shift+V", "Paste Into", shortcuts);
        PairListUtils.addPair("Ctrl+T", "Transform > Again", shortcuts);
        PairListUtils.addPair("Ctrl+K", "Preferences > General", shortcuts);
        PairListUtils.addPair("Ctrl+L", "Adjust > Levels", shortcuts);
        PairListUtils.addPair("Ctrl+M", "Adjust Curves", shortcuts);
        PairListUtils.addPair("Ctrl+B", "Adjust > Color Balance", shortcuts);
        PairListUtils.addPair("Ctrl+U", "Adjust > Hue/Saturation", shortcuts);
        PairListUtils.addPair("Ctrl+I", "Adjust > Invert", shortcuts);

        PairListUtils.addPair("Ctrl+Alt+X", "Extract", shortcuts);
        PairListUtils.addPair("Ctrl+J", "New > Layer via copy", shortcuts);
        PairListUtils.addPair("Ctrl+G", "Group with previous", shortcuts);
        PairListUtils.addPair("Ctrl+]", "Arrange > Bring Forward", shortcuts);
        PairListUtils.addPair("Ctrl+[", "Arrange > Send Backward", shortcuts);
        PairListUtils.addPair("Ctrl + E", "Merge Down", shortcuts);
        PairListUtils.addPair("Ctrl+A", "All", shortcuts);
        PairListUtils.addPair("Ctrl+D", "Deselect", shortcuts);
        PairListUtils.addPair("Ctrl+F", "Last Filter", shortcuts);
        PairListUtils.addPair("Alt+CTRL+F", "Fade", shortcuts);

        PairListUtils.addPair("Ctrl+Y", "Preview > CMYK", shortcuts);
        PairListUtils.addPair("Ctrl++", "Zoom in", shortcuts);
        PairListUtils.addPair("Ctrl+-", "Zoom Out", shortcuts);
        PairListUtils.addPair("Ctrl+O", "Fit on screen ", shortcuts);
        PairListUtils.addPair("Ctrl+H", "Hide Edges", shortcuts);
        PairListUtils.addPair("Ctrl+R", "Show Rulers", shortcuts);
        PairListUtils.addPair("Ctrl+;", "Hide Guides", shortcuts);
        // Function keys with an optional Alt open panels such as Actions, Brush, Color, Info and
        // Layers.
        PairListUtils.addPair("Alt+F9", "Actions", shortcuts);
        PairListUtils.addPair("F5", "Brush", shortcuts);
        PairListUtils.addPair("F6", "Color", shortcuts);

        PairListUtils.addPair("F8", "Info", shortcuts);
        PairListUtils.addPair("F7", "layers", shortcuts);
        // From here most keys are a bare letter without modifier, each paired with the tool it
        // selects; TAB and F toggle screen or tool display instead.
        PairListUtils.addPair("M", "Marquee tool", shortcuts);
        PairListUtils.addPair("L", "Lasso tool", shortcuts);
        PairListUtils.addPair("J", "Airbrush tool", shortcuts);
        PairListUtils.addPair("S", "Rubber Stamp tool", shortcuts);
        PairListUtils.addPair("E", "Eraser tool", shortcuts);
        PairListUtils.addPair("R", "Blur tool", shortcuts);
        PairListUtils.addPair("P", "Pen tool", shortcuts);
        PairListUtils.addPair("U", "Measure tool", shortcuts);

        PairListUtils.addPair("K", "Paint bucket tool", shortcuts);
        PairListUtils.addPair("H", "Hand tool", shortcuts);
        PairListUtils.addPair("F", "Switch between screens mode", shortcuts);
        PairListUtils.addPair("TAB", "Hide/Unhide open tools", shortcuts);
        PairListUtils.addPair("V", "Move  tool", shortcuts);
        PairListUtils.addPair("W", "Magic wand tool", shortcuts);
        PairListUtils.addPair("B", "Paintbrush tool", shortcuts);
        PairListUtils.addPair("Y", "History Brush tool", shortcuts);
        PairListUtils.addPair("N", "Pencil tool", shortcuts);
        PairListUtils.addPair("O", "Doged tool", shortcuts);

        PairListUtils.addPair("T", "Type tool", shortcuts);
        PairListUtils.addPair("G", "Linear Gradient tool", shortcuts);
        PairListUtils.addPair("I", "Eye dropper tool", shortcuts);
        PairListUtils.addPair("Z", "Zoom tool", shortcuts);
        PairListUtils.addPair("A", "Path/Direct selection tool", shortcuts);
        // Bracket keys, SPACE and Shift combinations follow, changing brush settings, switching to
        // the hand tool or cycling tool groups.
        PairListUtils.addPair("[", "Decreases brush size", shortcuts);
        PairListUtils.addPair("]", "increase brush size", shortcuts);
        PairListUtils.addPair("Shift+[", "inc  rease brush hardness by 25%", shortcuts);
        PairListUtils.addPair("SPACE", "Hand tool", shortcuts);
        PairListUtils.addPair("Shift+T", "Cycle type tools", shortcuts);

        PairListUtils.addPair("Shift+U", "Cycle shape / Line tool", shortcuts);
        // The final entry is built directly as a ShortcutItem, key then description, without
        // PairListUtils.
        shortcuts.add(new ShortcutItem("Shift+Y", "Toggle History"));

        // The adapter is created only once the whole list is built, and it is assigned before the
        // TextWatcher below is registered, so the watcher's null check passes from the first edit
        // onward.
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
                // Called after each change, deletions included; clearing the box passes an empty
                // string to adapter.filter.
                if(adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });

        // This listener handles only the keyboard Done action; filtering on each keystroke does
        // not depend on it.
        editText.setOnEditorActionListener(new PhotoshopSearchEnterListener(editText));

        // SDK initialization has to come before the AdView and InterstitialAd are constructed
        // below.
        AudienceNetworkAds.initialize(this);

        // The placement id is read from the fbBannerAd string resource, and the banner uses the
        // fixed 50-high size.
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        // banner_container in activity_photoshop must be a LinearLayout, or this line throws
        // ClassCastException.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        AdView.AdViewLoadConfig bannerLoadConfig = adView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();
        // The load runs asynchronously; success, click and impression callbacks do nothing, and an
        // error is only printed.
        adView.loadAd(bannerLoadConfig);

        // The placement id comes from the fbInterstitialAd string resource, shared with the other
        // shortcut screens.
        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));

        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(new PhotoshopInterstitialListener(this))
                .build();
        // The interstitial is only loaded here; this method never calls show on it.
        interstitialAd.loadAd(loadAdConfig);
    }

    /**
     * Launches another copy of this same activity through an explicit Intent; the View parameter
     * matches what Android expects of a layout onClick handler.
     */
    public void btnOpenActivity(View view) {
        Intent i = new Intent(this, Photoshop.class);
        startActivity(i);
    }

    @Override
    public final void onDestroy() {
        // Ad objects are destroyed ahead of super.onDestroy; a null check skips any object that
        // onCreate never reached.
        if(adView != null) {
            adView.destroy();
        }

        if(interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

}
