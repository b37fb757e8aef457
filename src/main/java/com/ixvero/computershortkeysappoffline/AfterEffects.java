/*
 * Shows a searchable list of After Effects keyboard shortcuts. onCreate fills the shortcuts list
 * in a fixed order with key-text and description pairs, then passes it to a ShortcutAdapter bound
 * to the ListView. It wires the search EditText so that each edit re-filters the adapter, and so
 * that the keyboard's Done action goes to EditTextUtils.requireText. It then initializes the
 * Audience Network SDK and loads a 50dp banner into the banner container, plus an interstitial ad.
 * onDestroy releases both ads before the activity itself is torn down.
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

import base.BaseActivity;
import adapters.ShortcutAdapter;
import app.ads.AfterEffectsAdListener;
import app.ads.EditTextUtils;
import app.ads.PairListUtils;
import models.ShortcutItem;

import java.util.ArrayList;

public class AfterEffects extends BaseActivity
{

    /**
     * Bound to R.id.listView in onCreate and null until then.
     */
    public ListView listView;

    /**
     * Created in onCreate from shortcuts; the search watcher calls its filter method on every
     * edit.
     */
    public ShortcutAdapter adapter;

    /**
     * Created and loaded in onCreate, and destroyed in onDestroy.
     */
    public InterstitialAd interstitialAd;
    /**
     * Rows in insertion order, each holding one key text and its description; the complete list is
     * handed to the adapter.
     */
    public ArrayList<ShortcutItem> shortcuts;
    /**
     * Banner view that onCreate adds to the banner container and onDestroy destroys.
     */
    public AdView adView;
    /**
     * AdLoadListener is a static nested class, so this instance holds no reference back to the
     * activity.
     */
    public AdLoadListener adListener = new AdLoadListener();

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The framework throws SuperNotCalledException if super.onCreate is skipped.
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which return null until the layout is set.
        setContentView(R.layout.activity_after_effects);

        listView = findViewById(R.id.listView);

        // A new list on each onCreate, so a recreated activity starts from an empty list instead
        // of appending the entries again.
        shortcuts = new ArrayList<>();

        // Both variables are reused for every entry: each pair is assigned and handed on before
        // the next assignment overwrites it.
        String ctrlString;
        String descString;

        ctrlString = "Ctrl+Alt+N";
        descString = "New project";

        // Rows appear in the order of these calls, so moving a call moves its row in the list.
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+O";
        descString = "Open project";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+Alt+Shift+P";
        descString = "Open most recent project";
        PairListUtils.addPair(ctrlString, descString, shortcuts);

        ctrlString = "Ctrl+Alt+Shift+N";
        descString = "New folder in Project panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);

        ctrlString = "Ctrl+Alt+Shift+K";
        descString = "Open Project Settings dialog box";
        PairListUtils.addPair(ctrlString, descString, shortcuts);

        ctrlString = "Ctrl+F";
        descString = "Find in Project panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);

        // Some key texts describe mouse clicks or startup steps rather than key chords; they are
        // stored as plain text just like the chords.
        ctrlString = "Alt-click bit-depth button at bottom of Project panel";
        descString = "Cycle through color bit depths for project";
        PairListUtils.addPair(ctrlString, descString, shortcuts);

        ctrlString = "Click bit-depth button at bottom of Project panel";
        descString = "Open Project Settings dialog box";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+Alt+; (semicolon)";
        descString = "Open Preferences dialog box";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Hold down Ctrl+Alt+Shift while starting After Effects";
        descString = "Restore default preferences settings";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        // The number-key entries run Ctrl+0, then Ctrl+1 through Ctrl+9, and the user sees them in
        // that order.
        ctrlString = "Ctrl+0";
        descString = "Open or close Project panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+Alt+0";
        descString = "Open or close Render Queue panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+1";
        descString = "Open or close Tools panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+2";
        descString = "Open or close Info panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+3";
        descString = "Open or close Preview panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+4";
        descString = "Open or close Audio panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+5";
        descString = "Open or close Effects & Presets panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+6";
        descString = "Open or close Character panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+7";
        descString = "Open or close Paragraph panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+8";
        descString = "Open or close Paint panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+9";
        descString = "Open or close Brushes panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "F3 or Ctrl+Shift+T";
        descString = "Open or close Effect Controls panel for selected layer";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+F11";
        descString = "Open Flowchart panel for project flowchart";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Shift+F10, Shift+F11, or Shift+F12";
        descString = "Switch to workspace";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+W";
        descString = "Close active viewer or panel (closes content first)";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        // Adjacent string literals joined with + are combined at compile time, so the row receives
        // one string.
        ctrlString = "Ctrl+Shift+W";
        descString = "Close active panel or all viewers of type of active viewer (closes content first). " +
                "For example, if a Timeline panel is active, this command closes all Timeline panels.";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        // This key text was already added above with another description; both rows stay in the
        // list, since nothing here checks for repeats.
        ctrlString = "Ctrl+Alt+Shift+N";
        descString = "Split the frame containing the active viewer and create a viewer with " +
                "opposite locked/unlocked state";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "` (accent grave)";
        descString = "Maximize or restore panel under pointer";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+(backslash)";
        descString = "Resize application window or floating window to fit screen. (Press again to resize " +
                "window so that contents fill the screen.)";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Shift+, (comma) or Shift+. (period)";
        descString = "Cycle to previous or next item in active viewer (for example, cycle through open " +
                "compositions)";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Alt+Shift+, (comma) or Alt+Shift+. (period)";
        descString = "Cycle to previous or next panel in active frame (for example, cycle through " +
                "open Timeline panels)";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Click with middle mouse button ";
        descString = "Activate a view in a multi-view layout in the " +
                "Composition panel without affecting layer selection";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        // From here on, most key texts are single letters with no modifier.
        ctrlString = "V";
        descString = "Activate Selection tool";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "H";
        descString = "Activate Hand tool";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Z";
        descString = "Activate Zoom In tool";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "W";
        descString = "Activate Rotation tool";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Alt+W";
        descString = "Activate Roto Brush tool";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "C";
        descString = "Activate and cycle through Camera tools (Unified Camera, Orbit Camera, Track XY Camera, and Track Z Camera)";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Y";
        descString = "Activate Pan Behind tool";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "A";
        descString = "Show only Anchor Point property (for lights and cameras, Point Of Interest)";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+A";
        descString = "Select all";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "L";
        descString = "Show only Audio Levels property";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "F";
        descString = "Show only Mask Feather property";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "M";
        descString = "Show only Mask Path property";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        // Doubled letters such as TT and RR are stored as written and are separate rows from the
        // single-letter T and R entries.
        ctrlString = "TT";
        descString = "Show only Mask Opacity property";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "T";
        descString = "Show only Opacity property (for lights, Intensity)";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "P";
        descString = "Show only Position property";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "R";
        descString = "Show only Rotation and Orientation properties";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "S";
        descString = "Show only Scale property";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "RR";
        descString = "Show only Time Remap property";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "E";
        descString = "Show only Effects property group";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "U";
        descString = "Show properties with keyframes";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "F2 or Ctrl+Shift+A";
        descString = "Deselect all";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Enter on main keyboard";
        descString = "Rename selected layer, composition, folder, effect, group, or mask";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Enter on numeric keypad";
        descString = "Open selected layer, composition, or footage item";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Shift+Down Arrow";
        descString = "Extend selection to next item in Project panel, Render Queue " +
                "panel, or Effect Controls panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Shift+Up Arrow";
        descString = "Extend selection to previous item in Project panel, Render Queue" +
                " panel, or Effect Controls panel";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+D";
        descString = "Duplicate selected layers, masks, effects, text selectors, animators, " +
                "puppet meshes, shapes, render items, output modules, or compositions";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+Q";
        descString = "Quit";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+Z";
        descString = "Undo";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+Shift+Z";
        descString = "Redo";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Ctrl+Alt+/ (on numeric keypad)";
        descString = "Purge All Memory";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        ctrlString = "Esc";
        descString = "Interrupt running a script";
        PairListUtils.addPair(ctrlString, descString, shortcuts);


        // The last entry is added with the ShortcutItem constructor directly rather than through
        // PairListUtils.addPair; after it the list is complete.
        ctrlString = "Ctrl+Alt+E";
        descString = "Display filename corresponding to the frame at the current time in the Info panel";
        shortcuts.add(new ShortcutItem(ctrlString, descString));


        // Built only once every entry has been added; the adapter receives this same list object.
        adapter = new ShortcutAdapter(this, shortcuts);
        listView.setAdapter(adapter);

        // Local variable because both the text watcher and the editor-action listener below need
        // this view.
        EditText editTextLoc = findViewById(R.id.etSearchLoc);


        // Only afterTextChanged does any work; the other two callbacks are left empty.
        editTextLoc.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

                // adapter is already set by the time this watcher is attached, and the check
                // guards the filter call.
                if(adapter != null)
                {
                    // Passes the whole current text rather than only the changed range, so every
                    // edit re-filters from the full query; an empty box passes an empty string.
                    adapter.filter(s.toString());
                }

            }
        });

        // The keyboard's editor actions go to SearchActionListener, which holds this same
        // EditText.
        editTextLoc.setOnEditorActionListener(new SearchActionListener(editTextLoc));





        // Runs before either ad object is created or loaded.
        AudienceNetworkAds.initialize(this);

        // The placement id comes from the fbBannerAd string resource, and BANNER_HEIGHT_50 gives a
        // banner 50dp tall.
        adView = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad

        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());


        // A second ad with its own placement id from fbInterstitialAd; its load callbacks go to an
        // AfterEffectsAdListener that is constructed with this activity.
        interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // Create listeners for the Interstitial Ad
        AfterEffectsAdListener interstitialAdListener = new AfterEffectsAdListener(this);

        // Load a new interstitial ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }



    /**
     * A public void method taking a View, the signature a layout android:onClick attribute
     * requires. It starts AfterEffects again through an explicit Intent, and the activity's launch
     * mode decides whether a new instance is created.
     */
    public void btnOpenActivity(View view) {

        Intent i = new Intent(AfterEffects.this, AfterEffects.class);
        startActivity(i);

    }

    /**
     * Both ads are destroyed before super.onDestroy; the null checks cover an onCreate that ended
     * before they were assigned.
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


    /**
     * Banner load listener: only onError does any work, the other callbacks are empty.
     */
    public static final class AdLoadListener implements AdListener
    {
        @Override
        public void onError(Ad ad, AdError adError)
        {
            // On Android, System.out output goes to logcat under the System.out tag.
            System.out.println("-- error ads load fb " + adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad)
        {

        }

        @Override
        public void onAdClicked(Ad ad)
        {

        }

        @Override
        public void onLoggingImpression(Ad ad)
        {

        }
    }

    /**
     * Handles editor actions from the search box it was built with.
     */
    public static final class SearchActionListener implements TextView.OnEditorActionListener
    {
        public final EditText editTextLoc;

        public SearchActionListener(EditText editText)
        {
            this.editTextLoc = editText;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
        {

            // Only the Done action calls requireText; any other action id passes through
            // unhandled.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(editTextLoc);
            }

            // Returning false tells the framework the action was not consumed, so the keyboard's
            // default handling for it still runs.
            return false;
        }
    }



}
