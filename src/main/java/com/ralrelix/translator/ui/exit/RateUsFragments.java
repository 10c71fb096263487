/*
 * Fragment that inflates the rate-us layout and returns it as is; it sets no listeners, reads no
 * arguments and keeps no state.
 */
package com.ralrelix.translator.ui.exit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralrelix.translator.R;

public class RateUsFragments extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_rate_us_fragments, container, false);

        return root;
    }
}
