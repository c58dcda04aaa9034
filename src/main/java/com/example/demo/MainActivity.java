/*
 * Shows a home screen with an image slider, a two-column grid of 35 titled entries and a side
 * drawer menu, and can serve banner and interstitial ads. onCreate builds the slides and the entry
 * list. When the show_admob_ad string contains "ON", it starts the ad SDK and loads ads. It then
 * wires the grid adapter and the drawer. Tapping a grid entry first calls the Onclick callback,
 * which may show the cached interstitial, then opens PdfView with that entry's id and title. Back
 * presses go through a confirmation dialog.
 */
package com.example.demo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.shrikanthravi.customnavigationdrawer2.data.MenuItem;
import com.shrikanthravi.customnavigationdrawer2.widget.SNavigationDrawer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import soup.neumorphism.NeumorphCardView;

public class MainActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    SNavigationDrawer sNavigationDrawer;
    ImageSlider imageSlider;
    /**
     * Set only by the interstitial load callback. It stays null until a load succeeds and is reset
     * to null when a load fails, which is what showFullScreenAd checks.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView = findViewById(R.id.recyclerView);
        imageSlider = findViewById(R.id.image_slider);

        // Slides come from drawable resources with empty captions, are shown in insertion order
        // and are cropped to fill the slider.
        ArrayList<SlideModel> slideModels = new ArrayList<>();
        slideModels.add(new SlideModel(R.drawable.businesstips, "", null));
        slideModels.add(new SlideModel(R.drawable.img2, "", null));
        slideModels.add(new SlideModel(R.drawable.img1, "", null));
        imageSlider.setImageList(slideModels, ScaleTypes.CENTER_CROP);


        // Each entry pairs a display title with an id string from "1" to "35". The grid sends this
        // id to PdfView, not the list position.
        ArrayList<ModelClass> list = new ArrayList<>();
        list.add(new ModelClass("ফাস্টফুড ডেলিভারি","1"));
        list.add(new ModelClass("ক্যাফে/কফিশপ","2"));
        list.add(new ModelClass("ক্যাটারিং","3"));
        list.add(new ModelClass("ট্রাভেল আর ট্যুরিজম","4"));
        list.add(new ModelClass("রেল ও বিমানের টিকিট বুকিং","5"));
        list.add(new ModelClass("\u099f\u09cd\u09b0\u09c7\u0995\u09bf\u0982 \u098f\u099c\u09c7\u09a8\u09cd\u09b8\u09bf \u0993 \u099f\u09cd\u09b0\u09c7\u0995\u09bf\u0982 \u0997\u09bf\u09df\u09be\u09b0 \u09ad\u09be\u09a1\u09bc\u09be","6"));
        list.add(new ModelClass("ইভেন্ট ম্যানেজমেন্ট","7"));
        list.add(new ModelClass("ব্লগ লেখা","8"));
        list.add(new ModelClass("\u09b8\u09cb\u09b6\u09cd\u09af\u09be\u09b2 \u09ae\u09bf\u09a1\u09bf\u09df\u09be \u09ae\u09cd\u09af\u09be\u09a8\u09c7\u099c\u09ae\u09c7\u09a8\u09cd\u099f","9"));
        list.add(new ModelClass("\u0993\u09df\u09c7\u09ac \u09a1\u09bf\u099c\u09be\u0987\u09a8\u09bf\u0982","10"));
        list.add(new ModelClass("অনুবাদের ব্যবসা ","11"));
        list.add(new ModelClass("লেখা ও সম্পাদনা ","12"));
        list.add(new ModelClass("ইউটিউব চ্যানেল","13"));
        list.add(new ModelClass("হস্তশিল্পের ব্যবসা","14"));
        list.add(new ModelClass("\u0997\u09df\u09a8\u09be \u09ac\u09be\u09a8\u09be\u09a8\u09cb\u09b0 \u09ac\u09cd\u09af\u09ac\u09b8\u09be ","15"));
        list.add(new ModelClass("\u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u09b6\u09be\u09a1\u09bc\u09bf \u09ac\u09bf\u0995\u09cd\u09b0\u09bf","16"));
        list.add(new ModelClass("পোশাক তৈরি ও দর্জির কাজ","17"));
        list.add(new ModelClass("বুটিক ও অনলাইনে","18"));
        list.add(new ModelClass("গৃহশিক্ষক ও কোচিং সেন্টার","19"));
        list.add(new ModelClass("অনলাইন শিক্ষকতা","20"));
        list.add(new ModelClass("কাস্টমাইজড গিফট বিক্রি","21"));
        list.add(new ModelClass("বেকারি (Bakery)","22"));
        list.add(new ModelClass("ফটোগ্রাফি (Photography)","23"));
        list.add(new ModelClass("\u09a1\u09c7 \u0995\u09c7\u09df\u09be\u09b0 \u09b8\u09c7\u09a8\u09cd\u099f\u09be\u09b0","24"));
        list.add(new ModelClass("\u0987\u09a8\u09cd\u099f\u09bf\u09b0\u09bf\u09df\u09b0 \u09a1\u09c7\u0995\u09b0\u09c7\u09b6\u09a8","25"));
        list.add(new ModelClass("কাগজের ব্যাগ তৈরি","26"));
        list.add(new ModelClass("কাগজের কাপ, প্লেট তৈরি","27"));
        list.add(new ModelClass("\u0997\u09c1\u0981\u09a1\u09bc\u09cb \u09ae\u09b6\u09b2\u09be \u09a4\u09c8\u09b0\u09bf \u0993 \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099f\u099c\u09be\u09a4\u0995\u09b0\u09a3","28"));
        list.add(new ModelClass("আদা-রসুনের পেস্ট তৈরি","29"));
        list.add(new ModelClass("পটেটো চিপস্ তৈরি","30"));
        list.add(new ModelClass("\u09ac\u09a1\u09bc \u09a6\u09cb\u0995\u09be\u09a8\u09c7 \u09b8\u09cd\u09a5\u09be\u09a8\u09c0\u09df \u099c\u09bf\u09a8\u09bf\u09b8","31"));
        list.add(new ModelClass("\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09ac\u09df","32"));
        list.add(new ModelClass("পুরনো জিনিসের দোকান","33"));
        list.add(new ModelClass("\u09a1\u09be\u09df\u09be\u0997\u09a8\u09b8\u09bf\u09b8\u09cd \u09b8\u09c7\u09a8\u09cd\u099f\u09be\u09b0","34"));
        list.add(new ModelClass("প্রি-স্কুল ফ্র্যাঞ্চাইজি","35"));

        // contains is case-sensitive, so a value such as "ON" or "ADS_ON" enables ads, while "on"
        // or "OFF" leaves the SDK uninitialized and both ads unloaded.
        if (getString(R.string.show_admob_ad).contains("ON")) {
            initAdmobAd();
            loadAd();
        }

        // With two columns, the 35 entries fill 18 rows and the last row holds one item.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The application context passed here is only used to build the PdfView intent. The launch
        // itself goes through this activity's startActivity, since the adapter is an inner class.
        recyclerView.setAdapter(new RecyclerAdapter(getApplicationContext(), new Onclick() {
            @Override
            public void OnPdfClick() {
                Random random = new Random();
                // nextInt(195) gives 0..194, so randomNumber runs from 5 to 199. Of those 195
                // values, 97 are even, so an interstitial is tried on just under half the taps;
                // for example, 42 tries one and 43 does not.
                int randomNumber = random.nextInt(195) + 5;
                if (randomNumber % 2 == 0) {
                    // Checked again because, with the flag off, the SDK was never initialized and
                    // no interstitial was requested.
                    if (getString(R.string.show_admob_ad).contains("ON")) {
                        showFullScreenAd();
                    }
                }
            }
        }, list));


        sNavigationDrawer = findViewById(R.id.navigationDrawer);

        List<MenuItem> menuItems =
                new ArrayList<>();
        // The click listener's switch depends on this insertion order: 0 rate, 1 share, 2 more
        // apps, 3 privacy policy. All four items use the same drawable.
        menuItems.add(new MenuItem("Rate Us",
                R.drawable.feed_bg));
        menuItems.add(new MenuItem("Share App",
                R.drawable.feed_bg));
        menuItems.add(new MenuItem("More App",
                R.drawable.feed_bg));
        menuItems.add(new MenuItem("Privacy Policy",
                R.drawable.feed_bg));
        sNavigationDrawer.setMenuItemList(menuItems);
        sNavigationDrawer.setOnMenuItemClickListener(new SNavigationDrawer.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClicked(int position) {
                System.out.println("Position " + position);
                switch (position) {
                    case 0:
                        // Tries the store app's market URI first. If no app handles it, it falls
                        // back to the store web page for the same package.
                        try {
                            Intent viewIntent = new
                                    Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + getPackageName()));
                            startActivity(viewIntent);
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                        break;

                    case 1:
                        try {

                            // Builds a plain-text share with the app name as the subject and the
                            // share message followed by the store link as the body. The chooser
                            // lets the user pick the target app.
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                            String shareMessage = getResources().getString(R.string.share_massege) + "\n\nhttps://play.google.com/store/apps/details?id="
                                    + getPackageName() + "\n\n";
                            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                            startActivity(Intent.createChooser(intent, "choose one"));

                        } catch (Exception e) {
                        }
                        break;

                    case 2:
                        try {

                            // Same store-app-then-web fallback as position 0, for this package's
                            // listing.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));

                        }
                        break;

                    case 3:
                        try {
                            // Opens the URL held in the policy_link string resource. If no app can
                            // view it, a long toast asks the user to install a browser instead of
                            // the activity crashing.
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.policy_link)));
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "No application can handle this request." + " Please install a webBrowser", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                        break;

                }
                // Every callback of this listener is empty, so drawer state changes trigger no
                // action.
                sNavigationDrawer.setDrawerListener(new SNavigationDrawer.DrawerListener() {

                    @Override
                    public void onDrawerOpening() {

                    }

                    @Override
                    public void onDrawerClosing() {

                    }

                    @Override
                    public void onDrawerOpened() {

                    }

                    @Override
                    public void onDrawerClosed() {

                    }

                    @Override
                    public void onDrawerStateChanged(int newState) {

                    }
                });
            }
        });
    }

    /**
     * Starts the Mobile Ads SDK. The completion callback ignores the status, and onCreate calls
     * loadAd right after this without waiting for it.
     */
    private void initAdmobAd() {
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    /**
     * Loads the banner in the layout's adView and requests an interstitial with the same request,
     * using the INTERSTITIAL_UNIT_ID string. The interstitial result arrives later in the callback
     * below.
     */
    private void loadAd() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        InterstitialAd.load(MainActivity.this, getString(R.string.INTERSTITIAL_UNIT_ID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Requesting a new interstitial on each dismissal keeps one ready for
                        // later taps after an ad has been shown.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                loadAd();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * If no interstitial has loaded yet, or the last load failed, this only logs. The tap still
     * goes on to open PdfView.
     */
    private void showFullScreenAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(MainActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }


    //RecyclerAdapter
    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

        /**
         * Holds the application context from onCreate, used only as the source context of the
         * PdfView intent.
         */
        public Context context;
        private ArrayList<ModelClass> pdfList;
        Onclick onclick;

        public RecyclerAdapter(Context context, Onclick onclick, ArrayList<ModelClass> list) {
            this.context = context;
            this.onclick = onclick;
            this.pdfList = list;
        }

        @Override
        public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Create a new view, which defines the UI of the list item
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because the RecyclerView attaches item views itself.
            View view = layoutInflater.inflate(R.layout.item_pdf, parent, false);
            // Return a new holder instance
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The click listener captures modelClass, so each bound row opens the entry it
            // currently shows.
            ModelClass modelClass = pdfList.get(position);
            holder.title.setText(modelClass.getPdfName());

            holder.item_pdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad callback runs before PdfView is started. The entry's id goes under
                    // the "html" extra and its title under "title".
                    onclick.OnPdfClick();
                    Intent intent = new Intent(context, PdfView.class);
                    intent.putExtra("html", modelClass.getPdf());
                    intent.putExtra("title", modelClass.getPdfName());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Size of the list given to the constructor, which is 35 entries when built by
            // onCreate.
            return pdfList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private NeumorphCardView item_pdf;
            private TextView title;

            public ViewHolder(View itemView) {
                super(itemView);
                // Both ids must exist in the item_pdf layout. The item_pdf card is the view that
                // gets the click listener in onBindViewHolder.
                title = itemView.findViewById(R.id.title);
                item_pdf = itemView.findViewById(R.id.item_pdf);
            }
        }

        private class ItemModel {
        }
    }

    /**
     * Plain holder for an entry's display title (pdfName) and its id string (pdf).
     */
    public static class ModelClass {
        private String pdfName;
        private String pdf;

        public ModelClass(String pdfName, String pdf) {
            this.pdfName = pdfName;
            this.pdf = pdf;
        }

        public String getPdfName() {
            return pdfName;
        }

        public void setPdfName(String pdfName) {
            this.pdfName = pdfName;
        }

        public String getPdf() {
            return pdf;
        }

        public void setPdf(String pdf) {
            this.pdf = pdf;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back only opens this dialog.
        // setCancelable(false) means it closes only through its buttons: positive finishes the
        // activity, negative dismisses the dialog and keeps the user here.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u0985\u09cd\u09af\u09be\u09aa\u09b8 \u09a5\u09c7\u0995\u09c7 \u09ac\u09c7\u09b0 \u09b9\u09df\u09c7 \u09af\u09be\u09ac\u09c7\u09a8?")
                .setCancelable(false)
                .setPositiveButton("হ্যাঁ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setNegativeButton("\u09a8\u09be, \u0986\u09b0\u09c7\u0995\u099f\u09c1 \u09aa\u09dc\u09ac\u09cb", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


}
