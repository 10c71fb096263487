/*
 * Fragment that inflates the second rate-us layout and returns it unchanged, attaching no
 * listeners and keeping no state.
 */
package com.ralrelix.translator.ui.exit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralrelix.translator.R;

public class RateUs2_Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_rate_us2_, container, false);


        return root;
    }
}
