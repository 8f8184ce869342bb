/*
 * Runs a one-screen prompt whose single action depends on the launch: it asks for a review, opens
 * a link built from the "pooh" value, or starts dubai, and its texts and offer ids come from the
 * preferences file "complaintpsalm". onCreate increments the stored counter "set_or_save_count",
 * sets exactly one of requestReview, showPopUp and sawDubai, and passes ids plus values parsed
 * into measure to physiol.loadAd. The key "servings" is a marker shared with dubai: each action
 * writes a known value before leaving, and on a later resume the screen closes if the marker
 * matches one of them and otherwise loads the ad again. onDestroy writes the "manasi" value back.
 */
package com.hd.cactuswallpaper.cactus.flowers.tree.wallpapers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

public class eliminates extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that listeners and review callbacks can reach the Activity rather than the
        // listener object.
        this.activity = this;
        // Restarts for each instance, so the onResume that directly follows onCreate never runs
        // the marker check.
        this.resumeCount = 0;
        prefs = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        SharedPreferences sharedPreferences = prefs;
        homeServings = sharedPreferences.getString("manasi", "");
        // "barrow" counts recorded reviews; it is incremented only by the review path of the
        // action button.
        long launchCount = sharedPreferences.getLong("set_or_save_count", 0);
        primaryOfferId1 = sharedPreferences.getString("unto", "");
        primaryOfferId3 = sharedPreferences.getString("lawyers", "");
        long reviewCount = sharedPreferences.getLong("barrow", 0);
        primaryOfferId2 = sharedPreferences.getString("anthem", "");
        puppetServings = sharedPreferences.getString("puppet", "");
        khushal = sharedPreferences.getString("khushal", "");
        storedSwan = sharedPreferences.getString("swan", "");
        storedSuhrid = sharedPreferences.getString("suhrid", "");
        // The stored counter is incremented before use, e.g. a stored 4 becomes 5, and in the
        // three-step cycle 5 % 3 = 2 selects the popup.
        this.launchCount = launchCount + 1;
        sharedPreferences.edit().putLong("set_or_save_count", this.launchCount).apply();
        sharedPreferences = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        // Writes the "manasi" value as the starting marker; onResume treats it as not matching any
        // action, so it leads to an ad reload.
        sharedPreferences.edit().putString("servings", homeServings).apply();
        setContentView(R.layout.known);
        Button product_var_button = findViewById(R.id.listen);
        // The rating bar stays hidden unless the review path is chosen below.
        RatingBar rate = findViewById(R.id.weighed);rate.setVisibility(View.GONE);
        TextView censorTV = findViewById(R.id.passed);
        censorTV.setText( prefs.getString("harishchandra", ""));
        censorTV = findViewById(R.id.photosmart);
        censorTV.setText( prefs.getString("horror", ""));
        // Cleared here so that exactly one flag is set below: each modulo case sets one, and the
        // forced block clears the other two.
        sawDubai = false;
        showPopUp = false;
        requestReview = false;
        // While physiol.showsToday returns 0 and no review has been recorded, the actions rotate in
        // a cycle of three. Launches 1, 4, 7 ask for a review, 2 and 5 show the popup, and 3 and 6
        // open dubai. Otherwise odd launches show the popup and even ones open dubai.
        if (physiol.showsToday(this, khushal) == 0 && reviewCount == 0) {
            if ((this.launchCount % 3L) == 1) {
                requestReview = true;
            }
            if ((this.launchCount % 3) == 2) {
                showPopUp = true;
            }
            if ((this.launchCount % 3) == 0) {
                sawDubai = true;
            }
        } else {
            if ((this.launchCount % 2) == 1) {
                showPopUp = true;
            } else {
                sawDubai = true;
            }
        }
        // When physiol.adsEnabled is false and no review has been recorded, the rating prompt is
        // forced whatever the count, and the product button is hidden.
        if (!physiol.adsEnabled && reviewCount == 0 ) {
            requestReview = true;
            sawDubai = false;
            showPopUp = false;
            product_var_button.setVisibility(View.GONE);
        }
        if (requestReview) {
            rate.setVisibility(View.VISIBLE);
            // From the fourth launch on, the review prompt shows without the product button, e.g.
            // launchCount 4 with no review recorded.
            if (this.launchCount > 3) product_var_button.setVisibility(View.GONE);
        }
        TextView offerTV = findViewById(R.id.werner);
        // The flags are exclusive at this point, so only one of these texts is applied.
        if (showPopUp) offerTV.setText(prefs.getString("anchors", ""));
        if (sawDubai) offerTV.setText(prefs.getString("orange", ""));
        if (requestReview) offerTV.setText(prefs.getString("flying", ""));
        // Same file as prefs; "mahijith" holds JSON that Gson maps onto measure by field name, and
        // doubts21, doubts22 and doubts23 go with offer ids 3, 2 and 1 in that order.
        String pulls_string = sharedPreferences.getString("mahijith", "");
        Gson gson = new Gson();
        measure pulls_mahijith = gson.fromJson(pulls_string, measure.class);
        physiol.loadAd(this.activity, primaryOfferId3, pulls_mahijith.doubts21, primaryOfferId2, pulls_mahijith.doubts22, primaryOfferId1, pulls_mahijith.doubts23, false);
        Button exitBt = findViewById(R.id.muddy);
        exitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        product_var_button.setText(prefs.getString("viewpoints", ""));
        product_var_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finished is set once the review path has run, which turns this button,
                // relabelled BACK, into a plain close.
                if (finished) activity.finish();
                else {
                    SharedPreferences sharedPreferences2 = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
                    String pulls_string = sharedPreferences2.getString("mahijith", "");
                    Gson gson = new Gson();
                    // The JSON is parsed again on each click, so it reflects the value stored at
                    // that moment. The screen closes when physiol.showAd returns false.
                    measure pulls_mahijith = gson.fromJson(pulls_string, measure.class);
                    if (!physiol.showAd(activity, primaryOfferId3, pulls_mahijith.doubts21, primaryOfferId2, pulls_mahijith.doubts22, primaryOfferId1, pulls_mahijith.doubts23))
                        activity.finish();
                }
            }
        });

        Button deshiBt = findViewById(R.id.teen);
        deshiBt.setText( prefs.getString("bolt", ""));

        deshiBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch tests one of the exclusive flags, so a click runs a single path.
                if (showPopUp) {
                    SharedPreferences sharedPreferences2 = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
                    // Writes the "puppet" marker before leaving so that onResume closes this
                    // screen on return.
                    sharedPreferences2.edit().putString("servings", puppetServings).apply();
                    String dialnoStr = prefs.getString("pooh", "");
                    dialNumber( dialnoStr);
                }
                if (sawDubai) {
                    // dubai writes the "swan" value into "servings" itself, and onResume matches
                    // it against storedSwan.
                    activity.startActivity(new Intent(activity, dubai.class));
                }
                if (requestReview) {
                    SharedPreferences sharedPreferences2 = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
                    sharedPreferences2.edit().putString("servings", puppetServings).apply();
                    SharedPreferences sharedPreferences3 = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
                    // Once the count is above zero, both reviewCount == 0 conditions fail on later
                    // launches, which then fall into the odd/even rotation.
                    sharedPreferences3.edit().putLong("barrow", reviewCount + 1).apply();
                    String packageName = getPackageName();
                    // API 21 and up use the in-app review flow; older versions go straight to
                    // opponents with this app's package name as the link.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        requestReview(packageName);
                    } else {
                        opponents(activity, packageName);
                    }
                    // Hides the rating bar, offer text and action button and leaves only the BACK
                    // button among these views; finished makes its next click close the activity.
                    product_var_button.setVisibility(View.VISIBLE);
                    product_var_button.setText("BACK");
                    product_var_button.setBackgroundResource(R.drawable.exclusion);
                    rate.setVisibility(View.GONE);
                    offerTV.setVisibility(View.GONE);
                    deshiBt.setVisibility(View.GONE);
                    finished = true;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumeCount += 1;
        // Only resumes after returning from another screen reach this check, because the first
        // resume follows onCreate.
        if (this.resumeCount > 1) {
            SharedPreferences sharedPreferences = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
            String savedServings = sharedPreferences.getString("servings", "");
            boolean otherApp = true;
            // A marker equal to the "swan", "suhrid" or "puppet" value means one of this screen's
            // own actions has come back, so it closes; any other value, such as the "manasi" value
            // from onCreate, leads to physiol.loadAd being called again.
            if (savedServings.equals(storedSwan) || savedServings.equals(storedSuhrid) || savedServings.equals(puppetServings)) otherApp = false;
            if (otherApp) {
                String pulls_string = sharedPreferences.getString("mahijith", "");
                Gson gson = new Gson();
                measure pulls_mahijith = gson.fromJson(pulls_string, measure.class);
                physiol.loadAd(this.activity, primaryOfferId3, pulls_mahijith.doubts21, primaryOfferId2, pulls_mahijith.doubts22, primaryOfferId1, pulls_mahijith.doubts23, false);
            }
            if (!otherApp) finish();
        }
    }

    /**
     * Offer ids read in onCreate and passed to physiol, each with its matching doubts value.
     */
    String primaryOfferId1;
    String primaryOfferId2;
    String primaryOfferId3;
    /**
     * The "manasi" value, written to "servings" in onCreate and onDestroy.
     */
    String homeServings;
    /**
     * This launch's number after the increment; it drives the modulo choice of action.
     */
    long launchCount;
    long resumeCount;
    /**
     * The "puppet" value, written as the marker by the popup and review paths.
     */
    String puppetServings;
    String khushal;
    /**
     * The "swan" value that dubai writes as its marker; onResume compares "servings" against it.
     */
    String storedSwan;
    String storedSuhrid;
    boolean requestReview;
    boolean sawDubai;
    SharedPreferences prefs;

    @Override
    protected void onDestroy() {
        // Leaves the "manasi" value in "servings" when this screen goes away.
        SharedPreferences sharedPreferences = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        sharedPreferences.edit().putString("servings", homeServings).apply();
        super.onDestroy();
    }




    // Opens the link in the target package if it can handle it, otherwise with the fallback prefix;
    // when nothing opens that either, it says so in a toast.
    public void opponents(Context c, String link) {
        // Reads on each call the same three settings that dubai keeps in fields.
        SharedPreferences sharedPreferences = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        String fallbackPrefix = sharedPreferences.getString("nagaraj", "");
        String targetPackage = sharedPreferences.getString("blessing", "");
        String purchPrefix = sharedPreferences.getString("locks", "");
        boolean inGP = false;
        // Both callers here pass this app's package name as link, which is appended to the "locks"
        // prefix.
        Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(purchPrefix + link));
        PackageManager manager = c.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(appStoreIntent, 0);
        for (ResolveInfo resolveInfo : infos) {
            String packageStr = resolveInfo.activityInfo.applicationInfo.packageName;
            // The first resolver from the "blessing" package gets the intent directly; the rest
            // are ignored.
            if (packageStr.equals(targetPackage)) {
                ComponentName comp = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                appStoreIntent.setComponent(comp);
                c.startActivity(appStoreIntent);
                inGP = true;
                break;
            }
        }
        // Without a matching resolver, the "nagaraj" prefix forms a second URI with the same link.
        if (!inGP) {
            try {
                c.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(fallbackPrefix + link)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(c, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Becomes true only after the review path runs; it decides whether the product button closes
     * the screen or calls showAd.
     */
    boolean finished = false;
    Activity activity;
    boolean  showPopUp;
    /**
     * tag is the package name and is used only for the opponents fallback.
     */
    private  void requestReview(String tag) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            // A successful request launches the review dialog; the listener on that flow does
            // nothing with its result.
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                });
            } else {
                // Review flow unavailable: show the error and open the store page instead
                    Toast.makeText(activity, Objects.requireNonNull(task.getException()).getMessage(), Toast.LENGTH_SHORT).show();
                    opponents(activity, tag);
            }
        });
        // A failed request also shows the error message and falls back to opponents with the same
        // tag.
        request.addOnFailureListener(e -> {
            Toast.makeText(activity, Objects.requireNonNull(e.getMessage()), Toast.LENGTH_SHORT).show();
            opponents(activity, tag);
        });
    }


    private  void dialNumber(String dialnoStr) {
        SharedPreferences sharedPreferences = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        String jou;
        // A digits-only value gets the "flush" prefix and any other value the "contests" prefix,
        // e.g. "123" becomes the "flush" value followed by "123".
        if (TextUtils.isDigitsOnly(dialnoStr))
            jou = sharedPreferences.getString("flush", "") + dialnoStr;
        else jou = sharedPreferences.getString("contests", "") + dialnoStr;
        try {
            // If no app can open the built URI, the exception message is shown instead and the
            // screen stays open.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jou)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
