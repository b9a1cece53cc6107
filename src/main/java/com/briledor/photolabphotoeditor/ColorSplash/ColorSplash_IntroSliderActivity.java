/*
 * Pages through the intro strings one at a time. showPage shows the current page and gives the
 * button its finishing label on the last page; onNextClick either advances and redraws or, on the
 * last page, closes the screen.
 */
package com.briledor.photolabphotoeditor.ColorSplash;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;

/** How the colour splash works, one page at a time; the last page's button closes it. */
public class ColorSplash_IntroSliderActivity extends Activity {
    public String[] pages;
    /**
     * Index into pages, running from 0 up to pages.length - 1.
     */
    public int page = 0;
    public TextView pageText;
    public Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colorsplash_activity_intro_slider);
        pages = getResources().getStringArray(R.array.colorsplash_intro_pages);
        pageText = findViewById(R.id.introText);
        nextButton = findViewById(R.id.btnIntroNext);
        showPage();
    }

    public void showPage() {
        pageText.setText(pages[page]);
        nextButton.setText(page == pages.length - 1 ? R.string.colorsplash_intro_done : R.string.colorsplash_intro_next);
    }

    public void onNextClick(View view) {
        // A click on the last page closes the screen instead of advancing, so page never passes
        // the end.
        if (page == pages.length - 1) {
            finish();
            return;
        }
        page++;
        showPage();
    }
}
