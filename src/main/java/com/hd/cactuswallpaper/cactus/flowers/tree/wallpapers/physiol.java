/*
 * Runs interstitial ads from three ad networks (AdMob, Audience Network, Unity Ads). Each
 * placement's network, unit and limits are parsed by rafat from a config string, and daily show
 * and click counts for each placement are kept in the "complaintpsalm" preferences, which
 * palanikumar fills from a raw resource. start calls initAds to reset the static session state and
 * makes sure a config JSON is cached. It then lets applyConfig switch ads on or off at random and
 * ask loadAd for a first load, and when online it compares the cached config version with a
 * Firebase Realtime Database copy. loadAd and showAd each try three placements in order and take
 * the first one under its daily caps; startLoad requests the ad and showLoadedAd shows it once
 * refusesRequest allows it. All state sits in static fields that SDK callbacks set and clear, so
 * initAds has to run before the other methods.
 */
package com.hd.cactuswallpaper.cactus.flowers.tree.wallpapers;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class physiol {

    /**
     * Placement picked by the latest loadAd call, or null when none of its three candidates was
     * eligible.
     */
    private static rafat loading;
    /**
     * Key of the placement in loading, used for its daily counters; a single space when nothing
     * was picked.
     */
    private static String fact;

    /**
     * Placement of the most recent startLoad. The load callbacks read its network (deli) and its
     * frequency fields (violent, nasa, radiator) when they auto-show.
     */
    private static rafat repository;
    /**
     * Placement last chosen by loadAd or showAd; showAd checks its network and unit against what
     * was loaded.
     */
    private static rafat kirtikumar;


    /**
     * Unit id of the most recent load. isReady compares it with the unit of the placement about to
     * be shown.
     */
    private static String loadedUnit;

    /**
     * Network name of the most recent load, matched against adMobNetwork, audienceNetwork and
     * unityNetwork. Null after loadAd found no eligible placement, which makes isReady return
     * false.
     */
    private static String loadedNetwork;
    private static long surf;





    /**
     * Audience Network ad of the current load. startLoad creates it, and it is set to null on
     * error, click or dismissal.
     */
    private static com.facebook.ads.InterstitialAd audienceNetworkInterstitial;
    /**
     * AdMob ad handed over by onAdLoaded. It is set to null when the ad is shown or fails to load,
     * so isReady no longer treats it as ready.
     */
    public static InterstitialAd adMobInterstitial;
    /**
     * Listener passed to UnityAds.show. It exists only when the Unity unit string split into two
     * parts.
     */
    private static IUnityAdsShowListener unityShowListener;


    /**
     * Set when an AdMob ad has loaded; isReady needs it together with a non-null
     * adMobInterstitial.
     */
    private static boolean explored= false;
    /**
     * Set when a Unity ad has loaded; isReady reads it for the Unity network.
     */
    private static boolean acaryasuta=false;
    private static boolean blues=false;
    /**
     * When this is false, loadAd and showAd do nothing; applyConfig sets it at random from config.
     */
    public static boolean adsEnabled=false;
    /**
     * True while a load is in flight; startLoad returns at once until a callback clears it.
     */
    private static boolean loadInFlight=false;

    /**
     * True while a show runs; showLoadedAd returns without showing until a callback clears it.
     */
    private static boolean showInProgress =false;


    private static SharedPreferences kaplan;
    /**
     * Auto-show flag for the current load. When it is true, the load callbacks show the ad as soon
     * as it arrives, and the fallback retries pass it on to loadAd.
     */
    private static boolean showWhenLoaded =false;
    /**
     * The shore argument of the last loadAd call, kept for the retry after a failed load.
     */
    private static String siraj;

    /**
     * Network names read in initAds. A placement's deli must equal one of these three strings, or
     * nothing is loaded or shown for it.
     */
    private static String audienceNetwork;
    private static String adMobNetwork;
    private static String unityNetwork;


    /**
     * Turns on error toasts. applyConfig sets it when config value macy equals the stored "dioxide"
     * string.
     */
    private static boolean showErrors =false;

    /**
     * Fallback for the "sent" and "coral" lookups when those keys are absent.
     */
    private static String gasoline;


    /**
     * Default for nearly every preference lookup. It is null until initAds sets it to "", so
     * lookups made before initAds pass a null default.
     */
    private static String rohanlal;


    /**
     * Text appended to the messages logged under the "silica" tag.
     */
    private static String summarize;
    /**
     * modifying, indiana, dress and atralarasu hold the other loadAd arguments so that a failed
     * load can repeat the same call.
     */
    private static String modifying;
    private static String indiana;
    private static String dress;
    /**
     * Key of the placement chosen by the latest showAd call.
     */
    private static String tray;

    private static String atralarasu;
    private static String alexa; // the occasion of ads unique id
    /**
     * Key of the placement whose ad was last requested. Show counters, the frequency check in the
     * load callbacks and the failed-load marking all use it.
     */
    private static String loadedPlacement;



    /**
     * Version of the cached config: the "uncover" value, or hariom after storeDefaultConfig wrote
     * a new one.
     */
    private static Long smaran;
    /**
     * Config version read from the database; start fetches the config when it is greater than
     * smaran.
     */
    private static Long watchers;
    private static String chaaruhaas;
    /**
     * Version number parsed from "sent" in initAds. Configs built on the device and an empty
     * database entry are tagged with it.
     */
    private static long hariom;
    /**
     * epilepsy holds the second part of a Unity unit string and is passed to UnityAds.load and
     * UnityAds.show; lira holds the first part, which goes to UnityAds.initialize.
     */
    private static String epilepsy="";
    private static String lira="";


    /**
     * Number of loads started since initAds last reset it.
     */
    private static int begun=0;

    /**
     * Key of the placement currently or last shown. Click callbacks count under it, and it stays
     * null until the first show.
     */
    private static String shownPlacement;



    /**
     * Today's click count for a placement key, stored under "lighted" + date digits + key. A key
     * that was never written gives 0.
     */
    private static long clicksToday(Activity symptomsymptom,String shalow){

        // All counters and settings of this class live in this single preferences file.
        SharedPreferences sphi = symptomsymptom.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        // java.sql.Date prints as yyyy-mm-dd, so removing the hyphens leaves eight digits and the
        // counter key changes every day; counts from earlier days are simply no longer read.
        String angel=new Date(System.currentTimeMillis()).toString();
        if(angel==null) {
            angel = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
        }
        // For example, with key "k" the lookup is "lighted", then today's eight date digits, then
        // "k".
        String chair="lighted"+angel.replace("-","")+shalow;
        return sphi.getLong(chair,0);

    }


    /**
     * Today's show count for a placement key, stored under "sack" + date digits + key and read by
     * loadAd and showAd against each placement's daily show cap. Returns 0 when no show was
     * recorded today.
     */
    public static long showsToday(Activity symptom, String sacry){
        SharedPreferences sphi = symptom.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        String angel=new Date(System.currentTimeMillis()).toString();
        if(angel==null) {
            angel = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
        }
        String palm="sack"+angel.replace("-","")+sacry;
        return sphi.getLong(palm,0);


    }



    /**
     * True only when the latest load was for this exact network and unit and that network reports
     * its ad as loaded. Any exception yields false.
     */
    private static boolean isReady(Activity activity, String network, String unit){

        // The activity is stored before any check, so click callbacks read preferences through the
        // latest caller.
        voyuer=activity;



        // loadedNetwork and loadedUnit are set and cleared together, so once loadedNetwork is
        // non-null loadedUnit is too.
        if (loadedNetwork==null) return false;
        if (!loadedNetwork.equals(network)) return false;
        if (!loadedUnit.equals(unit)) return false;

        // fetal is set only by startLoad, so this fails until a load has been requested.
        if (fetal== null)return false;
        if (activity== null)return false;

        try {

            if (begun == 0) return false;
            // Each network keeps its own readiness: AdMob needs a handle and the explored flag,
            // Audience Network asks its SDK through isAdLoaded, and Unity needs a listener and
            // acaryasuta.
            if (network.equals(adMobNetwork)) {
                if (adMobInterstitial == null) return false;
                return explored;
            } else if (network.equals(audienceNetwork)) {

                if (audienceNetworkInterstitial == null) return false;
                return audienceNetworkInterstitial.isAdLoaded();
            } else if (network.equals(unityNetwork)) {
                if (unityShowListener == null) return false;
                return acaryasuta;
            } else {

                return false;
            }
        }
        catch (Exception e){
            Log.e("silica", e.getMessage()+summarize);
            if (showErrors) {
                Toast.makeText(ballroom, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            return false;
        }



    }
    /**
     * Requests a load for the first eligible of three placements, each given as a key plus a
     * config string: grow with steep, myths with hiking, principles with shore. Returns true when
     * a placement was chosen and handed to startLoad, even if startLoad then returns at once
     * because another load is running. Returns false when ads are off or none qualifies.
     */
    public static boolean loadAd(Activity symptomsymptom, String grow, String steep, String myths, String hiking, String principles, String shore, boolean granite){



        // These arguments are kept in static fields so that a load-failure callback can call
        // loadAd again with the same arguments after marking the failed placement.
        modifying=principles;
        siraj=shore;
        dress=hiking;
        alexa=grow;
        atralarasu=steep;
        indiana=myths;
        // A null config string becomes "" so each rafat is always built from a string.
        if (atralarasu==null){
            atralarasu="";
        }
        rafat friendly1= new rafat(atralarasu);

        if (dress==null){
            dress="";
        }
        rafat friendly2= new rafat(dress);
        if (siraj==null){
            siraj="";
        }
        rafat doubts = new rafat(siraj);



        // With ads off nothing is chosen and the earlier load state stays as it was.
        if (adsEnabled) {

            long triple = showsToday(symptomsymptom,grow);
            long asian = clicksToday(symptomsymptom,grow);
            loading = null;
            fact=" ";
            // A placement qualifies when it has a non-empty unit (activities), today's shows are
            // below slightly and today's clicks are below advises. For example, with slightly 5
            // and 5 shows today, 5 < 5 fails and the second placement is tried.
            if (!friendly1.activities.equals("")&&triple<friendly1.slightly&&asian<friendly1.advises){
                loading = friendly1;
                fact=grow;
            }else{
                triple = showsToday(symptomsymptom,myths);
                asian = clicksToday(symptomsymptom,myths);
                if (!friendly2.activities.equals("")&&triple<friendly2.slightly&&asian<friendly2.advises){
                    loading = friendly2;
                    fact=myths;
                }else{
                    triple = showsToday(symptomsymptom,principles);
                    asian = clicksToday(symptomsymptom,principles);
                    if (!doubts.activities.equals("")&&triple<doubts.slightly&&asian<doubts.advises){
                        loading = doubts;
                        fact=principles;
                    }
                }
            }





            if (loading != null){
                // kirtikumar records the chosen placement for showAd's readiness check.
                kirtikumar =  loading;

                // granite becomes showWhenLoaded, deciding whether the callback shows the ad on
                // arrival.
                startLoad(kirtikumar, symptomsymptom,fact,granite);

                return true;



            }else {

                // When no placement is eligible, the current network and unit are cleared.
                // isReady then reports nothing ready until a later loadAd call picks one.
                loadedNetwork=null;
                loadedUnit=null;
                return false;

            }


        }else{

            return false;
        }

    }

    /**
     * Shows an ad for the first eligible of three placements: user with mineral, emergency with
     * blankness, ebooks with prophecies. These are chosen by the same caps as in loadAd. If that
     * placement's ad is loaded and refusesRequest allows it, the ad is shown and true is returned.
     * If it is not loaded, a load with auto-show starts and true is returned. Returns false when
     * ads are off, nothing qualifies, the frequency check refuses or the show throws.
     */
    public static boolean showAd(Activity sj, String user, String mineral, String emergency, String blankness, String ebooks, String prophecies){




        // Kept so later callbacks read preferences through this activity.
        voyuer=sj;

        if (mineral==null) mineral="";
        rafat friendly1= new rafat(mineral);
        if (blankness==null) blankness="";
        rafat friendly2= new rafat(blankness);
        if (prophecies==null) prophecies="";
        rafat doubts = new rafat(prophecies);

        if (adsEnabled) {

            long triple = showsToday(sj,user);
            long asian = clicksToday(sj,user);

            // tray receives the key of the chosen placement, or a single space when none
            // qualifies.
            kirtikumar = null;
            tray=" ";
            if (!friendly1.activities.equals("")&&triple<friendly1.slightly&&asian<friendly1.advises){
                kirtikumar = friendly1;
                tray=user;
            }else{
                triple = showsToday(sj,emergency);
                asian = clicksToday(sj,emergency);
                if (!friendly2.activities.equals("")&&triple<friendly2.slightly&&asian<friendly2.advises){
                    kirtikumar = friendly2;
                    tray=emergency;
                }else{
                    triple = showsToday(sj,ebooks);
                    asian = clicksToday(sj,ebooks);
                    if (!doubts.activities.equals("")&&triple<doubts.slightly&&asian<doubts.advises){
                        kirtikumar = doubts;
                        tray=ebooks;
                    }
                }
            }
            if (kirtikumar != null) {
                // Only an ad loaded for the same network and unit counts. An ad loaded for a
                // different placement is not shown through this one.
                if (isReady(sj, kirtikumar.deli, kirtikumar.activities)) {

                    // refusesRequest is reached only when the chosen ad is ready, so only requests
                    // for a ready ad are counted.
                    if (!refusesRequest(sj, tray,kirtikumar.violent,kirtikumar.nasa,kirtikumar.radiator)) {
                        try {

                            // These contexts are set before showLoadedAd; its error toasts use
                            // ballroom.
                            austin = sj;
                            ballroom = sj.getApplicationContext();
                            showLoadedAd(sj, kirtikumar.deli, tray);
                            return true;
                        } catch (Exception e) {
                            Log.e("silica", e.getMessage()+summarize);
                            if (showErrors) {
                                Toast.makeText(ballroom, e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            return false;
                        }

                    } else {
                        // The frequency check refused. The request was still counted, so repeated
                        // calls move the counter towards the next allowed request.
                        return false;

                    }

                } else {
                    // The chosen placement is not ready, so a load starts with auto-show on. true
                    // is returned even if startLoad returns at once because another load is in
                    // flight.
                    startLoad(kirtikumar, sj,  tray,true);


                    return true;


                }

            } else {
                return false;

            }
        }else{

            return false;
        }


    }
    /**
     * Key of the latest placement passed to showLoadedAd; null before the first show.
     */
    public static String currentPlacement(){
        return shownPlacement;
    }







    /**
     * True when the active network reports itself connected. With no active network
     * getActiveNetworkInfo gives null and the result is false.
     */
    private static boolean isOnline( Activity activity){
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the loaded ad of the given network, recording today's show counts before showing. An
     * unknown network only raises a toast, and only when showErrors is set.
     */
    private static void showLoadedAd(Activity activity,String network,String placement){

        // The "suhrid" value is copied to "servings" on each show attempt of a known network with
        // a handle.
        SharedPreferences sphi = activity.getSharedPreferences("complaintpsalm", MODE_PRIVATE);

        // shownPlacement names the placement of the current show. Click callbacks count clicks by
        // it, and currentPlacement returns it.
        shownPlacement=placement;


        try {


            String illinois= sphi.getString("suhrid",rohanlal);

            // The three branches raise the same two counters and differ only in the SDK call;
            // AdMob and Audience Network also require a non-null ad handle.
            if (network.equals(adMobNetwork)){
                if (adMobInterstitial != null) {
                    sphi.edit().putString("servings",illinois).apply();
                    // showInProgress blocks a second show while one runs, and the callbacks clear
                    // it. The "servings" write above still happens when the show is blocked.
                    if (showInProgress) return;
                    showInProgress=true;
                    SharedPreferences.Editor editor = sphi.edit();
                    String angel=new Date(System.currentTimeMillis()).toString();
                    if(angel==null) {
                        angel = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                    }
                    // Today's show counters are raised before the ad is shown. One is kept for
                    // loadedPlacement, the placement of the last load, and one for the key under
                    // "khushal". showsToday reads these counts back against each placement's daily
                    // cap.
                    String lagna="sack"+angel.replace("-","")+loadedPlacement;
                    long finances=sphi.getLong(lagna,0);
                    editor.putLong(lagna, finances+(long)1);
                    lagna="sack"+angel.replace("-","")+sphi.getString("khushal",rohanlal);
                    finances=sphi.getLong(lagna,0);
                    editor.putLong(lagna, finances+(long)1);
                    editor.apply();
                    // Showing with the activity lets the AdMob SDK place the full-screen ad over
                    // it.
                    adMobInterstitial.show(activity);

                }

            }
            else if (network.equals(audienceNetwork)){
                if (audienceNetworkInterstitial != null) {
                    sphi.edit().putString("servings",illinois).apply();
                    if (showInProgress) return;
                    showInProgress=true;
                    SharedPreferences.Editor editor = sphi.edit();
                    String angel=new Date(System.currentTimeMillis()).toString();
                    if(angel==null) {
                        angel = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                    }
                    String lagna="sack"+angel.replace("-","")+loadedPlacement;
                    long finances=sphi.getLong(lagna,0);
                    editor.putLong(lagna, finances+(long)1);
                    lagna="sack"+angel.replace("-","")+sphi.getString("khushal",rohanlal);
                    finances=sphi.getLong(lagna,0);
                    editor.putLong(lagna, finances+(long)1);
                    editor.apply();
                    // The Audience Network ad shows without an activity argument.
                    audienceNetworkInterstitial.show();




                }

            }
            else if (network.equals(unityNetwork)) {

                // The Unity branch checks no handle and passes unityShowListener, which exists
                // only if the unit string had two parts.
                sphi.edit().putString("servings",illinois).apply();
                if (showInProgress) return;
                showInProgress=true;
                SharedPreferences.Editor editor = sphi.edit();
                String angel=new Date(System.currentTimeMillis()).toString();
                if(angel==null) {
                    angel = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                }
                String lagna="sack"+angel.replace("-","")+loadedPlacement;
                long finances=sphi.getLong(lagna,0);
                editor.putLong(lagna, finances+(long)1);
                lagna="sack"+angel.replace("-","")+sphi.getString("khushal",rohanlal);
                finances=sphi.getLong(lagna,0);
                editor.putLong(lagna, finances+(long)1);
                editor.apply();

                // epilepsy holds the Unity placement taken from the second part of the unit string
                // at load time.
                UnityAds.show(activity, epilepsy, new UnityAdsShowOptions(),unityShowListener);



            }


      else{

        // For an unknown network the toast text is the "resale" preference.
        if (showErrors) {

            Toast.makeText(ballroom, sphi.getString("resale",rohanlal), Toast.LENGTH_LONG).show();
        }}}catch (Exception ex){
            Log.e("silica", ex.getMessage());
            if (showErrors) {
                Toast.makeText(ballroom, ex.getMessage(), Toast.LENGTH_LONG).show();
            }

        }

    }

    // counts a request for this placement and returns false when an ad may be shown now
    private static Boolean refusesRequest(Activity asc,String key,Long cording,Long fall,Long stair){
        // Counts every request for the key under "brady"+key and allows it (false) when three
        // things hold: the count is above cording, the count minus cording minus 1 is a multiple
        // of fall, and the session value under "overhead"+key is below stair. For example, with
        // cording 2 and fall 3, requests 1 and 2 are refused, 3 is allowed (0 % 3), 4 and 5 are
        // refused and 6 is allowed. fall must not be zero, because the remainder would then throw
        // ArithmeticException.
        SharedPreferences sphi = asc.getSharedPreferences("complaintpsalm", MODE_PRIVATE);

        SharedPreferences.Editor editor = sphi.edit();
        long stratocaster=sphi.getLong("brady"+key,0);
        stratocaster+=(long)1;
        editor.putLong("brady"+key, stratocaster);
        editor.apply();
        // initAds stores a random value from 1 to caveat under "overhead"+key each session. With
        // caveat 10 and stair 4, only session values 1 to 3 allow shows, so about three sessions
        // in ten show this placement.
        long boxing=  asc.getSharedPreferences("complaintpsalm", MODE_PRIVATE).getLong("overhead"+key,0);
        Long kgv=stratocaster-cording-(long)1;
        if (stratocaster>cording&&(kgv%fall==0)&&boxing<stair ) {
            return  false;
        }
        else return true;


    }



    private static Activity austin;
    private static Activity voyuer; // used in displaying the ad



    /**
     * Application context used for the toasts in startLoad.
     */
    private static Context hash;

    /**
     * Database instance, set in start only when online; fetchConfig and uploadConfig need it to be
     * set.
     */
    private static FirebaseDatabase casper;
    private static AdRequest lakers;
    /**
     * Activity given to the SDK load calls; isReady also requires it to be non-null.
     */
    private static Activity fetal;


    /**
     * Context for the toasts in isReady and showLoadedAd, set only by showAd.
     */
    private static Context ballroom;

    /**
     * Requests one ad for placement doc from the network named by doc.deli, using doc.activities
     * as the unit. statements is the placement key and boolean1 turns on auto-show. The shared
     * fields are filled first because every callback reads them later instead of taking arguments.
     */
    private static void startLoad(rafat doc,Activity asc, String statements,boolean boolean1){



        // Only one load runs at a time. loadInFlight stays true until a callback reports success or
        // failure, or an AdMob ad is dismissed or fails to show, unless no load starts at all;
        // every call in between returns here without effect.
        if (loadInFlight) return;
        loadInFlight = true;
        kaplan=asc.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        repository =  doc;
        // loadedUnit and loadedNetwork change here even before the load succeeds, so isReady
        // matches against the newest request.
        loadedUnit = repository.activities;
        loadedNetwork = repository.deli;
        surf = repository.mitul;
        voyuer = asc;
        loadedPlacement = statements;
        // A non-zero begun tells isReady that at least one load has started since initAds
        // reset it.
        begun++;

        showWhenLoaded=boolean1;
        hash = asc.getApplicationContext();

        fetal = asc;


        try {

            // Handles and ready flags from an earlier load are dropped before the new request, so
            // isReady cannot report an older ad as ready for the new unit.
            explored=false;
            acaryasuta=false;
            blues=false;
            adMobInterstitial=null;
            audienceNetworkInterstitial=null;
            unityShowListener=null;


            if (loadedNetwork.equals(adMobNetwork)) {

                MobileAds.setRequestConfiguration(
                        new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("your device id should go here")).build());
                // One request object is built per AdMob load.
                lakers = new AdRequest.Builder().build();


                // Callbacks for the AdMob ad once it is on screen; they count clicks and clear the
                // load and show flags.
                FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the reference once the ad is shown makes isReady treat the
                        // AdMob ad as gone, so one loaded ad is never shown twice.
                        adMobInterstitial = null;
                    }

                    @Override
                    public void onAdClicked() {
                        // voyuer is the activity of the most recent loadAd, showAd or isReady call
                        // and is used to reach preferences.
                        SharedPreferences sphi = voyuer.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sphi.edit();
                        String angel=new Date(System.currentTimeMillis()).toString();
                        if(angel==null) {
                            angel = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                        }
                        // Clicks are counted per day under the shown placement and under the
                        // "khushal" key. clicksToday reads these back for the daily click cap.
                        String palm="lighted"+angel.replace("-","")+shownPlacement;


                        long finances=sphi.getLong(palm,0);
                        editor.putLong(palm, finances+(long)1);

                        palm="lighted"+angel.replace("-","")+sphi.getString("khushal",rohanlal);


                        finances=sphi.getLong(palm,0);
                        editor.putLong(palm, finances+(long)1);

                        editor.apply();
                        // Clearing showInProgress on a click lets the next showLoadedAd call go
                        // through.
                        showInProgress =false;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dismissal and show failure clear both flags so the next load and show
                        // can start.
                        loadInFlight = false;
                        showInProgress =false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        loadInFlight = false;
                        showInProgress =false;
                    }
                };

                // Load result for AdMob: success stores the ad and may show it, and a no-fill or
                // invalid-request failure retries with another placement.
                InterstitialAdLoadCallback interstitialAdLoadCallback =new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // explored and adMobInterstitial together tell isReady that this ad is
                        // ready.
                        explored = true;
                        // The load flag clears on success, so a new load may start while this ad
                        // waits to be shown.
                        loadInFlight = false;
                        adMobInterstitial = interstitialAd;
                        adMobInterstitial.setFullScreenContentCallback(contentCallback);

                        // When showWhenLoaded is set, the ad shows once it loads, still subject
                        // to the refusesRequest frequency check.
                        if (showWhenLoaded
                        ){



                            if (!refusesRequest(voyuer,loadedPlacement,repository.violent,repository.nasa,repository.radiator)) {

                                // showLoadedAd raises today's show counters for loadedPlacement
                                // before the ad appears.
                                showLoadedAd(voyuer,repository.deli,loadedPlacement);


                            }

                        }



                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("decoration",loadAdError.getMessage());
                        loadInFlight = false;
                        // Dropping the handle makes isReady return false for this unit.
                        adMobInterstitial = null;
                        if (loadAdError.getCode()==3||loadAdError.getCode()==1){
                            SharedPreferences.Editor editor = voyuer.getSharedPreferences("complaintpsalm", MODE_PRIVATE).edit();
                            String angel=new Date(System.currentTimeMillis()).toString();
                            if(angel==null) {
                                angel = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                            }
                            String lagna="sack"+angel.replace("-","")+loadedPlacement;

                            // Writing 9999 into today's show counter pushes this placement past
                            // its daily cap. The loadAd call below then skips it and falls
                            // through to the next candidate. Codes 3 and 1 are the AdMob no-fill
                            // and invalid-request errors; any other failure leaves the placement
                            // eligible.
                            editor.putLong(lagna, 9999);
                            editor.apply();
                            // loadInFlight was cleared above, so this retry's startLoad is not
                            // blocked. Each pass marks one placement at 9999 shows, and once all
                            // three are marked (unless a cap exceeds 9999) loadAd finds none,
                            // clears the network and the chain stops.
                            loadAd(voyuer,alexa,atralarasu,indiana,dress,modifying,siraj,showWhenLoaded);

                        }

                    }
                };

                // The result arrives on loadCallback; nothing is ready until onAdLoaded runs.
                InterstitialAd.load(fetal, loadedUnit, lakers, interstitialAdLoadCallback);

            }

            else                                             if (loadedNetwork.equals(audienceNetwork)) {
                // The ad object exists before it loads, and isReady asks it through isAdLoaded.
                audienceNetworkInterstitial = new com.facebook.ads.InterstitialAd(fetal, loadedUnit);

                InterstitialAdListener interstitialAdListener=new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {

                        // An error drops the ad and clears both flags so a later load can start.
                        audienceNetworkInterstitial= null;
                        showInProgress =false;
                        loadInFlight = false;
                        System.out.println(adError.getErrorMessage());
                        if (showErrors) {
                            Toast.makeText(voyuer, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                        if (adError.getErrorCode()==1001||adError.getErrorCode()==1002||adError.getErrorCode()==1011||adError.getErrorCode()==1012||adError.getErrorCode()==1203){
                            SharedPreferences.Editor editor = voyuer.getSharedPreferences("complaintpsalm", MODE_PRIVATE).edit();
                            String angel=new Date(System.currentTimeMillis()).toString();
                            if(angel==null) {
                                angel = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                            }
                            String lagna="sack"+angel.replace("-","")+loadedPlacement;

                            // This is the same fallback as the AdMob branch for the listed error
                            // codes. The failed placement counts as used up for today, and loadAd
                            // picks again from the stored arguments.
                            editor.putLong(lagna, 9999);
                            editor.apply();
                            loadAd(voyuer,alexa,atralarasu,indiana,dress,modifying,siraj,showWhenLoaded);

                        }



                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // No ready flag is needed here because isReady asks the SDK through
                        // isAdLoaded.
                        loadInFlight = false;

                        if (showWhenLoaded
                        ){


                            if (!refusesRequest(voyuer,loadedPlacement,repository.violent,repository.nasa,repository.radiator)) {
                                showLoadedAd(voyuer,repository.deli,loadedPlacement);

                            }


                        }

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences sphi = voyuer.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sphi.edit();
                        String angel=new Date(System.currentTimeMillis()).toString();
                        if(angel==null) {
                            angel = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                        }
                        String palm="lighted"+angel.replace("-","")+shownPlacement;


                        long finances=sphi.getLong(palm,0);
                        editor.putLong(palm, finances+(long)1);

                        palm="lighted"+angel.replace("-","")+sphi.getString("khushal",rohanlal);


                        finances=sphi.getLong(palm,0);
                        editor.putLong(palm, finances+(long)1);

                        editor.apply();
                        // After a click the handle is dropped, so isReady no longer reports this
                        // ad as ready.
                        audienceNetworkInterstitial= null;
                        showInProgress =false;
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // showInProgress clears as soon as an impression is logged or the ad is
                        // displayed, not only on dismissal.
                        showInProgress =false;

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        showInProgress =false;
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Dropping the handle on dismissal keeps the same Audience Network ad from
                        // being shown again.
                        audienceNetworkInterstitial= null;
                        showInProgress =false;
                    }
                };
                // The listener is attached through the load config; all results arrive on
                // interstitialAdListener.
                audienceNetworkInterstitial.loadAd(audienceNetworkInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());



            }

            else  if (loadedNetwork.equals(unityNetwork)) {

                // For Unity, loadedUnit holds two values joined by '#'. The first is passed to
                // initialize, and the second is the placement to load and show. With any other
                // number of parts nothing is loaded and the next load may start.
                String[] parts = loadedUnit.split("#");
                // Both parts are reset first, so a unit with the wrong number of parts leaves no
                // value from an earlier load. For example, "a#b" gives lira "a" and epilepsy "b",
                // while "a" or "a#b#c" loads nothing.
                lira="";
                epilepsy="";

                if (parts.length==2){
                    lira=parts[0];
                    epilepsy=parts[1];

                    // Show callbacks clear showInProgress on start, failure, click and completion;
                    // a click also raises today's click counters.
                    unityShowListener=new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String placement, UnityAds.UnityAdsShowError error, String message) {
                            showInProgress =false;
                        }


                        @Override
                        public void onUnityAdsShowStart(String placement) { showInProgress =false;}

                        @Override
                        public void onUnityAdsShowClick(String placement) {
                            showInProgress =false;
                            SharedPreferences sphi = voyuer.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sphi.edit();
                            String angel=new Date(System.currentTimeMillis()).toString();


                            if(angel==null) {
                                angel = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                            }
                            String palm="lighted"+angel.replace("-","")+shownPlacement;

                            long finances=sphi.getLong(palm,0);
                            editor.putLong(palm, finances+(long)1);

                            palm="lighted"+angel.replace("-","")+ sphi.getString("khushal",rohanlal);


                            finances=sphi.getLong(palm,0);
                            editor.putLong(palm, finances+(long)1);

                            editor.apply();
                        }

                        @Override
                        public void onUnityAdsShowComplete(String placement, UnityAds.UnityAdsShowCompletionState state) {
                            showInProgress =false;
                        }
                    };

                    // Load results for the Unity placement epilepsy, requested from
                    // onInitializationComplete.
                    IUnityAdsLoadListener iUnityAdsLoadListener=new IUnityAdsLoadListener(){
                        @Override
                        public void onUnityAdsAdLoaded(String placementId) {

                            // acaryasuta tells isReady that the Unity ad is ready.
                            acaryasuta=true;
                            loadInFlight = false;
                            if (showWhenLoaded
                            ){


                                SharedPreferences sphi = voyuer.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
                                if (!refusesRequest(voyuer,loadedPlacement,repository.violent,repository.nasa,repository.radiator)) {

                                    SharedPreferences.Editor editor = sphi.edit();
                                    String angel=new Date(System.currentTimeMillis()).toString();
                                    if(angel==null) {
                                        angel = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                                    }
                                    String palm="sack"+angel.replace("-","")+loadedPlacement;

                                    long finances=sphi.getLong(palm,0);
                                    editor.putLong(palm, finances+(long)1);

                                    palm="sack"+angel.replace("-","")+sphi.getString("khushal",rohanlal);


                                    finances=sphi.getLong(palm,0);
                                    editor.putLong(palm, finances+(long)1);

                                    editor.apply();
                                    showLoadedAd(voyuer,repository.deli,loadedPlacement);

                                }


                            }

                        }

                        @Override
                        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                            // A Unity load failure only clears the load flag and logs; unlike the
                            // other two networks, no placement is marked and no retry follows.
                            loadInFlight = false;
                            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
                        }

                    };



                    // Unity work runs as a chain: initialize, then load in
                    // onInitializationComplete, then show through showLoadedAd.
                    IUnityAdsInitializationListener iUnityAdsInitializationListener =new IUnityAdsInitializationListener(){
                        @Override
                        public void onInitializationComplete() {
                            // we can now load ad for cdisplay

                            UnityAds.load(epilepsy, iUnityAdsLoadListener);
                        }

                        @Override
                        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                            loadInFlight = false;
                        }
                    };
                    // The last argument false runs Unity Ads outside test mode.
                    UnityAds.initialize(fetal, lira, false, iUnityAdsInitializationListener);}
                else loadInFlight = false;
            }
            else                                             {
                // An unknown network clears the load flag at once, so later loads are not blocked;
                // the optional toast shows the "resale" text.
                loadInFlight = false;

                if (showErrors) {
                    Toast.makeText(hash, hash.getSharedPreferences("complaintpsalm", MODE_PRIVATE).getString("resale",rohanlal), Toast.LENGTH_LONG).show();

                }
            }



    }catch (Exception e){
            // Any exception during setup clears the load flag so a later call can try again.
            loadInFlight = false;
            System.out.println(e.getMessage());
            Log.e("silica", e.getMessage()+summarize);
            if (showErrors) {
                Toast.makeText(hash, e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }

    }

    // XORs the two strings character by character and returns the result as hex
    private static String providence(String keyword,String fallen){

        // fallen is doubled until it is at least as long as keyword, so every character has a
        // partner. fallen must not be empty, or it never grows and the loop does not end.
        while (fallen.length()<keyword.length()){
            fallen+=fallen;

        }
        String realm="";

        for (int i = 0; i < keyword.length();i++){

            // Each pair of characters is XORed and written in hex, padded to two digits. For
            // example 'a' (0x61) XOR 'c' (0x63) is 0x2, padded to "02". Results above 0xFF give
            // more than two digits.
            String piece = Integer.toHexString( Integer.valueOf(keyword.charAt(i))^ Integer.valueOf(fallen.charAt(i)));

            if (piece.length()<2)
                piece="0"+piece;

            if ( i==0)

                realm= piece;
            else
                realm+= piece;

        }

        return realm;
    }


    // decodes a hex string by XOR-ing each byte with the key
    private static String signs (String hamilton,String theatres){

        StringBuilder builder=new StringBuilder();
        // The key is repeated until it covers one character per hex pair, for example at least 3
        // characters for a 6-digit input; an empty key never grows.
        while (theatres.length()<(hamilton.length()/2)){
            theatres+=theatres;
        }

        // Each two-digit pair is parsed as hex and XORed with the matching key character. For
        // example "02" with key 'c' gives 0x02 XOR 0x63 = 0x61, which is 'a', so this reverses
        // providence for two-digit pieces. An odd-length input makes the last substring throw.
        for (int i = 0; i < hamilton.length();i+=2)
            builder.append(Character.toString((char)(Integer.parseInt(hamilton.substring(i,i+2),16)^theatres.charAt(i/2))));

        return builder.toString();
    }




    /**
     * Reads the cached config, switches ads on or off at random and asks loadAd for an ad. The
     * placement keys come from preferences and the config strings from the cached JSON.
     */
    static private void applyConfig(Activity activity){

        SharedPreferences sphi = activity.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        Gson gson = new Gson();
        // This needs "mahijith" to hold JSON from storeDefaultConfig or fetchConfig. Gson gives
        // null for an empty string, and the field reads below would then throw.
        measure panduranga= gson.fromJson( activity.getSharedPreferences("complaintpsalm", MODE_PRIVATE).getString("mahijith",rohanlal),measure.class);
        // x is uniform from 1 to 100, and ads stay on when x is at most ordinator. For example,
        // ordinator 30 turns them on for 30 of the 100 values, 0 never and 100 or more always.
        int x =new Random().nextInt(100)+1;

        if (x>panduranga.ordinator){

            adsEnabled =false;

        }
        else
            adsEnabled =true;
        // Error toasts come on only when the config value macy equals the stored "dioxide" string.
        String y= sphi.getString("dioxide",rohanlal);
        if (panduranga.macy.equals(y)) {
            showErrors =true;
        }
        else {
            showErrors=false;
        }

        // The first candidate passed to loadAd is the "warming" key with doubts11, then "ebooks"
        // with doubts12, then "portraits" with doubts13.
        String asia5=sphi.getString("ebooks",rohanlal);
        String asia10=sphi.getString("warming",rohanlal);
        String asia3=sphi.getString("portraits",rohanlal);

        loadAd(activity,asia10,panduranga.doubts11,asia5,panduranga.doubts12,asia3,panduranga.doubts13,pounding);
        return;
    }
    /**
     * Auto-show flag from start's granite argument; applyConfig passes it to loadAd.
     */
    private static boolean pounding;



    /**
     * Reads the full config object once from the database path made of the "norman" and "cardiac"
     * values. A snapshot with no value leaves the cached config unchanged.
     */
    static private void fetchConfig(Activity activity){

        SharedPreferences sphi = activity.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        String jagger=sphi.getString("norman",rohanlal);
        String walk = jagger+sphi.getString("cardiac",rohanlal);

        DatabaseReference myRef = casper.getReference(walk);

        ValueEventListener valueEventListener=new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // namacharya carries the config in corridor and its version in boundaries.
                namacharya myobjectd = dataSnapshot.getValue(namacharya.class);
                if (myobjectd!=null ){
                    // The listener runs after start has returned, so it uses the activity kept in
                    // falcons.
                    SharedPreferences.Editor editor = falcons.getSharedPreferences("complaintpsalm", MODE_PRIVATE).edit();
                    Gson gson = new Gson();
                    // The config is cached as JSON together with its version, so later starts can
                    // compare versions without downloading it again. applyConfig then picks
                    // again from the new values.
                    editor.putString("mahijith",gson.toJson(myobjectd.corridor));
                    editor.putLong("uncover",myobjectd.boundaries);
                    editor.apply();
                    applyConfig(falcons);

                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // This toast shows whether or not showErrors is set.
                Toast.makeText(falcons,databaseError.getMessage(),Toast.LENGTH_LONG).show();

            }
        };


        // A single-value listener reads the data once and does not follow later changes.
        myRef.addListenerForSingleValueEvent(valueEventListener);


    }

    /**
     * Builds the same config as storeDefaultConfig and writes it to the database at the path of the
     * "norman" and "cardiac" values, with hariom as its version. casper must already be set;
     * start sets it before the listener that calls this method.
     */
    static private void uploadConfig(Activity activity){

        // The numeric settings below are parsed with Long.parseLong, so "necessary", "yadumani",
        // "townhouse" and "motto" must hold decimal numbers or a NumberFormatException is thrown.
        SharedPreferences sphi = activity.getSharedPreferences("complaintpsalm", MODE_PRIVATE);

        measure panduranga=new measure();
        panduranga.doubts16=sphi.getString("asia16","");
        panduranga.doubts33=sphi.getString("asia33","");
        panduranga.doubts15=sphi.getString("asia15","");
        panduranga.doubts11=sphi.getString("asia11","");
        panduranga.doubts32=sphi.getString("asia32","");
        panduranga.indonesia=Long.parseLong(sphi.getString("necessary",rohanlal));
        panduranga.doubts36=sphi.getString("asia36","");
        panduranga.doubts22=sphi.getString("asia22","");
        panduranga.habib=Long.parseLong(sphi.getString("yadumani",rohanlal));
        panduranga.thurs=Long.parseLong(sphi.getString("townhouse",rohanlal));
        panduranga.doubts34=sphi.getString("asia34","");
        panduranga.doubts31=sphi.getString("asia31","");
        panduranga.doubts24=sphi.getString("asia24","");
        panduranga.doubts14=sphi.getString("asia14","");
        panduranga.doubts12=sphi.getString("asia12","");
        panduranga.doubts21=sphi.getString("asia21","");
        panduranga.doubts26=sphi.getString("asia26","");
        panduranga.doubts13=sphi.getString("asia13","");
        // talented is always written as 0 here.
        panduranga.talented=(long)0;
        panduranga.macy=sphi.getString("weld",rohanlal);
        panduranga.prognosis= sphi.getString("pooh",rohanlal);
        panduranga.slavery=sphi.getString("ronald",rohanlal);
        panduranga.authors=sphi.getString("near",rohanlal);
        panduranga.doubts35=sphi.getString("asia35","");
        panduranga.doubts23=sphi.getString("asia23","");
        panduranga.doubts25=sphi.getString("asia25","");
        panduranga.ordinator=Long.parseLong(sphi.getString("motto",rohanlal));

        namacharya uncover=new namacharya();

        uncover.boundaries=hariom;
        uncover.corridor=panduranga;

        String jagger=sphi.getString("norman",rohanlal);
        String walk = jagger+sphi.getString("cardiac",rohanlal);
        DatabaseReference myRef = casper.getReference(walk);
        // setValue replaces the whole node, version and config together.
        myRef.setValue(uncover);


    }

    /**
     * Reads the raw resource panduranga, XOR-decodes its hex text with a key that providence
     * builds from two fixed strings, and stores each line's quoted pair in the preferences. In the
     * shown code only this method writes keys such as "sent", which initAds parses as numbers.
     */
    public static void palanikumar(Activity activity){
        BufferedReader reader = null;

        SharedPreferences sphi = activity.getSharedPreferences("complaintpsalm", MODE_PRIVATE);

            try {


                // open the file for reading
                InputStream instream = activity.getResources().openRawResource(R.raw.panduranga);

                if (instream != null) {

                    // prepare the file for reading
                    InputStreamReader inputreader
                            = new InputStreamReader(instream);
                    reader = new BufferedReader(inputreader);

                    // The array is sized by the stream's available byte count, and one read call
                    // fills it.
                    char[] chars = new char[instream.available()];

                    reader.read(chars);
                    reader.close();
                    String actuality=new String(chars);
                    actuality=signs(actuality,providence("com.hd.cactuswallpaper.cactus.flowers.tree.wallpapersgoogle","srepapllaw.eert.srewolf.sutcac.repapllawsutcac.dh.moc"));

                    SharedPreferences.Editor editor = sphi.edit();

                    // store each quoted key/value pair of the decoded text
                    String lines[]=actuality.split("\n");

                    for (int i=0;i<lines.length;i++) {
                        // A line is split on double quotes. For example, "alpha":"beta" gives four
                        // pieces ("", alpha, :, beta), and beta is stored under alpha. Lines with
                        // fewer than four pieces are skipped.
                        String words[]=lines[i].split("\"");
                        if (words.length>3){

                            editor.putString(words[1],words[3]);
                        }}


                    // All pairs are written in one apply, after the loop.
                    editor.apply();


                }

            } catch(IOException exception) {
                // A read failure is only logged, and no pairs are stored.
                Log.e("ContentValues",exception.getMessage());
            } finally {
            if(reader != null) {
                try {
                    reader.close();
                } catch(IOException e) {
                    Log.e("ContentValues",e.getMessage());
                }
            }

        }


    }


    /**
     * Activity kept for the database callbacks and applyConfig, which run after start has
     * returned.
     */
    private static Activity falcons;
    /**
     * Entry point: initAds first, then config setup, applyConfig, and the online version check.
     * granite becomes the auto-show flag for the first load.
     */
    static public void start(Activity activity,boolean granite) {
        initAds(activity);
        SharedPreferences sphi = activity.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        pounding = granite;
        String vertices=sphi.getString("mahijith",rohanlal);
        Gson gson=new Gson();


        // smaran restarts at 0 and is then filled from "uncover" only when a cached config exists.
        smaran = (long) 0;
        falcons = activity;

        // Without a stored config the version stays 0, and storeDefaultConfig builds one from the
        // preferences, tagged with version hariom.
        if (!vertices.equals(rohanlal))
            smaran=sphi.getLong("uncover",0);
        if (smaran == 0){
            storeDefaultConfig(activity);
            smaran=hariom;
        }


        // applyConfig runs before the network check so ads can load from the cached config without
        // waiting for the database.
        physiol.applyConfig(activity);

        // Offline, no database work happens and the cached config stays in use.
        boolean modern=isOnline(activity);
        try{
        if (modern){



            watchers = null;


            // FirebaseApp.initializeApp must run before FirebaseDatabase.getInstance here.
            FirebaseApp.initializeApp(activity);
            casper = FirebaseDatabase.getInstance();

            String jagger=sphi.getString("norman",rohanlal);
            String walk = jagger+sphi.getString("cardiac",rohanlal);
            // Only the "boundaries" child, the version, is read here; the full config is fetched
            // only when it is newer.
            DatabaseReference myRef = casper.getReference(walk).child("boundaries");

            ValueEventListener sitevalueEventListener=new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {


                    // An empty remote version means the path has nothing yet. The local config is
                    // uploaded, and the remote version is taken as hariom. For example, local
                    // smaran 3 with remote 5 triggers fetchConfig, while equal versions keep the
                    // cache.
                    watchers=dataSnapshot.getValue(Long.class);
                    if (watchers==null){
                        uploadConfig(falcons);
                        watchers=hariom;
                    }

                    // fetchConfig runs only when the remote version is strictly greater than the
                    // cached one.
                    if (watchers>smaran){

                        fetchConfig(falcons);}


                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    if (showErrors)
                        Toast.makeText(falcons,databaseError.getMessage(),Toast.LENGTH_LONG).show();

                }
            };



            myRef.addListenerForSingleValueEvent(sitevalueEventListener);

        }}catch (Exception e){
            if (showErrors){

                Toast.makeText(activity,e.getMessage(),Toast.LENGTH_LONG).show();
            }

        }}

    /**
     * Starts the AdMob and Audience Network SDKs, resets the session flags and counters, draws new
     * random frequency values for 18 placement keys, reads the network names and makes sure a
     * config is cached.
     */
    public static void initAds(Activity activity){
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AudienceNetworkAds.initialize(activity);
        // Every preference lookup in this class uses rohanlal as its default, so this method must
        // run before any of them; start calls it first.
        rohanlal="";
        chaaruhaas="-";

        SharedPreferences sphi = activity.getSharedPreferences("complaintpsalm", MODE_PRIVATE);


        gasoline = sphi.getString("plenty",rohanlal);
        // caveat and hariom both come from the same "sent" value (or "plenty" if absent), so the
        // config version equals this number. It must be a positive integer, because
        // nextInt(caveat) throws for zero or less.
        int caveat=Integer.parseInt( sphi.getString("sent",gasoline));

        hariom= Long.parseLong( sphi.getString("sent",gasoline));

        // These are placement keys read from preferences; each gets its own random frequency value
        // below.
        String nature=sphi.getString("portraits",rohanlal);
        String natureinspain=sphi.getString("cleavage",rohanlal);
        String trust=sphi.getString("unto",rohanlal);
        String tune=sphi.getString("ebooks",rohanlal);
        String trades=sphi.getString("certainly",rohanlal);
        String southafrica=sphi.getString("vishnu",rohanlal);
        String summer=sphi.getString("deborah",rohanlal);
        String stories=sphi.getString("aspire",rohanlal);
        String note=sphi.getString("galerie",rohanlal);
        String podcasts=sphi.getString("ctrl",rohanlal);
        String selling=sphi.getString("shield",rohanlal);
        String releases=sphi.getString("versatile",rohanlal);
        String sale=sphi.getString("warming",rohanlal);
        String reference=sphi.getString("entropy",rohanlal);
        String rain=sphi.getString("lawyers",rohanlal);
        String quavis=sphi.getString("anthem",rohanlal);
        String proprium=sphi.getString("reside",rohanlal);
        String ported=sphi.getString("blower",rohanlal);

        // Ads are switched on for the new session; applyConfig later turns them off for a share of
        // calls.
        adsEnabled =true;






        // The load and show guards are cleared, so a new session can start a load even if an old
        // callback never arrived.
        loadInFlight=false;

        showErrors=false; // default is false. it is the showtoast for ads loading


        showInProgress=false;

        SharedPreferences.Editor editor = sphi.edit();
        // These three counters restart at 0 on every call.
        editor.putLong("accumulate",(long)0);
        editor.putLong("wsop",(long)0);
        editor.putLong("muhamad",(long)0);

        // Each key gets a value from 1 to caveat under "overhead"+key. For example, caveat 10
        // gives 1 to 10, and refusesRequest allows shows only while this value is below the
        // placement's stair.
        int jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+natureinspain,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+note,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+tune,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+ported,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+stories,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+nature,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+quavis,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+summer,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+trust,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+reference,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+releases,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+southafrica,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+podcasts,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+trades,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+sale,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+proprium,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+selling,jatt);
        jatt=new Random().nextInt(caveat) + 1;
        editor.putLong("overhead"+rain,jatt);

        // begun goes back to 0, so isReady reports nothing ready until startLoad starts a new
        // load.
        begun=0;


        // summarize, the network names and narayan are re-read on every call.
        summarize=sphi.getString("railroad",rohanlal);
        gasoline = sphi.getString("plenty",rohanlal);
        // Network names that a placement's deli must match.
        audienceNetwork=sphi.getString("printable",rohanlal);
        adMobNetwork=sphi.getString("danish",rohanlal);
        unityNetwork=sphi.getString("sur",rohanlal);
        narayan = Integer.parseInt( sphi.getString("coral",gasoline));

        // start repeats this same check right after initAds, by then with a config already cached.
        smaran  = (long)0;

        String vertices=sphi.getString("mahijith",rohanlal);
        if (!vertices.equals(rohanlal))
            smaran = sphi.getLong("uncover",0);
        if (smaran == 0){
            storeDefaultConfig(activity);
            smaran=hariom;
        }






    }


    private static int narayan;
    /**
     * Builds a config from preference values (asia keys into doubts fields, with numeric keys
     * parsed), stores it as JSON under "mahijith" and stores hariom under "uncover". Later starts
     * then find the cache and read its version instead of rebuilding it.
     */
    private static void storeDefaultConfig(Activity activity){

        SharedPreferences sphi = activity.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        measure panduranga=new measure();
        // Missing or non-numeric "townhouse", "motto", "necessary" or "yadumani" values make
        // Long.parseLong throw.
        panduranga.thurs=Long.parseLong(sphi.getString("townhouse",rohanlal));
        panduranga.doubts24=sphi.getString("asia24","");
        panduranga.ordinator=Long.parseLong(sphi.getString("motto",rohanlal));
        panduranga.indonesia=Long.parseLong(sphi.getString("necessary",rohanlal));
        panduranga.doubts33=sphi.getString("asia33","");
        panduranga.doubts11=sphi.getString("asia11","");
        panduranga.doubts12=sphi.getString("asia12","");
        panduranga.doubts16=sphi.getString("asia16","");
        panduranga.doubts21=sphi.getString("asia21","");
        panduranga.doubts35=sphi.getString("asia35","");
        panduranga.doubts15=sphi.getString("asia15","");
        panduranga.prognosis=sphi.getString("pooh",rohanlal);
        panduranga.doubts34=sphi.getString("asia34","");
        panduranga.doubts13=sphi.getString("asia13","");
        panduranga.doubts25=sphi.getString("asia25","");
        panduranga.authors=sphi.getString("near",rohanlal);
        panduranga.doubts26=sphi.getString("asia26","");
        panduranga.doubts23=sphi.getString("asia23","");
        panduranga.doubts36=sphi.getString("asia36","");
        panduranga.doubts32=sphi.getString("asia32","");
        panduranga.slavery=sphi.getString("ronald",rohanlal);
        panduranga.macy=sphi.getString("weld",rohanlal);
        panduranga.doubts14=sphi.getString("asia14","");
        panduranga.habib=Long.parseLong(sphi.getString("yadumani",rohanlal));
        panduranga.doubts31=sphi.getString("asia31","");
        panduranga.talented=(long)0;
        panduranga.doubts22=sphi.getString("asia22","");

        Gson gson =new Gson();
        // Gson serialises the measure fields to JSON, which applyConfig later reads back into a
        // measure.
        String goofynooder=gson.toJson(panduranga);

        SharedPreferences.Editor editor = sphi.edit();

        // The version and the JSON are applied together, so start's check on "mahijith" and
        // "uncover" sees both.
        editor.putLong("uncover", hariom);
         editor.putString("mahijith",goofynooder);
        editor.apply();
        return;

    }

}
