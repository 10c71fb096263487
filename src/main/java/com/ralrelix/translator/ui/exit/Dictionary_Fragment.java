/*
 * Exit screen offering the dictionary. It inflates a card holding a button, plus a not-now link
 * and a yes link, and wires each one to navigation or to leaving the app. The card and its button
 * both open the main wrapper activity at the dictionary destination, and the not-now link opens
 * the wrapper at its default start. The yes link sets Common's two ad flags, finishes the task's
 * activities and clears two fields on MySingleton. The class is marked deprecated.
 */
package com.ralrelix.translator.ui.exit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

@Deprecated()
public class Dictionary_Fragment extends androidx.fragment.app.Fragment {

    private Context context;
    final Handler handler = new Handler();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_dictionary_, container, false);
        ElasticButton clicableCard = root.findViewById(R.id.clicableCardDictionary);
        CardView cardView = root.findViewById(R.id.card_view_dicitionary);

        TextView dontShow = root.findViewById(R.id.btNotNowDictoinary);
        TextView btYes = root.findViewById(R.id.btYesDictionary);

        // The label comes from resources and is upper-cased at run time, so the translations need
        // not be stored in capitals.
        clicableCard.setText(getString(R.string.view_dictionary).toUpperCase());
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hosting activity is not finished here, so the exit screen stays beneath the
                // wrapper in the task.
                MainWrapperActivity.Companion.startWithId(getActivity(), R.id.dictionaryFragment2);
            }
        });


        clicableCard.setOnClickListener(v -> {
            MainWrapperActivity.Companion.startWithId(getActivity(), R.id.dictionaryFragment2);
        });

        dontShow.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), MainWrapperActivity.class));
        });

        btYes.setOnClickListener(v -> {
            Common.setShowAddBack(true);
            Common.setShowAdd(true);
            // finishAffinity closes this activity and the ones below it that share its affinity;
            // finishing is only requested, so the two singleton resets that follow still run.
            getActivity().finishAffinity();
            MySingleton.getInstance().setMyTest(null);
            MySingleton.getInstance().setAdsIsSubMenu(null);
        });
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
