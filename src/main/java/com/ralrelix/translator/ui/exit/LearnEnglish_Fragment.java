/*
 * Exit screen promoting the learning section, built like the other exit fragments from a card, a
 * button, a not-now link and a yes link. The card and the button open the main wrapper activity at
 * the learning destination and then finish the hosting activity. The not-now link opens the
 * wrapper at its default start. The yes link sets Common's two ad flags, finishes the affinity and
 * resets two singleton fields.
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

public class LearnEnglish_Fragment extends androidx.fragment.app.Fragment {

    private Context context;
    final Handler handler = new Handler();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_learn_english_, container, false);

        ElasticButton clicableCard = root.findViewById(R.id.clicableCard);
        CardView cardView = root.findViewById(R.id.card_view_learn);


        TextView dontShow = root.findViewById(R.id.btNotNowlearn);

        TextView btYes = root.findViewById(R.id.btYeslearn);

        clicableCard.setText(getString(R.string.start_now).toUpperCase());
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireContext and requireActivity throw if the fragment is detached, rather
                // than handing null on as getActivity would.
                MainWrapperActivity.Companion.startWithId(requireContext(), R.id.learn3Fragment);
                // Finishing the host removes the exit screen, so pressing back from the learning
                // screen does not land on it again.
                requireActivity().finish();
            }
        });


        clicableCard.setOnClickListener(v -> {
            MainWrapperActivity.Companion.startWithId(requireContext(), R.id.learn3Fragment);
            requireActivity().finish();
        });


        dontShow.setOnClickListener(v -> {
            // This link starts the wrapper but leaves the exit activity in place beneath it.
            startActivity(new Intent(requireContext(), MainWrapperActivity.class));
        });


        btYes.setOnClickListener(v -> {
            Common.setShowAddBack(true);
            Common.setShowAdd(true);
            // Finishing is only requested, not immediate, so the singleton resets after this call
            // still run.
            requireActivity().finishAffinity();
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
