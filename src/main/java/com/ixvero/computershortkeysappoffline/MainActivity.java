/*
 * Acts as the home screen: a GridView shows one cell per entry, each pairing the label and the
 * drawable at the same index in labels and icons. A tap starts the activity whose switch case
 * matches the tapped position. onCreate also hands this activity to SdkInitializer, keeps the
 * drawer layout, and loads a banner into banner_container, which onDestroy releases. The options
 * menu opens the drawer from the home button and sends item3 to the app's store listing, with a
 * web fallback when no app takes the market link.
 */
package com.ixvero.computershortkeysappoffline;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import callbacks.Callback;

import startup.SdkInitializer;

import base.BaseActivity;

public class MainActivity extends BaseActivity {
    public GridView gridView;
    /**
     * labels, icons and the click switch in onCreate are matched by position: index 5 is
     * "MacBook", R.drawable.apple and MacBook.class. A new category needs the same index in all
     * three, and labels must be at least as long as icons, because getCount counts icons while
     * getView reads both.
     */
    public String[] labels = {"General", "Windows", "Linux", "Notepad", "Tally", "MacBook", "MS Excel",
            "Power Point", "MS Word", "MS Edge", "MS Paint", "MS Outlook", "Photoshop",
            "Illustrator", "Flash", "Indesign", "AfterEffects", "PremierPro", "Xd",
            "Audition", "Lightroom", "Chrome", "FireFox", "i-Explorer", "CorelDraw",
            "3D Max", "Autocad"};
    public int[] icons = {R.drawable.comp, R.drawable.window, R.drawable.linux,
            R.drawable.notepade, R.drawable.tally, R.drawable.apple, R.drawable.excel,
            R.drawable.powerpoint, R.drawable.word, R.drawable.edge, R.drawable.paint,
            R.drawable.outlook, R.drawable.photoshopicon, R.drawable.illustratoricon,
            R.drawable.flash, R.drawable.indesign, R.drawable.aftereffects, R.drawable.premierpro,
            R.drawable.xd, R.drawable.audition, R.drawable.lightroom, R.drawable.chrome,
            R.drawable.firefox, R.drawable.internetexp, R.drawable.corel,
            R.drawable.threedmax, R.drawable.autocads};
    public AdView bannerAd;
    public DrawerLayout drawer;
    /**
     * Created with the activity, before onCreate starts the banner load that uses it; only errors
     * are reported, to standard output.
     */
    public AdListener adListener = new AdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {
            System.out.println("-- error ads load fb " + adError.getErrorMessage());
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
    };


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The callback does nothing when initialization completes, so none of the setup below
        // waits on it.
        SdkInitializer.initialize(this, new Callback() {
            @Override
            public void onInitialized() {

            }
        });
        // Held in a field because onOptionsItemSelected opens it when the home button is pressed.
        drawer = findViewById(R.id.myDrawer);

        gridView = findViewById(R.id.gridView);
        IconGridAdapter iconGridAdapter = new IconGridAdapter();
        gridView.setAdapter(iconGridAdapter);
        // The handler uses only position; the item objects and ids from IconGridAdapter are never
        // read here.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=null;

                // The target component is named with the application context, but startActivity
                // below is the activity's own, so no new-task flag is needed.
                Context mycontext = getApplicationContext();

