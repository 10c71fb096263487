/*
 * Shows a list of DataModel entries as cards in a RecyclerView, each with a word, its meaning, and
 * buttons to speak, share and take two further actions. The activity passed to the constructor is
 * cast to both VocabularyPagerCallback and SpeakTTSCallback. Each click is forwarded to one of
 * them together with the item at the bound position. Item views are inflated from
 * R.layout.item_vocabulary, and ButterKnife binds them into ViewHolder fields.
 */
package com.ralrelix.translator.vocabulary;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrelix.translator.HelperUtils.SpeakTTSCallback;
import com.ralrelix.translator.Model.DataModel;
import com.ralrelix.translator.R;

import java.util.List;

public class VocabularyPagerAdapter extends RecyclerView.Adapter<VocabularyPagerAdapter.ViewHolder> {



    private List<DataModel> data;
    private Context context;
    private VocabularyPagerCallback callback;
    private SpeakTTSCallback speakTTSCallback;

    public VocabularyPagerAdapter(List<DataModel> data, Activity context) {
        this.data = data;
        // Keeps the application context, which is used only to load the animation; the activity
        // itself is still held through the two callback fields.
        this.context = context.getApplicationContext();
        // Both casts throw ClassCastException at construction if the activity does not implement
        // either interface.
        this.callback = (VocabularyPagerCallback)context;
        this.speakTTSCallback = (SpeakTTSCallback)context;
    }

    /**
     * Implemented by the host activity; onAction1 is wired to the btIKnow button and onAction2 to
     * btStudy.
     */
    public interface VocabularyPagerCallback{
        void onShare(DataModel dataModel);

        void onAction1(DataModel dataModel);

        void onAction2(DataModel dataModel);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vocabulary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Loaded on every bind, so each bound card gets its own slide_up instance, shared by its
        // play and card click listeners.
        final Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_up);

        holder.tvTranslation.setText(data.get(position).getVoc_meaning());

        holder.tvWord.setText(data.get(position).getVoc_title());
        data.get(position).getVoc_pronunciation();
        // Tapping the play icon and tapping the whole card do the same thing: animate the word and
        // ask the host to speak its title and meaning.
        holder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tvWord.startAnimation(animation);
                speakTTSCallback.speakTts(data.get(position).getVoc_title(), data.get(position).getVoc_meaning());
            }
        });
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tvWord.startAnimation(animation);
                speakTTSCallback.speakTts(data.get(position).getVoc_title(), data.get(position).getVoc_meaning());
            }
        });

        // Share, btIKnow and btStudy pass the whole DataModel at this position to the host
        // activity.
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onShare(data.get(position));
            }
        });

        holder.btIKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAction1(data.get(position));
            }
        });

        holder.btStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAction2(data.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list size, so the list passed to the constructor must
        // not be null.
        return data.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. The fields are
     * package-private so VocabularyPagerAdapter$ViewHolder_ViewBinding can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTranslation)
        TextView tvTranslation;
        @BindView(R.id.tvWord)
        TextView tvWord;

        @BindView(R.id.ivPlay)
        ImageView ivPlay;

        @BindView(R.id.cardView)
        CardView cardView;

        @BindView(R.id.ivShare)
        ImageView ivShare;

        @BindView(R.id.btIKnow)
        TextView btIKnow;
        @BindView(R.id.btStudy)
        TextView btStudy;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; this must happen before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
