/*
 * Connects the five views of a participant row to the Holder's fields. bind looks up each id in
 * source and casts it to the field's type, and unbind clears the same fields. ButterKnife.bind on
 * a Holder finds this class by the Holder's class name followed by $$ViewBinder, so both names
 * must stay in step.
 */
package com.syvator.UI.Participants;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syvator.R;
import com.syvator.Util.IVLiveParticipant;

public class ParticipantsAdapter$Holder$$ViewBinder<T extends com.syvator.UI.Participants.ParticipantsAdapter.Holder> implements ButterKnife.ViewBinder<T> {

	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails with the quoted field description when the layout lacks the id,
		// so the row layout must contain all five views.
		View iVParticipantView = finder.findRequiredView(source, R.id.IVParticipant, "field 'IVParticipant'");
		target.IVParticipant = finder.castView(iVParticipantView, R.id.IVParticipant, "field 'IVParticipant'");

		View tVParticipantNameView = finder.findRequiredView(source, R.id.TVParticipantName, "field 'TVParticipantName'");
		target.TVParticipantName = finder.castView(tVParticipantNameView, R.id.TVParticipantName, "field 'TVParticipantName'");

		View tVParticipantSeasonView = finder.findRequiredView(source, R.id.TVParticipantSeason, "field 'TVParticipantSeason'");
		target.TVParticipantSeason = finder.castView(tVParticipantSeasonView, R.id.TVParticipantSeason, "field 'TVParticipantSeason'");

		View lLVideoPlayerView = finder.findRequiredView(source, R.id.LLVideoPlayer, "field 'LLVideoPlayer'");
		target.LLVideoPlayer = finder.castView(lLVideoPlayerView, R.id.LLVideoPlayer, "field 'LLVideoPlayer'");

		View lLParticipantVoteView = finder.findRequiredView(source, R.id.LLParticipantVote, "field 'LLParticipantVote'");
		target.LLParticipantVote = finder.castView(lLParticipantVoteView, R.id.LLParticipantVote, "field 'LLParticipantVote'");
	}

	/**
	 * Nulling the fields drops the holder's references to the row's views.
	 */
	@Override public void unbind(T target) {
		target.IVParticipant = null;
		target.TVParticipantName = null;
		target.TVParticipantSeason = null;
		target.LLVideoPlayer = null;
		target.LLParticipantVote = null;
	}
}
