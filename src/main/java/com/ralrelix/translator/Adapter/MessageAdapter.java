/*
 * Feeds an AdapterView from an in-memory list of messages that grows only through add, and renders
 * each message as a plain TextView built in code rather than inflated. Each getView call restyles
 * the row from scratch, so a recycled view never keeps the previous message's alignment or color.
 */
package com.ralrelix.translator.Adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrelix.translator.Model.Message;
import com.ralrelix.translator.R;

import java.util.ArrayList;
import java.util.List;

/** The conversation's bubbles: the user's on the right, the others' on the left. */
public class MessageAdapter extends BaseAdapter {
    private final Context context;
    private final List<Message> messages = new ArrayList<>();

    public MessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends at the end and refreshes the attached list at once. Nothing is ever removed, so
     * existing positions never shift.
     */
    public void add(Message message) {
        messages.add(message);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Message getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it is a TextView, since this adapter never creates any
        // other row type.
        TextView bubble = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        Message message = messages.get(position);
        // 12 dp converted to pixels. At density 2.0 this gives 24 px of padding on each side and a
        // 96 px minimum height.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        bubble.setPadding(padding, padding, padding, padding);
        bubble.setMinHeight(4 * padding);
        bubble.setText(message.getText());
        bubble.setGravity(message.isMine() ? Gravity.END : Gravity.START);
        bubble.setBackgroundColor(ContextCompat.getColor(context, message.isMine() ? R.color.blueish : R.color.graylight));
        return bubble;
    }
}
