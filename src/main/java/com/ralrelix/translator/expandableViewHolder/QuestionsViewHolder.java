/*
 * Shows one FAQ question with yes and no feedback buttons in an expandable list. onBind sets the
 * text, resets both buttons to the unpressed style and installs their listeners. A tap counts only
 * while isClicked is true and the device has a connection. It then shows a confirmation toast,
 * styles the tapped button as pressed and sets isClicked false, so neither button reacts again
 * until the holder is rebound. Without a connection it shows a no-internet toast and leaves the
 * state unchanged, so the user can try again. hideKeyboard is a separate static helper that shares
 * no state with the holder.
 */
package com.ralrelix.translator.expandableViewHolder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrelix.translator.Model.FaqQuestions;
import com.ralrelix.translator.Model.InternetConnection;
import com.ralrelix.translator.R;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class QuestionsViewHolder extends ChildViewHolder {
    private TextView tvQuestion;
    /**
     * Stays true until feedback succeeds. After that, both buttons ignore taps until the holder is
     * bound to a question again.
     */
    private boolean isClicked = true;
    private TextView tvFaqNo;
    private TextView tvFaqYes;
    /**
     * Used for the connectivity check and for looking up toast strings.
     */
    Context context;

    public QuestionsViewHolder(View itemView, Context context) {
        super(itemView);
        tvQuestion = itemView.findViewById(R.id.tvQuestion);
        tvFaqYes = itemView.findViewById(R.id.tvFaqYes);
        tvFaqNo = itemView.findViewById(R.id.tvFaqNo);
        this.context = context;
    }

    /**
     * Listeners are installed afresh on every bind, replacing those from the question this holder
     * showed before.
     */
    public void onBind(FaqQuestions faqQuestions) {
        tvQuestion.setText(faqQuestions.questions);
        // A recycled row starts unanswered, with both buttons in their normal style.
        isClicked = true;
        for (TextView button : new TextView[]{tvFaqYes, tvFaqNo}) {
            button.setBackground(itemView.getResources().getDrawable(R.drawable.faq_btn_ispresed_false));
            button.setTextColor(itemView.getResources().getColor(R.color.black));
        }

        tvQuestion.setOnClickListener(view -> {
        });

        // Both buttons share isClicked, so answering yes also blocks a later no, and the other way
        // round.
        tvFaqYes.setOnClickListener(view -> {
            if (isClicked) {
                if (InternetConnection.checkConnection(context)) {
                    Toast.makeText(itemView.getContext(),
                            context.getResources()
                                    .getString(R.string.feedback_submitted),
                            Toast.LENGTH_SHORT).show();
                    tvFaqYes.setBackground(itemView.getResources()
                            .getDrawable(R.drawable.faq_btn_ispresed_true));
                    tvFaqYes.setTextColor(itemView.getResources()
                            .getColor(R.color.white));
                    isClicked = false;
                } else {
                    Toast.makeText(itemView.getContext(),
                            context.getResources()
                                    .getString(R.string.no_internet_connection),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Mirrors the yes handler; only the button that gets the pressed style differs.
        tvFaqNo.setOnClickListener(view -> {
            if (isClicked) {
                if (InternetConnection.checkConnection(context)) {
                    Toast.makeText(itemView.getContext(),
                            context.getResources()
                                    .getString(R.string.feedback_submitted),
                            Toast.LENGTH_SHORT).show();
                    tvFaqNo.setBackground(itemView.getResources()
                            .getDrawable(R.drawable.faq_btn_ispresed_true));
                    tvFaqNo.setTextColor(itemView.getResources()
                            .getColor(R.color.white));
                    isClicked = false;
                } else {
                    Toast.makeText(itemView.getContext(),
                            context.getResources()
                                    .getString(R.string.no_internet_connection),
                            Toast.LENGTH_SHORT).show();
                }
            }

        });
    }
    /**
     * Takes the activity rather than the holder's context because it needs the focused view and
     * window of that activity.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flag 0 requests hiding with no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
