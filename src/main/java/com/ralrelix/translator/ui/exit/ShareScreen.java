/*
 * Exit screen inviting the user to share the app, with card, button, not-now and yes controls. The
 * card and the button both call shareApp, which sends a plain-text intent. Not-now opens the main
 * wrapper. Yes sets Common's two ad flags, finishes the affinity and clears only the singleton's
 * test field, leaving its sub-menu ad field as it is.
 */
package com.ralrelix.translator.ui.exit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.ralrelix.translator.HelperUtils.Common;
import com.ralrelix.translator.MySingleton;
import com.ralrelix.translator.R;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.skydoves.elasticviews.ElasticButton;

public class ShareScreen extends  Fragment {
    private Context context;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_share_screen, container, false);
        ElasticButton clicableCard = root.findViewById(R.id.clicableCardShare);
        CardView cardView = root.findViewById(R.id.clicableCardView);

        TextView dontShow = root.findViewById(R.id.btNotNowShare);

        TextView btYes = root.findViewById(R.id.btYesShare);

        // The label comes from resources and is upper-cased at run time.
        clicableCard.setText(getString(R.string.share_it).toUpperCase());
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });


        clicableCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        dontShow.setOnClickListener(v -> {
            // Starts the wrapper at its default destination and keeps the exit activity in the
            // task.
            startActivity(new Intent(getContext(), MainWrapperActivity.class));
        });


        btYes.setOnClickListener(v -> {
            Common.setShowAddBack(true);
            Common.setShowAdd(true);
            getActivity().finishAffinity();
            MySingleton.getInstance().setMyTest(null);
        });
        return root;
    }

    /**
     * Builds the text from the app name, a string resource and a store link ending in this package
     * name, then starts ACTION_SEND directly without a chooser. It is reached only from click
     * handlers, while the fragment is attached and getActivity has a value.
     */
    private void shareApp() {
        String shareBody = getString(R.string.app_name);
        String sub = getString(R.string.String);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shareBody
                + "\n" + sub
                + "\nhttps://play.google.com/store/apps/details?id="
                + getActivity().getPackageName());
        // The text/plain type restricts matching targets to apps that accept plain text.
        intent.setType("text/plain");
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
