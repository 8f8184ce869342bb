/*
 * Shows a horizontal gallery of wallpaper thumbnails with a large preview of the selected item,
 * plus three buttons that share, save or apply that item. Resource ids are looked up once in
 * onCreate from two string arrays, and one gallery position indexes both id lists and the name
 * array used for saved file names. Selecting an item starts a background decode that replaces the
 * preview and cancels any decode still running, while apply, save and share decode the raw
 * resource again on the main thread. A successful apply or save writes values into the
 * complaintpsalm preferences and opens the eliminates activity, and bound-thumbnail and resume
 * counts decide when the physiol ad calls run.
 */
package com.hd.cactuswallpaper.cactus.flowers.tree.wallpapers;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class amnesty extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private Gallery carousel;

    /**
     * Full-size wallpaper ids, indexed by gallery position; an entry is added only when its name
     * resolves, so positions line up with thumbnailIds and the configure array only if every name
     * resolves.
     */
    private ArrayList<Integer> wallpaperIds;
    private ArrayList<Integer> thumbnailIds;
    String servingsValue;
    /**
     * The preview decode currently running, or null once its result has been shown.
     */
    private BitmapLoadTask loadTask;
    int quality;
    boolean suppressLoad;

    /**
     * Bitmap shown in previewView; it is recycled when a newer decode replaces it.
     */
    private Bitmap currentBitmap;

    private ImageView previewView;
    android.content.SharedPreferences.Editor editor;
    private static final String TAG = "wives";
    String defType;
    Activity active_activity;
    String adConfigFirst;
    String adConfigSecond;
    String adConfigThird;
    AppCompatActivity thisActivity;

    String emptyDefault, qualityDefault, optionalSettingOne, optionalSettingTwo, fileNamePrefix, appname = "";
    android.content.SharedPreferences prefs;
    /**
     * Invoked when the gallery settles on a new item; the previous decode is cancelled first so a
     * late result for an old position cannot overwrite the new preview.
     */
    public void onItemSelected(AdapterView parent, View v, int position,
                               long id) {
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancelDecode();
        }

        // When suppressLoad is true, selection still cancels the old decode but starts no new one,
        // so the preview keeps its last image.
        if (!suppressLoad) {
            loadTask = (BitmapLoadTask)
                new BitmapLoadTask(this).execute(position);
        }
    }

    public void onNothingSelected(AdapterView parent) {
        // Do nothing.
    }

    /**
     * Resolves each name from the two array resources into an id of type defType in this package;
     * getIdentifier returns 0 for an unknown name, and those names are dropped.
     */
    private void loadResourceIds(
        Resources resources, String packageName, int fullNames, int thumbNames) {
        String[] names = resources.getStringArray(fullNames);
        for (String name : names) {
            int resId = resources.getIdentifier(name, defType, packageName);
            if (resId != 0) wallpaperIds.add(resId);
        }
        names = resources.getStringArray(thumbNames);
        for (String name : names) {
            int resId = resources.getIdentifier(name, defType, packageName);
            if (resId != 0) thumbnailIds.add(resId);
        }
    }



    /** Decodes a wallpaper's raw resource and closes the stream it read. */
    private Bitmap decodeRaw(int id) {
        InputStream raw = getResources().openRawResource(id);
        Bitmap bitmap = BitmapFactory.decodeStream(raw);
        try {
            raw.close();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }
        return bitmap;
    }

    /**
     * Decodes the selected wallpaper again rather than reusing the preview bitmap, then sets it
     * for the target named by the string. Only "home", "lock" and "home_and_lock" do anything; any
     * other value falls through the switch with no effect. setBitmap with a which-flag needs API
     * 24, which matches the SDK check in onClick before the dialog is shown.
     */
    private void applyWallpaper(String string)  {
        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(this);
        int position = carousel.getSelectedItemPosition();
        Bitmap currentBitmap = decodeRaw(this.wallpaperIds.get(position));
        try {

            switch (string) {
                case "home":

                    mWallpaperManager.setBitmap(currentBitmap, null, false, WallpaperManager.FLAG_SYSTEM);
                    // Bookkeeping runs only after setBitmap returned without IOException: "slam"
                    // is copied into "horror", and the "wsop" and "abdulhaseeb" counters go up by
                    // one each, so a stored 4 becomes 5.
                    editor = amnesty.this.prefs.edit();
                    editor.putString("horror", prefs.getString("slam", emptyDefault));
                    editor.putLong("wsop", amnesty.this.prefs.getLong("wsop", 0) + 1);
                    editor.putLong("abdulhaseeb", amnesty.this.prefs.getLong("abdulhaseeb", 0) + 1);
                    editor.apply();
                    amnesty.this.prefs = this.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
                    Intent intent = new Intent(amnesty.this, eliminates.class);
                    startActivity(intent);
                    break;
                case "lock":

                    mWallpaperManager.setBitmap(currentBitmap, null, false, WallpaperManager.FLAG_LOCK);
                    editor = amnesty.this.prefs.edit();
                    editor.putString("horror", prefs.getString("slam", emptyDefault));
                    editor.putLong("wsop", amnesty.this.prefs.getLong("wsop", 0) + 1);
                    editor.putLong("abdulhaseeb", amnesty.this.prefs.getLong("abdulhaseeb", 0) + 1);
                    editor.apply();
                    amnesty.this.prefs = this.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
                    intent = new Intent(amnesty.this, eliminates.class);
                    startActivity(intent);
                    break;
                case "home_and_lock":
                    mWallpaperManager.setBitmap(currentBitmap, null, false, WallpaperManager.FLAG_SYSTEM);
                    // Both targets are set with separate calls; if the lock call throws, the home
                    // wallpaper is already changed, the counters are not written, and the
                    // eliminates activity is not opened.
                    mWallpaperManager.setBitmap(currentBitmap, null, false, WallpaperManager.FLAG_LOCK);
                    editor = amnesty.this.prefs.edit();
                    editor.putString("horror", prefs.getString("slam", emptyDefault));
                    editor.putLong("wsop", amnesty.this.prefs.getLong("wsop", 0) + 1);
                    editor.putLong("abdulhaseeb", amnesty.this.prefs.getLong("abdulhaseeb", 0) + 1);
                    editor.apply();
                    amnesty.this.prefs = this.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
                    intent = new Intent(amnesty.this, eliminates.class);
                    startActivity(intent);
                    break;
            }

        } catch (IOException ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Feeds the gallery from thumbnailIds; items and ids are just their positions, so getCount
     * sets how many positions exist, and wallpaperIds must be at least as long for those positions
     * to be applied.
     */
    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        amnesty activity;

        public int getCount() {
            return activity.thumbnailIds.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        ImageAdapter(amnesty appContext) {
            activity = appContext;
            inflater = activity.getLayoutInflater();
        }
        public View getView(int position, View convertView, ViewGroup parent) {


            // Every bind, new or recycled, raises the activity's viewCount, which onResume also
            // sets back to 0. While adsShown is 0 the hand-off happens on the 33rd bind; after
            // that it happens on every 26th.
            viewCount++;
            // after enough thumbnails were bound, hand over to physiol.showAd, then count again
            if(adsShown == 0 && activity.viewCount >32 || (adsShown != 0 && activity.viewCount >25)) {
                SharedPreferences prefs = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
                Gson gson = new Gson();
                String foo = prefs.getString("mahijith", "");
                // The settings passed to physiol.showAd come from a JSON string stored under
                // "mahijith" and parsed with Gson.
                measure k = gson.fromJson(foo, measure.class);
                activity.viewCount = 0;
                physiol.showAd(thisActivity, adConfigFirst, k.doubts11, adConfigSecond, k.doubts12, adConfigThird, k.doubts13);
                adsShown++;
            }
            View view;
            int resId = activity.thumbnailIds.get(position);

            // Recycled views are reused; the root of R.layout.theology must be an ImageView
            // because the view is cast to one below.
            if (convertView == null) {  // inflate a new view if it's not recycled

                view = inflater.inflate(
                        R.layout.theology, parent, false);

            } else view = convertView;


            ((ImageView) view).setImageResource(resId);
            // Dithering is turned on for the thumbnail drawable; a resource that yields no
            // drawable is only logged.
            Drawable img = ((ImageView) view).getDrawable();
            if (img != null) {
                img.setDither(true);
            } else {
                Log.e("swept", String.format(
                        "funded", resId, position));
            }
            return view;
        }
    }


    /**
     * Decodes one full wallpaper off the main thread as ARGB_8888; the only parameter is the
     * gallery position.
     */
    class BitmapLoadTask extends AsyncTask<Integer, Void, Bitmap> {
        BitmapFactory.Options decodeOptions;
        amnesty activity;

        BitmapLoadTask(amnesty appcontext) {
            decodeOptions = new BitmapFactory.Options();
            activity = appcontext;
            decodeOptions.inDither = false;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * Asks BitmapFactory to stop the decode in progress and marks the task cancelled, so
         * neither the decoder nor onPostExecute goes on with stale work.
         */
        void cancelDecode() {
            decodeOptions.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            // A task cancelled before it started skips decoding altogether.
            if (isCancelled()) {
                return null;
            }

            try {
                return BitmapFactory.decodeResource(
                        activity.getResources(),
                        activity.wallpaperIds.get(params[0]),
                        decodeOptions);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if (b == null) {
                return;
            }

            // Both the task flag and the decoder flag are checked, because cancelDecode sets both
            // and a decode can finish just as it is cancelled.
            if (!isCancelled() && !decodeOptions.mCancel) {
                // Help the GC
                if (activity.currentBitmap != null) activity.currentBitmap.recycle();

                ImageView view = activity.previewView;
                view.setImageBitmap(b);
                activity.currentBitmap = b;

                Drawable drawable = view.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);

                view.postInvalidate();
                // Clearing loadTask tells onItemSelected and onDestroy that there is nothing left
                // to cancel.
                activity.loadTask = null;
            } else {
                // A result that arrives after cancellation is never shown, so its memory is
                // released at once.
                b.recycle();
            }
        }
    }

    /**
     * Counts onResume calls for the life of this instance; onCreate resets it to 0.
     */
    long resumeCount = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows onCreate, so physiol.loadAd runs only when returning to this
        // activity, from the second resume on.
        resumeCount++;
        // Resetting here restarts the thumbnail-bind count, so after returning the next gallery ad
        // hand-off needs a full 33 or 26 binds again.
        viewCount = 0;

        if (resumeCount > 1) {
            SharedPreferences prefs = getSharedPreferences("complaintpsalm", MODE_PRIVATE);
            prefs.getString("servings", "");
            Gson gson = new Gson();
            String foo = prefs.getString("mahijith", "");
            measure k = gson.fromJson(foo, measure.class);
            // Uses the same stored JSON settings as the gallery hand-off; the last argument passed
            // to physiol.loadAd is false here.
            physiol.loadAd(thisActivity, adConfigFirst, k.doubts11, adConfigSecond, k.doubts12, adConfigThird, k.doubts13, false);

        }

    }

    int viewCount;
    long adsShown;

    /**
     * Builds a borderless dialog from R.layout.gimp with three targets; each target button applies
     * the wallpaper first and then dismisses, while the close icon, the back key or a tap outside
     * just dismisses.
     */
    private void showWallpaperDialog() {
        Dialog wpSettingDialog = new Dialog(this);
        wpSettingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        wpSettingDialog.setCancelable(true);
        wpSettingDialog.setContentView(R.layout.gimp);
        wpSettingDialog.setCanceledOnTouchOutside(true);

        // A transparent window background and wrap_content size let the layout draw its own frame
        // instead of the default dialog box.
        wpSettingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        wpSettingDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        wpSettingDialog.show();

        // The views can be found right after show because setContentView already inflated the
        // layout into the dialog.
        Button btnHomeScreen = wpSettingDialog.findViewById(R.id.home_screen);
        Button btnLockScreen = wpSettingDialog.findViewById(R.id.lock_screen);
        Button btnHomeLockScreen = wpSettingDialog.findViewById(R.id.home_and_lock_screen);
        ImageView imgViewClose = wpSettingDialog.findViewById(R.id.close);

        btnLockScreen.setOnClickListener((View v) -> {
            applyWallpaper("lock");
            wpSettingDialog.dismiss();
        });

        btnHomeScreen.setOnClickListener((View v) -> {
            applyWallpaper("home");
            wpSettingDialog.dismiss();
        });

        imgViewClose.setOnClickListener((View v) -> {
            wpSettingDialog.dismiss();
        });

        btnHomeLockScreen.setOnClickListener((View v) -> {
            applyWallpaper("home_and_lock");
            wpSettingDialog.dismiss();
        });

    }
    /**
     * An unfinished decode is cancelled so it does not touch previewView after the activity is
     * gone; unlike cancelDecode, this does not ask BitmapFactory to stop early.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }


    /**
     * The order matters: physiol setup runs first, preference values are read before any view
     * exists, and the id lists are filled before the adapter is attached, because the adapter
     * reads thumbnailIds.size().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        String packageName;

        thisActivity =  this;
        adsShown = 0;
        resumeCount = 0;
        physiol.palanikumar(this);
        physiol.initAds(this);
        physiol.start(this, false);
        prefs = this.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
        editor = prefs.edit();
        emptyDefault = "";

        // The stored "sent" value, or "plenty" when "sent" is missing, must parse as an int; it
        // becomes the JPEG quality (0 to 100) used by saveBitmap and shareImage.
        qualityDefault = prefs.getString("plenty", "");
        servingsValue = prefs.getString("tyres", emptyDefault);
        viewCount = 0;
        optionalSettingOne = prefs.getString("suhrid", emptyDefault);
        optionalSettingTwo = prefs.getString("manasi", emptyDefault);
        quality = Integer.parseInt(prefs.getString("sent", qualityDefault));
        adConfigThird = prefs.getString("portraits", emptyDefault);
        appname = prefs.getString("ednit", emptyDefault);
        // Spaces are removed from the app name to build the saved file name prefix, so "My App"
        // becomes "MyApp".
        fileNamePrefix = (appname).replace(" ", "");
        defType = prefs.getString("shoot", emptyDefault);
        adConfigSecond = prefs.getString("ebooks", emptyDefault);
        adConfigFirst = prefs.getString("warming", emptyDefault);
        editor = prefs.edit();
        editor.putString("servings", servingsValue);
        // Each creation adds one to the "crawford" counter and copies the "tyres" value into
        // "servings".
        editor.putLong("crawford", prefs.getLong("crawford", 0) + 1);
        editor.apply();
        prefs = getSharedPreferences("complaintpsalm", MODE_PRIVATE);

        packageName = getApplication().getPackageName();
        wallpaperIds = new ArrayList<>(24);


        setContentView(R.layout.kelly);
        Resources resources = getResources();
        thumbnailIds = new ArrayList<>(24);
        // The banner ad is requested as soon as the layout is set, independent of the physiol
        // calls.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        loadResourceIds(resources, packageName, R.array.configure, R.array.markandeya);

        carousel = findViewById(R.id.amended);

        carousel.setAdapter(new ImageAdapter(this));
        carousel.setOnItemSelectedListener(this);
        // With fling callbacks off, onItemSelected fires once after a fling settles instead of
        // once for each item passed, which avoids starting and cancelling a decode for every one.
        carousel.setCallbackDuringFling(false);
        View btn4 = findViewById(R.id.math);
        View btn3 = findViewById(R.id.rubin);
        View btn1 = findViewById(R.id.patterson);

        btn4.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn1.setOnClickListener(this);

        previewView = findViewById(R.id.yaalvendan);

    }


    /**
     * Handles the three buttons: math shares, patterson applies, and rubin saves to Downloads;
     * each acts on the current gallery position.
     */
    @Override
    public void onClick(View v) {
        int position;
        String base;
        String ext;

        switch (v.getId()) {
            case R.id.math:
                position = carousel.getSelectedItemPosition();
                int img = this.wallpaperIds.get(position);
                final Bitmap currentBitmap = decodeRaw(img);
                // Storage permissions are requested before sharing; if any is denied nothing
                // happens, though the bitmap has already been decoded.
                Dexter.withContext(thisActivity)
                        .withPermissions(
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            shareImage(currentBitmap);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the request lets the system prompt appear again without
                        // showing a custom rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
                break;

            case R.id.patterson:
                // On API 24 and up the user picks a target in the dialog; older versions set the
                // home wallpaper straight from the raw stream.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showWallpaperDialog();
                } else {
                    position = carousel.getSelectedItemPosition();
                    // try-with-resources closes the raw stream even when setWallpaper fails.
                    try (InputStream wallpaper = getResources()
                            .openRawResource(this.wallpaperIds.get(position))) {
                        this.setWallpaper(wallpaper);
                        setResult(RESULT_OK);
                    } catch (IOException e) {
                        Log.e(TAG, e.getMessage());
                        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Returning here skips the preference bookkeeping and the eliminates
                        // activity, matching the failure path of applyWallpaper.
                        return;
                    }
                    editor = this.prefs.edit();
                    editor.putString("horror", prefs.getString("slam", emptyDefault));
                    editor.putLong("wsop", this.prefs.getLong("wsop", 0) + 1);
                    editor.putLong("abdulhaseeb", this.prefs.getLong("abdulhaseeb", 0) + 1);
                    editor.apply();
                    this.prefs = this.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
                    Intent intent = new Intent(this, eliminates.class);
                    startActivity(intent);

                }

                break;
            case R.id.rubin:
                position = carousel.getSelectedItemPosition();
                base  = prefs.getString("several", emptyDefault);
                img = this.wallpaperIds.get(position);
                ext = prefs.getString("analyzer", emptyDefault);
                final Bitmap myBitmap = decodeRaw(img);
                String[] wps = getResources().getStringArray(R.array.configure);
                // The file name joins the prefix, the stored "several" value, the wallpaper's name
                // from the configure array at the same position, and the stored "analyzer" value;
                // for example "MyApp" + "_" + "cactus1" + ".jpg" gives "MyApp_cactus1.jpg".
                final String filename = fileNamePrefix + base  + wps[position] + ext;
                Dexter.withContext(thisActivity)
                        .withPermissions(
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // saveBitmap runs only when both permissions are granted, and the
                        // preference write and eliminates activity run only when it also returns
                        // true.
                        if (report.areAllPermissionsGranted() && saveBitmap(myBitmap, filename, "")) {
                            SharedPreferences ff = thisActivity.getSharedPreferences("complaintpsalm", MODE_PRIVATE);
                            SharedPreferences.Editor ed = ff.edit();
                            // "horror" is set to the "kudoz" value followed by the saved file
                            // name; ff and prefs refer to the same preference file.
                            ed.putString("horror", prefs.getString("kudoz", emptyDefault) + filename);
                            ed.apply();
                            Intent intent = new Intent(thisActivity, eliminates.class);
                            thisActivity.startActivity(intent);

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();

                break;
        }
    }
    /**
     * Writes the bitmap as a JPEG at the configured quality into the public Downloads directory,
     * or into a subfolder when folder is not blank; an existing file with that name is deleted and
     * written again.
     */
    private boolean saveBitmap(Bitmap b, String picName, String folder){
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        if(folder != null && !folder.equals("") && !folder.trim().equals("")){
            path += "/" + folder;
        }

        File fPath = new File(path);
        try{
            // mkdirs creates any missing parent directories; its result is not checked, so a
            // directory that cannot be created shows up as an error when the stream is opened
            // below.
            if(!fPath.exists()){

                fPath.mkdirs();
            }

        }catch(Exception e){
            e.printStackTrace();
        }
        try{
            File myPath = new File(fPath, picName);
            if(myPath.exists()){
                myPath.delete();
            }
            FileOutputStream fOut = new FileOutputStream(myPath);
            // An error while writing is shown and returns false, so the caller stays on this
            // screen.
            try {
                b.compress(Bitmap.CompressFormat.JPEG, quality, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }
            return true;

        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Saves the bitmap into a new MediaStore image entry and offers that entry's URI to a chooser
     * for ACTION_SEND; each share adds another entry.
     */
    private void shareImage(Bitmap bitmap) {

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Every entry gets the same fixed title, so shared images are not told apart by title.
        values.put(MediaStore.MediaColumns.TITLE, "title");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        OutputStream outstream;
        try {
            outstream = getContentResolver().openOutputStream(uri);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outstream);
            } finally {
                outstream.close();
            }
        } catch (Exception e) {
            System.err.println(e.toString());
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }

        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Image"));
    }


}
