/*
 * Shows a searchable list of keyboard-shortcut and description pairs with a banner ad beneath it.
 * onCreate sets the layout, starts SdkInitializer with a callback, fills the list in a fixed
 * order, hands it to ShortcutAdapter, and wires the search box: each edit re-filters the adapter,
 * and the Done key calls EditTextUtils.requireText on the box. It then initializes Audience
 * Network, creates a banner AdView for the placement id in R.string.fbBannerAd, adds it to
 * banner_container and loads it with the listener built in the constructor. onDestroy releases
 * that AdView before the base class tears down.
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

import adapters.ShortcutAdapter;
import startup.SdkInitializer;
import models.ShortcutItem;
import base.BaseActivity;
import app.ads.EditTextUtils;
import app.ads.PairListUtils;

import java.util.ArrayList;

public class Xd extends BaseActivity {

    /**
     * Assigned in onCreate; null before that runs.
     */
    public ListView listView;
    public ShortcutAdapter adapter;
    /**
     * Holds the same ShortcutItem objects the adapter is built with; raw type, filled only in
     * onCreate.
     */
    public ArrayList list;
    /**
     * Created in onCreate and released in onDestroy.
     */
    public AdView adView;
    public FbAdListener adListener;

    public Xd() {
        super();
        // Built at construction so the listener already exists when onCreate builds the ad load
        // config.
        this.adListener = new FbAdListener();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_xd);
        // Nothing below waits for this call's completion callback; list setup runs straight on.
        SdkInitializer.initialize(this, new ShortcutsActivityCallback());

        this.listView = this.findViewById(R.id.listView);
        // The local variable and the field point at the same list, so every later add shows
        // through both.
        ArrayList<ShortcutItem> list = this.list = new ArrayList();
        // Entries keep insertion order and keys are not deduplicated, so "Alt + F4", "Shift +
        // Drag", "Alt + Drag", "Alt" and "Shift" each appear twice with different descriptions.
        PairListUtils.addPair("Alt + F4", "Quit", list);
        PairListUtils.addPair("Ctrl + Z", "Undo", list);
        PairListUtils.addPair("Ctrl + Shift + Z", "Redo", list);
        PairListUtils.addPair("Ctrl + X", "Cut", list);
        PairListUtils.addPair("Ctrl + C", "Copy", list);
        PairListUtils.addPair("Ctrl + V", "Paste", list);
        PairListUtils.addPair("Ctrl + Alt +V", "Paste Appearance (in Design mode), and Paste Interaction (in Prototype mode)", list);
        PairListUtils.addPair("Ctrl + D", "Duplicate", list);
        PairListUtils.addPair("Delete", "Delete", list);
        PairListUtils.addPair("Ctrl + A", "Select All", list);
        PairListUtils.addPair("Ctrl + Shift + A", "Deselect All", list);
        PairListUtils.addPair("Ctrl + N", "New", list);
        PairListUtils.addPair("Ctrl + Shift + O", "Open", list);
        PairListUtils.addPair("Alt + F4", "Close", list);
        PairListUtils.addPair("Ctrl + S", "Save", list);
        PairListUtils.addPair("Ctrl + Shift + S", "Save As", list);
        PairListUtils.addPair("Shift + Ctrl + Alt + S", "Save As Local Document", list);
        PairListUtils.addPair("Ctrl + Shift + E", "Export Batch", list);
        PairListUtils.addPair("Ctrl + E", "Export Selected", list);
        PairListUtils.addPair("Ctrl + Shift + I", "Import", list);
        PairListUtils.addPair("P", "Switch to Pen tool", list);
        PairListUtils.addPair("Double-click", "Convert Point", list);
        PairListUtils.addPair("Alt", "Asymmetric Control Point", list);
        PairListUtils.addPair("Shift", "Snap Control Point Angle", list);
        PairListUtils.addPair("Ctrl + Alt + U", "Add", list);
        PairListUtils.addPair("Ctrl + Alt + S", "Subtract", list);
        PairListUtils.addPair("Ctrl + Alt + I", "Intersect", list);
        PairListUtils.addPair("Ctrl + Alt + X", "Exclude Overlap", list);
        PairListUtils.addPair("Ctrl + 8", "Convert to Path", list);
        PairListUtils.addPair("Ctrl + G", "Group layers", list);
        PairListUtils.addPair("Ctrl + Shift +G", "Ungroup layers", list);
        PairListUtils.addPair("Ctrl + K", "Make component", list);
        PairListUtils.addPair("Ctrl + L", "Lock/Unlock layer", list);
        PairListUtils.addPair("Ctrl + ,", "Hide/Show layer", list);
        PairListUtils.addPair("Ctrl + Shift + M", "Mask with shape", list);
        PairListUtils.addPair("Ctrl + R", "Make repeat grid", list);
        PairListUtils.addPair("Ctrl + click layer in canvas", "Directly select a layer in a group/component", list);
        PairListUtils.addPair("Alt + Drag", "Draw shape from center", list);
        PairListUtils.addPair("Shift + Drag", "Draw shape with 1:1 aspect ratio (perfects square/circle)", list);
        PairListUtils.addPair("Shift + Drag", "Draw equilateral triangle", list);
        PairListUtils.addPair("Ctrl + ;", "Show/ Hide artboard guides", list);
        PairListUtils.addPair("Shift + Ctrl + ;", "Lock artboard guides", list);
        PairListUtils.addPair("Alt + S", "Mirror padding on opposing sides", list);
        PairListUtils.addPair("Shift + S", "Edit all sides", list);
        PairListUtils.addPair("Shift + Alt +H", "Horizontal scroll", list);
        PairListUtils.addPair("Shift + Alt +V", "Vertical scroll", list);
        PairListUtils.addPair("Shift + Alt +D", "Horizontal and vertical scroll", list);
        PairListUtils.addPair("Shift + Ctrl + C", "Add Color to Assets", list);
        PairListUtils.addPair("Ctrl + Shift + ←", "Left", list);
        PairListUtils.addPair("Left", "Center (horizontally)", list);
        PairListUtils.addPair("Ctrl + Shift + →", "Right", list);
        PairListUtils.addPair("Ctrl +Shift + ↑", "Top", list);
        PairListUtils.addPair("Shift + M", "Middle (vertically)", list);
        PairListUtils.addPair("Ctrl + Shift + ↓", "Bottom", list);
        PairListUtils.addPair("Shift + Ctrl + ]", "Bring to Front", list);
        PairListUtils.addPair("Ctrl + Shift + H", "Horizontal", list);
        PairListUtils.addPair("Ctrl + Shift + V", "Vertical", list);
        PairListUtils.addPair("Ctrl + B", "Bold", list);
        PairListUtils.addPair("Ctrl + I", "Italic", list);
        PairListUtils.addPair("Ctrl + U", "Underline", list);
        PairListUtils.addPair("Ctrl + Shift + >", "Increase font size", list);
        PairListUtils.addPair("Ctrl + Shift + <", "Decrease font size", list);
        PairListUtils.addPair("Alt", "From Center", list);
        PairListUtils.addPair("Alt + Drag", "Copy Paste Object", list);
        PairListUtils.addPair("Shift", "Constrain", list);
        PairListUtils.addPair("Enter", "Edit Text", list);
        PairListUtils.addPair("Ctrl + Tab", "Switch between Design and Prototype mode", list);
        PairListUtils.addPair("Alt + 1", "Switch to Design mode", list);
        PairListUtils.addPair("Alt + 2", "Switch to Prototype mode", list);
        PairListUtils.addPair("Alt + 3", "Switch to Share mode", list);
        PairListUtils.addPair("Ctrl + 3", "Zoom to Selection", list);
        PairListUtils.addPair("Ctrl + 0", "Zoom to Fit", list);
        PairListUtils.addPair("Ctrl + 1", "100%", list);
        PairListUtils.addPair("Ctrl + 2", "200%", list);
        // The last entry is built directly as a ShortcutItem instead of through addPair.
        list.add(new ShortcutItem("Ctrl + Y", "Layers"));
        // The adapter is built only after the list is complete, so it starts out showing every
        // entry.
        this.adapter = new ShortcutAdapter(this, list);
        listView.setAdapter(adapter);
        final EditText etSearchLoc = findViewById(R.id.etSearchLoc);
        etSearchLoc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Guards the adapter field, which is assigned above before this watcher can fire.
                if (adapter != null) {
                    // Filtering uses the whole current text on every change, not just the edited
                    // span.
                    adapter.filter(editable.toString());
                }
            }
        });
        // The listener keeps its own reference to this box rather than using the TextView argument
        // it receives.
        etSearchLoc.setOnEditorActionListener(new Xd.SearchEditorActionListener(etSearchLoc));

        // The SDK is initialized before the AdView is created and loaded.
        AudienceNetworkAds.initialize(this);
        // Placement id comes from a string resource; the banner uses the fixed BANNER_HEIGHT_50
        // size.
        adView = new AdView(Xd.this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // and request an ad
        adView.loadAd(adView
                .buildLoadAdConfig()
                .withAdListener(adListener)
                .build());

    }

    public void btnOpenActivity(View view) {
        // Starts this same activity class again from the current one.
        Intent intent = new Intent(Xd.this, Xd.class);
        startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        // adView can still be null if onCreate stopped before creating it; it is released before
        // super.onDestroy() runs.
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Static nested class, so it holds no reference to the activity, only to the EditText given to
     * its constructor.
     */
    public static final class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Only the Done action triggers the check; any other action id is ignored.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(this.text);
            }
            // Returning false leaves the event unconsumed, so the default editor action still
            // runs.
            return false;
        }

        public SearchEditorActionListener(EditText editText) {
            this.text = editText;
        }

        /**
         * Set once by the constructor and never reassigned.
         */
        public final EditText text;
    }

    /**
     * Static, so it keeps no reference to the activity; only a load error produces output.
     */
    public static final class FbAdListener implements AdListener {

        @Override
        public final void onError(Ad ad, AdError adError) {
            // Prints the SDK's error message with a fixed prefix; nothing here retries the load.
            System.out.println("-- error ads load fb " + adError.getErrorMessage());

        }

        /**
         * Load, click and impression callbacks have empty bodies, so they change nothing.
         */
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
