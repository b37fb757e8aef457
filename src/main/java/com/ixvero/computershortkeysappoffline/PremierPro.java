/*
 * Builds a searchable screen of Premiere Pro keyboard shortcuts with a banner ad and a preloaded
 * interstitial ad. onCreate fills one list with key/description rows and hands it to a
 * ShortcutAdapter shown in the ListView. The search EditText sends its full text to the adapter's
 * filter after each change. It then initializes the Audience Network SDK, loads the banner into
 * its container and loads the interstitial with a listener that receives this activity. onDestroy
 * releases both ad objects before the activity goes.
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
import app.ads.PremierProInterstitialListener;

import adapters.ShortcutAdapter;

import base.BaseActivity;

import models.ShortcutItem;

import java.util.ArrayList;

public class PremierPro extends BaseActivity {
    /**
     * All these fields are filled in onCreate; the ad fields come last, so onDestroy has to allow
     * for them being null.
     */
    public ListView listView;
    public ShortcutAdapter adapter;
    public AdView bannerAd;
    public AdLogListener adListener = new AdLogListener();
    /**
     * Raw list of ShortcutItem rows, shared by reference with the adapter built from it.
     */
    public ArrayList shortcuts;
    public InterstitialAd interstitialAd;

    /**
     * Banner load callbacks: only onError does anything, printing the SDK message to standard
     * output; the other three callbacks are empty.
     */
    static public final class AdLogListener implements AdListener {
        public final void onAdClicked(Ad ad) {
        }

        public final void onAdLoaded(Ad ad) {
        }

        public final void onError(Ad ad, AdError error) {
            System.out.println("-- error ads load fb " + error.getErrorMessage());
        }

        public final void onLoggingImpression(Ad ad) {
        }
    }

    /**
     * Opens another copy of this activity above the current one; the View parameter is unused and
     * is there so the method fits Android's click-handler shape.
     */
    public void btnOpenActivity(View view) {
        startActivity(new Intent(this, PremierPro.class));
    }

    /**
     * The order of work matters: the layout must be set before findViewById, the list must be full
     * before the adapter is built, and the SDK must be initialized before ads are created.
     */
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_premier_pro);
        this.listView = findViewById(R.id.listView);
        // New list per onCreate, so recreating the activity does not double the rows.
        this.shortcuts = new ArrayList();
        // Rows are given in the order written, key combination first and description second,
        // starting with the project and file commands.
        PairListUtils.addPair("Ctrl + O", "Open Project", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + W", "Close Project", this.shortcuts);
        PairListUtils.addPair("Ctrl + W", "Close", this.shortcuts);
        PairListUtils.addPair("Ctrl + S", "Save", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + S", "Save As", this.shortcuts);
        PairListUtils.addPair("Ctrl + Alt + S", "Save a Copy", this.shortcuts);
        // Single function keys are stored as plain strings like any combination, e.g. "F5" with
        // "Capture".
        PairListUtils.addPair("F5", "Capture", this.shortcuts);
        PairListUtils.addPair("F6", "Batch Capture", this.shortcuts);
        PairListUtils.addPair("Ctrl + Alt + I", "Import from Media Browser", this.shortcuts);
        PairListUtils.addPair("Ctrl + I", "Import", this.shortcuts);
        PairListUtils.addPair("Ctrl + M", "Export Media", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + H", "Get Properties for Selection", this.shortcuts);
        PairListUtils.addPair("Ctrl + Q", "Exit", this.shortcuts);
        // Editing commands (undo, redo, clipboard and delete) follow the file commands.
        PairListUtils.addPair("Ctrl + Z", "Undo", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + Z", "Redo", this.shortcuts);
        PairListUtils.addPair("Ctrl + X", "Cut", this.shortcuts);
        PairListUtils.addPair("Ctrl + C", "Copy", this.shortcuts);
        PairListUtils.addPair("Ctrl + V", "Paste", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + V", "Paste Insert", this.shortcuts);
        PairListUtils.addPair("Ctrl + Alt + V", "Paste Attributes", this.shortcuts);
        PairListUtils.addPair("Delete", "Clear", this.shortcuts);
        PairListUtils.addPair("Shift + Delete", "Ripple Delete", this.shortcuts);
        PairListUtils.addPair("Ctrl + A", "Select All ", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + A", "Deselect All", this.shortcuts);
        PairListUtils.addPair("Ctrl + F", "Find", this.shortcuts);
        PairListUtils.addPair("Ctrl + E", "Edit Original", this.shortcuts);
        PairListUtils.addPair("Ctrl + Alt + K", "Keyboard Shortcuts", this.shortcuts);
        // Clip and sequence commands; single-letter keys such as "G" or "F" are stored with no
        // modifier text.
        PairListUtils.addPair("Ctrl + U", "Make Subclip", this.shortcuts);
        PairListUtils.addPair("Shift + G", "Audio Channels", this.shortcuts);
        PairListUtils.addPair("G", "Audio Gain", this.shortcuts);
        PairListUtils.addPair("Ctrl + R", "Speed/Duration", this.shortcuts);
        // Punctuation keys are stored as one-character strings, so a search for "," or "." only
        // matches these by their key text.
        PairListUtils.addPair(",", "Insert", this.shortcuts);
        PairListUtils.addPair(".", "Overwrite", this.shortcuts);
        PairListUtils.addPair("Shift + E", "Enable", this.shortcuts);
        PairListUtils.addPair("Ctrl + L", "Link", this.shortcuts);
        PairListUtils.addPair("Ctrl + G", "Group", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + G", "Ungroup", this.shortcuts);
        PairListUtils.addPair("Enter", "Render Effects in Work Area", this.shortcuts);
        PairListUtils.addPair("F", "Match Frame", this.shortcuts);
        PairListUtils.addPair("Shift + R", "Reverse Match Frame", this.shortcuts);
        PairListUtils.addPair("Ctrl + K", "Add Edit", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + K", "Add Edit to All Tracks", this.shortcuts);
        PairListUtils.addPair("Shift + T", "Trim Edit", this.shortcuts);
        PairListUtils.addPair("E", "Extend Selected Edit to Playhead", this.shortcuts);
        // Transition and subsequence commands sit together here.
        PairListUtils.addPair("Ctrl + D", "Apply Video Transition", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + D", "Apply Audio Transition", this.shortcuts);
        PairListUtils.addPair("Shift + D", "Apply Default Transitions to Selection", this.shortcuts);
        PairListUtils.addPair("Shift + U", "Make Subsequence", this.shortcuts);
        PairListUtils.addPair("Ctrl + Alt + A", "Add new caption track", this.shortcuts);
        PairListUtils.addPair("Ctrl + Alt + C", "Add caption at playhead", this.shortcuts);
        // Marking and marker navigation rows: plain letters mark, while Shift and Ctrl+Shift
        // variants move to or clear the marks.
        PairListUtils.addPair("I", "Mark In", this.shortcuts);
        PairListUtils.addPair("O", "Mark Out", this.shortcuts);
        PairListUtils.addPair("X", "Mark Clip", this.shortcuts);
        PairListUtils.addPair("Shift + I", "Go to In", this.shortcuts);
        PairListUtils.addPair("Shift + O", "Go to Out", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + I", "Clear In", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + O", "Clear Out", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + X", "Clear In and Out", this.shortcuts);
        PairListUtils.addPair("M", "Add Marker", this.shortcuts);
        PairListUtils.addPair("Shift + M", "Go to Next Marker", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + M", "Go to Previous Marker", this.shortcuts);
        PairListUtils.addPair("Ctrl + Alt + M", "Clear Selected Marker", this.shortcuts);
        // Graphics and layer-order commands; the bracket keys are part of the key string.
        PairListUtils.addPair("Ctrl + T", "Text", this.shortcuts);
        PairListUtils.addPair("Ctrl + Alt + R", "Rectangle", this.shortcuts);
        PairListUtils.addPair("Ctrl + Alt + E", "Ellipse", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + ]", "Bring to Front", this.shortcuts);
        PairListUtils.addPair("Ctrl + ]", "Bring Forward", this.shortcuts);
        PairListUtils.addPair("Ctrl  + [", "Send Backward", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + [", "Send to Back ", this.shortcuts);
        PairListUtils.addPair("Alt + Shift + 0", "Reset to Saved Layout", this.shortcuts);
        // Panel toggles use Shift plus a digit and are listed by panel name, not by digit order,
        // e.g. Shift + 9 comes before Shift + 6.
        PairListUtils.addPair("Shift + 9", "Audio Clip Mixer", this.shortcuts);
        PairListUtils.addPair("Shift + 6", "Audio Track Mixer", this.shortcuts);
        PairListUtils.addPair("Shift + 5", "Effect Controls", this.shortcuts);
        PairListUtils.addPair("Shift + 7", "Effects", this.shortcuts);
        PairListUtils.addPair("Shift + 8", "Media Browser", this.shortcuts);
        PairListUtils.addPair("Shift + 4", "Program Monitor", this.shortcuts);
        PairListUtils.addPair("Shift + 1", "Projects", this.shortcuts);
        PairListUtils.addPair("Shift + 2", "Source Monitor", this.shortcuts);
        PairListUtils.addPair("Shift + 3", "Timelines", this.shortcuts);
        // Help, track display and playback rows close out the list.
        PairListUtils.addPair("F1", "Premiere Pro Help", this.shortcuts);
        PairListUtils.addPair("Ctrl + Alt + T", "Show/Hide Tracks", this.shortcuts);
        PairListUtils.addPair("Ctrl + L", "Loop", this.shortcuts);
        PairListUtils.addPair("Ctrl + Shift + I", "Meter Input(s) Only", this.shortcuts);
        PairListUtils.addPair("Backspace", "Remove Selected Effect", this.shortcuts);
        PairListUtils.addPair("Ctrl + L", "Loop During Audio-Only Playback", this.shortcuts);
        PairListUtils.addPair("Ctrl + T", "New text layer", this.shortcuts);
        PairListUtils.addPair("Ctrl + Alt + E", "Ellipse", this.shortcuts);
        PairListUtils.addPair("Ctrl + Alt + R", "Rectangle", this.shortcuts);
        PairListUtils.addPair("Ctrl + B", "Bold", this.shortcuts);
        // The last row is built directly as a ShortcutItem rather than through PairListUtils.
        this.shortcuts.add(new ShortcutItem("Ctrl + L", "Loop"));
        // The adapter is built after the list is final, so it starts with every row.
        this.adapter = new ShortcutAdapter(this, this.shortcuts);
        this.listView.setAdapter(this.adapter);
        EditText editText = findViewById(R.id.etSearchLoc);
        editText.addTextChangedListener(new TextWatcher() {
            public final void afterTextChanged(Editable editable) {
                // Checks for a missing adapter; in this flow the adapter exists before the watcher
                // is attached.
                if (adapter != null) {
                    adapter.filter(editable.toString());
                }
            }

            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // Done on the keyboard goes to SearchEnterListener, separate from filtering as the user
        // types.
        editText.setOnEditorActionListener(new SearchEnterListener(editText));
        // Initialization comes before any AdView or InterstitialAd is created.
        AudienceNetworkAds.initialize(this);
        // A banner 50dp high, with its placement ID taken from string resources.
        this.bannerAd = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        // The view is attached to the banner container before loading, and AdLogListener reports
        // load failures.
        this.bannerAd.loadAd(this.bannerAd.buildLoadAdConfig().withAdListener(this.adListener).build());
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fbInterstitialAd));
        // The interstitial is preloaded here with a listener given this activity; nothing else in
        // this class uses it.
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new PremierProInterstitialListener(this)).build());
    }

    /**
     * Both ads are destroyed, when present, before super.onDestroy runs.
     */
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Static, so it holds only the EditText given to it and no reference to the activity.
     */
    static public final class SearchEnterListener implements TextView.OnEditorActionListener {
        public final EditText editText;

        public SearchEnterListener(EditText editText) {
            this.editText = editText;
        }

        /**
         * Only IME_ACTION_DONE triggers EditTextUtils.requireText; false is returned for every
         * action so the system's default handling still takes place.
         */
        public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (i == EditorInfo.IME_ACTION_DONE) {
                EditTextUtils.requireText(this.editText);
            }
            return false;
        }
    }
}
