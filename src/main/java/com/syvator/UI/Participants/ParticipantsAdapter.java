/*
 * Shows participants in a RecyclerView, one item_participant_list row per entry, with the name and
 * a cover image loaded through Glide. Each row's video area and vote area report clicks through
 * two listener interfaces, passing the row view and its adapter position. The owner registers them
 * with setOnVideoClickListener and setOnVoteClickListener. The adapter keeps the list it is given
 * rather than a copy, so the owner can index that same list by the reported position.
 */
package com.syvator.UI.Participants;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syvator.Api.Models.Participant;
import com.syvator.Api.Models.Participant_;
import com.syvator.R;
import com.syvator.Util.IVLiveParticipant;

import java.util.ArrayList;
import java.util.List;

public class ParticipantsAdapter
				extends RecyclerView.Adapter<ParticipantsAdapter.Holder> {

	private static final String TAG = ParticipantsAdapter.class.getSimpleName();

	private Context context = null;
	private List<Participant> mData = new ArrayList<>();
	OnVideoClickListener mVideoClickListener;
	OnVoteClickListener mVoteClickListener;

	public ParticipantsAdapter(Context context,List<Participant> listData) {
		this.context = context;
		this.mData = listData;
	}

	@Override
	public ParticipantsAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating with the parent but attachToRoot false gives the row the parent's layout
		// params while leaving attachment to the RecyclerView.
		View v =
						LayoutInflater.from(parent.getContext())
										.inflate(R.layout.item_participant_list, parent, false);
		return new Holder(v);
	}

	@Override
	public void onBindViewHolder(ParticipantsAdapter.Holder holder, final int position) {
		Participant_ data = mData.get(position).getParticipant();


		// Entries whose nested participant is null get no name or image set in this bind.
		if(data != null){
			holder.TVParticipantName.setText(data.getName());

			Glide.with(context)
							.load(data.getCover2x())
							.placeholder(R.drawable.n1_holder)
							.error(R.drawable.n1_holder)
							.centerCrop()
							.into(holder.IVParticipant);
			Log.e(TAG, "not null");
		}else{
			Log.e(TAG, "null");
		}

	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	/**
	 * As an inner class, the holder reads the adapter's current listener fields on each click, so
	 * listeners set after rows exist still receive clicks.
	 */
	public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener{

		@Bind(R.id.IVParticipant)
		IVLiveParticipant IVParticipant;

		@Bind(R.id.TVParticipantName)
		TextView TVParticipantName;

		@Bind(R.id.TVParticipantSeason)
		TextView TVParticipantSeason;

		@Bind(R.id.LLVideoPlayer)
		LinearLayout LLVideoPlayer;

		@Bind(R.id.LLParticipantVote)
		LinearLayout LLParticipantVote;

		public Holder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			LLVideoPlayer.setOnClickListener(this);
			LLParticipantVote.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Dispatch is by view id because one handler serves both clickable areas; a click with
			// no listener registered is only printed.
			switch (v.getId()){
				case R.id.LLVideoPlayer:
					if (mVideoClickListener != null) {
						mVideoClickListener.onVideoClick(itemView, getAdapterPosition());
					} else {
						System.out.println("nill");
					}
					break;
				case R.id.LLParticipantVote:
					if (mVoteClickListener != null) {
						mVoteClickListener.onVoteClick(itemView, getAdapterPosition());
					} else {
						System.out.println("nill");
					}
					break;
			}
		}
	}

	public interface  OnVideoClickListener {
		void onVideoClick(View view, int position);
	}

	public void setOnVideoClickListener(OnVideoClickListener listener) {
		mVideoClickListener = listener;
	}

	public interface  OnVoteClickListener {
		void onVoteClick(View view, int position);
	}

	public void setOnVoteClickListener(OnVoteClickListener listener) {
		mVoteClickListener = listener;
	}
}
