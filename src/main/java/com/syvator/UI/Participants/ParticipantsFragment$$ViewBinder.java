/*
 * Connects the fragment's progress bar, swipe-refresh container and list to its fields by id,
 * casting each to its field type; unbind clears all three. ButterKnife.bind on a
 * ParticipantsFragment finds this class by that class name plus $$ViewBinder.
 */
package com.syvator.UI.Participants;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.syvator.R;

public class ParticipantsFragment$$ViewBinder<T extends com.syvator.UI.Participants.ParticipantsFragment> implements ButterKnife.ViewBinder<T> {

	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Each lookup fails with the quoted description if the inflated fragment_participants view
		// lacks the id.
		View progressBarView = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
		target.progressBar = finder.castView(progressBarView, R.id.progressBar, "field 'progressBar'");

		View sWContainerView = finder.findRequiredView(source, R.id.SWContainer, "field 'SWContainer'");
		target.SWContainer = finder.castView(sWContainerView, R.id.SWContainer, "field 'SWContainer'");

		View rVListView = finder.findRequiredView(source, R.id.RVList, "field 'RVList'");
		target.RVList = finder.castView(rVListView, R.id.RVList, "field 'RVList'");
	}

	@Override public void unbind(T target) {
		target.progressBar = null;
		target.SWContainer = null;
		target.RVList = null;
	}
}
