/*
 * Shows a fixed list of key/description rows under a Google banner ad. onCreate sets the layout,
 * starts the SDK through SdkInitializer with a do-nothing callback, and requests the banner. It
 * then fills items and binds them to the ListView through a ShortcutAdapter. btnOpenActivity
 * starts another instance of this same class.
 */
package com.ixvero.computershortkeysappoffline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import base.BaseActivity;

import startup.SdkInitializer;

import adrequest.BannerAdRequest;

import callbacks.Callback;

import app.ads.PairListUtils;

import adapters.ShortcutAdapter;

import models.ShortcutItem;

import java.util.ArrayList;

public class First extends BaseActivity {
    public AdView adView;
    public ListView listView;
    public ArrayList<ShortcutItem> items;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // The banner request is issued right after this call. It does not wait for onInitialized,
        // whose callback here does nothing.
        SdkInitializer.initialize(this, new EmptyCallback());
        adView = findViewById(R.id.adView);
        BannerAdRequest.Builder requestBuilder = new BannerAdRequest.Builder();
        adView.loadAd(new BannerAdRequest(requestBuilder));
        listView = findViewById(R.id.listView);
        items = new ArrayList<>();
        // Eleven identical pairs go through PairListUtils.addPair with items as the target. The
        // final row is added directly as a ShortcutItem, key first and description second, the
        // same order addPair takes.
        PairListUtils.addPair("Iphone 4", "Iphone 5", items);
        PairListUtils.addPair("Iphone 4", "Iphone 5", items);
        PairListUtils.addPair("Iphone 4", "Iphone 5", items);
        PairListUtils.addPair("Iphone 4", "Iphone 5", items);
        PairListUtils.addPair("Iphone 4", "Iphone 5", items);
        PairListUtils.addPair("Iphone 4", "Iphone 5", items);
        PairListUtils.addPair("Iphone 4", "Iphone 5", items);
        PairListUtils.addPair("Iphone 4", "Iphone 5", items);
        PairListUtils.addPair("Iphone 4", "Iphone 5", items);
        PairListUtils.addPair("Iphone 4", "Iphone 5", items);
        PairListUtils.addPair("Iphone 4", "Iphone 5", items);
        items.add(new ShortcutItem("Iphone 4", "Iphone 5"));
        ShortcutAdapter clientsAdapter = new ShortcutAdapter(this, items);
        listView.setAdapter(clientsAdapter);
    }

    /**
     * The public signature with one View parameter is the form that a layout onClick attribute
     * binds to. The Intent names this class explicitly.
     */
    public void btnOpenActivity(View btn) {
        Intent toOpenActivity = new Intent(First.this, First.class);
        startActivity(toOpenActivity);
    }

    public static final class EmptyCallback implements Callback {
        // Nothing to do when initialization completes.
        @Override
        public final void onInitialized() {

        }
    }
}
