/*
 * Builds an intent the way a topic tap would, starts PdfView with it, and checks the shown title
 * and the URL the WebView shadow recorded as last loaded.
 */
package com.example.demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PdfViewTest {
    @Test
    public void showsTitleAndLoadsTopicPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfView.class)
                .putExtra("html", "35").putExtra("title", "প্রি-স্কুল ফ্র্যাঞ্চাইজি");
        PdfView activity = Robolectric.buildActivity(PdfView.class, intent).setup().get();
        assertEquals("প্রি-স্কুল ফ্র্যাঞ্চাইজি", ((TextView) activity.findViewById(R.id.pdfTitle)).getText().toString());
        assertEquals("file:///android_asset/35.html",
                shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        // open throws IOException if the asset is absent, so this fails when 35.html is not
        // packaged.
        activity.getAssets().open("35.html").close();
    }
}
