/*
 * Shows a full-screen splash with a spinner for one second, then opens MainActivity and finishes
 * itself.
 */
package com.ixvero.computershortkeysappoffline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import base.BaseActivity;

import g2.m_2;

public class Splash extends BaseActivity {

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature has to come before setContentView; Android throws if a feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        ((ProgressBar) findViewById(R.id.spin_kit)).setIndeterminateDrawable(new m_2());
        // Immersive sticky fullscreen with hidden navigation bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // The Handler posts to the looper of the thread that creates it, here the main thread,
        // after 1000 ms; finish() then takes the splash off the back stack, so Back from
        // MainActivity does not return here.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                Intent intent = new Intent(Splash.this, MainActivity.class);
                Splash.this.startActivity(intent);
                Splash.this.finish();
            }
        }, 1000);
    }
}
