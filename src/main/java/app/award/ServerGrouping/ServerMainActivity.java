/*
 * Activity that only runs the base onCreate; it sets no layout, and its binding field is never
 * assigned.
 */
package app.award.ServerGrouping;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.award.databinding.ActivityRegistrationBinding;

public class ServerMainActivity extends AppCompatActivity {
    ActivityRegistrationBinding registrationBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
