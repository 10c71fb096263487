/*
 * Shows a list of message rows backed by MessageAdapter, seeded with six empty-text messages whose
 * flag alternates false, true.
 */
package com.ralrelix.translator.Activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.Adapter.MessageAdapter;
import com.ralrelix.translator.Model.Message;
import com.ralrelix.translator.R;

public class ConversationDetailActivity extends BaseActivity {
    @BindView(R.id.messages_view)
    ListView messages_view;
    MessageAdapter messageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        // Binding must follow setContentView, since the generated binding finds messages_view in
        // the inflated layout and fails if it is absent.
        ButterKnife.bind(this);

        messageAdapter = new MessageAdapter(this);
        messages_view.setAdapter(messageAdapter);
        // Each add appends one row; the alternating flag gives three false and three true rows, in
        // that order.
        Message message = new Message("", false);
        messageAdapter.add(message);
        Message message1 = new Message("", true);
        messageAdapter.add(message1);
        Message message2 = new Message("", false);
        messageAdapter.add(message2);
        Message message3 = new Message("", true);
        messageAdapter.add(message3);
        Message message4 = new Message("", false);
        messageAdapter.add(message4);
        Message message5 = new Message("", true);
        messageAdapter.add(message5);
    }
}
