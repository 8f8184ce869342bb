/*
 * Shows a screen whose texts and images all come from the preferences file "complaintpsalm", and
 * makes each image open a link read from that file when it is clicked. onCreate first loads three
 * link settings into fields (primaryPrefix, fallbackPrefix, targetPackage), and customised joins
 * each clicked image's link to them, so those fields must be set before any click. On create and
 * on destroy the value under "swan" is copied into the key "servings", which eliminates checks
 * when it resumes to see that this screen ran. The lucky button and exits both close the screen.
 */
package com.hd.cactuswallpaper.cactus.flowers.tree.wallpapers;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class dubai extends   AppCompatActivity {

    /**
     * Opened in onCreate and read again inside every click listener, so each click uses the link
     * value stored at that moment.
     */
    SharedPreferences prefs;


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Holds the "swan" value taken in onCreate; onDestroy writes it back to "servings", so the
     * marker holds again even if another screen changed it meanwhile.
     */
    String savedServings;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hitendra);
        Button exit = findViewById(R.id.lucky);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every key below is in the same "complaintpsalm" file that eliminates uses; a missing key
        // yields emptyString.
        prefs = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        String emptyString = "";
        // These settings are fixed at create time for customised, unlike the per-image link keys,
        // which are read on each click.
        fallbackPrefix = prefs.getString("nagaraj", emptyString);
        targetPackage = prefs.getString("blessing", emptyString);
        savedServings = prefs.getString("swan", emptyString);
        primaryPrefix = prefs.getString("locks", emptyString);
        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        // Writes the "swan" value as the "servings" marker; eliminates.onResume finishes itself
        // when it finds this value there after coming back.
        sharedPreferences.edit().putString("servings", savedServings).apply();
        TextView title = findViewById(R.id.pornstars);
        TextView censor = findViewById(R.id.artist);
        title.setText(prefs.getString("gaurinath", emptyString));
        censor.setText(prefs.getString("jaisinha", emptyString));
        ImageView topimage = findViewById(R.id.databases);
        TextView descr = findViewById(R.id.becoming);
        // The "game" value is reused here as the description and later as the title of every text
        // pair.
        descr.setText(prefs.getString("game", emptyString));
        // Each image opens the link stored under its own key; the key is read at click time, not
        // now.
        topimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customised(dubai.this, prefs.getString("webmail", emptyString));
            }
        });
        // The two text views are reused for the next pair; the same pattern repeats down to
        // buddhadeva, with each pair followed by an image wired to a different link key.
        censor = findViewById(R.id.defended);
        title = findViewById(R.id.collateral);
        censor.setText(prefs.getString("points", emptyString));
        title.setText(prefs.getString("game", emptyString));
        topimage = findViewById(R.id.checking);
        topimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customised(dubai.this, prefs.getString("telephony", emptyString));
            }
        });
        censor = findViewById(R.id.judged);
        title = findViewById(R.id.audit);
        censor.setText(prefs.getString("delivers", emptyString));
        title.setText(prefs.getString("game", emptyString));
        topimage = findViewById(R.id.genomic);
        topimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customised(dubai.this, prefs.getString("shipment", emptyString));
            }
        });
        censor = findViewById(R.id.pulls);
        title = findViewById(R.id.virtual);
        censor.setText(prefs.getString("siberian", emptyString));
        title.setText(prefs.getString("game", emptyString));
        topimage = findViewById(R.id.everquest);
        topimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customised(dubai.this, prefs.getString("lohan", emptyString));
            }
        });
        censor = findViewById(R.id.references);
        title = findViewById(R.id.greyhound);
        censor.setText(prefs.getString("tracy", emptyString));
        title.setText(prefs.getString("game", emptyString));
        topimage = findViewById(R.id.anesthesia);
        topimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customised(dubai.this, prefs.getString("inclusive", emptyString));
            }
        });
        censor = findViewById(R.id.promoted);
        title = findViewById(R.id.dragonfly);
        censor.setText(prefs.getString("labelling", emptyString));
        title.setText(prefs.getString("game", emptyString));


        topimage = findViewById(R.id.devnath);
        topimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customised(dubai.this, prefs.getString("forensic", emptyString));
            }
        });
        censor = findViewById(R.id.triggered);
        title = findViewById(R.id.tesco);
        censor.setText(prefs.getString("articles", emptyString));
        title.setText(prefs.getString("game", emptyString));

        topimage = findViewById(R.id.compassion);
        topimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customised(dubai.this, prefs.getString("discover", emptyString));
            }
        });
        censor = findViewById(R.id.centres);
        title = findViewById(R.id.screen);
        censor.setText(prefs.getString("panorama", emptyString));
        title.setText(prefs.getString("game", emptyString));

        topimage = findViewById(R.id.buddhadeva);
        topimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customised(dubai.this, prefs.getString("clayton", emptyString));
            }
        });

        RelativeLayout mainLL = findViewById(R.id.mainLL);


        // Set in code after the layout is inflated, so it replaces any background the layout gives
        // mainLL.
        mainLL.setBackgroundColor(Color.BLACK);

    }

    /**
     * Takes a View so it fits a click handler signature; closes the screen just as the lucky
     * button does.
     */
    public void exits(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Rewrites the "swan" marker on the way out so that eliminates sees it when it resumes.
        SharedPreferences sharedPreferences = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        sharedPreferences.edit().putString("servings", savedServings).apply();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The prefix from "locks", used for the first lookup in customised.
     */
    String primaryPrefix;
    /**
     * The prefix from "nagaraj", used only when no activity of targetPackage can take the first
     * URI.
     */
    String fallbackPrefix;
    /**
     * The package name from "blessing" that a resolved activity must belong to.
     */
    String targetPackage;

    // Opens the link in the target package if it can handle it, otherwise with the fallback prefix;
    // when nothing opens that either, it says so in a toast.
    public void customised(Context c, String link) {
        boolean inGP = false;
        // The link is appended as text, e.g. prefix "p" and link "q" give the URI "pq"; Uri.parse
        // does no encoding, so the joined string must already be a valid URI.
        Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(primaryPrefix + link));
        PackageManager manager = c.getPackageManager();
        // Lists the activities that can view this URI, with no match flags.
        List<ResolveInfo> infos = manager.queryIntentActivities(appStoreIntent, 0);
        for (ResolveInfo resolveInfo : infos) {
            String packageStr = resolveInfo.activityInfo.applicationInfo.packageName;
            // Only the first resolver from targetPackage is used; the explicit component sends the
            // intent straight to it, bypassing any chooser.
            if (packageStr.equals(targetPackage)) {
                ComponentName comp = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                // These flags start the target in its own task and, if it is already running
                // there, clear the activities above it.
                appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                appStoreIntent.setComponent(comp);
                c.startActivity(appStoreIntent);
                inGP = true;
                break;
            }
        }
        // Reached when no resolver matched, including when the list was empty; the fallback prefix
        // forms a second URI with the same link and the system picks its handler.
        if (!inGP) {
            try {
                c.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(fallbackPrefix + link)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(c, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }


}
