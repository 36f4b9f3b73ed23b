/*
 * Fragment that only inflates fragment_smartlocation without attaching it to the container,
 * leaving that to the fragment manager; it keeps no state or listeners.
 */
package app.award.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.award.R;

public class SmartLocation extends Fragment {

    public SmartLocation() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_smartlocation, container, false);
    }
}