                // Example: the third cell has position 2, which shows the "Linux" label and the
                // linux icon and starts Linux.class.
                switch (position) {
                    case 0:
                        intent = new Intent(mycontext, General.class);
                        break;
                    case 1:
                        intent = new Intent(mycontext, Windows.class);
                        break;

                    case 2:
                        intent = new Intent(mycontext, Linux.class);
                        break;
                    case 3:
                        intent = new Intent(mycontext, Notepad.class);
                        break;
                    case 4:
                        intent = new Intent(mycontext, Tally.class);
                        break;
                    case 5:
                        intent = new Intent(mycontext, MacBook.class);
                        break;
                    case 6:
                        intent = new Intent(mycontext, Excel.class);
                        break;
                    case 7:
                        intent = new Intent(mycontext, PowerPoint.class);
                        break;
                    case 8:
                        intent = new Intent(mycontext, Word.class);
                        break;
                    case 9:
                        intent = new Intent(mycontext, Edge.class);
                        break;
                    case 10:
                        intent = new Intent(mycontext, Paint.class);
                        break;
                    case 11:
                        intent = new Intent(mycontext, Outlook.class);
                        break;
                    case 12:
                        intent = new Intent(mycontext, Photoshop.class);
                        break;
                    case 13:
                        intent = new Intent(mycontext, Illustrator.class);
                        break;
                    case 14:
                        intent = new Intent(mycontext, Flash.class);
                        break;
                    case 15:
                        intent = new Intent(mycontext, Indesign.class);
                        break;
                    case 16:
                        intent = new Intent(mycontext, AfterEffects.class);
                        break;
                    case 17:
                        intent = new Intent(mycontext, PremierPro.class);
                        break;
                    case 18:
                        intent = new Intent(mycontext, Xd.class);
                        break;
                    case 19:
                        intent = new Intent(mycontext, Audition.class);
                        break;
                    case 20:
                        intent = new Intent(mycontext, Lightroom.class);
                        break;
                    case 21:
                        intent = new Intent(mycontext, Chrome.class);
                        break;
                    case 22:
                        intent = new Intent(mycontext, FireFox.class);
                        break;
                    case 23:
                        intent = new Intent(mycontext, InternetExplorer.class);
                        break;
                    case 24:
                        intent = new Intent(mycontext, CorelDraw.class);
                        break;
                    case 25:
                        intent = new Intent(mycontext, Threedmax.class);
                        break;
                    case 26:
                        intent = new Intent(mycontext, Autocad.class);
                        break;
                    // Cases 0 to 26 cover every cell of the 27-entry grid; any other position
                    // falls back to First.
                    default:
                        intent = new Intent(mycontext,First.class);
                }

               startActivity(intent);
            }
        });

        // The SDK is initialized before the banner is created, attached to banner_container and
        // then loaded.
        AudienceNetworkAds.initialize(this);
        bannerAd = new AdView(this, getString(R.string.fbBannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).build());

    }

    public void btnOpenActivity(View view) {
        startActivity(new Intent(MainActivity.this, MainActivity.class));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.example_items, menu);
        // Returning true is what makes the inflated example_items menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // android.R.id.home is the id the action bar's home button reports; the drawer slides
            // in from the start edge.
            case android.R.id.home:
                drawer.openDrawer(GravityCompat.START);
                return true;
            case R.id.item3:
                // The market scheme is handled by an installed store app. If no activity accepts
                // it, startActivity throws ActivityNotFoundException and the catch opens the same
                // package id as an http store page.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(i);
                }
                return true;
        }
        // Any item id not handled above is left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // The banner is the only ad object held here; it is released before the activity's own
        // teardown.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inner, non-static class, so it reads labels, icons and getLayoutInflater from the enclosing
     * activity.
     */
    public final class IconGridAdapter extends BaseAdapter {

        @Override
        public View getView(int pos, View v, ViewGroup parent) {
            // Each call inflates a new row_data view with no parent, then puts labels[pos] in
            // R.id.fruits and icons[pos] in R.id.images.
            View view = getLayoutInflater().inflate(R.layout.row_data, null);
            TextView tvLabel = view.findViewById(R.id.fruits);
            ImageView iconView = view.findViewById(R.id.images);
            tvLabel.setText(labels[pos]);
            iconView.setImageResource(icons[pos]);
            return view;
        }

        @Override
        public int getCount() {
            // This is 27 here, and it sets the range of positions the grid asks for in getView and
            // reports to the click handler.
            return icons.length;

        }

        @Override
        public Object getItem(int pos) {
            // These placeholders are never read, because the click handler uses only the position.
            return null;
        }

        @Override
        public long getItemId(int pos) {
            return 0;
        }

    }
}
