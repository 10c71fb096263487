/*
 * Exit screen promoting the vocabulary lessons, with the same card, button, not-now and yes
 * controls as the other exit fragments. The card and the button start the learning category
 * activity with position 2, an exit origin and the vocabulary title, set Common's back-ad flag,
 * and finish the host. Not-now opens the main wrapper. Yes sets both ad flags, finishes the
 * affinity and resets two singleton fields.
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
import com.ralrelix.translator.learning.category_list.LearnCategoryActivity;
import com.ralrelix.translator.ui.MainWrapperActivity;
import com.skydoves.elasticviews.ElasticButton;

public class RoutineWords_Fragment extends androidx.fragment.app.Fragment {

    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_routine_words_2, container, false);
        ElasticButton clicableCard = root.findViewById(R.id.clicableCardRoutine);
        CardView cardView = root.findViewById(R.id.card_view_routing);

        TextView dontShow = root.findViewById(R.id.btNotNowRoutine);

        TextView btYes = root.findViewById(R.id.btYesRoutine);

        clicableCard.setText(getString(R.string.listen_learn).toUpperCase());
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras passed to the category screen are POSITION 2, started_from "exit" and
                // CAT_NAME set to the localized vocabulary title.
                Intent i = new Intent(getActivity(), LearnCategoryActivity.class);
                i.putExtra("POSITION", 2);
                i.putExtra("started_from", "exit");
                // The back-ad flag is set before the launch, so it is already true when the
                // category activity starts.
                Common.setShowAddBack(true);
                i.putExtra("CAT_NAME", getString(R.string.vocabulary));
                getActivity().startActivity(i);
                // Finishing the host keeps the exit screen from sitting behind the category
                // screen.
                getActivity().finish();
            }
        });


        clicableCard.setOnClickListener(v -> {
            // When the fragment is no longer attached, getActivity returns null and the button tap
            // does nothing.
            if (getActivity() != null) {
                Intent i = new Intent(getActivity(), LearnCategoryActivity.class);
                i.putExtra("POSITION", 2);
                i.putExtra("started_from", "exit");
                Common.setShowAddBack(true);
                i.putExtra("CAT_NAME", getString(R.string.vocabulary));
                getActivity().startActivity(i);
                getActivity().finish();
            }
        });

        // Opens the wrapper at its default start without finishing the exit activity.
        dontShow.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), MainWrapperActivity.class));
        });


        btYes.setOnClickListener(v -> {
            Common.setShowAddBack(true);
            Common.setShowAdd(true);
            // Finishing is only requested, so the two singleton resets below still execute.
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
