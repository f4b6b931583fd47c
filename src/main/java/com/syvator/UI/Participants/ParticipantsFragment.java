/*
 * Shows the participant list with pull-to-refresh and passes row taps to the hosting activity.
 * onCreateView binds the views, creates a ParticipantsPresenter and asks it for data. The
 * presenter later calls back through IParticipantsView to fill the list, hide the progress bar and
 * fade the list in. Each setData builds a new adapter over the received list and rewires the vote
 * and video listeners. Those listeners turn a row position into that entry's Participant_ and hand
 * it to the OnParticipantsListener host.
 */
package com.syvator.UI.Participants;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syvator.Api.Models.Participant;
import com.syvator.Api.Models.Participant_;
import com.syvator.R;
import com.syvator.Util.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

public class ParticipantsFragment extends Fragment implements IParticipantsView {

    private final String TAG = ParticipantsFragment.class.getSimpleName();
    private OnParticipantsListener mListener;
    private ParticipantsPresenter mPresenter;
    private ParticipantsAdapter mAdapter = null;

    @Bind(R.id.progressBar)ProgressBar progressBar;
    @Bind(R.id.SWContainer)SwipeRefreshLayout SWContainer;
    @Bind(R.id.RVList)RecyclerView RVList;
    private List<Participant> mData = new ArrayList<>();

    public ParticipantsFragment() {
        // Required empty public constructor
    }


    public static ParticipantsFragment newInstance() {
        ParticipantsFragment fragment = new ParticipantsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_participants, container, false);
        ButterKnife.bind(this, view);
        mPresenter = new ParticipantsPresenter(this);
        // The request is asynchronous and Volley posts its reply to the main thread, so the
        // callback runs only after this method has finished setting up the list below.
        mPresenter.getData();

        RVList.addItemDecoration(new MarginDecoration(0, getActivity()));
        RVList.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        RVList.setLayoutManager(manager);

        SWContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the whole list; setData or hideProgressBar later stops the
                // spinner.
                mPresenter.getData();
            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnParticipantsListener; any other host makes attaching
        // throw a RuntimeException.
        if (context instanceof OnParticipantsListener) {
            mListener = (OnParticipantsListener) context;
        } else {
            throw new RuntimeException(context.toString()
                            + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void showData() {
        SWContainer.animate().alpha(1f).setDuration(800);
    }

    @Override
    public void hideData() {
        SWContainer.animate().alpha(0f).setDuration(800);
    }

    @Override
    public void showProgressBar() {
        progressBar. animate().alpha(1f).setDuration(800);
    }

    @Override
    public void setData(List<Participant> participantList) {
        Log.e(TAG, "participantList.size(): " + participantList.size());
        // The fragment and the new adapter share this one list, so a position reported by the
        // adapter indexes the same entry here.
        mData = participantList;
        mAdapter = new ParticipantsAdapter(getActivity(), mData);
        RVList.setAdapter(mAdapter);
        // Stops the swipe spinner when this load came from a pull to refresh.
        if (SWContainer.isRefreshing()) {
            SWContainer.setRefreshing(false);
        }
        setClickListener();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Must run after mAdapter is created, since the listeners are set on the current adapter
     * instance.
     */
    private void setClickListener(){
        ParticipantsAdapter.OnVoteClickListener onVoteClickListener = new ParticipantsAdapter.OnVoteClickListener() {

            @Override
            public void onVoteClick(View v, int position) {
                mListener.voteAction(mData.get(position).getParticipant());
            }
        };

        mAdapter.setOnVoteClickListener(onVoteClickListener);

        ParticipantsAdapter.OnVideoClickListener onVideoClickListener = new ParticipantsAdapter.OnVideoClickListener() {
            @Override
            public void onVideoClick(View v, int position) {
                mListener.videoAction(mData.get(position).getParticipant());
            }
        };
        mAdapter.setOnVideoClickListener(onVideoClickListener);
    }

    @Override
    public void hideProgressBar() {
        // Also ends any pull-to-refresh spinner, so a failed request, which calls only this
        // method, still stops it.
        progressBar.animate().alpha(0.0f).setDuration(800);
        SWContainer.setRefreshing(false);
    }

    /**
     * Implemented by the host activity to receive the participant whose video or vote area was
     * tapped.
     */
    public interface OnParticipantsListener {
        void videoAction(Participant_ participant_);
        void voteAction(Participant_ participant_);
    }
}
