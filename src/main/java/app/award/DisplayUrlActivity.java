/*
 * Shows a web page full screen by placing a WebViewFragmment in the content area, handing it the
 * address from the launching intent as its webURL argument.
 */
package app.award;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.award.update.WebViewFragmment;

/**
 * Shows the page given in the extra "term", "guide" or "privacy" through WebViewFragmment.
 */
public class DisplayUrlActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so it is only added on
        // the first creation.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // The keys are tried in the order term, guide, privacy, and the first one present
            // wins; with none present, url is null.
            String url = extras.getString("term", extras.getString("guide", extras.getString("privacy")));
            Bundle b = new Bundle();
            b.putString("webURL", url);
            Fragment page = new WebViewFragmment();
            page.setArguments(b);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commit();
        }
    }
}
